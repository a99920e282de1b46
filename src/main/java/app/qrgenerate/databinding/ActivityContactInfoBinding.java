/*
 * Holds the business-card form's views. inflate loads activity_contact_info with no parent, and
 * the constructor looks up each id once with findViewById and keeps the result in a final field.
 */
package app.qrgenerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.pelreria.qrcodegenerator.R;

/**
 * Views of the business-card form (layout activity_contact_info).
 */
public final class ActivityContactInfoBinding {
    public final View root;
    /**
     * Typed as plain View, so any widget class under these ids binds. The inputs below must be
     * EditText, or the cast on assignment throws ClassCastException.
     */
    public final View backButton;
    public final View generateButton;
    public final EditText nameInput;
    public final EditText companyInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditText websiteInput;
    public final EditText addressInput;
    public final EditText noteInput;

    /**
     * Unlike ActivityQrGenerateBinding, a missing id is not checked here: findViewById returns
     * null, and the field stays null until something uses it.
     */
    private ActivityContactInfoBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.contact_back);
        generateButton = root.findViewById(R.id.contact_generate);
        nameInput = root.findViewById(R.id.contact_name);
        companyInput = root.findViewById(R.id.contact_company);
        phoneInput = root.findViewById(R.id.contact_phone);
        emailInput = root.findViewById(R.id.contact_email);
        websiteInput = root.findViewById(R.id.contact_website);
        addressInput = root.findViewById(R.id.contact_address);
        noteInput = root.findViewById(R.id.contact_note);
    }

    public static ActivityContactInfoBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, which the
        // caller adds to its window.
        return new ActivityContactInfoBinding(inflater.inflate(R.layout.activity_contact_info, null, false));
    }
}
