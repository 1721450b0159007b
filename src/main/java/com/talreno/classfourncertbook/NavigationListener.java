/*
 * Any drawer menu tap closes the drawer, then goes through DialogClickListener with a null dialog:
 * the rate item opens the store page, every other item finishes the activity. On UPDATE_AVAILABLE,
 * the activity's ConnectionListener is registered before the update flow starts with request code
 * 100, so a later DOWNLOADED state installs the update.
 */
package com.talreno.classfourncertbook;

import android.view.Gravity;
import android.view.MenuItem;

import b3.AppComponent;

import com.google.android.material.navigation.NavigationView;

import u2.SuccessListener;

/** Acts on the drawer's menu, and starts the update flow when an update is available. */
public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener, SuccessListener {
    private final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        activity.drawerLayout.closeDrawer(Gravity.START);
        new DialogClickListener(activity, item.getItemId() == R.id.nav_rate ? 2 : 0).onClick(null, 0);
        return true;
    }

    @Override
    public void onSuccess(int state) {
        if (state == AppComponent.UPDATE_AVAILABLE) {
            AppComponent component = activity.appComponent;
            // Locks the component just as its synchronized setState does, so this add never
            // overlaps a state report.
            synchronized (component) {
                component.listenerRegistry.add(activity.connectionListener);
            }
            component.startUpdateFlow(activity, 100);
        }
    }
}
