/*
 * Shows a wait dialog that has no buttons by reusing the alert_dialog layout. The constructor
 * makes the loading spinner visible and hides both buttons. The setters restyle the spinner, the
 * spinner's parent background and the message text.
 */
package com.lanlazo;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wait dialog on the alert_dialog layout: the spinner and a message, no buttons.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R$style.alert_dialog);
        setContentView(R$layout.alert_dialog);
        findViewById(R$id.loading).setVisibility(View.VISIBLE);
        findViewById(R$id.confirm_button).setVisibility(View.GONE);
        findViewById(R$id.cancel_button).setVisibility(View.GONE);
    }

    /**
     * Colors the spinner's direct parent view, not the dialog window, so the area covered depends
     * on how the layout nests.
     */
    public void setBackgroundColor(int color) {
        ((View) findViewById(R$id.loading).getParent()).setBackgroundColor(color);
    }

    /**
     * ColorStateList.valueOf gives one color for every state, used as the indeterminate tint.
     */
    public void setProgressColor(int color) {
        ((ProgressBar) findViewById(R$id.loading)).setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R$id.content_text)).setText(message);
    }
}
