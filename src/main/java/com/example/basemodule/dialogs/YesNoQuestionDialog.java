/*
 * Keeps the message, button texts and listeners in fields until show, which builds a new
 * AlertDialog on each call; a null text falls back to R.string.yes or R.string.no, read through
 * the context passed to show. Unlike MessageDialog it has no cancelable flag, so the builder's
 * default applies and a cancelled dialog runs neither listener.
 */
package com.example.basemodule.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.example.basemodule.R;
import com.example.basemodule.utils.ViewUtils;

/**
 * A question with a yes and a no button (texts R.string.yes / R.string.no unless set). Setters
 * return this for chaining; show builds the dialog.
 */
public class YesNoQuestionDialog {
    private String message;
    private String yesText;
    private String noText;
    /**
     * Either listener may stay null; its button then just closes the dialog.
     */
    private DialogInterface.OnClickListener yesClickListener;
    private DialogInterface.OnClickListener noClickListener;

    public YesNoQuestionDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Resource texts set here are resolved at once through ViewUtils against the application,
     * while the default yes and no texts are resolved later against the context given to show.
     */
    public YesNoQuestionDialog setMessage(@StringRes int messageResId) {
        return setMessage(ViewUtils.getString(messageResId));
    }

    public YesNoQuestionDialog setYesText(String yesText) {
        this.yesText = yesText;
        return this;
    }

    public YesNoQuestionDialog setYesText(@StringRes int yesTextResId) {
        return setYesText(ViewUtils.getString(yesTextResId));
    }

    public YesNoQuestionDialog setNoText(String noText) {
        this.noText = noText;
        return this;
    }

    public YesNoQuestionDialog setNoText(@StringRes int noTextResId) {
        return setNoText(ViewUtils.getString(noTextResId));
    }

    public YesNoQuestionDialog setYesClickListener(DialogInterface.OnClickListener listener) {
        this.yesClickListener = listener;
        return this;
    }

    public YesNoQuestionDialog setNoClickListener(DialogInterface.OnClickListener listener) {
        this.noClickListener = listener;
        return this;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(yesText != null ? yesText : context.getString(R.string.yes),
                        yesClickListener)
                .setNegativeButton(noText != null ? noText : context.getString(R.string.no),
                        noClickListener)
                .show();
    }
}
