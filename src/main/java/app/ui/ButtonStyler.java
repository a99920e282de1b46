package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.model.ImageItem;
import app.qr.editor.EditorActionListener;

import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;

import java.util.ArrayList;

/**
 * Small styling helpers shared by the screens: colour a card, label, icon or chip from a colour
 * resource, set a label from a string resource, or show a string resource as a field error; and
 * the editor's click and image-list helpers.
 */
public final class ButtonStyler {
    private ButtonStyler() {
    }

    public static void setCardColor(Fragment fragment, int color, CardView card) {
        card.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), color));
    }

    public static void tintCard(Fragment fragment, int color, CardView card) {
        setCardColor(fragment, color, card);
    }

    public static void setTextColor(Context context, int color, TextView label) {
        label.setTextColor(ContextCompat.getColor(context, color));
    }

    public static void setTextColor(Fragment fragment, int color, TextView label) {
        setTextColor(fragment.requireContext(), color, label);
    }

    public static void tintLabel(Fragment fragment, int color, TextView label) {
        setTextColor(fragment.requireContext(), color, label);
    }

    public static void tintChipText(Fragment fragment, int color, TextView label) {
        setTextColor(fragment.requireContext(), color, label);
    }

    public static void setImageTint(Context context, int color, ImageView icon) {
        icon.setColorFilter(ContextCompat.getColor(context, color));
    }

    public static void tintIcon(Fragment fragment, int color, ImageView icon) {
        setImageTint(fragment.requireContext(), color, icon);
    }

    /** Tints the chip's background with the colour, keeping the chip's own shape. */
    public static void tintChip(Fragment fragment, int color, View chip) {
        chip.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), color)));
    }

    public static void setLabel(Context context, int text, TextView label) {
        label.setText(context.getString(text));
    }

    public static void setText(Context context, int text, TextView label) {
        setLabel(context, text, label);
    }

    public static void showFieldError(Fragment fragment, int message, EditText field) {
        field.setError(fragment.requireContext().getString(message));
    }

    public static void showError(Fragment fragment, int message, EditText field) {
        showFieldError(fragment, message, field);
    }

    /** Gives the view the editor's click action number action. */
    public static void setClickAction(QrGenerateActivity activity, int action, View view) {
        view.setOnClickListener(new EditorActionListener(activity, action));
    }

    public static void addImageItem(int drawable, ArrayList<ImageItem> items) {
        items.add(new ImageItem(drawable));
    }

    public static String build(StringBuilder text, int number, String suffix) {
        return text.append(number).append(suffix).toString();
    }
}
