/*
 * Listens for update-state changes and, on DOWNLOADED only, asks the activity's appComponent to
 * install the update; every other state is ignored.
 */
package com.talreno.classfourncertbook;

import b3.AppComponent;
import b3.StateListener;

/** Completes the update once it is downloaded. */
public class ConnectionListener implements StateListener {
    private final MainActivity activity;

    public ConnectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(int state) {
        if (state == AppComponent.DOWNLOADED) {
            activity.appComponent.completeUpdate();
        }
    }
}
