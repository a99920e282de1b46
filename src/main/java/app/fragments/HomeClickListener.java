/*
 * Handles every tap on the home screen through one listener type. Each instance is bound to the
 * home fragment and to a fixed mode number, and onClick branches on that number. Most modes pick a
 * content type: they store its tag in the fragment's defaultType, restyle the eight type cards,
 * and show one input panel while hiding the rest. Mode 19 later reads defaultType back, checks
 * that type's fields, fills a content object and puts it in the QrContentStore singleton, then
 * starts QrGenerateActivity with tag extras, so a type has to be picked before generating. The
 * remaining modes open date and time pickers, append chip labels to feeInput, clear every field,
 * or switch the first-run view groups and ask for notification permission.
 */
package app.fragments;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.R;
import com.google.zxing.BarcodeFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.content.ContactContent;
import app.content.EmailContent;
import app.content.EventContent;
import app.content.EventContentWrapper;
import app.content.PhoneContent;
import app.content.SmsContent;
import app.content.TextContent;
import app.content.UrlParser;
import app.content.WifiContent;
import store.QrContentStore;
import app.ui.ButtonStyler;

/**
 * Holds no state of its own beyond the two final fields set in the constructor. Repeated clicks on
 * the same instance therefore take the same branch every time, and differ only in what they read
 * from the fragment's views and fields. Every effect goes through the fragment's public binding,
 * fields and methods; nothing is returned or kept here.
 */
public final class HomeClickListener implements View.OnClickListener {

    /**
     * The fragment whose binding, defaultType, pendingText, view groups, permission code and
     * generate methods the branches read or write. It is never null-checked, so a listener must be
     * built with a live fragment and clicked only while that fragment's views exist.
     */
    public final HomeFragment fragment;

    // Selects which control of the home screen this listener serves.
    public final int mode;

    /**
     * Stores both values without checking them. A mode outside 0 to 28 is not rejected here; it
     * only shows up when the control is clicked, and then runs resetViewState through the default
     * branch.
     */
    public HomeClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * The View argument is ignored, and the branch taken depends only on mode. Modes 1 to 18
     * select a type, 19 generates, 20 clears, and 21 to 24 append chip text. Modes 0 and 25 to 27
     * open pickers, 28 shows the input panel, and any other value resets the view state.
     */
    @Override
    public final void onClick(View v) {
        switch (mode) {
            // Mode 0 opens a time picker that starts at the current hour and minute. It and mode
            // 26 differ only in the integer given to TimeSetListener, 0 here and 1 there, so any
            // difference between the two buttons comes from how the listener uses that integer.
            case 0: {
                TimeSetListener listener = new TimeSetListener(fragment, 0);
                // Calendar.getInstance uses the device's default time zone and locale, so the
                // dialog starts at local wall-clock time. HOUR_OF_DAY runs from 0 to 23; at nine
                // in the evening it gives 21.
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // The last argument, false, asks for a 12-hour clock face. The picker still
                // reports hourOfDay from 0 to 23 and minute as plain integers to the listener,
                // whatever face is shown.
                TimePickerDialog dialog = new TimePickerDialog(fragment.getActivity(), R.style.DialogTheme, listener, hour, minute, false);
                // show has to come before the two getButton calls. An AlertDialog's buttons are
                // created only when the dialog is built and shown, so getButton called earlier
                // returns null and the setTextColor calls would throw.
                dialog.show();
                // The negative and positive buttons are recoloured by hand after showing, using
                // the theme colour resource.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(fragment.getResources().getColor(R.color.blue_theme_color));
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(fragment.getResources().getColor(R.color.blue_theme_color));
                break;
            }
            // Mode 1 selects plain text. defaultType becomes TEXT, which generateQrCode matches to
            // read cityInput. The amount card takes the highlight with a blue fill and a white
            // icon and label. The other seven type cards go back to the neutral look of a white
            // fill, blue icon and black label.
            case 1:
                fragment.defaultType = "TEXT";
                // ButtonStyler is called with the fragment, a colour resource and the view, once
                // for each card, icon or label. Each type card is styled as a triple, and the
                // names do not always match: amountCard, countryFlag and totalLabel; feeCard,
                // feeIcon and feeTotalLabel; checkBgCard, noteIcon and noteLabel. The other five
                // triples share the card's prefix.
                ButtonStyler.tintCard(fragment, R.color.blue_theme_color, fragment.binding.amountCard);
                // The amount card's icon is tinted here through a colour filter, not through
                // ButtonStyler. It turns white only in this branch. Every other type selection
                // sets it back to the theme blue, which keeps it from being a white icon on a
                // white card once the highlight moves away.
                fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.white));
                ButtonStyler.tintLabel(fragment, R.color.white, fragment.binding.totalLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);

                // amountFrame is the one panel made visible. Every other frame and marker is set
                // to GONE, including ones no earlier branch could have shown. Writing the whole
                // set every time means the screen ends up the same whichever type was selected
                // before.
                fragment.binding.amountFrame.setVisibility(View.VISIBLE);
                fragment.binding.linkFrame.setVisibility(View.GONE);
                fragment.binding.checkFrame.setVisibility(View.GONE);
                fragment.binding.feeFrame.setVisibility(View.GONE);
                fragment.binding.submitFrame.setVisibility(View.GONE);
                fragment.binding.closeFrame.setVisibility(View.GONE);
                fragment.binding.extraFrame.setVisibility(View.GONE);
                fragment.binding.countryFrame.setVisibility(View.GONE);
                fragment.binding.feeBgFrame.setVisibility(View.GONE);
                fragment.binding.bottomFrame.setVisibility(View.GONE);
                fragment.binding.discountFrame.setVisibility(View.GONE);
                fragment.binding.tagFrame.setVisibility(View.GONE);
                fragment.binding.avatarFrame.setVisibility(View.GONE);
                fragment.binding.totalFrame.setVisibility(View.GONE);
                fragment.binding.dateFrame.setVisibility(View.GONE);
                fragment.binding.noteFrame.setVisibility(View.GONE);
                fragment.binding.timeFrame.setVisibility(View.GONE);
                fragment.binding.progressFrame.setVisibility(View.GONE);
                fragment.binding.feeBadge.setVisibility(View.GONE);
                fragment.binding.noteBadge.setVisibility(View.GONE);
                fragment.binding.bottomIcon.setVisibility(View.GONE);
                fragment.binding.discountIcon.setVisibility(View.GONE);
                fragment.binding.tagIcon.setVisibility(View.GONE);
                fragment.binding.totalIcon.setVisibility(View.GONE);
                fragment.binding.dateIcon.setVisibility(View.GONE);
                fragment.binding.timeIcon.setVisibility(View.GONE);
                fragment.binding.progressBadge.setVisibility(View.GONE);
                fragment.binding.avatarImage.setVisibility(View.GONE);
                break;

            // Mode 2 selects SMS. checkCard and its icon and label take the highlight, and the
            // visible panel is linkFrame. The SMS generate branch reads its phone number from
            // linkTextInput and its message from linkInput, and requires both.
            case 2:
                fragment.defaultType = "SMS";
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
                // The icon goes back to blue because the amount card is no longer highlighted.
                // After a TEXT selection it would otherwise stay white on the white card.
                fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
                // These three lines are the only styling that differs from the neutral pattern in
                // this branch. checkCard gets the blue fill and its icon and label turn white.
                ButtonStyler.tintCard(fragment, R.color.blue_theme_color, fragment.binding.checkCard);
                ButtonStyler.tintIcon(fragment, R.color.white, fragment.binding.checkIcon);
                ButtonStyler.tintLabel(fragment, R.color.white, fragment.binding.checkLabel);

                // Only linkFrame is shown. The GONE list matches the other type branches, so
                // adding or removing a frame means editing every case here and every show...Mode
                // method.
                fragment.binding.linkFrame.setVisibility(View.VISIBLE);
                fragment.binding.amountFrame.setVisibility(View.GONE);
                fragment.binding.checkFrame.setVisibility(View.GONE);
                fragment.binding.feeFrame.setVisibility(View.GONE);
                fragment.binding.submitFrame.setVisibility(View.GONE);
                fragment.binding.closeFrame.setVisibility(View.GONE);
                fragment.binding.extraFrame.setVisibility(View.GONE);
                fragment.binding.countryFrame.setVisibility(View.GONE);
                fragment.binding.feeBgFrame.setVisibility(View.GONE);
                fragment.binding.bottomFrame.setVisibility(View.GONE);
                fragment.binding.discountFrame.setVisibility(View.GONE);
                fragment.binding.tagFrame.setVisibility(View.GONE);
                fragment.binding.avatarFrame.setVisibility(View.GONE);
                fragment.binding.totalFrame.setVisibility(View.GONE);
                fragment.binding.dateFrame.setVisibility(View.GONE);
                fragment.binding.noteFrame.setVisibility(View.GONE);
                fragment.binding.timeFrame.setVisibility(View.GONE);
                fragment.binding.progressFrame.setVisibility(View.GONE);
                fragment.binding.feeBadge.setVisibility(View.GONE);
                fragment.binding.noteBadge.setVisibility(View.GONE);
                fragment.binding.bottomIcon.setVisibility(View.GONE);
                fragment.binding.discountIcon.setVisibility(View.GONE);
                fragment.binding.tagIcon.setVisibility(View.GONE);
                fragment.binding.totalIcon.setVisibility(View.GONE);
                fragment.binding.dateIcon.setVisibility(View.GONE);
                fragment.binding.timeIcon.setVisibility(View.GONE);
                fragment.binding.progressBadge.setVisibility(View.GONE);
                fragment.binding.avatarImage.setVisibility(View.GONE);
                break;

            // Mode 3 selects PHONE. The highlighted card is checkBgCard, paired with noteIcon and
            // noteLabel rather than views named after the card. The visible panel is checkFrame,
            // and the PHONE generate branch reads only noteInput.
            case 3:
                fragment.defaultType = "PHONE";
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
                fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
                // checkBgCard, noteIcon and noteLabel form the highlighted triple for PHONE. In
                // every other type branch this triple gets white, theme blue and black.
                ButtonStyler.tintCard(fragment, R.color.blue_theme_color, fragment.binding.checkBgCard);
                ButtonStyler.tintIcon(fragment, R.color.white, fragment.binding.noteIcon);
                ButtonStyler.tintLabel(fragment, R.color.white, fragment.binding.noteLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);

