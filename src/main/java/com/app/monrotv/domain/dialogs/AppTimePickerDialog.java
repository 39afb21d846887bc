/*
 * Shows a system time picker inside a DialogFragment and passes the chosen time on to a listener
 * supplied by the caller. The static helper creates the fragment, attaches the listener and shows
 * it under a tag made from the picker id. When the dialog is built, it opens at the current hour
 * and minute and follows the device's 12 or 24 hour setting.
 */
package com.app.monrotv.domain.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

public class AppTimePickerDialog extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    /**
     * The listener is held only on this instance, and the time is ignored while it is null.
     */
    private AppTimePickerDialogListener dialogListener;

    public void setDialogListener(AppTimePickerDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public static void createAndShowDialog(int pickerId, FragmentManager fragmentManager, AppTimePickerDialogListener dialogListener) {
        AppTimePickerDialog dialogFragment = new AppTimePickerDialog();
        dialogFragment.setDialogListener(dialogListener);
        // The tag is the picker id as text, so for example id 7 shows under tag "7".
        dialogFragment.show(fragmentManager, String.valueOf(pickerId));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar.getInstance uses the default time zone, so the picker starts at the local wall
        // clock time.
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        return new TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(getActivity()));
    }

    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (dialogListener != null) {
            dialogListener.onTimeSet(view, hourOfDay, minute);
        }
    }

    public interface AppTimePickerDialogListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute);
    }
}
