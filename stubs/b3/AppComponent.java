// Part of the stand-in for Google Play's in-app update client, whose service, the Play Store, is not
// here. It answers "no update" unless a test's own setState call sets another state.
package b3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import u2.DataController;

import java.util.ArrayList;
import java.util.List;

public final class AppComponent {
    public static final int NO_UPDATE = 0;
    public static final int UPDATE_AVAILABLE = 1;
    public static final int DOWNLOADED = 2;
    public final List<StateListener> listenerRegistry = new ArrayList<>();
    private int state = NO_UPDATE;

    public DataController requestData() {
        return new DataController(state);
    }

    /** Reports the new state to the registered listeners. */
    public synchronized void setState(int state) {
        this.state = state;
        for (StateListener listener : new ArrayList<>(listenerRegistry)) {
            listener.onStateUpdate(state);
        }
    }

    /** Starts the update flow, here this package's store page, for a result. */
    public void startUpdateFlow(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())), requestCode);
    }

    /** Installs a downloaded update. */
    public void completeUpdate() {
        if (state == DOWNLOADED) {
            setState(NO_UPDATE);
        }
    }
}
