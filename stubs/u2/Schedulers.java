// Part of the stand-in for Google Play's in-app update client: the executor that runs on the main looper.
package u2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Schedulers {
    public static final Executor defaultExecutor = new Handler(Looper.getMainLooper())::post;

    private Schedulers() {
    }
}
