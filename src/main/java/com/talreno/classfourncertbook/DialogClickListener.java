/*
 * Runs one of three fixed actions when a dialog button is tapped, chosen by the number given at
 * construction; the button index passed to onClick is ignored.
 */
package com.talreno.classfourncertbook;

import android.content.DialogInterface;

/** A dialog button: 0 finishes the activity, 1 dismisses the dialog, 2 opens this app's store page. */
public class DialogClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final int action;

    public DialogClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (action == 0) {
            activity.finish();
        } else if (action == 1) {
            dialog.dismiss();
        } else if (action == 2) {
            new ItemClickListener(activity).open(
                    "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        }
    }
}
