/*
 * Robolectric tests of the contact-card flow: the cards tab lists templates, a row opens
 * ContactInfoActivity with its index in the "vcard" extra, the form checks its fields and shows
 * problems as EditText errors, and a valid form starts QrGenerateActivity with the index as "pos"
 * and the typed details. Native graphics mode gives the card's code images real pixels, so
 * EditorTest.decode can read the payload back and compare it with ContactContent text built from
 * the same fields.
 */
package com.pelreria.qrcodegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.qrcodegenerator.Activities.ContactInfoActivity;
import com.pelreria.qrcodegenerator.Activities.MainActivity;
import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.content.ContactContent;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VCardTest {

    /**
     * Builds the form straight from an intent carrying the template index, without going through
     * the cards tab.
     */
    private static ContactInfoActivity openForm(int template) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInfoActivity.class).putExtra("vcard", template);
        return Robolectric.buildActivity(ContactInfoActivity.class, intent).setup().get();
    }

    private static void type(ContactInfoActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Null when the field shows no error.
     */
    private static CharSequence error(ContactInfoActivity form, int id) {
        return ((EditText) form.findViewById(id)).getError();
    }

    @Test
    public void aTemplateOfTheCardsTabOpensTheForm() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_vcard).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.vcard_RecView);
        // The cards tab offers 12 templates.
        assertEquals(12, list.getAdapter().getItemCount());
        // The fourth child is adapter position 3 only while the list sits at its top, as it does
        // right after opening.
        list.getChildAt(3).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactInfoActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(3, form.getIntExtra("vcard", -1));
        // The form keeps the index from the extra in its position field.
        assertEquals(3, Robolectric.buildActivity(ContactInfoActivity.class, form).setup().get().position);
    }

    @Test
    public void requiredFieldsAndTheEmailAreChecked() {
        ContactInfoActivity form = openForm(0);
        // Submitting an empty form flags the name first.
        form.findViewById(R.id.contact_generate).performClick();
        assertEquals(form.getString(R.string.Please_enter_Name), error(form, R.id.contact_name));

        type(form, R.id.contact_name, "Ada Lovelace");
        form.findViewById(R.id.contact_generate).performClick();
        // With a name typed, the next submit flags the phone.
        assertEquals(form.getString(R.string.Please_enter_Phone), error(form, R.id.contact_phone));

        type(form, R.id.contact_phone, "+44 20 7946 0000");
        // An address without @ is rejected by the email check.
        type(form, R.id.contact_email, "ada.example.com");
        form.findViewById(R.id.contact_generate).performClick();
        assertEquals(form.getString(R.string.invalid_email), error(form, R.id.contact_email));
        // None of the three failed submits started the editor.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void aFilledFormOpensTheEditorWithTheCard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_vcard).performClick();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) main.findViewById(R.id.vcard_RecView)).getChildAt(7).performClick();
        ContactInfoActivity form = Robolectric.buildActivity(ContactInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        type(form, R.id.contact_name, "Ada Lovelace");
        type(form, R.id.contact_company, "Analytical Engines");
        type(form, R.id.contact_phone, "+44 20 7946 0000");
        type(form, R.id.contact_email, "ada@example.com");
        type(form, R.id.contact_address, "12 St James's Square, London");
        form.findViewById(R.id.contact_generate).performClick();

        Intent editor = shadowOf(form).getNextStartedActivity();
        assertEquals(QrGenerateActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(7, editor.getIntExtra("pos", -1));
        // visible() lays out and draws the card so its image views hold bitmaps.
        QrGenerateActivity card = Robolectric.buildActivity(QrGenerateActivity.class, editor).setup().visible().get();
        assertEquals("Ada Lovelace", card.binding.nameText.getText().toString());
        assertEquals("Analytical Engines", card.binding.companyText.getText().toString());
        assertEquals("+44 20 7946 0000", card.binding.numberText.getText().toString());
        assertEquals("ada@example.com", card.binding.emailText.getText().toString());
        assertEquals("12 St James's Square, London", card.binding.addressText.getText().toString());

        // The code shown on the card is decoded back to its text payload.
        String decoded = EditorTest.decode(((BitmapDrawable) card.binding.bCardImage.getDrawable()).getBitmap()).getText();
        ContactContent typed = new ContactContent();
        typed.name = "Ada Lovelace";
        typed.company = "Analytical Engines";
        typed.phone = "+44 20 7946 0000";
        typed.email = "ada@example.com";
        typed.address = "12 St James's Square, London";
        // Website and note were left blank on the form, so the expected text is built with empty
        // strings for them.
        typed.website = "";
        typed.note = "";
        // Equal text means every typed field reached the code in the expected order and format.
        assertEquals(typed.getText(), decoded);

        // A colour applied with the tick, then Save: the saved card still holds the coloured code.
        card.binding.colorCard.performClick();
        // Row 1 of the colour list is picked, and the tick applies it to the code.
        EditorTest.clickRow(card.binding.colorList, 1);
        card.binding.colorTickLayout.performClick();
        // Media-read permissions are granted before Save so the save path runs without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        card.binding.saveButton.performClick();
        // Runs the looper up to 1.5 seconds ahead so delayed saving work finishes.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // Save starts an activity whose KEY1 extra holds the saved file's path, decoded here as a
        // bitmap.
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(card).getNextStartedActivity().getStringExtra("KEY1"));
        assertEquals(typed.getText(), EditorTest.decode(saved).getText());
        // Both the saved file and baseBitmap must still decode to the same text after the colour
        // change.
        assertEquals(typed.getText(), EditorTest.decode(card.baseBitmap).getText());
    }

    @Test
    public void backClosesTheForm() {
        ContactInfoActivity form = openForm(0);
        form.findViewById(R.id.contact_back).performClick();
        // isFinishing is true once the back view has called finish.
        assertTrue(form.isFinishing());
    }
}
