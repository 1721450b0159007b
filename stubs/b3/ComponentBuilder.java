// Part of the stand-in for Google Play's in-app update client: builds the one AppComponent and hands it out.
package b3;

import J0.ContextModule;

import java.util.function.Supplier;

public final class ComponentBuilder {
    public final Supplier<AppComponent> componentProvider;

    public ComponentBuilder(ContextModule module) {
        AppComponent component = new AppComponent();
        componentProvider = () -> component;
    }
}
