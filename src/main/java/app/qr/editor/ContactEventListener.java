/*
 * Click handler on the scan result screen that hands decoded fields to another app: with action 0
 * it opens a new-contact form, and with any other action a calendar event editor. Each constructor
 * string stands for a contact field or an event field depending on the action. putTime turns an
 * iCalendar-style time string into epoch milliseconds for the event extras.
 */
package app.qr.editor;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.pelreria.qrcodegenerator.Activities.ScanResultActivity;

public final class ContactEventListener implements View.OnClickListener {
    public final String nameOrDescription;
    public final ScanResultActivity activity;
    public final String companyOrLocation;
    public final String phoneOrTitle;
    public final String emailOrBeginTime;
    public final String postalOrEndTime;
    public final int action;

    public ContactEventListener(ScanResultActivity activity, String nameOrDescription, String companyOrLocation, String phoneOrTitle, String emailOrBeginTime, String postalOrEndTime, int action) {
        this.action = action;
        this.activity = activity;
        this.nameOrDescription = nameOrDescription;
        this.companyOrLocation = companyOrLocation;
        this.phoneOrTitle = phoneOrTitle;
        this.emailOrBeginTime = emailOrBeginTime;
        this.postalOrEndTime = postalOrEndTime;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            default: {
                // The calendar intent is sent only when all five strings are non-null, which also
                // meets putTime's need for a non-null time; otherwise the click does nothing.
                if (nameOrDescription != null && companyOrLocation != null && phoneOrTitle != null
                        && emailOrBeginTime != null && postalOrEndTime != null) {
                    Intent intent = new Intent("android.intent.action.EDIT");
                    intent.setType("vnd.android.cursor.item/event");
                    // In this branch phoneOrTitle is the title, emailOrBeginTime the start and
                    // postalOrEndTime the end, passed as epoch milliseconds when they parse.
                    intent.putExtra("title", phoneOrTitle);
                    putTime(intent, "beginTime", emailOrBeginTime);
                    putTime(intent, "endTime", postalOrEndTime);
                    intent.putExtra("allDay", false);
                    intent.putExtra("description", nameOrDescription);
                    intent.putExtra("eventLocation", companyOrLocation);
                    activity.startActivity(intent);
                }
                break;
            }
            case 0: {
                // Each contact extra is added only when its string is non-null and non-empty, so
                // absent fields stay blank in the form; the two type extras are always added.
                Intent intent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
                intent.setType("vnd.android.cursor.dir/raw_contact");
                if (nameOrDescription != null && !nameOrDescription.isEmpty()) {
                    intent.putExtra("name", nameOrDescription);
                }
                if (companyOrLocation != null && !companyOrLocation.isEmpty()) {
                    intent.putExtra("company", companyOrLocation);
                }
                if (phoneOrTitle != null && !phoneOrTitle.isEmpty()) {
                    intent.putExtra("phone", phoneOrTitle);
                }
                if (emailOrBeginTime != null && !emailOrBeginTime.isEmpty()) {
                    intent.putExtra("email", emailOrBeginTime);
                }
                if (postalOrEndTime != null && !postalOrEndTime.isEmpty()) {
                    intent.putExtra("postal", postalOrEndTime);
                }
                intent.putExtra("email_type", 2);
                intent.putExtra("phone_type", 3);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Puts an iCalendar time (yyyyMMdd'T'HHmmss, UTC with a trailing Z, or a yyyyMMdd date) as
     * epoch milliseconds; text that is no such time is left out.
     */
    static void putTime(Intent intent, String key, String time) {
        // A trailing Z is stripped and switches parsing to UTC; without it the device's default
        // time zone applies. For example, a 16-character time ending in Z becomes 15 characters
        // and is parsed with the date-time pattern in UTC, while an 8-character text uses the
        // date-only pattern.
        boolean utc = time.endsWith("Z");
        String text = utc ? time.substring(0, time.length() - 1) : time;
        SimpleDateFormat format = new SimpleDateFormat(text.length() == 8 ? "yyyyMMdd" : "yyyyMMdd'T'HHmmss", Locale.US);
        // Strict parsing rejects out-of-range fields, such as a month of 13, instead of rolling
        // them over.
        format.setLenient(false);
        if (utc) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text, position);
        // The parse position must reach the end of the text, so trailing characters cause the time
        // to be skipped; parse with a ParsePosition returns null on failure rather than throwing.
        if (date != null && position.getIndex() == text.length()) {
            intent.putExtra(key, date.getTime());
        }
    }
}
