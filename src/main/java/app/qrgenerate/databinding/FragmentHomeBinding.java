/*
 * Gives one set of home screen views two kinds of names. The constructor takes each view as a
 * positional argument and stores it in a field named by type and running number. It then copies
 * the same references into descriptive alias fields, and chained assignment gives a few views two
 * alias names. Nothing here looks up, inflates or checks a view, so the object is only as correct
 * as the argument order its caller passes.
 */
package app.qrgenerate.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.hbb20.CountryCodePicker;

/**
 * Holds one reference per view of fragment_home. Every field is final and set once in the
 * constructor, with no null checks.
 */
public final class FragmentHomeBinding {
    /**
     * The positional fields follow the constructor's parameter order one to one. The number in
     * each name counts only views of that type, in the order they appear, so editText5 and
     * cardView3 say nothing about each other's position.
     */
    public final RelativeLayout rootLayout;
    public final FrameLayout frameLayout1;
    public final ImageView imageView1;
    public final EditText editText1;
    /**
     * The only field of the library type CountryCodePicker; the alias block also exposes it as
     * codePicker.
     */
    public final CountryCodePicker countryCodePicker;
    public final EditText editText2;
    public final RelativeLayout relativeLayout1;
    public final EditText editText3;
    public final LinearLayout linearLayout1;
    public final CardView cardView1;
    public final FrameLayout frameLayout2;
    public final CardView cardView2;
    public final ImageView imageView2;
    public final TextView textView1;
    public final EditText editText4;
    public final RelativeLayout relativeLayout2;
    /**
     * The one positional field without a number, since it is the only ScrollView. The constructor
     * also stores it under both scrollView and contentLayout.
     */
    public final ScrollView contentScroll;
    public final EditText editText5;
    public final EditText editText6;
    public final CardView cardView3;
    public final ImageView imageView3;
    public final TextView textView2;
    public final EditText editText7;
    public final EditText editText8;
    public final TextView textView3;
    public final TextView textView4;
    public final ImageView imageView4;
    public final FrameLayout frameLayout3;
    public final CardView cardView4;
    public final TextView textView5;
    public final EditText editText9;
    public final EditText editText10;
    public final FrameLayout frameLayout4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final EditText editText11;
    public final RelativeLayout relativeLayout3;
    public final LinearLayout linearLayout2;
    public final CardView cardView5;
    public final LinearLayout linearLayout3;
    public final CardView cardView6;
    public final FrameLayout frameLayout5;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final EditText editText12;
    public final FrameLayout frameLayout6;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final EditText editText13;
    public final ImageView imageView11;
    public final TextView textView6;
    public final CardView cardView7;
    public final FrameLayout frameLayout7;
    public final CardView cardView8;
    public final EditText editText14;
    public final ImageView imageView12;
    public final TextView textView7;
    public final FrameLayout frameLayout8;
    public final ImageView imageView13;
    public final ImageView imageView14;
    public final EditText editText15;
    public final RelativeLayout relativeLayout4;
    public final FrameLayout frameLayout9;
    public final ImageView imageView15;
    public final ImageView imageView16;
    public final EditText editText16;
    public final FrameLayout frameLayout10;
    public final EditText editText17;
    public final EditText editText18;
    public final FrameLayout frameLayout11;
    public final ImageView imageView17;
    public final ImageView imageView18;
    public final EditText editText19;
    public final FrameLayout frameLayout12;
    public final EditText editText20;
    public final ImageView imageView19;
    public final ImageView imageView20;
    public final EditText editText21;
    public final TextView textView8;
    public final TextView textView9;
    public final FrameLayout frameLayout13;
    public final CardView cardView9;
    public final TextView textView10;
    public final FrameLayout frameLayout14;
    public final ImageView imageView21;
    public final ImageView imageView22;
    public final EditText editText22;
    public final FrameLayout frameLayout15;
    public final ImageView imageView23;
    public final ImageView imageView24;
    public final EditText editText23;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final FrameLayout frameLayout16;
    public final EditText editText24;
    public final TextView textView15;
    public final ImageView imageView25;
    public final CardView cardView10;
    public final FrameLayout frameLayout17;
    public final ImageView imageView26;
    public final ImageView imageView27;
    public final EditText editText25;
    public final FrameLayout frameLayout18;
    public final CardView cardView11;
    public final ImageView imageView28;
    public final EditText editText26;
    public final EditText editText27;
    public final TextView textView16;
    public final LinearLayout linearLayout4;
    /**
     * cardView12 is the last constructor parameter; its only alias is extraBgCard.
     */
    public final CardView cardView12;

