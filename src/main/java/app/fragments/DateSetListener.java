/*
 * Writes a date picked in a DatePickerDialog into one of HomeFragment's two date inputs, chosen by
 * the kind given at construction.
 */
package app.fragments;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.List;

import data.FavouriteEntry;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Kind 1 fills the start date field; any other value fills the end date field.
     */
    public final int kind;
    /**
     * Supplies the binding whose date inputs get written.
     */
    public final HomeFragment fragment;

    public DateSetListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    // month is zero-based, so it is shown plus one
    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (kind) {
            case 1:
                HomeFragment homeFragment = this.fragment;
                List<FavouriteEntry> list = HomeFragment.historyItems;
                // Month and day are not padded: month index 0 and day 5 give the year followed by
                // "-1-5".
                homeFragment.binding.startDateInput.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                List<FavouriteEntry> list2 = HomeFragment.historyItems;
                // Any kind other than 1, such as 0 or 2, writes the end field with the same text
                // layout.
                homeFragment2.binding.endDateInput.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                return;
        }
    }
}
