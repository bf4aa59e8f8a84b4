/*
 * Collects a message, an optional button label, a click listener and a cancel flag in fields; show
 * reads them into a fresh AlertDialog.Builder each call, so settings made after show only affect a
 * later show, and one instance can be shown more than once.
 */
package com.example.basemodule.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.example.basemodule.utils.ViewUtils;

/**
 * A message with one button (OK unless renamed). Setters return this for chaining; show builds
 * the dialog.
 */
public class MessageDialog {
    private String message;
    private String buttonName;
    private DialogInterface.OnClickListener okClickListener;
    /**
     * True by default, so back or a tap outside closes the dialog without running okClickListener.
     */
    private boolean cancelable = true;

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setMessage(@StringRes int messageResId) {
        return setMessage(ViewUtils.getString(messageResId));
    }

    /**
     * Resolves the text at once through the application resources, not through the context later
     * passed to show.
     */
    public MessageDialog setButtonName(@StringRes int buttonNameResId) {
        this.buttonName = ViewUtils.getString(buttonNameResId);
        return this;
    }

    public MessageDialog setOkClickListener(DialogInterface.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(buttonName != null ? buttonName
                        : context.getString(android.R.string.ok), okClickListener)
                .setCancelable(cancelable)
                .show();
    }
}