    // The names the home screen's code reads these views by (several names for one view where
    // its files differ); each is set to the positional field of the same view in the constructor.
    public final RelativeLayout root, clearButton, footerLayout, generateButton, homeHintLayout,
            createHintLayout;
    /**
     * feeFrame and feeBgFrame are separate views (frameLayout16 and frameLayout17), as are
     * totalFrame and amountFrame.
     */
    public final FrameLayout countryFrame, submitFrame, closeFrame, noteFrame, bottomFrame,
            avatarFrame, checkFrame, progressFrame, tagFrame, linkFrame, dateFrame, timeFrame,
            amountFrame, totalFrame, discountFrame, feeFrame, feeBgFrame, extraFrame;
    /**
     * feeRow is an ImageView (imageView8), not a layout, so code reading it by that name gets only
     * ImageView methods.
     */
    public final ImageView countryFlag, cancelIcon, nextIcon, closeIcon, progressIcon, noteBadge,
            bottomIcon, feeRow, avatarImage, avatarBadge, checkIcon, noteIcon, progressBadge,
            noteMark, tagIcon, tagBadge, dateIcon, dateBadge, timeIcon, timeBadge, totalIcon,
            totalBadge, discountIcon, discountBadge, feeIcon, feeBadge, feeMark, extraIcon;
    /**
     * firstOption is not a separate view: it holds the same EditText as cityInput (editText5).
     */
    public final EditText contactAddressInput, contactEmailInput, contactNameInput,
            contactPhoneInput, cityInput, firstOption, countryInput, stateInput, zipInput,
            passwordInput, confirmInput, pinInput, bottomInput,
            avatarInput, noteInput, tagInput, tagNameInput, linkInput, linkTextInput, dateInput,
            timeInput, durationInput, totalInput, discountInput, feeInput, feeNoteInput, extraInput,
            extraNoteInput;
    /**
     * codePicker and countryCodePicker hold the same picker, so a listener or country set through
     * either name affects one view.
     */
    public final CountryCodePicker codePicker;
    /**
     * These map in order: suffixRow is linearLayout1, bottomRow linearLayout2, extraRow
     * linearLayout3 and formLayout linearLayout4.
     */
    public final LinearLayout suffixRow, bottomRow, extraRow, formLayout;
    /**
     * Each name ending in Option is a second name for a card that has another name here. Its
     * ordinal does not follow the card numbers: secondOption is cardView9, thirdOption cardView2,
     * fourthOption cardView10, fifthOption cardView3, sixthOption cardView11, seventhOption
     * cardView8, eighthOption cardView4 and ninthOption cardView7.
     */
    public final CardView submitCard, cancelCard, thirdOption, nextCard, fifthOption, closeCard,
            eighthOption, buttonCard, bottomCard, checkCard, ninthOption, checkBgCard,
            seventhOption, amountCard, secondOption, feeCard, fourthOption, extraCard, sixthOption,
            extraBgCard;
    /**
     * endDateInput, endTimeInput, startDateInput and startTimeInput are TextViews (textView3,
     * textView4, textView8, textView9), not EditTexts. Their getText returns a CharSequence rather
     * than an Editable.
     */
    public final TextView cancelLabel, nextLabel, endDateInput, endTimeInput, closeLabel,
            checkLabel, noteLabel, startDateInput, startTimeInput, totalLabel, suffixLabel,
            shippingLabel, feeLabel, discountLabel, feeTotalLabel, extraLabel;
    /**
     * Both names refer to the single ScrollView passed as contentScroll.
     */
    public final ScrollView scrollView, contentLayout;

