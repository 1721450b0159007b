/*
 * Holds a dialog's title, message, two buttons and cancelability for AlertBuilder.create, which
 * passes them on as they are; dialogs are cancelable unless this is set false.
 */
package com.talreno.classfourncertbook;

import android.content.DialogInterface;

/** What an AlertBuilder's dialog shows. */
public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;
}
