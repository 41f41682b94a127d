/*
 * Builds a two-button message dialog from the alert_dialog layout and style. The constructor wires
 * both buttons to click(), which hands the dialog to whichever listener is stored for that button
 * when the click happens, so listeners may be set after construction. Every setter returns this so
 * the calls can be chained.
 */
package com.lanlazo;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Message dialog with a confirm and a cancel button on the alert_dialog layout. A button without
 * a listener just closes the dialog.
 */
public class ConfirmDialog extends Dialog {
    /**
     * Read only at click time; null means the confirm button just dismisses.
     */
    private ConfirmDialogListener mConfirmListener;
    private ConfirmDialogListener mCancelListener;

    public ConfirmDialog(Context context) {
        super(context, R$style.alert_dialog);
        setContentView(R$layout.alert_dialog);
        findViewById(R$id.confirm_button).setOnClickListener(v -> click(mConfirmListener));
        findViewById(R$id.cancel_button).setOnClickListener(v -> click(mCancelListener));
    }

    /**
     * With a listener present, dismissing is left to it: the dialog stays up unless onClick calls
     * dismiss().
     */
    private void click(ConfirmDialogListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    /**
     * Relies on setContentView in the constructor so that content_text can be found.
     */
    public ConfirmDialog setMessage(String message) {
        ((TextView) findViewById(R$id.content_text)).setText(message);
        return this;
    }

    public ConfirmDialog setConfirmText(String text) {
        ((TextView) findViewById(R$id.confirm_button)).setText(text);
        return this;
    }

    public ConfirmDialog setCancelText(String text) {
        ((TextView) findViewById(R$id.cancel_button)).setText(text);
        return this;
    }

    public ConfirmDialog setOnConfirmListener(ConfirmDialogListener listener) {
        mConfirmListener = listener;
        return this;
    }

    public ConfirmDialog setOnCancelClickListener(ConfirmDialogListener listener) {
        mCancelListener = listener;
        return this;
    }
}