                // checkFrame is the one panel left visible for PHONE.
                fragment.binding.checkFrame.setVisibility(View.VISIBLE);
                fragment.binding.linkFrame.setVisibility(View.GONE);
                fragment.binding.amountFrame.setVisibility(View.GONE);
                fragment.binding.feeFrame.setVisibility(View.GONE);
                fragment.binding.submitFrame.setVisibility(View.GONE);
                fragment.binding.closeFrame.setVisibility(View.GONE);
                fragment.binding.extraFrame.setVisibility(View.GONE);
                fragment.binding.countryFrame.setVisibility(View.GONE);
                fragment.binding.feeBgFrame.setVisibility(View.GONE);
                fragment.binding.bottomFrame.setVisibility(View.GONE);
                fragment.binding.discountFrame.setVisibility(View.GONE);
                fragment.binding.tagFrame.setVisibility(View.GONE);
                fragment.binding.avatarFrame.setVisibility(View.GONE);
                fragment.binding.totalFrame.setVisibility(View.GONE);
                fragment.binding.dateFrame.setVisibility(View.GONE);
                fragment.binding.noteFrame.setVisibility(View.GONE);
                fragment.binding.timeFrame.setVisibility(View.GONE);
                fragment.binding.progressFrame.setVisibility(View.GONE);
                fragment.binding.feeBadge.setVisibility(View.GONE);
                fragment.binding.noteBadge.setVisibility(View.GONE);
                fragment.binding.bottomIcon.setVisibility(View.GONE);
                fragment.binding.discountIcon.setVisibility(View.GONE);
                fragment.binding.tagIcon.setVisibility(View.GONE);
                fragment.binding.totalIcon.setVisibility(View.GONE);
                fragment.binding.dateIcon.setVisibility(View.GONE);
                fragment.binding.timeIcon.setVisibility(View.GONE);
                fragment.binding.progressBadge.setVisibility(View.GONE);
                fragment.binding.avatarImage.setVisibility(View.GONE);
                break;

            // Mode 4 selects URL. feeCard is highlighted and feeFrame is shown. feeInput is both
            // the field the URL generate branch reads and the field that the chip modes 21 to 24
            // append their label text to.
            case 4:
                fragment.defaultType = "URL";
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
                fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
                // feeCard, feeIcon and feeTotalLabel take the highlight colours for URL.
                ButtonStyler.tintCard(fragment, R.color.blue_theme_color, fragment.binding.feeCard);
                ButtonStyler.tintIcon(fragment, R.color.white, fragment.binding.feeIcon);
                ButtonStyler.tintLabel(fragment, R.color.white, fragment.binding.feeTotalLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);

                // Same full visibility sweep as the other branches, with feeFrame visible.
                // dateIcon and dateFrame appear in a different order here than elsewhere. That has
                // no effect, because each call sets only its own view and none reads another's
                // state.
                fragment.binding.feeFrame.setVisibility(View.VISIBLE);
                fragment.binding.linkFrame.setVisibility(View.GONE);
                fragment.binding.checkFrame.setVisibility(View.GONE);
                fragment.binding.amountFrame.setVisibility(View.GONE);
                fragment.binding.submitFrame.setVisibility(View.GONE);
                fragment.binding.closeFrame.setVisibility(View.GONE);
                fragment.binding.extraFrame.setVisibility(View.GONE);
                fragment.binding.countryFrame.setVisibility(View.GONE);
                fragment.binding.feeBgFrame.setVisibility(View.GONE);
                fragment.binding.bottomFrame.setVisibility(View.GONE);
                fragment.binding.discountFrame.setVisibility(View.GONE);
                fragment.binding.tagFrame.setVisibility(View.GONE);
                fragment.binding.avatarFrame.setVisibility(View.GONE);
                fragment.binding.totalFrame.setVisibility(View.GONE);
                fragment.binding.dateIcon.setVisibility(View.GONE);
                fragment.binding.noteFrame.setVisibility(View.GONE);
                fragment.binding.timeFrame.setVisibility(View.GONE);
                fragment.binding.progressFrame.setVisibility(View.GONE);
                fragment.binding.feeBadge.setVisibility(View.GONE);
                fragment.binding.noteBadge.setVisibility(View.GONE);
                fragment.binding.bottomIcon.setVisibility(View.GONE);
                fragment.binding.discountIcon.setVisibility(View.GONE);
                fragment.binding.tagIcon.setVisibility(View.GONE);
                fragment.binding.totalIcon.setVisibility(View.GONE);
                fragment.binding.dateFrame.setVisibility(View.GONE);
                fragment.binding.timeIcon.setVisibility(View.GONE);
                fragment.binding.progressBadge.setVisibility(View.GONE);
                fragment.binding.avatarImage.setVisibility(View.GONE);
                break;

            // Mode 5 selects CONTACT. cancelCard is highlighted and submitFrame is shown. The
            // CONTACT generate branch reads contactNameInput, contactPhoneInput, contactEmailInput
            // and contactAddressInput.
            case 5:
                fragment.defaultType = "CONTACT";
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
                fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
                // cancelCard, cancelIcon and cancelLabel take the highlight colours for CONTACT.
                ButtonStyler.tintCard(fragment, R.color.blue_theme_color, fragment.binding.cancelCard);
                ButtonStyler.tintIcon(fragment, R.color.white, fragment.binding.cancelIcon);
                ButtonStyler.tintLabel(fragment, R.color.white, fragment.binding.cancelLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);

                // submitFrame is the only frame made visible for CONTACT.
                fragment.binding.submitFrame.setVisibility(View.VISIBLE);
                fragment.binding.linkFrame.setVisibility(View.GONE);
                fragment.binding.checkFrame.setVisibility(View.GONE);
                fragment.binding.feeFrame.setVisibility(View.GONE);
                fragment.binding.amountFrame.setVisibility(View.GONE);
                fragment.binding.closeFrame.setVisibility(View.GONE);
                fragment.binding.extraFrame.setVisibility(View.GONE);
                fragment.binding.countryFrame.setVisibility(View.GONE);
                fragment.binding.feeBgFrame.setVisibility(View.GONE);
                fragment.binding.bottomFrame.setVisibility(View.GONE);
                fragment.binding.discountFrame.setVisibility(View.GONE);
                fragment.binding.tagFrame.setVisibility(View.GONE);
                fragment.binding.avatarFrame.setVisibility(View.GONE);
                fragment.binding.totalFrame.setVisibility(View.GONE);
                fragment.binding.dateFrame.setVisibility(View.GONE);
                fragment.binding.noteFrame.setVisibility(View.GONE);
                fragment.binding.timeFrame.setVisibility(View.GONE);
                fragment.binding.progressFrame.setVisibility(View.GONE);
                fragment.binding.feeBadge.setVisibility(View.GONE);
                fragment.binding.noteBadge.setVisibility(View.GONE);
                fragment.binding.bottomIcon.setVisibility(View.GONE);
                fragment.binding.discountIcon.setVisibility(View.GONE);
                fragment.binding.tagIcon.setVisibility(View.GONE);
                fragment.binding.totalIcon.setVisibility(View.GONE);
                fragment.binding.dateIcon.setVisibility(View.GONE);
                fragment.binding.timeIcon.setVisibility(View.GONE);
                fragment.binding.progressBadge.setVisibility(View.GONE);
                fragment.binding.avatarImage.setVisibility(View.GONE);
                break;

