/*
 * Routes taps on the scan-result screen to ScanResultActivity by an action code fixed at
 * construction, so one class serves many buttons. Most codes call the activity's shareResult,
 * copyResult or finish; the rest build an intent from the activity's phoneNumber or searchQuery,
 * or call the static connectWifi. Those fields are read when the tap happens, not when the
 * listener is built, so values the activity sets after attaching the listener are the ones used.
 * Each intent branch starts its activity from the result screen without finishing it.
 */
package app.qr.editor;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.pelreria.qrcodegenerator.Activities.ScanResultActivity;

/**
 * Click handler for ScanResultActivity. Codes 0 and 6 finish. Share runs for 1, 3, 5, 8, 10, 13,
 * 17 and 20, and copy for 2, 4, 7, 9, 11, 15, 18 and any other code. 12 dials, 14 adds a contact,
 * 16 runs connectWifi and 19 runs a web search.
 */
public final class ScanResultClickListener implements View.OnClickListener {
    /**
     * Read at tap time for its methods and for its phoneNumber and searchQuery fields.
     */
    public final ScanResultActivity activity;
    /**
     * Compared on every tap; codes outside 0 to 20 fall to the default copy branch.
     */
    public final int action;

    public ScanResultClickListener(ScanResultActivity scanResultActivity, int i) {
        this.action = i;
        this.activity = scanResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tapped view is ignored; only action decides the outcome.
        switch (this.action) {
            case 0:
                ScanResultActivity scanResultActivity = this.activity;
                int i = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity.finish();
                return;
            case 1:
                ScanResultActivity scanResultActivity2 = this.activity;
                int i2 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity2.shareResult();
                return;
            case 2:
                ScanResultActivity scanResultActivity3 = this.activity;
                int i3 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity3.copyResult();
                return;
            case 3:
                ScanResultActivity scanResultActivity4 = this.activity;
                int i4 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity4.shareResult();
                return;
            case 4:
                ScanResultActivity scanResultActivity5 = this.activity;
                int i5 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity5.copyResult();
                return;
            case 5:
                ScanResultActivity scanResultActivity6 = this.activity;
                int i6 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity6.shareResult();
                return;
            case 6:
                ScanResultActivity scanResultActivity7 = this.activity;
                int i7 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity7.finish();
                return;
            case 7:
                ScanResultActivity scanResultActivity8 = this.activity;
                int i8 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity8.copyResult();
                return;
            case 8:
                ScanResultActivity scanResultActivity9 = this.activity;
                int i9 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity9.shareResult();
                return;
            case 9:
                ScanResultActivity scanResultActivity10 = this.activity;
                int i10 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity10.copyResult();
                return;
            case 10:
                ScanResultActivity scanResultActivity11 = this.activity;
                int i11 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity11.shareResult();
                return;
            case 11:
                ScanResultActivity scanResultActivity12 = this.activity;
                int i12 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity12.copyResult();
                return;
            case 12:
                ScanResultActivity scanResultActivity13 = this.activity;
                int i13 = ScanResultActivity.DEFAULT_INDEX;
                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is involved.
                Intent intent = new Intent("android.intent.action.DIAL");
                // Plain concatenation: a number 12345 gives tel:12345, and a null phoneNumber
                // gives the text tel:null.
                intent.setData(Uri.parse("tel:" + scanResultActivity13.phoneNumber));
                scanResultActivity13.startActivity(intent);
                return;
            case 13:
                ScanResultActivity scanResultActivity14 = this.activity;
                int i14 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity14.shareResult();
                return;
            case 14:
                ScanResultActivity scanResultActivity15 = this.activity;
                int i15 = ScanResultActivity.DEFAULT_INDEX;
                // Opens the system contact editor for a new entry rather than writing a contact
                // directly.
                Intent intent2 = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
                intent2.setType("vnd.android.cursor.dir/raw_contact");
                String str = scanResultActivity15.phoneNumber;
                // The phone extra is added only for a non-empty number, so a null or empty one
                // opens the form with no number filled in.
                if (str != null && !str.isEmpty()) {
                    intent2.putExtra("phone", scanResultActivity15.phoneNumber);
                }
                // The contact editor opens even when no number is available.
                scanResultActivity15.startActivity(intent2);
                return;
            case 15:
                ScanResultActivity scanResultActivity16 = this.activity;
                int i16 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity16.copyResult();
                return;
            case 16:
                // connectWifi is static, so the activity is passed in explicitly.
                ScanResultActivity.connectWifi(this.activity);
                return;
            case 17:
                ScanResultActivity scanResultActivity17 = this.activity;
                int i17 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity17.shareResult();
                return;
            case 18:
                ScanResultActivity scanResultActivity18 = this.activity;
                int i18 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity18.copyResult();
                return;
            case 19:
                ScanResultActivity scanResultActivity19 = this.activity;
                int i19 = ScanResultActivity.DEFAULT_INDEX;
                // With an explicit class name, only that one search activity can receive the
                // intent; searchQuery travels in the query extra, and a null value is passed
                // through as is.
                Intent intent3 = new Intent("android.intent.action.WEB_SEARCH");
                intent3.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity");
                intent3.putExtra("query", scanResultActivity19.searchQuery);
                // No result is requested, and this screen is not finished, so it stays under the
                // search.
                scanResultActivity19.startActivity(intent3);
                return;
            case 20:
                ScanResultActivity scanResultActivity20 = this.activity;
                int i20 = ScanResultActivity.DEFAULT_INDEX;
                scanResultActivity20.shareResult();
                return;
            default:
                ScanResultActivity scanResultActivity21 = this.activity;
                int i21 = ScanResultActivity.DEFAULT_INDEX;
                // Unknown codes copy rather than fail.
                scanResultActivity21.copyResult();
                return;
        }
    }
}
