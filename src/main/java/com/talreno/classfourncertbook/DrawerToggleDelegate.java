/*
 * Puts a given drawable and content-description string resource on the toolbar's navigation
 * button; isNavigationVisible reports true in every case.
 */
package com.talreno.classfourncertbook;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

/** Shows the drawer toggle as the toolbar's navigation button. */
public class DrawerToggleDelegate {
    private final Toolbar toolbar;

    public DrawerToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isNavigationVisible() {
        return true;
    }

    public void setActionBarUpIndicator(Drawable indicator, int contentDescRes) {
        toolbar.setNavigationIcon(indicator);
        toolbar.setNavigationContentDescription(contentDescRes);
    }
}
