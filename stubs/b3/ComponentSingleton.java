// Part of the stand-in for Google Play's in-app update client: the process-wide component builder.
package b3;

public final class ComponentSingleton {
    public static ComponentBuilder instance;

    private ComponentSingleton() {
    }
}
