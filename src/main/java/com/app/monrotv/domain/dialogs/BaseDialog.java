/*
 * Lazily builds a single AlertDialog for a subclass that supplies the context, an optional theme
 * and an optional layout. The first call to getDialog builds and caches the dialog, and later
 * calls return that same dialog. Because of this, getView returns the inflated layout only after
 * initDialog or getDialog has run.
 */
package com.app.monrotv.domain.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public abstract class BaseDialog {
    private View view;
    private AlertDialog alertDialog;

    protected abstract Context getContext();
    protected abstract void show();
    protected abstract int getLayoutResource();
    protected abstract int getDialogStyle();

    public void initDialog() {
        getDialog();
    }

    public AlertDialog getDialog() {
        if (alertDialog == null) {
            AlertDialog.Builder dialogBuilder;
            if (getContext() == null) {
                throw new RuntimeException("Context cannot be null!");
            }
            // A style of 0 falls back to the default dialog theme of the context.
            if (getDialogStyle() == 0) {
                dialogBuilder = new AlertDialog.Builder(getContext());
            } else {
                dialogBuilder = new AlertDialog.Builder(getContext(), getDialogStyle());
            }
            // A layout id of 0 skips inflation, so getView stays null.
            if (getLayoutResource() != 0) {
                view = LayoutInflater.from(getContext()).inflate(getLayoutResource(), null);
                dialogBuilder.setView(view);
            }
            alertDialog = dialogBuilder.create();
        }
        return alertDialog;
    }

    public View getView() {
        return view;
    }
}
