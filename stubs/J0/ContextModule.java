// Part of the stand-in for Google Play's in-app update client (packages b3, u2, J0), whose service, the
// Play Store, is not here: what the update component is built from. The stand-in needs none of it.
package J0;

import android.content.Context;

public final class ContextModule {
    public ContextModule(Context context, boolean flag) {
    }
}
