/*
 * Drives the start drawer from the toolbar's navigation button and keeps that button's arrow icon
 * and description in step with the drawer. The constructor installs the tap handler. As a
 * DrawerListener, the class moves the arrow's progress while the drawer slides and, once it
 * settles, hands the arrow and the matching description to DrawerToggleDelegate.
 */
package com.talreno.classfourncertbook;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Opens and closes the start drawer from the toolbar's navigation button, whose icon and content
 * description follow the drawer.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final DrawerArrowDrawable slider;
    public final DrawerToggleDelegate activityImpl;
    public final int openDrawerContentDescRes = R.string.drawer_open;
    public final int closeDrawerContentDescRes = R.string.drawer_close;
    public boolean warnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        slider = new DrawerArrowDrawable(activity);
        activityImpl = new DrawerToggleDelegate(toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            // A drawer that is even partly visible counts, so a tap during the opening slide
            // closes it again.
            if (drawerLayout.isDrawerVisible(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    public void setPosition(float position) {
        slider.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Clamps the offset into 0 to 1 for the arrow's progress: 1.2 becomes 1 and -0.1 becomes
        // 0.
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        // An open drawer gets the close description, since the next tap closes it.
        activityImpl.setActionBarUpIndicator(slider, closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        activityImpl.setActionBarUpIndicator(slider, openDrawerContentDescRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
