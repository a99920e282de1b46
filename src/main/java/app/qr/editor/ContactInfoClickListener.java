/*
 * Handles the contact entry screen's buttons: type 0 validates the form and hands the contact to
 * the QR generation screen, and any other type closes the screen. Validation checks name, then
 * phone, then email, and stops at the first failing field, putting an error on it. The filled
 * ContactContent is passed through the static QrContentStore.contact field, not through the
 * intent. The intent carries only the content type, barcode format, position and source tag.
 */
package app.qr.editor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelreria.qrcodegenerator.Activities.ContactInfoActivity;
import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.R;

import com.google.zxing.BarcodeFormat;
import store.QrContentStore;
import app.content.ContactContent;

public final class ContactInfoClickListener implements View.OnClickListener {
    public final int type;
    public final ContactInfoActivity activity;

    public ContactInfoClickListener(ContactInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // Only an exactly empty name fails; a name of spaces passes.
                if (activity.binding.nameInput.getText().toString().equals("")) {
                    activity.binding.nameInput.setError(activity.getResources().getString(R.string.Please_enter_Name));
                } else if (activity.binding.phoneInput.getText().toString().equals("")) {
                    activity.binding.phoneInput.setError(activity.getResources().getString(R.string.Please_enter_Phone));
                } else if (!activity.binding.emailInput.getText().toString().isEmpty() && !activity.binding.emailInput.getText().toString().contains("@")) {
                    activity.binding.emailInput.setError(activity.getApplicationContext().getResources().getString(R.string.invalid_email));
                } else {
                    // Any exception while building the contact or starting the next screen is
                    // printed and swallowed, and the form stays open.
                    try {
                        ContactContent contactContent = new ContactContent();
                        contactContent.name = activity.binding.nameInput.getText().toString();
                        contactContent.phone = activity.binding.phoneInput.getText().toString();
                        contactContent.company = activity.binding.companyInput.getText().toString();
                        contactContent.email = activity.binding.emailInput.getText().toString();
                        contactContent.website = activity.binding.websiteInput.getText().toString();
                        contactContent.note = activity.binding.noteInput.getText().toString();
                        contactContent.address = activity.binding.addressInput.getText().toString();
                        QrContentStore.getInstance();
                        // contact is static, so this write replaces any earlier contact for every
                        // reader of QrContentStore, whatever instance getInstance returned.
                        QrContentStore.contact = contactContent;
                        // BarcodeFormat is an enum and therefore Serializable, which lets it
                        // travel as an extra; "from" tags the request as coming from the contact
                        // form.
                        activity.startActivity(new Intent(activity, QrGenerateActivity.class)
                                .putExtra("TYPE", "Contact")
                                .putExtra("FROM_HISTORY", false)
                                .putExtra("BARCODE_TYPE", BarcodeFormat.QR_CODE)
                                .putExtra("pos", activity.position)
                                .putExtra("from", "contactInfo"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                Activity activity2 = activity;
                int i = ContactInfoActivity.requestCode;
                // Closes the form without saving anything.
                activity2.finish();
                break;
        }
    }
}
