// Part of the stand-in for Google Play's in-app update client: a success listener and its executor.
package u2;

import java.util.concurrent.Executor;

public final class ObserverTask {
    public final Executor executor;
    public final SuccessListener listener;

    public ObserverTask(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
