/*
 * Builds a progress dialog's view in code on every show(): a spinner, followed by the message when
 * one was given. Callers create the dialog and must dismiss it themselves, since back presses and
 * outside touches are ignored.
 */
package com.app.monrotv.domain.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A non-cancelable dialog with a spinner and an optional message.
 */
public class ProgressDialog extends BaseDialog {

    private final Context context;
    private final String message;
    private final ProgressDialogListener progressDialogListener;

    public ProgressDialog(Context context) {
        this(context, null, null);
    }

    public ProgressDialog(Context context, String message) {
        this(context, message, null);
    }

    public ProgressDialog(Context context, ProgressDialogListener progressDialogListener) {
        this(context, null, progressDialogListener);
    }

    public ProgressDialog(Context context, String message, ProgressDialogListener progressDialogListener) {
        this.context = context;
        this.message = message;
        this.progressDialogListener = progressDialogListener;
        // Runs after the fields are set, so anything it reads through getContext() is already
        // assigned.
        initDialog();
    }

    @Override
    protected Context getContext() {
        return context;
    }

    @Override
    protected int getLayoutResource() {
        // No layout resource is given, because show() builds the content view in code.
        return 0;
    }

    @Override
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // This is 24 dp in pixels: at density 2.0 it is 48 px, used as padding on every side and
        // as the gap between spinner and text.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        // With a null message, only the spinner is shown.
        if (message != null) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setPadding(padding, 0, 0, 0);
            layout.addView(text);
        }
        getDialog().setView(layout);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().show();
    }

    /**
     * Handed in by callers that want to tie the dialog to their own flow; it has no callbacks.
     */
    public interface ProgressDialogListener {
    }
}
