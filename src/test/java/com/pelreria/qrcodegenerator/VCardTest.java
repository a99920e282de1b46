package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.pelreria.qrcodegenerator.Activities.ContactInfoActivity;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.content.ContactContent;
import store.QrContentStore;

@RunWith(RobolectricTestRunner.class)
public class VCardTest {

    private static ContactInfoActivity openForm(int template) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfoActivity.class).putExtra("vcard", template);
        return Robolectric.buildActivity(ContactInfoActivity.class, intent).setup().get();
    }

    private static void type(ContactInfoActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static CharSequence error(ContactInfoActivity form, int id) {
        return ((EditText) form.findViewById(id)).getError();
    }

    @Test
    public void aTemplateOfTheCardsTabOpensTheForm() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_vcard).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.vcard_RecView);
        assertEquals(12, list.getAdapter().getItemCount());
        list.getChildAt(3).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactInfoActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(3, form.getIntExtra("vcard", -1));
        assertEquals(3, Robolectric.buildActivity(ContactInfoActivity.class, form).setup().get().position);
    }

    @Test
    public void requiredFieldsAndTheEmailAreChecked() {
        ContactInfoActivity form = openForm(0);
        form.findViewById(R.id.contact_generate).performClick();
        assertEquals(form.getString(R.string.Please_enter_Name), error(form, R.id.contact_name));

        type(form, R.id.contact_name, "Ada Lovelace");
        form.findViewById(R.id.contact_generate).performClick();
        assertEquals(form.getString(R.string.Please_enter_Phone), error(form, R.id.contact_phone));

        type(form, R.id.contact_phone, "+44 20 7946 0000");
        type(form, R.id.contact_email, "ada.example.com");
        form.findViewById(R.id.contact_generate).performClick();
        assertEquals(form.getString(R.string.invalid_email), error(form, R.id.contact_email));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aFilledFormOpensTheEditorWithTheCard() {
        ContactInfoActivity form = openForm(7);
        type(form, R.id.contact_name, "Ada Lovelace");
        type(form, R.id.contact_company, "Analytical Engines");
        type(form, R.id.contact_phone, "+44 20 7946 0000");
        type(form, R.id.contact_email, "ada@example.com");
        type(form, R.id.contact_address, "12 St James's Square, London");
        form.findViewById(R.id.contact_generate).performClick();

        Intent editor = shadowOf(form).getNextStartedActivity();
        assertEquals(QrGenerateActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("contactInfo", editor.getStringExtra("from"));
        assertEquals("Contact", editor.getStringExtra("TYPE"));
        assertEquals(7, editor.getIntExtra("pos", -1));
        assertEquals(BarcodeFormat.QR_CODE, editor.getSerializableExtra("BARCODE_TYPE"));
        ContactContent contact = (ContactContent) QrContentStore.getContent();
        assertEquals("Ada Lovelace", contact.name);
        assertEquals("Analytical Engines", contact.company);
        assertEquals("+44 20 7946 0000", contact.phone);
        assertEquals("ada@example.com", contact.email);
        assertEquals("12 St James's Square, London", contact.address);
    }

    @Test
    public void backClosesTheForm() {
        ContactInfoActivity form = openForm(0);
        form.findViewById(R.id.contact_back).performClick();
        assertTrue(form.isFinishing());
    }
}
