// Stand-in for a third-party SDK's start-up call, whose purpose nothing in the app shows: it does nothing.
package Y0;

import android.content.Context;

public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Context context) {
    }
}
