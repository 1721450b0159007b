// Part of the stand-in for Google Play's in-app update client: told each change of the update state.
package b3;

public interface StateListener {
    void onStateUpdate(int state);
}
