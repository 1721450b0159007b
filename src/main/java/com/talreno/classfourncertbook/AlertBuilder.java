/*
 * Wraps AppCompat's AlertDialog.Builder. Callers fill the public params, create builds a dialog
 * from them and keeps it, and show reuses the kept dialog or creates one first. Params changed
 * after that first build reach the dialog only if create is called again.
 */
package com.talreno.classfourncertbook;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Builds an AlertDialog from its params when it is created or first shown. */
public class AlertBuilder {
    public final AlertParams params = new AlertParams();
    private final Context context;
    private AlertDialog dialog;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setCancelable(params.cancelable)
                .create();
        return dialog;
    }

    public void show() {
        // Only the first show builds; later calls redisplay the same dialog.
        if (dialog == null) {
            create();
        }
        dialog.show();
    }

    /** Gives the positive button the platform's OK text and this listener. */
    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        // Overwrites any positive text set earlier with the platform's OK string.
        params.positiveButtonText = context.getString(android.R.string.ok);
        params.positiveButtonListener = listener;
    }
}