            // Mode 6 selects EVENT. closeCard is highlighted and closeFrame is shown. The EVENT
            // generate branch reads the title and summary fields and the four date and time
            // labels.
            case 6:
                fragment.defaultType = "EVENT";
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
                fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
                // closeCard, closeIcon and closeLabel take the highlight colours for EVENT.
                ButtonStyler.tintCard(fragment, R.color.blue_theme_color, fragment.binding.closeCard);
                ButtonStyler.tintIcon(fragment, R.color.white, fragment.binding.closeIcon);
                ButtonStyler.tintLabel(fragment, R.color.white, fragment.binding.closeLabel);
                ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
                ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
                ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);

                // closeFrame becomes the visible panel for EVENT.
                fragment.binding.closeFrame.setVisibility(View.VISIBLE);
                fragment.binding.linkFrame.setVisibility(View.GONE);
                fragment.binding.checkFrame.setVisibility(View.GONE);
                fragment.binding.feeFrame.setVisibility(View.GONE);
                fragment.binding.submitFrame.setVisibility(View.GONE);
                fragment.binding.amountFrame.setVisibility(View.GONE);
                fragment.binding.extraFrame.setVisibility(View.GONE);
                fragment.binding.countryFrame.setVisibility(View.GONE);
                fragment.binding.feeBgFrame.setVisibility(View.GONE);
                fragment.binding.bottomFrame.setVisibility(View.GONE);
                fragment.binding.discountFrame.setVisibility(View.GONE);
                fragment.binding.tagFrame.setVisibility(View.GONE);
                fragment.binding.avatarFrame.setVisibility(View.GONE);
                fragment.binding.totalFrame.setVisibility(View.GONE);
                fragment.binding.dateFrame.setVisibility(View.GONE);
                fragment.binding.noteFrame.setVisibility(View.GONE);
                fragment.binding.timeFrame.setVisibility(View.GONE);
                fragment.binding.progressFrame.setVisibility(View.GONE);
                fragment.binding.feeBadge.setVisibility(View.GONE);
                fragment.binding.noteBadge.setVisibility(View.GONE);
                fragment.binding.bottomIcon.setVisibility(View.GONE);
                fragment.binding.discountIcon.setVisibility(View.GONE);
                fragment.binding.tagIcon.setVisibility(View.GONE);
                fragment.binding.totalIcon.setVisibility(View.GONE);
                fragment.binding.dateIcon.setVisibility(View.GONE);
                fragment.binding.timeIcon.setVisibility(View.GONE);
                fragment.binding.progressBadge.setVisibility(View.GONE);
                fragment.binding.avatarImage.setVisibility(View.GONE);
                break;

            // Modes 7 to 18 call helper methods that follow the same pattern as modes 1 to 6. Each
            // sets defaultType, restyles the eight cards, then shows one panel and hides every
            // other frame and marker.
            case 7:
                showWifiMode();
                break;
            case 8:
                showEmailMode();
                break;
            case 9:
                showWhatsappMode();
                break;
            case 10:
                showInstagramMode();
                break;
            case 11:
                showTwitterMode();
                break;
            case 12:
                showSkypeMode();
                break;
            case 13:
                showLinkedInMode();
                break;
            case 14:
                showTikTokMode();
                break;
            case 15:
                showSnapchatMode();
                break;
            case 16:
                showFacebookMode();
                break;
            case 17:
                showSpotifyMode();
                break;
            case 18:
                showPinterestMode();
                break;
            // Mode 19 acts on whatever defaultType the last type selection left. It does not
            // restyle or change visibility itself.
            case 19:
                generateQrCode();
                break;
            // Mode 20 empties the fields of every type at once, not only the type on screen. It
            // leaves defaultType and the panel visibility alone, so the same type stays selected.
            case 20:
                clearInputs();
                break;
            // Mode 21 is the first of four chip buttons. The tapped chip, bottomRow with
            // shippingLabel, gets the blue fill and white text, and the other three go back to the
            // background fill with black text, so only one chip looks selected. Modes 22 to 24 do
            // the same for the other three chips through helper methods.
            case 21:
                ButtonStyler.tintChip(fragment, R.color.blue_theme_color, fragment.binding.bottomRow);
                ButtonStyler.tintChipText(fragment, R.color.white, fragment.binding.shippingLabel);
                ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.extraRow);
                ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.feeLabel);
                ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.formLayout);
                ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.discountLabel);
                ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.suffixRow);
                ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.suffixLabel);
                // The chip's own label text is copied into pendingText and then appended to
                // feeInput. The inserted text is therefore whatever the label shows at the moment
                // of the tap.
                fragment.pendingText = fragment.binding.shippingLabel.getText().toString();
                // Both branches produce the same text, the existing content followed by the label,
                // since appending to an empty string adds nothing. feeInput "abc" and label "xy"
                // give "abcxy". setSelection with the new length, 5 in that example, puts the
                // cursor after the inserted text so typing continues at the end.
                if (fragment.binding.feeInput.getText().toString().isEmpty()) {
                    fragment.binding.feeInput.setText(fragment.pendingText);
                    fragment.binding.feeInput.setSelection(fragment.binding.feeInput.getText().length());
                } else {
                    fragment.binding.feeInput.setText(fragment.binding.feeInput.getText().toString() + fragment.pendingText);
                    fragment.binding.feeInput.setSelection(fragment.binding.feeInput.getText().length());
                }
                break;
            // Modes 22 to 24 repeat mode 21 for the extraRow, formLayout and suffixRow chips, each
            // appending its own label.
            case 22:
                appendFirstTemplate();
                break;
            case 23:
                appendSecondTemplate();
                break;
            case 24:
                appendThirdTemplate();
                break;
            // Mode 25 opens a date picker on today's date. It passes 1 to DateSetListener where
            // mode 27 passes 0, and that integer is the only difference between the two date
            // buttons.
            case 25: {
                DateSetListener listener = new DateSetListener(fragment, 1);
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so January is 0. DatePickerDialog also takes a
                // zero-based month, so the value goes straight through without adding 1.
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(fragment.getActivity(), R.style.DialogTheme, listener, year, month, day);
                // As with the time picker, getButton is usable only after show has created the
                // dialog's buttons, so the recolouring has to stay below this call.
                dialog.show();
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(fragment.getResources().getColor(R.color.blue_theme_color));
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(fragment.getResources().getColor(R.color.blue_theme_color));
                break;
            }
            // Modes 26 and 27 are the helper-method counterparts of modes 0 and 25, with the
            // listener integer swapped.
            case 26:
                showTimePicker();
                break;
            case 27:
                showDatePicker();
                break;
            // Mode 28 swaps the first-run home views for the create view and shows the bottom
            // navigation.
            case 28:
                showInputPanel();
                break;
            // Any mode not listed above, including negative values, ends up here.
            default:
                resetViewState();
                break;
        }
    }

    /**
     * Selects WIFI. extraCard is highlighted and extraFrame is shown. The WIFI generate branch
     * requires extraNoteInput as the network name and extraInput as the password.
     */
    private void showWifiMode() {
        fragment.defaultType = "WIFI";
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
        fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
        // extraCard, extraIcon and extraLabel form the highlighted triple for WIFI.
        ButtonStyler.tintCard(fragment, R.color.blue_theme_color, fragment.binding.extraCard);
        ButtonStyler.tintIcon(fragment, R.color.white, fragment.binding.extraIcon);
        ButtonStyler.tintLabel(fragment, R.color.white, fragment.binding.extraLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);
        fragment.binding.amountFrame.setVisibility(View.GONE);
        fragment.binding.linkFrame.setVisibility(View.GONE);
        fragment.binding.checkFrame.setVisibility(View.GONE);
        fragment.binding.feeFrame.setVisibility(View.GONE);
        fragment.binding.submitFrame.setVisibility(View.GONE);
        fragment.binding.closeFrame.setVisibility(View.GONE);
        // extraFrame is the one visible panel. The call sits at the same place in the sweep as in
        // the other methods, so comparing methods line by line shows the single differing entry.
        fragment.binding.extraFrame.setVisibility(View.VISIBLE);
        fragment.binding.countryFrame.setVisibility(View.GONE);
        fragment.binding.feeBgFrame.setVisibility(View.GONE);
        fragment.binding.bottomFrame.setVisibility(View.GONE);
        fragment.binding.discountFrame.setVisibility(View.GONE);
        fragment.binding.tagFrame.setVisibility(View.GONE);
        fragment.binding.avatarFrame.setVisibility(View.GONE);
        fragment.binding.totalFrame.setVisibility(View.GONE);
        fragment.binding.dateFrame.setVisibility(View.GONE);
        fragment.binding.noteFrame.setVisibility(View.GONE);
        fragment.binding.timeFrame.setVisibility(View.GONE);
        fragment.binding.progressFrame.setVisibility(View.GONE);
        fragment.binding.feeBadge.setVisibility(View.GONE);
        fragment.binding.noteBadge.setVisibility(View.GONE);
        fragment.binding.bottomIcon.setVisibility(View.GONE);
        fragment.binding.discountIcon.setVisibility(View.GONE);
        fragment.binding.tagIcon.setVisibility(View.GONE);
        fragment.binding.totalIcon.setVisibility(View.GONE);
        fragment.binding.dateIcon.setVisibility(View.GONE);
        fragment.binding.timeIcon.setVisibility(View.GONE);
        fragment.binding.progressBadge.setVisibility(View.GONE);
        fragment.binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * Selects EMAIL. nextCard is highlighted and countryFrame is shown. The EMAIL generate branch
     * reads stateInput as the address, zipInput as the subject and countryInput as the body.
     */
    private void showEmailMode() {
        fragment.defaultType = "EMAIL";
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
        fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
        // nextCard, nextIcon and nextLabel take the highlight colours for EMAIL.
        ButtonStyler.tintCard(fragment, R.color.blue_theme_color, fragment.binding.nextCard);
        ButtonStyler.tintIcon(fragment, R.color.white, fragment.binding.nextIcon);
        ButtonStyler.tintLabel(fragment, R.color.white, fragment.binding.nextLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);
        fragment.binding.amountFrame.setVisibility(View.GONE);
        fragment.binding.linkFrame.setVisibility(View.GONE);
        fragment.binding.checkFrame.setVisibility(View.GONE);
        fragment.binding.feeFrame.setVisibility(View.GONE);
        fragment.binding.submitFrame.setVisibility(View.GONE);
        fragment.binding.closeFrame.setVisibility(View.GONE);
        fragment.binding.extraFrame.setVisibility(View.GONE);
        // countryFrame is the only frame made visible for EMAIL.
        fragment.binding.countryFrame.setVisibility(View.VISIBLE);
        fragment.binding.feeBgFrame.setVisibility(View.GONE);
        fragment.binding.bottomFrame.setVisibility(View.GONE);
        fragment.binding.discountFrame.setVisibility(View.GONE);
        fragment.binding.tagFrame.setVisibility(View.GONE);
        fragment.binding.avatarFrame.setVisibility(View.GONE);
        fragment.binding.totalFrame.setVisibility(View.GONE);
        fragment.binding.dateFrame.setVisibility(View.GONE);
        fragment.binding.noteFrame.setVisibility(View.GONE);
        fragment.binding.timeFrame.setVisibility(View.GONE);
        fragment.binding.progressFrame.setVisibility(View.GONE);
        fragment.binding.feeBadge.setVisibility(View.GONE);
        fragment.binding.noteBadge.setVisibility(View.GONE);
        fragment.binding.bottomIcon.setVisibility(View.GONE);
        fragment.binding.discountIcon.setVisibility(View.GONE);
        fragment.binding.tagIcon.setVisibility(View.GONE);
        fragment.binding.totalIcon.setVisibility(View.GONE);
        fragment.binding.dateIcon.setVisibility(View.GONE);
        fragment.binding.timeIcon.setVisibility(View.GONE);
        fragment.binding.progressBadge.setVisibility(View.GONE);
        fragment.binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * Selects WHATSAPP. Unlike the TEXT to EMAIL selections, none of the eight type cards is
     * highlighted here: all eight get the neutral white, blue and black look. The chosen type
     * shows instead through feeBgFrame and the feeBadge marker. Generation reads feeNoteInput and
     * codePicker.
     */
    private void showWhatsappMode() {
        fragment.defaultType = "WHATSAPP";
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
        fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);
        fragment.binding.amountFrame.setVisibility(View.GONE);
        fragment.binding.linkFrame.setVisibility(View.GONE);
        fragment.binding.checkFrame.setVisibility(View.GONE);
        fragment.binding.feeFrame.setVisibility(View.GONE);
        fragment.binding.submitFrame.setVisibility(View.GONE);
        fragment.binding.closeFrame.setVisibility(View.GONE);
        fragment.binding.extraFrame.setVisibility(View.GONE);
        fragment.binding.countryFrame.setVisibility(View.GONE);
        // feeBgFrame is the panel for this type.
        fragment.binding.feeBgFrame.setVisibility(View.VISIBLE);
        fragment.binding.bottomFrame.setVisibility(View.GONE);
        fragment.binding.discountFrame.setVisibility(View.GONE);
        fragment.binding.tagFrame.setVisibility(View.GONE);
        fragment.binding.avatarFrame.setVisibility(View.GONE);
        fragment.binding.totalFrame.setVisibility(View.GONE);
        fragment.binding.dateFrame.setVisibility(View.GONE);
        fragment.binding.noteFrame.setVisibility(View.GONE);
        fragment.binding.timeFrame.setVisibility(View.GONE);
        fragment.binding.progressFrame.setVisibility(View.GONE);
        // Each of the selections that highlights no card also makes a second view visible, here
        // feeBadge. These methods therefore set two views to VISIBLE instead of one.
        fragment.binding.feeBadge.setVisibility(View.VISIBLE);
        fragment.binding.noteBadge.setVisibility(View.GONE);
        fragment.binding.bottomIcon.setVisibility(View.GONE);
        fragment.binding.discountIcon.setVisibility(View.GONE);
        fragment.binding.tagIcon.setVisibility(View.GONE);
        fragment.binding.totalIcon.setVisibility(View.GONE);
        fragment.binding.dateIcon.setVisibility(View.GONE);
        fragment.binding.timeIcon.setVisibility(View.GONE);
        fragment.binding.progressBadge.setVisibility(View.GONE);
        fragment.binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * Resets the form for every type at once. All four chips go back to the unselected look, and
     * each text field is emptied whichever type is showing. defaultType, card styling and panel
     * visibility are left as they are.
     */
    private void clearInputs() {
        // All four chips get the background fill and black text. This is the same unselected look
        // the chip modes give to the chips that were not tapped, so afterwards no chip appears
        // selected.
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.bottomRow);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.shippingLabel);
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.extraRow);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.feeLabel);
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.formLayout);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.discountLabel);
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.suffixRow);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.suffixLabel);
        // Every field that a generate branch in this listener checks is emptied here. A generate
        // tap right after clearing therefore stops at that type's first required-field error, such
        // as cityInput for TEXT or passwordInput for EVENT.
        fragment.binding.cityInput.setText("");
        fragment.binding.contactNameInput.setText("");
        fragment.binding.contactPhoneInput.setText("");
        fragment.binding.contactEmailInput.setText("");
        fragment.binding.contactAddressInput.setText("");
        fragment.binding.feeInput.setText("");
        fragment.binding.stateInput.setText("");
        fragment.binding.zipInput.setText("");
        fragment.binding.countryInput.setText("");
        fragment.binding.extraNoteInput.setText("");
        fragment.binding.extraInput.setText("");
        fragment.binding.noteInput.setText("");
        fragment.binding.passwordInput.setText("");
        fragment.binding.confirmInput.setText("");
        // The four event labels go back to their placeholder strings rather than to empty text.
        // The generate step for "EVENT" restores the same placeholders.
        fragment.binding.startDateInput.setText(fragment.requireContext().getResources().getString(R.string.select_date));
        fragment.binding.startTimeInput.setText(fragment.requireContext().getResources().getString(R.string.select_time));
        fragment.binding.endTimeInput.setText(fragment.requireContext().getResources().getString(R.string.select_time));
        fragment.binding.endDateInput.setText(fragment.requireContext().getResources().getString(R.string.select_date));
        // linkInput and linkTextInput are the SMS message and phone. bottomInput, further down, is
        // the name the INSTA branch validates, and feeNoteInput is the number the WHATSAPP branch
        // joins to the picker's country code.
        fragment.binding.linkInput.setText("");
        fragment.binding.linkTextInput.setText("");
        fragment.binding.bottomInput.setText("");
        fragment.binding.feeNoteInput.setText("");
        fragment.binding.pinInput.setText("");
        fragment.binding.avatarInput.setText("");
        fragment.binding.discountInput.setText("");
        fragment.binding.tagNameInput.setText("");
        fragment.binding.totalInput.setText("");
        fragment.binding.dateInput.setText("");
        fragment.binding.timeInput.setText("");
        fragment.binding.durationInput.setText("");
        fragment.binding.tagInput.setText("");
    }

    /**
     * Selects INSTA. No type card is highlighted; bottomFrame and bottomIcon become visible.
     * Generation for this tag validates bottomInput and builds a profile URL from it.
     */
    private void showInstagramMode() {
        fragment.defaultType = "INSTA";
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
        fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);
        fragment.binding.amountFrame.setVisibility(View.GONE);
        fragment.binding.linkFrame.setVisibility(View.GONE);
        fragment.binding.checkFrame.setVisibility(View.GONE);
        fragment.binding.feeFrame.setVisibility(View.GONE);
        fragment.binding.submitFrame.setVisibility(View.GONE);
        fragment.binding.closeFrame.setVisibility(View.GONE);
        fragment.binding.extraFrame.setVisibility(View.GONE);
        fragment.binding.countryFrame.setVisibility(View.GONE);
        fragment.binding.feeBgFrame.setVisibility(View.GONE);
        // bottomFrame is the panel for INSTA.
        fragment.binding.bottomFrame.setVisibility(View.VISIBLE);
        fragment.binding.discountFrame.setVisibility(View.GONE);
        fragment.binding.tagFrame.setVisibility(View.GONE);
        fragment.binding.avatarFrame.setVisibility(View.GONE);
        fragment.binding.totalFrame.setVisibility(View.GONE);
        fragment.binding.dateFrame.setVisibility(View.GONE);
        fragment.binding.noteFrame.setVisibility(View.GONE);
        fragment.binding.timeFrame.setVisibility(View.GONE);
        fragment.binding.progressFrame.setVisibility(View.GONE);
        fragment.binding.feeBadge.setVisibility(View.GONE);
        fragment.binding.noteBadge.setVisibility(View.GONE);
        // bottomIcon is the second visible view that marks this selection.
        fragment.binding.bottomIcon.setVisibility(View.VISIBLE);
        fragment.binding.discountIcon.setVisibility(View.GONE);
        fragment.binding.tagIcon.setVisibility(View.GONE);
        fragment.binding.totalIcon.setVisibility(View.GONE);
        fragment.binding.dateIcon.setVisibility(View.GONE);
        fragment.binding.timeIcon.setVisibility(View.GONE);
        fragment.binding.progressBadge.setVisibility(View.GONE);
        fragment.binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * Selects TWITTER, shown through discountFrame and discountIcon with no card highlighted.
     * Generation for this tag is passed to the fragment's generateTwitterQr, so no field check for
     * it happens in this listener.
     */
    private void showTwitterMode() {
        fragment.defaultType = "TWITTER";
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
        fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);
        fragment.binding.amountFrame.setVisibility(View.GONE);
        fragment.binding.linkFrame.setVisibility(View.GONE);
        fragment.binding.checkFrame.setVisibility(View.GONE);
        fragment.binding.feeFrame.setVisibility(View.GONE);
        fragment.binding.submitFrame.setVisibility(View.GONE);
        fragment.binding.closeFrame.setVisibility(View.GONE);
        fragment.binding.extraFrame.setVisibility(View.GONE);
        fragment.binding.countryFrame.setVisibility(View.GONE);
        fragment.binding.feeBgFrame.setVisibility(View.GONE);
        fragment.binding.bottomFrame.setVisibility(View.GONE);
        // discountFrame is the panel for TWITTER.
        fragment.binding.discountFrame.setVisibility(View.VISIBLE);
        fragment.binding.tagFrame.setVisibility(View.GONE);
        fragment.binding.avatarFrame.setVisibility(View.GONE);
        fragment.binding.totalFrame.setVisibility(View.GONE);
        fragment.binding.dateFrame.setVisibility(View.GONE);
        fragment.binding.noteFrame.setVisibility(View.GONE);
        fragment.binding.timeFrame.setVisibility(View.GONE);
        fragment.binding.progressFrame.setVisibility(View.GONE);
        fragment.binding.feeBadge.setVisibility(View.GONE);
        fragment.binding.noteBadge.setVisibility(View.GONE);
        fragment.binding.bottomIcon.setVisibility(View.GONE);
        fragment.binding.discountIcon.setVisibility(View.VISIBLE);
        fragment.binding.tagIcon.setVisibility(View.GONE);
        fragment.binding.totalIcon.setVisibility(View.GONE);
        fragment.binding.dateIcon.setVisibility(View.GONE);
        fragment.binding.timeIcon.setVisibility(View.GONE);
        fragment.binding.progressBadge.setVisibility(View.GONE);
        fragment.binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * Selects SKYPE, shown through tagFrame and tagIcon with no card highlighted. Generation for
     * this tag is passed to the fragment's generateSkypeQr.
     */
    private void showSkypeMode() {
        fragment.defaultType = "SKYPE";
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
        fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);
        fragment.binding.amountFrame.setVisibility(View.GONE);
        fragment.binding.linkFrame.setVisibility(View.GONE);
        fragment.binding.checkFrame.setVisibility(View.GONE);
        fragment.binding.feeFrame.setVisibility(View.GONE);
        fragment.binding.submitFrame.setVisibility(View.GONE);
        fragment.binding.closeFrame.setVisibility(View.GONE);
        fragment.binding.extraFrame.setVisibility(View.GONE);
        fragment.binding.countryFrame.setVisibility(View.GONE);
        fragment.binding.feeBgFrame.setVisibility(View.GONE);
        fragment.binding.bottomFrame.setVisibility(View.GONE);
        fragment.binding.discountFrame.setVisibility(View.GONE);
        // tagFrame is the panel for SKYPE.
        fragment.binding.tagFrame.setVisibility(View.VISIBLE);
        fragment.binding.avatarFrame.setVisibility(View.GONE);
        fragment.binding.totalFrame.setVisibility(View.GONE);
        fragment.binding.dateFrame.setVisibility(View.GONE);
        fragment.binding.noteFrame.setVisibility(View.GONE);
        fragment.binding.timeFrame.setVisibility(View.GONE);
        fragment.binding.progressFrame.setVisibility(View.GONE);
        fragment.binding.feeBadge.setVisibility(View.GONE);
        fragment.binding.noteBadge.setVisibility(View.GONE);
        fragment.binding.bottomIcon.setVisibility(View.GONE);
        fragment.binding.discountIcon.setVisibility(View.GONE);
        fragment.binding.tagIcon.setVisibility(View.VISIBLE);
        fragment.binding.totalIcon.setVisibility(View.GONE);
        fragment.binding.dateIcon.setVisibility(View.GONE);
        fragment.binding.timeIcon.setVisibility(View.GONE);
        fragment.binding.progressBadge.setVisibility(View.GONE);
        fragment.binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * Selects the tag LINKED; generateQrCode matches exactly this string. The selection shows
     * through avatarFrame and avatarImage, with no card highlighted. Generation is passed to the
     * fragment's generateLinkedInQr.
     */
    private void showLinkedInMode() {
        fragment.defaultType = "LINKED";
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
        fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);
        fragment.binding.amountFrame.setVisibility(View.GONE);
        fragment.binding.linkFrame.setVisibility(View.GONE);
        fragment.binding.checkFrame.setVisibility(View.GONE);
        fragment.binding.feeFrame.setVisibility(View.GONE);
        fragment.binding.submitFrame.setVisibility(View.GONE);
        fragment.binding.closeFrame.setVisibility(View.GONE);
        fragment.binding.extraFrame.setVisibility(View.GONE);
        fragment.binding.countryFrame.setVisibility(View.GONE);
        fragment.binding.feeBgFrame.setVisibility(View.GONE);
        fragment.binding.bottomFrame.setVisibility(View.GONE);
        fragment.binding.discountFrame.setVisibility(View.GONE);
        fragment.binding.tagFrame.setVisibility(View.GONE);
        // avatarFrame is the panel, and avatarImage, near the end of this method, is its second
        // visible view.
        fragment.binding.avatarFrame.setVisibility(View.VISIBLE);
        fragment.binding.totalFrame.setVisibility(View.GONE);
        fragment.binding.dateFrame.setVisibility(View.GONE);
        fragment.binding.noteFrame.setVisibility(View.GONE);
        fragment.binding.timeFrame.setVisibility(View.GONE);
        fragment.binding.progressFrame.setVisibility(View.GONE);
        fragment.binding.feeBadge.setVisibility(View.GONE);
        fragment.binding.noteBadge.setVisibility(View.GONE);
        fragment.binding.bottomIcon.setVisibility(View.GONE);
        fragment.binding.discountIcon.setVisibility(View.GONE);
        fragment.binding.tagIcon.setVisibility(View.GONE);
        fragment.binding.totalIcon.setVisibility(View.GONE);
        fragment.binding.dateIcon.setVisibility(View.GONE);
        fragment.binding.timeIcon.setVisibility(View.GONE);
        fragment.binding.progressBadge.setVisibility(View.GONE);
        fragment.binding.avatarImage.setVisibility(View.VISIBLE);
    }

    /**
     * Selects the tag Tik, written in mixed case. The string switch in generateQrCode is
     * case-sensitive, so this value and that case label must stay identical. The selection shows
     * through totalFrame and totalIcon, and generation is passed to generateTikTokQr.
     */
    private void showTikTokMode() {
        fragment.defaultType = "Tik";
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
        fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);
        fragment.binding.amountFrame.setVisibility(View.GONE);
        fragment.binding.linkFrame.setVisibility(View.GONE);
        fragment.binding.checkFrame.setVisibility(View.GONE);
        fragment.binding.feeFrame.setVisibility(View.GONE);
        fragment.binding.submitFrame.setVisibility(View.GONE);
        fragment.binding.closeFrame.setVisibility(View.GONE);
        fragment.binding.extraFrame.setVisibility(View.GONE);
        fragment.binding.countryFrame.setVisibility(View.GONE);
        fragment.binding.feeBgFrame.setVisibility(View.GONE);
        fragment.binding.bottomFrame.setVisibility(View.GONE);
        fragment.binding.discountFrame.setVisibility(View.GONE);
        fragment.binding.tagFrame.setVisibility(View.GONE);
        fragment.binding.avatarFrame.setVisibility(View.GONE);
        // totalFrame is visible. The calls that follow it are in a different order from the other
        // methods, which changes nothing since each sets only its own view.
        fragment.binding.totalFrame.setVisibility(View.VISIBLE);
        fragment.binding.timeFrame.setVisibility(View.GONE);
        fragment.binding.progressFrame.setVisibility(View.GONE);
        fragment.binding.dateFrame.setVisibility(View.GONE);
        fragment.binding.noteFrame.setVisibility(View.GONE);
        fragment.binding.feeBadge.setVisibility(View.GONE);
        fragment.binding.noteBadge.setVisibility(View.GONE);
        fragment.binding.bottomIcon.setVisibility(View.GONE);
        fragment.binding.discountIcon.setVisibility(View.GONE);
        fragment.binding.tagIcon.setVisibility(View.GONE);
        fragment.binding.totalIcon.setVisibility(View.VISIBLE);
        fragment.binding.dateIcon.setVisibility(View.GONE);
        fragment.binding.timeIcon.setVisibility(View.GONE);
        fragment.binding.progressBadge.setVisibility(View.GONE);
        fragment.binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * Selects the tag Snap, again mixed case and matched exactly by generateQrCode. The selection
     * shows through dateFrame and dateIcon, and generation is passed to generateSnapchatQr.
     */
    private void showSnapchatMode() {
        fragment.defaultType = "Snap";
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
        fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);
        fragment.binding.amountFrame.setVisibility(View.GONE);
        fragment.binding.linkFrame.setVisibility(View.GONE);
        fragment.binding.checkFrame.setVisibility(View.GONE);
        fragment.binding.feeFrame.setVisibility(View.GONE);
        fragment.binding.submitFrame.setVisibility(View.GONE);
        fragment.binding.closeFrame.setVisibility(View.GONE);
        fragment.binding.extraFrame.setVisibility(View.GONE);
        fragment.binding.countryFrame.setVisibility(View.GONE);
        fragment.binding.feeBgFrame.setVisibility(View.GONE);
        fragment.binding.bottomFrame.setVisibility(View.GONE);
        fragment.binding.discountFrame.setVisibility(View.GONE);
        fragment.binding.tagFrame.setVisibility(View.GONE);
        fragment.binding.avatarFrame.setVisibility(View.GONE);
        fragment.binding.totalFrame.setVisibility(View.GONE);
        fragment.binding.timeFrame.setVisibility(View.GONE);
        fragment.binding.progressFrame.setVisibility(View.GONE);
        // dateFrame is the panel for Snap.
        fragment.binding.dateFrame.setVisibility(View.VISIBLE);
        fragment.binding.noteFrame.setVisibility(View.GONE);
        fragment.binding.feeBadge.setVisibility(View.GONE);
        fragment.binding.noteBadge.setVisibility(View.GONE);
        fragment.binding.bottomIcon.setVisibility(View.GONE);
        fragment.binding.discountIcon.setVisibility(View.GONE);
        fragment.binding.tagIcon.setVisibility(View.GONE);
        fragment.binding.totalIcon.setVisibility(View.GONE);
        fragment.binding.dateIcon.setVisibility(View.VISIBLE);
        fragment.binding.timeIcon.setVisibility(View.GONE);
        fragment.binding.progressBadge.setVisibility(View.GONE);
        fragment.binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * Selects FACEBOOK, shown through noteFrame and noteBadge with no card highlighted. Generation
     * is passed to the fragment's generateFacebookQr.
     */
    private void showFacebookMode() {
        fragment.defaultType = "FACEBOOK";
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
        fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);
        fragment.binding.amountFrame.setVisibility(View.GONE);
        fragment.binding.linkFrame.setVisibility(View.GONE);
        fragment.binding.checkFrame.setVisibility(View.GONE);
        fragment.binding.feeFrame.setVisibility(View.GONE);
        fragment.binding.submitFrame.setVisibility(View.GONE);
        fragment.binding.closeFrame.setVisibility(View.GONE);
        fragment.binding.extraFrame.setVisibility(View.GONE);
        fragment.binding.countryFrame.setVisibility(View.GONE);
        fragment.binding.feeBgFrame.setVisibility(View.GONE);
        fragment.binding.bottomFrame.setVisibility(View.GONE);
        fragment.binding.discountFrame.setVisibility(View.GONE);
        fragment.binding.tagFrame.setVisibility(View.GONE);
        fragment.binding.avatarFrame.setVisibility(View.GONE);
        fragment.binding.totalFrame.setVisibility(View.GONE);
        fragment.binding.dateFrame.setVisibility(View.GONE);
        fragment.binding.timeFrame.setVisibility(View.GONE);
        fragment.binding.progressFrame.setVisibility(View.GONE);
        // noteFrame is the panel, and noteBadge two lines down is the second visible view.
        fragment.binding.noteFrame.setVisibility(View.VISIBLE);
        fragment.binding.feeBadge.setVisibility(View.GONE);
        fragment.binding.noteBadge.setVisibility(View.VISIBLE);
        fragment.binding.bottomIcon.setVisibility(View.GONE);
        fragment.binding.discountIcon.setVisibility(View.GONE);
        fragment.binding.tagIcon.setVisibility(View.GONE);
        fragment.binding.totalIcon.setVisibility(View.GONE);
        fragment.binding.dateIcon.setVisibility(View.GONE);
        fragment.binding.timeIcon.setVisibility(View.GONE);
        fragment.binding.progressBadge.setVisibility(View.GONE);
        fragment.binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * Selects the tag Spotify, shown through timeFrame and timeIcon with no card highlighted.
     * Generation is passed to the fragment's generateSpotifyQr.
     */
    private void showSpotifyMode() {
        fragment.defaultType = "Spotify";
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
        fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);
        fragment.binding.amountFrame.setVisibility(View.GONE);
        fragment.binding.linkFrame.setVisibility(View.GONE);
        fragment.binding.checkFrame.setVisibility(View.GONE);
        fragment.binding.feeFrame.setVisibility(View.GONE);
        fragment.binding.submitFrame.setVisibility(View.GONE);
        fragment.binding.closeFrame.setVisibility(View.GONE);
        fragment.binding.extraFrame.setVisibility(View.GONE);
        fragment.binding.countryFrame.setVisibility(View.GONE);
        fragment.binding.feeBgFrame.setVisibility(View.GONE);
        fragment.binding.bottomFrame.setVisibility(View.GONE);
        fragment.binding.discountFrame.setVisibility(View.GONE);
        fragment.binding.tagFrame.setVisibility(View.GONE);
        fragment.binding.avatarFrame.setVisibility(View.GONE);
        fragment.binding.totalFrame.setVisibility(View.GONE);
        fragment.binding.dateFrame.setVisibility(View.GONE);
        fragment.binding.noteFrame.setVisibility(View.GONE);
        fragment.binding.progressFrame.setVisibility(View.GONE);
        // timeFrame is the panel for Spotify.
        fragment.binding.timeFrame.setVisibility(View.VISIBLE);
        fragment.binding.feeBadge.setVisibility(View.GONE);
        fragment.binding.noteBadge.setVisibility(View.GONE);
        fragment.binding.bottomIcon.setVisibility(View.GONE);
        fragment.binding.discountIcon.setVisibility(View.GONE);
        fragment.binding.tagIcon.setVisibility(View.GONE);
        fragment.binding.totalIcon.setVisibility(View.GONE);
        fragment.binding.dateIcon.setVisibility(View.GONE);
        fragment.binding.timeIcon.setVisibility(View.VISIBLE);
        fragment.binding.progressBadge.setVisibility(View.GONE);
        fragment.binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * Selects the tag Pinterest, shown through progressFrame and progressBadge with no card
     * highlighted. Generation is passed to the fragment's generatePinterestQr.
     */
    private void showPinterestMode() {
        fragment.defaultType = "Pinterest";
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.amountCard);
        fragment.binding.countryFlag.setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.blue_theme_color));
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.totalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.cancelCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.cancelIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.cancelLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.feeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.feeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.feeTotalLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.nextCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.nextIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.nextLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.extraCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.extraIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.extraLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkBgCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.noteIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.noteLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.closeCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.closeIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.closeLabel);
        ButtonStyler.tintCard(fragment, R.color.white, fragment.binding.checkCard);
        ButtonStyler.tintIcon(fragment, R.color.blue_theme_color, fragment.binding.checkIcon);
        ButtonStyler.tintLabel(fragment, R.color.black, fragment.binding.checkLabel);
        fragment.binding.amountFrame.setVisibility(View.GONE);
        fragment.binding.linkFrame.setVisibility(View.GONE);
        fragment.binding.checkFrame.setVisibility(View.GONE);
        fragment.binding.feeFrame.setVisibility(View.GONE);
        fragment.binding.submitFrame.setVisibility(View.GONE);
        fragment.binding.closeFrame.setVisibility(View.GONE);
        fragment.binding.extraFrame.setVisibility(View.GONE);
        fragment.binding.countryFrame.setVisibility(View.GONE);
        fragment.binding.feeBgFrame.setVisibility(View.GONE);
        fragment.binding.bottomFrame.setVisibility(View.GONE);
        fragment.binding.discountFrame.setVisibility(View.GONE);
        fragment.binding.tagFrame.setVisibility(View.GONE);
        fragment.binding.avatarFrame.setVisibility(View.GONE);
        fragment.binding.totalFrame.setVisibility(View.GONE);
        fragment.binding.dateFrame.setVisibility(View.GONE);
        fragment.binding.noteFrame.setVisibility(View.GONE);
        fragment.binding.timeFrame.setVisibility(View.GONE);
        // progressFrame is the panel, and progressBadge is its second visible view.
        fragment.binding.progressFrame.setVisibility(View.VISIBLE);
        fragment.binding.feeBadge.setVisibility(View.GONE);
        fragment.binding.noteBadge.setVisibility(View.GONE);
        fragment.binding.bottomIcon.setVisibility(View.GONE);
        fragment.binding.discountIcon.setVisibility(View.GONE);
        fragment.binding.tagIcon.setVisibility(View.GONE);
        fragment.binding.totalIcon.setVisibility(View.GONE);
        fragment.binding.dateIcon.setVisibility(View.GONE);
        fragment.binding.timeIcon.setVisibility(View.GONE);
        fragment.binding.progressBadge.setVisibility(View.VISIBLE);
        fragment.binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * Switches on the fragment's defaultType. For each type handled here it checks the required
     * fields in a fixed order, shows the first failure on that field and stops. On success it
     * builds one content object, stores it in the QrContentStore singleton, starts
     * QrGenerateActivity and empties the fields it read. LINKED, Spotify, TWITTER, Tik, Snap,
     * SKYPE, FACEBOOK and Pinterest go to fragment methods instead, and an unmatched tag does
     * nothing.
     */
    private void generateQrCode() {
        HomeFragment host = fragment;

        // Every branch here sends BARCODE_TYPE as QR_CODE. The format is an enum, and enums are
        // Serializable, so Intent.putExtra stores it through its Serializable overload.
        BarcodeFormat barcodeFormat = BarcodeFormat.QR_CODE;
        // These three locals are declared outside the switch because several cases assign them.
        // Locals declared inside the cases all share the one switch block, which is why each case
        // uses its own names such as phoneWhatsapp, smsVal, url and textVal. Reusing a name in
        // another case would not compile.
        Intent intent;
        QrContentStore store;
        Context host_;
        // Matching is exact and case-sensitive, so each label must equal the string the selection
        // method set, such as Tik and Snap beside the all-caps tags. A String switch on null
        // throws NullPointerException, so defaultType must have been set before mode 19 runs.
        switch (host.defaultType) {
            // LINKED is handed off entirely, and none of the validation, store or intent steps
            // below apply to it.
            case "LINKED":
                host.generateLinkedInQr();
                break;
            case "WHATSAPP":
                // feeNoteInput is registered with the country code picker each time, just before
                // the code and the number are read together on the next line.
                host.binding.codePicker.registerCarrierNumberEditText(host.binding.feeNoteInput);
                // The link is the send form with the picker's code, plus sign included, followed
                // directly by the typed digits. Code +91 and input 12345 give phone=+9112345 after
                // the fixed prefix. The typed text goes in unchanged, so any spaces or dashes stay
                // in the link. The string is built before the empty check.
                String phoneWhatsapp = "whatsapp://send?phone=" + host.binding.codePicker.getSelectedCountryCodeWithPlus() + host.binding.feeNoteInput.getText().toString();
                // Only emptiness is checked; the number's format is not.
                if (host.binding.feeNoteInput.getText().toString().equals("")) {
                    ButtonStyler.showError(host, R.string.Please_enter_Phone, host.binding.feeNoteInput);
                } else {
                    try {
                        // The link is stored as plain text content rather than as URL content.
                        // TYPE is sent as Text, the same tag the TEXT branch uses.
                        TextContent textContent = new TextContent();
                        textContent.text = phoneWhatsapp;

                        // The content travels through the shared store, not the intent. The
                        // store's content field is overwritten just before startActivity, and the
                        // intent carries only the tag extras.
                        store = QrContentStore.getInstance();
                        store.content = textContent;

                        host_ = host.getActivity();
                        intent = new Intent(host_, QrGenerateActivity.class);
                        // Each branch handled here sends the same four keys: FROM_HISTORY false,
                        // the barcode format, TYPE and from set to home. Only TYPE differs from
                        // branch to branch.
                        intent.putExtra("FROM_HISTORY", false);
                        intent.putExtra("BARCODE_TYPE", barcodeFormat);
                        intent.putExtra("TYPE", "Text");
                        intent.putExtra("from", "home");
                        host.startActivity(intent);

                        // The field is cleared only after startActivity returns. startActivity
                        // only requests the launch, and the content already holds its own String
                        // taken from the field, so clearing it does not change what was stored.
                        host.binding.feeNoteInput.setText("");
                    } catch (Exception e) {
                        // Any exception from building the content or launching is printed and
                        // swallowed. Because the clearing line is inside the try, the field then
                        // keeps its text and the tap has no visible result.
                        e.printStackTrace();
                    }
                }
                break;
            // Spotify is handed off to the fragment without any check here.
            case "Spotify":
                host.generateSpotifyQr();
                break;
            // TWITTER is handed off to the fragment without any check here.
            case "TWITTER":
                host.generateTwitterQr();
                break;
            // The phone is checked before the message, so when both are empty only the phone field
            // shows its error. Both must be non-empty to generate.
            case "SMS":
                String smsVal = host.binding.linkTextInput.getText().toString();
                String smsMsg = host.binding.linkInput.getText().toString();

                if (smsVal.equals("")) {
                    ButtonStyler.showError(host, R.string.Please_enter_Phone, host.binding.linkTextInput);
                } else if (smsMsg.equals("")) {
                    ButtonStyler.showError(host, R.string.Please_enter_Message, host.binding.linkInput);
                } else {
                    try {
                        SmsContent smsContent = new SmsContent();
                        // The fields are read again instead of reusing smsVal and smsMsg. They
                        // give the same text, because nothing between the check and this line
                        // changes them.
                        smsContent.phone = host.binding.linkTextInput.getText().toString();
                        smsContent.message = host.binding.linkInput.getText().toString();

                        store = QrContentStore.getInstance();
                        store.content = smsContent;

                        host_ = host.getContext();
                        intent = new Intent(host_, QrGenerateActivity.class);
                        intent.putExtra("FROM_HISTORY", false);
                        intent.putExtra("BARCODE_TYPE", barcodeFormat);
                        intent.putExtra("TYPE", "Sms");
                        intent.putExtra("from", "home");
                        host.startActivity(intent);

                        // Both SMS fields are emptied after launching, inside the try, so a
                        // failure leaves them filled.
                        host.binding.linkTextInput.setText("");
                        host.binding.linkInput.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Tik is handed off to the fragment, matched in the same mixed case that
            // showTikTokMode sets.
            case "Tik":
                host.generateTikTokQr();
                break;
            case "URL":
                String url = (host.binding.feeInput.getText().toString().contains("://") ? "" : "https://") + host.binding.feeInput.getText().toString();

                // The empty check tests the raw field, not url. url is never empty because of the
                // prefix, so testing it would let an empty field through.
                if (host.binding.feeInput.getText().toString().equals("")) {
                    ButtonStyler.showError(host, R.string.PLease_Enter_Url, host.binding.feeInput);
                } else {
                    try {
                        // UrlParser.parse gets the prefixed string. If it throws, the catch below
                        // swallows the exception and feeInput keeps its text.
                        UrlParser barcodeurl = new UrlParser();
                        barcodeurl.parse(url);

                        store = QrContentStore.getInstance();
                        store.content = barcodeurl;

                        host_ = host.getActivity();
                        intent = new Intent(host_, QrGenerateActivity.class);
                        intent.putExtra("FROM_HISTORY", false);
                        intent.putExtra("BARCODE_TYPE", barcodeFormat);
                        intent.putExtra("TYPE", "Url");
                        intent.putExtra("from", "home");
                        host.startActivity(intent);

                        host.binding.feeInput.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // TEXT checks only that cityInput is non-empty. Unlike the other branches handled
            // here, it has no try block, so an exception while building the intent or launching
            // propagates out of onClick.
            case "TEXT":
                String textVal = host.binding.cityInput.getText().toString();

                if (textVal.equals("")) {
                    ButtonStyler.showError(host, R.string.Please_enter_Text, host.binding.cityInput);
                } else {

                    TextContent textContent = new TextContent();
                    textContent.text = textVal;

                    store = QrContentStore.getInstance();
                    store.content = textContent;

                    host_ = host.getContext();
                    intent = new Intent(host_, QrGenerateActivity.class);
                    intent.putExtra("FROM_HISTORY", false);
                    intent.putExtra("BARCODE_TYPE", barcodeFormat);
                    intent.putExtra("TYPE", "Text");
                    intent.putExtra("from", "home");
                    host.startActivity(intent);

                    // cityInput is emptied after the launch, leaving TEXT selected for the next
                    // entry.
                    host.binding.cityInput.setText("");
                }
                break;
            // Snap is handed off to the fragment, matched in the same mixed case that
            // showSnapchatMode sets.
            case "Snap":
                host.generateSnapchatQr();
                break;
            // The network name is checked before the password, and both are required, so an empty
            // password is rejected here.
            case "WIFI":
                String wifiName = host.binding.extraNoteInput.getText().toString();
                String wifiPass = host.binding.extraInput.getText().toString();

                if (wifiName.equals("")) {
                    ButtonStyler.showError(host, R.string.Please_enter_WifiName, host.binding.extraNoteInput);
                } else if (wifiPass.equals("")) {
                    ButtonStyler.showError(host, R.string.Please_enter_WifiPassword, host.binding.extraInput);
                } else {
                    try {
                        WifiContent wifiContent = new WifiContent();
                        wifiContent.ssid = host.binding.extraNoteInput.getText().toString();
                        wifiContent.password = host.binding.extraInput.getText().toString();
                        // Encryption is set to WPA2 whatever network the user has in mind; this
                        // branch offers no way to choose another.
                        wifiContent.encryption = "WPA2";

                        store = QrContentStore.getInstance();
                        store.content = wifiContent;

                        host_ = host.getActivity();
                        intent = new Intent(host_, QrGenerateActivity.class);
                        intent.putExtra("FROM_HISTORY", false);
                        intent.putExtra("BARCODE_TYPE", barcodeFormat);
                        intent.putExtra("TYPE", "Wifi");
                        intent.putExtra("from", "home");
                        host.startActivity(intent);

                        host.binding.extraNoteInput.setText("");
                        host.binding.extraInput.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // The address must be non-empty and contain an @ somewhere. x@y passes, while xy fails
            // with invalid_email, and nothing else, such as a dot after the @, is checked. Subject
            // and body may be empty.
            case "EMAIL":
                if (host.binding.stateInput.getText().toString().equals("")) {
                    ButtonStyler.showError(host, R.string.Please_enter_Email, host.binding.stateInput);
                } else if (!host.binding.stateInput.getText().toString().contains("@")) {
                    ButtonStyler.showError(host, R.string.invalid_email, host.binding.stateInput);
                } else {
                    try {
                        EmailContent emailContent = new EmailContent();
                        emailContent.address = host.binding.stateInput.getText().toString();
                        // The body comes from countryInput and the subject from zipInput. All
                        // three fields are emptied together after the launch.
                        emailContent.body = host.binding.countryInput.getText().toString();
                        emailContent.subject = host.binding.zipInput.getText().toString();
                        store = QrContentStore.getInstance();
                        store.content = emailContent;

                        host_ = host.getContext();
                        intent = new Intent(host_, QrGenerateActivity.class);
                        intent.putExtra("FROM_HISTORY", false);
                        intent.putExtra("BARCODE_TYPE", barcodeFormat);
                        intent.putExtra("TYPE", "Email");
                        intent.putExtra("from", "home");
                        host.startActivity(intent);

                        host.binding.stateInput.setText("");
                        host.binding.countryInput.setText("");
                        host.binding.zipInput.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "EVENT":
                // passwordInput is the title and confirmInput the summary. The start date and time
                // come from startDateInput and startTimeInput, the end from endDateInput and
                // endTimeInput.
                String title = host.binding.passwordInput.getText().toString();
                String summary = host.binding.confirmInput.getText().toString();
                String startDate = host.binding.startDateInput.getText().toString();
                String startTime = host.binding.startTimeInput.getText().toString();
                // The start date and time are joined with five spaces here, and the end pair with
                // six below. Each SimpleDateFormat pattern further down has the same run of spaces
                // as the string it parses, so a join and its pattern must change together.
                String start = startDate + "     " + startTime;
                String endDate = host.binding.endDateInput.getText().toString();
                String endTime = host.binding.endTimeInput.getText().toString();
                String end = endDate + "      " + endTime;

                // Only the title and summary are required. The date and time labels are not
                // checked, so they may still hold their placeholder strings when this runs.
                if (host.binding.passwordInput.getText().toString().equals("")) {
                    ButtonStyler.showError(host, R.string.Please_enter_Name, host.binding.passwordInput);
                } else if (host.binding.confirmInput.getText().toString().equals("")) {
                    ButtonStyler.showError(host, R.string.Please_enter_Subject, host.binding.confirmInput);
                } else {
                    try {
                        EventContent eventContent = new EventContent();
                        eventContent.title = title;
                        // start is first set to the raw joined text and is replaced only if
                        // parsing succeeds. On a ParseException, for instance while the labels
                        // still show placeholders, the content keeps that raw text.
                        eventContent.start = start;
                        try {
                            // The input pattern accepts one or more digits for month, day, hour
                            // and minute, and the output pattern pads each to two. Day 7 of month
                            // 3 at 9:5 becomes the year followed by 0307T090500. Both formats use
                            // the default time zone, so the wall-clock time passes through
                            // unchanged. Parsing is lenient by default, so minute 75 rolls into
                            // the next hour rather than failing.
                            Date date = new SimpleDateFormat("yyyy-M-d     H:m").parse(start);
                            eventContent.start = new SimpleDateFormat("yyyyMMdd'T'HHmmss").format(date);
                        } catch (ParseException e) {
                            // A failed parse is only printed, and generation goes on with whatever
                            // value start already holds.
                            e.printStackTrace();
                        }
                        eventContent.end = end;
                        try {
                            // The end time is converted the same way with its six-space pattern. A
                            // failure again leaves the raw joined text in place.
                            Date date = new SimpleDateFormat("yyyy-M-d      H:m").parse(end);
                            eventContent.end = new SimpleDateFormat("yyyyMMdd'T'HHmmss").format(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        eventContent.summary = summary;
                        // The event is wrapped before storing, so the store holds the wrapper, not
                        // the EventContent itself.
                        EventContentWrapper wrapper = new EventContentWrapper(eventContent);

                        store = QrContentStore.getInstance();
                        store.content = wrapper;

                        host_ = host.getContext();
                        intent = new Intent(host_, QrGenerateActivity.class);
                        intent.putExtra("FROM_HISTORY", false);
                        intent.putExtra("BARCODE_TYPE", barcodeFormat);
                        intent.putExtra("TYPE", "Event");
                        intent.putExtra("from", "home");
                        host.startActivity(intent);

                        // After launching, the title and summary are emptied and the four labels
                        // go back to their placeholders, matching what clearInputs does for these
                        // fields.
                        host.binding.passwordInput.setText("");
                        host.binding.confirmInput.setText("");
                        // requireActivity is used for this label and requireContext for the other
                        // three. Both throw IllegalStateException when the fragment is detached,
                        // rather than returning null.
                        host.binding.startDateInput.setText(host.requireActivity().getResources().getString(R.string.select_date));
                        host.binding.startTimeInput.setText(host.requireContext().getResources().getString(R.string.select_time));
                        host.binding.endDateInput.setText(host.requireContext().getResources().getString(R.string.select_date));
                        host.binding.endTimeInput.setText(host.requireContext().getResources().getString(R.string.select_time));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // The name must be one or more word characters or dots, and in Java \w means ASCII
            // letters, digits and underscore. a.b_1 passes, while a b or @name fails.
            case "INSTA":
                // valid is computed before the empty check. An empty name fails both tests, but
                // the empty check comes first, so the username error is the one shown.
                boolean valid = host.binding.bottomInput.getText().toString().matches("[\\w.]+");
                // The URL is a fixed profile host prefix, then the name, then a fixed query
                // suffix, joined unchanged.
                String url_Insta = "https://instagram.com/" + host.binding.bottomInput.getText().toString() + "?igshid=ymmymta2m2y=";

                if (host.binding.bottomInput.getText().toString().equals("")) {
                    ButtonStyler.showError(host, R.string.PLease_Enter_Username, host.binding.bottomInput);
                } else if (!valid) {
                    ButtonStyler.showError(host, R.string.insta_valid, host.binding.bottomInput);
                } else {
                    try {
                        UrlParser urlInsta = new UrlParser();
                        urlInsta.parse(url_Insta);

                        store = QrContentStore.getInstance();
                        store.content = urlInsta;

                        host_ = host.getActivity();
                        intent = new Intent(host_, QrGenerateActivity.class);
                        intent.putExtra("FROM_HISTORY", false);
                        intent.putExtra("BARCODE_TYPE", barcodeFormat);
                        // TYPE is Url, the same tag as the URL branch, so by tag this content
                        // cannot be told apart from a typed link.
                        intent.putExtra("TYPE", "Url");
                        intent.putExtra("from", "home");
                        host.startActivity(intent);

                        host.binding.bottomInput.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // noteInput is required, and its text becomes the number with no format check.
            case "PHONE":
                String phoneVal = host.binding.noteInput.getText().toString();

                if (phoneVal.equals("")) {
                    ButtonStyler.showError(host, R.string.Please_enter_Phone, host.binding.noteInput);
                } else {
                    try {
                        PhoneContent phoneContent = new PhoneContent();
                        phoneContent.number = phoneVal;

                        store = QrContentStore.getInstance();
                        store.content = phoneContent;

                        host_ = host.getContext();
                        intent = new Intent(host_, QrGenerateActivity.class);
                        intent.putExtra("FROM_HISTORY", false);
                        intent.putExtra("BARCODE_TYPE", barcodeFormat);
                        intent.putExtra("TYPE", "Phone");
                        intent.putExtra("from", "home");
                        host.startActivity(intent);

                        host.binding.noteInput.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // SKYPE is handed off to the fragment without any check here.
            case "SKYPE":
                host.generateSkypeQr();
                break;
            // FACEBOOK is handed off to the fragment without any check here.
            case "FACEBOOK":
                host.generateFacebookQr();
                break;
            // The address field is stored as the contact's note.
            case "CONTACT":
                // The name, phone and email are read for the checks below. The address is read
                // only when the content is filled.
                String nameVal = host.binding.contactNameInput.getText().toString();
                String telVal = host.binding.contactPhoneInput.getText().toString();
                String emailVal = host.binding.contactEmailInput.getText().toString();

                // Name errors go through ButtonStyler.showError. The phone and email errors below
                // skip ButtonStyler and call setError on the field directly.
                if (nameVal.equals("")) {
                    ButtonStyler.showError(host, R.string.Please_enter_Name, host.binding.contactNameInput);
                } else if (telVal.equals("")) {
                    host.binding.contactPhoneInput.setError(host.requireContext().getResources().getString(R.string.Please_enter_Phone));
                } else if (!emailVal.isEmpty() && !emailVal.contains("@")) {
                    host.binding.contactEmailInput.setError(host.requireContext().getResources().getString(R.string.invalid_email));
                } else {
                    try {
                        ContactContent contactContent = new ContactContent();
                        contactContent.name = host.binding.contactNameInput.getText().toString();
                        contactContent.phone = host.binding.contactPhoneInput.getText().toString();
                        contactContent.note = host.binding.contactAddressInput.getText().toString();
                        contactContent.email = host.binding.contactEmailInput.getText().toString();

                        store = QrContentStore.getInstance();
                        store.content = contactContent;

                        host_ = host.getContext();
                        intent = new Intent(host_, QrGenerateActivity.class);
                        // The extras are the same as in the other branches handled here. Only
                        // their order in the source differs, and Intent extras are looked up by
                        // key, so order has no effect.
                        intent.putExtra("TYPE", "Contact");
                        intent.putExtra("FROM_HISTORY", false);
                        intent.putExtra("BARCODE_TYPE", barcodeFormat);
                        intent.putExtra("from", "home");
                        host.startActivity(intent);

                        host.binding.contactNameInput.setText("");
                        host.binding.contactPhoneInput.setText("");
                        host.binding.contactAddressInput.setText("");
                        host.binding.contactEmailInput.setText("");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Pinterest is handed off to the fragment without any check here.
            case "Pinterest":
                host.generatePinterestQr();
                break;
            // A tag that matches no label, such as one set by a selection method whose case label
            // is spelled differently, is silently ignored.
            default:
                break;
        }
    }

    /**
     * Mode 22's chip. extraRow becomes the selected chip and the other three are reset. feeLabel's
     * text is then appended to feeInput, and the cursor moves to the end.
     */
    private void appendFirstTemplate() {
        ButtonStyler.tintChip(fragment, R.color.blue_theme_color, fragment.binding.extraRow);
        ButtonStyler.tintChipText(fragment, R.color.white, fragment.binding.feeLabel);
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.bottomRow);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.shippingLabel);
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.formLayout);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.discountLabel);
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.suffixRow);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.suffixLabel);
        // pendingText keeps the last appended label after the call; this listener writes it but
        // never reads it back.
        fragment.pendingText = fragment.binding.feeLabel.getText().toString();
        if (fragment.binding.feeInput.getText().toString().isEmpty()) {
            fragment.binding.feeInput.setText(fragment.pendingText);
            fragment.binding.feeInput.setSelection(fragment.binding.feeInput.getText().length());
        } else {
            fragment.binding.feeInput.setText(fragment.binding.feeInput.getText().toString() + fragment.pendingText);
            fragment.binding.feeInput.setSelection(fragment.binding.feeInput.getText().length());
        }
    }

    /**
     * Mode 23's chip. formLayout becomes the selected chip, and discountLabel's text is appended
     * to feeInput.
     */
    private void appendSecondTemplate() {
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.extraRow);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.feeLabel);
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.bottomRow);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.shippingLabel);
        ButtonStyler.tintChip(fragment, R.color.blue_theme_color, fragment.binding.formLayout);
        ButtonStyler.tintChipText(fragment, R.color.white, fragment.binding.discountLabel);
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.suffixRow);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.suffixLabel);
        fragment.pendingText = fragment.binding.discountLabel.getText().toString();
        if (fragment.binding.feeInput.getText().toString().isEmpty()) {
            fragment.binding.feeInput.setText(fragment.pendingText);
            fragment.binding.feeInput.setSelection(fragment.binding.feeInput.getText().length());
        } else {
            fragment.binding.feeInput.setText(fragment.binding.feeInput.getText().toString() + fragment.pendingText);
            fragment.binding.feeInput.setSelection(fragment.binding.feeInput.getText().length());
        }
    }

    /**
     * Mode 24's chip. suffixRow becomes the selected chip, and suffixLabel's text is appended to
     * feeInput.
     */
    private void appendThirdTemplate() {
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.extraRow);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.feeLabel);
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.bottomRow);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.shippingLabel);
        ButtonStyler.tintChip(fragment, R.color.background, fragment.binding.formLayout);
        ButtonStyler.tintChipText(fragment, R.color.black, fragment.binding.discountLabel);
        ButtonStyler.tintChip(fragment, R.color.blue_theme_color, fragment.binding.suffixRow);
        ButtonStyler.tintChipText(fragment, R.color.white, fragment.binding.suffixLabel);
        fragment.pendingText = fragment.binding.suffixLabel.getText().toString();
        if (fragment.binding.feeInput.getText().toString().isEmpty()) {
            fragment.binding.feeInput.setText(fragment.pendingText);
            fragment.binding.feeInput.setSelection(fragment.binding.feeInput.getText().length());
        } else {
            fragment.binding.feeInput.setText(fragment.binding.feeInput.getText().toString() + fragment.pendingText);
            fragment.binding.feeInput.setSelection(fragment.binding.feeInput.getText().length());
        }
    }

    /**
     * Mode 26's picker. It is identical to mode 0 except that TimeSetListener is given 1.
     */
    private void showTimePicker() {
        TimeSetListener listener = new TimeSetListener(fragment, 1);
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog dialog = new TimePickerDialog(fragment.getActivity(), R.style.DialogTheme, listener, hour, minute, false);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(fragment.getResources().getColor(R.color.blue_theme_color));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(fragment.getResources().getColor(R.color.blue_theme_color));
    }

    /**
     * Mode 27's picker. It is identical to mode 25 except that DateSetListener is given 0.
     */
    private void showDatePicker() {
        DateSetListener listener = new DateSetListener(fragment, 0);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(fragment.getActivity(), R.style.DialogTheme, listener, year, month, day);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(fragment.getResources().getColor(R.color.blue_theme_color));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(fragment.getResources().getColor(R.color.blue_theme_color));
    }

    /**
     * Moves from the first-run home views to the create view. The hint layout and home group are
     * hidden, and the create and bottom navigation groups are shown. resetViewState hides those
     * two groups again but does not bring back the hint layout or the home group.
     */
    private void showInputPanel() {
        fragment.binding.homeHintLayout.setVisibility(View.GONE);
        fragment.firstTimeHomeGroup.setVisibility(View.GONE);
        fragment.firstTimeCreateGroup.setVisibility(View.VISIBLE);
        fragment.bottomNavGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the create group and the bottom navigation group. It then re-enables the eight type
     * cards, cityInput and the generate button, whatever their earlier state.
     */
    private void resetViewState() {
        fragment.firstTimeCreateGroup.setVisibility(View.GONE);
        fragment.bottomNavGroup.setVisibility(View.GONE);
        fragment.binding.amountCard.setEnabled(true);
        fragment.binding.cancelCard.setEnabled(true);
        fragment.binding.feeCard.setEnabled(true);
        fragment.binding.nextCard.setEnabled(true);
        fragment.binding.extraCard.setEnabled(true);
        fragment.binding.checkBgCard.setEnabled(true);
        fragment.binding.closeCard.setEnabled(true);
        fragment.binding.checkCard.setEnabled(true);
        fragment.binding.cityInput.setEnabled(true);
        fragment.binding.generateButton.setEnabled(true);
        // Passing null removes whatever touch listener was set on the scroll view, so the scroll
        // view handles touches on its own again.
        fragment.binding.scrollView.setOnTouchListener(null);
        // SDK_INT above 32 means API 33 or later, the first level where POST_NOTIFICATIONS is a
        // runtime permission. On older versions the request is skipped entirely.
        if (Build.VERSION.SDK_INT > 32) {
            // The request is made only while the permission is not yet granted. The fragment's
            // permissionRequestCode comes back with the result in the fragment's permission
            // callback, which is how the result is matched to this request.
            if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, fragment.permissionRequestCode);
            }
        }
    }
}
