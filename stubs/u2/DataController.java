// Part of the stand-in for Google Play's in-app update client: a completed request holding the update state.
package u2;

import java.util.ArrayList;
import java.util.List;

public final class DataController {
    public final int result;
    public final List<ObserverTask> callbacks = new ArrayList<>();

    public DataController(int result) {
        this.result = result;
    }

    /** Hands the result to each queued task on its executor and empties the queue. */
    public void dispatch() {
        for (ObserverTask task : callbacks) {
            task.executor.execute(() -> task.listener.onSuccess(result));
        }
        callbacks.clear();
    }
}
