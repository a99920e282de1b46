/*
 * Writes a time picked in a TimePickerDialog into HomeFragment's start or end time input, chosen
 * by the kind given at construction.
 */
package app.fragments;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.List;

import data.FavouriteEntry;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Kind 1 fills the start time field; any other value fills the end time field.
     */
    public final int kind;
    public final HomeFragment fragment;

    public TimeSetListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        switch (kind) {
            case 1:
                HomeFragment homeFragment = this.fragment;
                List<FavouriteEntry> list = HomeFragment.historyItems;
                // Hour and minute are joined without padding, so hour 9 and minute 5 give "9:5".
                homeFragment.binding.startTimeInput.setText(hour + ":" + minute);
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                List<FavouriteEntry> list2 = HomeFragment.historyItems;
                // Any kind other than 1, such as 0 or 2, writes the end field.
                homeFragment2.binding.endTimeInput.setText(hour + ":" + minute);
                return;
        }
    }
}