    /**
     * Arguments are positional and stored as given, in declaration order. Many neighbours share a
     * type (for example editText17 and editText18, or textView11 to textView14). Swapping two of
     * them still compiles but binds the wrong view, so any edit here must match the callers'
     * argument order exactly.
     */
    public FragmentHomeBinding(RelativeLayout rootLayout, FrameLayout frameLayout1, ImageView imageView1, EditText editText1, CountryCodePicker countryCodePicker, EditText editText2, RelativeLayout relativeLayout1, EditText editText3, LinearLayout linearLayout1, CardView cardView1, FrameLayout frameLayout2, CardView cardView2, ImageView imageView2, TextView textView1, EditText editText4, RelativeLayout relativeLayout2, ScrollView contentScroll, EditText editText5, EditText editText6, CardView cardView3, ImageView imageView3, TextView textView2, EditText editText7, EditText editText8, TextView textView3, TextView textView4, ImageView imageView4, FrameLayout frameLayout3, CardView cardView4, TextView textView5, EditText editText9, EditText editText10, FrameLayout frameLayout4, ImageView imageView5, ImageView imageView6, EditText editText11, RelativeLayout relativeLayout3, LinearLayout linearLayout2, CardView cardView5, LinearLayout linearLayout3, CardView cardView6, FrameLayout frameLayout5, ImageView imageView7, ImageView imageView8, EditText editText12, FrameLayout frameLayout6, ImageView imageView9, ImageView imageView10, EditText editText13, ImageView imageView11, TextView textView6, CardView cardView7, FrameLayout frameLayout7, CardView cardView8, EditText editText14, ImageView imageView12, TextView textView7, FrameLayout frameLayout8, ImageView imageView13, ImageView imageView14, EditText editText15, RelativeLayout relativeLayout4, FrameLayout frameLayout9, ImageView imageView15, ImageView imageView16, EditText editText16, FrameLayout frameLayout10, EditText editText17, EditText editText18, FrameLayout frameLayout11, ImageView imageView17, ImageView imageView18, EditText editText19, FrameLayout frameLayout12, EditText editText20, ImageView imageView19, ImageView imageView20, EditText editText21, TextView textView8, TextView textView9, FrameLayout frameLayout13, CardView cardView9, TextView textView10, FrameLayout frameLayout14, ImageView imageView21, ImageView imageView22, EditText editText22, FrameLayout frameLayout15, ImageView imageView23, ImageView imageView24, EditText editText23, TextView textView11, TextView textView12, TextView textView13, TextView textView14, FrameLayout frameLayout16, EditText editText24, TextView textView15, ImageView imageView25, CardView cardView10, FrameLayout frameLayout17, ImageView imageView26, ImageView imageView27, EditText editText25, FrameLayout frameLayout18, CardView cardView11, ImageView imageView28, EditText editText26, EditText editText27, TextView textView16, LinearLayout linearLayout4, CardView cardView12) {
        // rootLayout is the first argument. contentScroll is the only ScrollView argument.
        this.rootLayout = rootLayout;
        // Each numbered assignment copies a parameter into the field of the same name. Because the
        // fields are final, Java rejects a constructor that leaves one unassigned or assigns it
        // twice. Adding a view therefore needs a field, a parameter and an assignment, plus any
        // alias, together.
        this.frameLayout1 = frameLayout1;
        this.imageView1 = imageView1;
        this.editText1 = editText1;
        this.countryCodePicker = countryCodePicker;
        this.editText2 = editText2;
        this.relativeLayout1 = relativeLayout1;
        this.editText3 = editText3;
        this.linearLayout1 = linearLayout1;
        this.cardView1 = cardView1;
        this.frameLayout2 = frameLayout2;
        this.cardView2 = cardView2;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.editText4 = editText4;
        this.relativeLayout2 = relativeLayout2;
        this.contentScroll = contentScroll;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.cardView3 = cardView3;
        this.imageView3 = imageView3;
        this.textView2 = textView2;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.imageView4 = imageView4;
        this.frameLayout3 = frameLayout3;
        this.cardView4 = cardView4;
        this.textView5 = textView5;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.frameLayout4 = frameLayout4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.editText11 = editText11;
        this.relativeLayout3 = relativeLayout3;
        this.linearLayout2 = linearLayout2;
        this.cardView5 = cardView5;
        this.linearLayout3 = linearLayout3;
        this.cardView6 = cardView6;
        this.frameLayout5 = frameLayout5;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.editText12 = editText12;
        this.frameLayout6 = frameLayout6;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.editText13 = editText13;
        this.imageView11 = imageView11;
        this.textView6 = textView6;
        this.cardView7 = cardView7;
        this.frameLayout7 = frameLayout7;
        this.cardView8 = cardView8;
        this.editText14 = editText14;
        this.imageView12 = imageView12;
        this.textView7 = textView7;
        this.frameLayout8 = frameLayout8;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.editText15 = editText15;
        this.relativeLayout4 = relativeLayout4;
        this.frameLayout9 = frameLayout9;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.editText16 = editText16;
        this.frameLayout10 = frameLayout10;
        // Two adjacent EditText parameters; the alias block names them linkInput and linkTextInput
        // in this order, so swapping them at the call site silently swaps those names.
        this.editText17 = editText17;
        this.editText18 = editText18;
        this.frameLayout11 = frameLayout11;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.editText19 = editText19;
        this.frameLayout12 = frameLayout12;
        this.editText20 = editText20;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.editText21 = editText21;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.frameLayout13 = frameLayout13;
        this.cardView9 = cardView9;
        this.textView10 = textView10;
        this.frameLayout14 = frameLayout14;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.editText22 = editText22;
        this.frameLayout15 = frameLayout15;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.editText23 = editText23;
        // These four adjacent TextViews become suffixLabel, shippingLabel, feeLabel and
        // discountLabel in that order.
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.frameLayout16 = frameLayout16;
        this.editText24 = editText24;
        this.textView15 = textView15;
        this.imageView25 = imageView25;
        this.cardView10 = cardView10;
        this.frameLayout17 = frameLayout17;
        this.imageView26 = imageView26;
        this.imageView27 = imageView27;
        this.editText25 = editText25;
        this.frameLayout18 = frameLayout18;
        this.cardView11 = cardView11;
        this.imageView28 = imageView28;
        this.editText26 = editText26;
        this.editText27 = editText27;
        this.textView16 = textView16;
        this.linearLayout4 = linearLayout4;
        // Last positional assignment; every numbered field is set before any alias is.
        this.cardView12 = cardView12;
        // The alias block reads the parameters, not the fields, though both hold the same
        // reference at this point. No alias depends on another except within a chained assignment,
        // so these lines could be reordered without changing the result.
        root = rootLayout;
        countryFrame = frameLayout1;
        countryFlag = imageView1;
        contactAddressInput = editText1;
        codePicker = countryCodePicker;
        contactEmailInput = editText2;
        clearButton = relativeLayout1;
        contactNameInput = editText3;
        suffixRow = linearLayout1;
        submitCard = cardView1;
        submitFrame = frameLayout2;
        // A chained assignment evaluates right to left, so cancelCard and thirdOption both end up
        // holding cardView2. A visibility or click listener set through either name acts on the
        // same card.
        cancelCard = thirdOption = cardView2;
        cancelIcon = imageView2;
        cancelLabel = textView1;
        contactPhoneInput = editText4;
        // footerLayout and generateButton are one RelativeLayout (relativeLayout2), so hiding the
        // footer by one name also hides it under the other.
        footerLayout = generateButton = relativeLayout2;
        scrollView = contentLayout = contentScroll;
        // cityInput and firstOption share editText5, so text read through either name is the same.
        cityInput = firstOption = editText5;
        countryInput = editText6;
        nextCard = fifthOption = cardView3;
        nextIcon = imageView3;
        nextLabel = textView2;
        stateInput = editText7;
        zipInput = editText8;
        // endDateInput and endTimeInput receive TextViews (textView3 and textView4), which callers
        // must pass in exactly this position.
        endDateInput = textView3;
        endTimeInput = textView4;
        closeIcon = imageView4;
        closeFrame = frameLayout3;
        closeCard = eighthOption = cardView4;
        closeLabel = textView5;
        passwordInput = editText9;
        confirmInput = editText10;
        noteFrame = frameLayout4;
        progressIcon = imageView5;
        noteBadge = imageView6;
        pinInput = editText11;
        homeHintLayout = relativeLayout3;
        bottomRow = linearLayout2;
        buttonCard = cardView5;
        extraRow = linearLayout3;
        bottomCard = cardView6;
        bottomFrame = frameLayout5;
        bottomIcon = imageView7;
        // feeRow receives imageView8, the ImageView that sits between bottomIcon (imageView7) and
        // bottomInput (editText12) in the parameter list.
        feeRow = imageView8;
        bottomInput = editText12;
        avatarFrame = frameLayout6;
        avatarImage = imageView9;
        avatarBadge = imageView10;
        avatarInput = editText13;
        checkIcon = imageView11;
        checkLabel = textView6;
        checkCard = ninthOption = cardView7;
        checkFrame = frameLayout7;
        // checkCard with ninthOption is cardView7, and checkBgCard with seventhOption is
        // cardView8. The two check cards are distinct views.
        checkBgCard = seventhOption = cardView8;
        noteInput = editText14;
        noteIcon = imageView12;
        noteLabel = textView7;
        progressFrame = frameLayout8;
        progressBadge = imageView13;
        noteMark = imageView14;
        tagInput = editText15;
        createHintLayout = relativeLayout4;
        tagFrame = frameLayout9;
        tagIcon = imageView15;
        tagBadge = imageView16;
        tagNameInput = editText16;
        linkFrame = frameLayout10;
        linkInput = editText17;
        linkTextInput = editText18;
        dateFrame = frameLayout11;
        dateIcon = imageView17;
        dateBadge = imageView18;
        dateInput = editText19;
        // In the time group the EditText parameter (editText20) comes before the two ImageViews.
        // In the avatar, tag and date groups the two images come first, so callers must keep this
        // group's order when editing.
        timeFrame = frameLayout12;
        timeInput = editText20;
        timeIcon = imageView19;
        timeBadge = imageView20;
        durationInput = editText21;
        // startDateInput and startTimeInput are TextViews (textView8 and textView9), matching the
        // types of the end date and time names.
        startDateInput = textView8;
        startTimeInput = textView9;
        amountFrame = frameLayout13;
        amountCard = secondOption = cardView9;
        totalLabel = textView10;
        totalFrame = frameLayout14;
        totalIcon = imageView21;
        totalBadge = imageView22;
        totalInput = editText22;
        discountFrame = frameLayout15;
        discountIcon = imageView23;
        discountBadge = imageView24;
        discountInput = editText23;
        // suffixLabel through discountLabel take textView11 to textView14 in sequence; this is the
        // stretch the constructor comment warns about.
        suffixLabel = textView11;
        shippingLabel = textView12;
        feeLabel = textView13;
        discountLabel = textView14;
        feeFrame = frameLayout16;
        feeInput = editText24;
        feeTotalLabel = textView15;
        feeIcon = imageView25;
        // feeCard and fourthOption share cardView10; it is a different card from the amountCard
        // and secondOption pair (cardView9).
        feeCard = fourthOption = cardView10;
        feeBgFrame = frameLayout17;
        feeBadge = imageView26;
        feeMark = imageView27;
        feeNoteInput = editText25;
        extraFrame = frameLayout18;
        // extraCard and sixthOption share cardView11, while extraBgCard below is the separate
        // cardView12.
        extraCard = sixthOption = cardView11;
        extraIcon = imageView28;
        extraInput = editText26;
        extraNoteInput = editText27;
        extraLabel = textView16;
        formLayout = linearLayout4;
        // extraBgCard takes the last argument, cardView12, and has no second name, unlike most
        // other cards.
        extraBgCard = cardView12;
    }
}
