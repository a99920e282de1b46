/*
 * Routes clicks on the QR editor screen to numbered actions: each listener instance stores one
 * action code and the QrGenerateActivity it edits, and onClick switches on that code, with cases 0
 * to 28 plus a default that resets state and closes the screen. Most panels follow an open,
 * cancel, confirm cycle: opening fills a list and swaps the main menu for the panel; cancelling
 * puts activity.baseBitmap back into the QR view; confirming draws a new image into the view and
 * captures its drawing cache as the new baseBitmap, which later edits and the save action (28)
 * start from. Font actions record activity.regularTypeface, text confirm (2) copies it into
 * customTypeface, and text cancel (1) restores the last confirmed caption, colour and typeface.
 * State is shared through fields on the activity and static fields on QrGenerateActivity and
 * several adapter classes, and sourceFrom decides whether contactQrImage or qrImage is the view
 * being edited.
 */
package app.qr.editor;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.adapters.BackDesign2Adapter;
import app.adapters.BackDesign3Adapter;
import app.adapters.BackItemAdapter;
import app.adapters.BorderItemAdapter;
import app.adapters.ColorAdapter;
import app.adapters.TextColorAdapter;
import app.adapters.ImageAdapter;
import app.adapters.ImageItemAdapter;
import app.adapters.SecondColorAdapter;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import app.model.BackColorItem;
import app.model.ColorItem;
import app.model.ImageItem;
import androidx.core.app.ActivityCompat;
import app.picker.GalleryPicker;
import app.picker.PickerConfig;
import app.task.AppTaskRunnable;
import app.ui.ButtonStyler;

import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.R;
import com.karumi.dexter.Dexter;

/**
 * Click listener for the QR editor screen; the action code selects which control was clicked.
 */
public final class EditorActionListener implements View.OnClickListener {

    /**
     * Switch key for onClick. Values 0 to 28 each have a case. Any other value, negative or
     * larger, falls to the default case, which resets the editing state and finishes the activity,
     * so a wrong code passed to the constructor closes the screen rather than doing nothing.
     */
    public final int action;
    /**
     * The listener keeps no state of its own: every value it reads or writes lives on this
     * activity, on its binding, or in static fields. Several listener instances with different
     * action codes can share one activity and see each other's changes through it.
     */
    public final QrGenerateActivity activity;

    /**
     * Both fields are final, so one instance is tied to one action and one activity for its whole
     * life. The activity is not checked for null; a null activity makes every case fail when
     * onClick runs.
     */
    public EditorActionListener(QrGenerateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The clicked view v is never read. The result depends only on the stored action code and the
     * activity's current fields, so the same listener gives the same behaviour whichever view it
     * is attached to.
     */
    @Override
    public void onClick(View v) {
        // Each case ends in break, so exactly one branch runs per click and no case falls through
        // into the next.
        switch (action) {
            // Builds five gradient lists from the activity's gradient colour pairs and attaches an
            // adapter to each, then shows the colour panel. On lists that start empty, each list
            // holds eight BackColorItem pairs after one click. Nothing in this case clears the
            // lists before appending.
            case 0: {
                // Fill the colour palettes and open the colour panel
                activity.colorListItems.add(new BackColorItem(activity.gradientStart1, activity.gradientEnd1));
                activity.colorListItems.add(new BackColorItem(activity.gradientStart2, activity.gradientEnd2));
                activity.colorListItems.add(new BackColorItem(activity.gradientStart3, activity.gradientEnd3));
                activity.colorListItems.add(new BackColorItem(activity.gradientStart4, activity.gradientEnd4));
                activity.colorListItems.add(new BackColorItem(activity.gradientStart5, activity.gradientEnd5));
                activity.colorListItems.add(new BackColorItem(activity.gradientStart6, activity.gradientEnd6));
                activity.colorListItems.add(new BackColorItem(activity.gradientStart7, activity.gradientEnd7));
                activity.colorListItems.add(new BackColorItem(activity.gradientStart8, activity.gradientEnd8));
                // The adapter receives the list, the application context and the activity itself,
                // so a tap inside the list can reach back into the activity to change the QR
                // image. The adapter is stored on the activity, so other code can reach the same
                // instance.
                activity.colorAdapter = new ColorAdapter(activity.colorListItems, activity.getApplicationContext(), activity);
                activity.binding.colorList.setAdapter(activity.colorAdapter);
                // colorItems uses the secondGradient pairs, so the second palette offers different
                // start and end colours from colorListItems even though both get eight entries
                // built the same way.
                activity.colorItems.add(new BackColorItem(activity.secondGradientStart1, activity.secondGradientEnd1));
                activity.colorItems.add(new BackColorItem(activity.secondGradientStart2, activity.secondGradientEnd2));
                activity.colorItems.add(new BackColorItem(activity.secondGradientStart3, activity.secondGradientEnd3));
                activity.colorItems.add(new BackColorItem(activity.secondGradientStart4, activity.secondGradientEnd4));
                activity.colorItems.add(new BackColorItem(activity.secondGradientStart5, activity.secondGradientEnd5));
                activity.colorItems.add(new BackColorItem(activity.secondGradientStart6, activity.secondGradientEnd6));
                activity.colorItems.add(new BackColorItem(activity.secondGradientStart7, activity.secondGradientEnd7));
                activity.colorItems.add(new BackColorItem(activity.secondGradientStart8, activity.secondGradientEnd8));
                activity.secondColorAdapter = new SecondColorAdapter(activity.colorItems, activity.getApplicationContext(), activity);
                activity.binding.secondColorList.setAdapter(activity.secondColorAdapter);
                // frameItems repeats the exact pairs of colorListItems (gradientStart1..8 with
                // gradientEnd1..8), but it is a separate list with its own adapter, so selections
                // in the two lists do not share an item list.
                activity.frameItems.add(new BackColorItem(activity.gradientStart1, activity.gradientEnd1));
                activity.frameItems.add(new BackColorItem(activity.gradientStart2, activity.gradientEnd2));
                activity.frameItems.add(new BackColorItem(activity.gradientStart3, activity.gradientEnd3));
                activity.frameItems.add(new BackColorItem(activity.gradientStart4, activity.gradientEnd4));
                activity.frameItems.add(new BackColorItem(activity.gradientStart5, activity.gradientEnd5));
                activity.frameItems.add(new BackColorItem(activity.gradientStart6, activity.gradientEnd6));
                activity.frameItems.add(new BackColorItem(activity.gradientStart7, activity.gradientEnd7));
                activity.frameItems.add(new BackColorItem(activity.gradientStart8, activity.gradientEnd8));
                activity.backItemAdapter = new BackItemAdapter(activity.frameItems, activity.getApplicationContext(), activity);
                // A fresh WrapContentLinearLayoutManager is set before the adapter. The same three
                // steps (layout manager, adapter, item animator off) repeat for backDesign2List
                // and backDesign3List, and the colour lists above get no layout manager here, so
                // they rely on one set elsewhere or in the layout.
                activity.binding.backItemList.setLayoutManager(new QrGenerateActivity.WrapContentLinearLayoutManager());
                activity.binding.backItemList.setAdapter(activity.backItemAdapter);
                // Passing null removes the default item animator, so changes reported later by the
                // adapter redraw rows at once without change animations.
                activity.binding.backItemList.setItemAnimator(null);
                // notifyDataSetChanged is called right after setAdapter so the list rebinds
                // against the eight items just appended, whatever it had drawn before.
                activity.backItemAdapter.notifyDataSetChanged();
                // logoItems mixes the first-set start colours with thirdGradientEnd colours.
                // Example: the first entry pairs gradientStart1 with thirdGradientEnd1, not
                // gradientEnd1, so these gradients share their start colour with colorListItems
                // but end differently.
                activity.logoItems.add(new BackColorItem(activity.gradientStart1, activity.thirdGradientEnd1));
                activity.logoItems.add(new BackColorItem(activity.gradientStart2, activity.thirdGradientEnd2));
                activity.logoItems.add(new BackColorItem(activity.gradientStart3, activity.thirdGradientEnd3));
                activity.logoItems.add(new BackColorItem(activity.gradientStart4, activity.thirdGradientEnd4));
                activity.logoItems.add(new BackColorItem(activity.gradientStart5, activity.thirdGradientEnd5));
                activity.logoItems.add(new BackColorItem(activity.gradientStart6, activity.thirdGradientEnd6));
                activity.logoItems.add(new BackColorItem(activity.gradientStart7, activity.thirdGradientEnd7));
                activity.logoItems.add(new BackColorItem(activity.gradientStart8, activity.thirdGradientEnd8));
                activity.backDesign2Adapter = new BackDesign2Adapter(activity.logoItems, activity.getApplicationContext(), activity);
                activity.binding.backDesign2List.setLayoutManager(new QrGenerateActivity.WrapContentLinearLayoutManager());
                activity.binding.backDesign2List.setAdapter(activity.backDesign2Adapter);
                activity.binding.backDesign2List.setItemAnimator(null);
                activity.backDesign2Adapter.notifyDataSetChanged();
                // backgroundItems repeats the secondGradient pairs also used for colorItems,
                // feeding the BackDesign3Adapter list.
                activity.backgroundItems.add(new BackColorItem(activity.secondGradientStart1, activity.secondGradientEnd1));
                activity.backgroundItems.add(new BackColorItem(activity.secondGradientStart2, activity.secondGradientEnd2));
                activity.backgroundItems.add(new BackColorItem(activity.secondGradientStart3, activity.secondGradientEnd3));
                activity.backgroundItems.add(new BackColorItem(activity.secondGradientStart4, activity.secondGradientEnd4));
                activity.backgroundItems.add(new BackColorItem(activity.secondGradientStart5, activity.secondGradientEnd5));
                activity.backgroundItems.add(new BackColorItem(activity.secondGradientStart6, activity.secondGradientEnd6));
                activity.backgroundItems.add(new BackColorItem(activity.secondGradientStart7, activity.secondGradientEnd7));
                activity.backgroundItems.add(new BackColorItem(activity.secondGradientStart8, activity.secondGradientEnd8));
                activity.backDesign3Adapter = new BackDesign3Adapter(activity.backgroundItems, activity.getApplicationContext(), activity);
                activity.binding.backDesign3List.setLayoutManager(new QrGenerateActivity.WrapContentLinearLayoutManager());
                activity.binding.backDesign3List.setAdapter(activity.backDesign3Adapter);
                activity.binding.backDesign3List.setItemAnimator(null);
                activity.backDesign3Adapter.notifyDataSetChanged();
                // Only colorPanel is made visible. The other four editing panels and the main menu
                // are set to GONE, so they take no space. topActions becomes INVISIBLE, which
                // hides it but keeps its layout space, so the QR preview does not shift while the
                // panel is open.
                activity.binding.colorPanel.setVisibility(View.VISIBLE);
                activity.binding.mainMenu.setVisibility(View.GONE);
                activity.binding.logoPanel.setVisibility(View.GONE);
                activity.binding.textPanel.setVisibility(View.GONE);
                activity.binding.foregroundPanel.setVisibility(View.GONE);
                activity.binding.backgroundPanel.setVisibility(View.GONE);
                activity.binding.topActions.setVisibility(View.INVISIBLE);
                activity.binding.panelHeader.setVisibility(View.VISIBLE);
                // panelHeader is shared by every panel, so each open action rewrites panelTitle
                // with its own string resource.
                activity.binding.panelTitle.setText(activity.getApplicationContext().getResources().getString(R.string.colors));
                break;
            }
            // Cancels the text panel. textColorItems is cleared because action 19 appends ten
            // colours every time it opens the panel. Clearing here keeps the next opening at ten
            // entries instead of twenty.
            case 1: {
                // Leave the text panel without applying changes
                activity.textColorItems.clear();
                // Every font and style button goes back to the unselected background except the
                // default one, which gets text_click_back. The next time the panel opens, the
                // default font looks selected whatever was chosen before cancelling.
                activity.binding.fontPoppinsButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPurplePurseButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRedressedButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBreeSerifButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRumRaisinButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRokkittButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontDefaultButton.setBackgroundResource(R.drawable.text_click_back);
                // All ten font labels, including fontDefaultLabel, are set to black here. Action 5
                // instead gives the default label blue_theme_color, so after a cancel the default
                // button shows the selected background but not the selected label colour.
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPoppinsLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPurplePurseLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRokkittLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBreeSerifLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRumRaisinLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRedressedLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontItalicLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldItalicLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontDefaultLabel);

                // getCurrentFocus returns null when no view in the window has focus, and calling
                // getWindowToken on null throws. The catch swallows that case so hiding the
                // keyboard never stops the rest of the cancel from running.
                try {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // textAdded is set only by action 2 and cleared by the default case. When true, a
                // confirmed caption exists, so cancelling must restore it rather than remove the
                // overlay. Edits made since that confirm are thrown away.
                if (activity.textAdded) {
                    activity.binding.topActions.setVisibility(View.VISIBLE);
                    activity.binding.textPanel.setVisibility(View.GONE);
                    activity.binding.mainMenu.setVisibility(View.VISIBLE);
                    activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                    activity.binding.overlayText.setVisibility(View.VISIBLE);
                    // The committed caption is written back into both the overlay and the input
                    // field, so text typed and then cancelled disappears from both views and the
                    // next edit starts from the confirmed text.
                    activity.binding.overlayText.setText(activity.committedCaption);
                    activity.binding.textInput.setText(activity.committedCaption);
                    // A captionColor of 0 is treated as no saved colour, and the txt_Color
                    // resource is used instead. Example: confirming with
                    // TextColorAdapter.selectedColor still 0 stores 0 here, and this branch then
                    // shows txt_Color. A colour whose int value is exactly 0 cannot be restored
                    // this way.
                    int savedColor = activity.captionColor;
                    if (savedColor == 0) {
                        activity.binding.overlayText.setTextColor(activity.getApplicationContext().getResources().getColor(R.color.txt_Color));
                    } else {
                        activity.binding.overlayText.setTextColor(savedColor);
                    }
                    // customTypeface is null until action 2 has stored regularTypeface. In that
                    // case the overlay falls back to Typeface.DEFAULT instead of keeping a font
                    // picked during the cancelled edit.
                    Typeface savedTypeface = activity.customTypeface;
                    if (savedTypeface == null) {
                        activity.binding.overlayText.setTypeface(Typeface.DEFAULT);
                    } else {
                        activity.binding.overlayText.setTypeface(savedTypeface);
                    }
                } else {
                    // No text has ever been confirmed. The overlay is hidden and cleared of
                    // styling so the QR preview shows no caption. The font actions (5 to 15) then
                    // show their please-write-text toast until the panel is used again, because
                    // they check for a GONE overlay.
                    activity.binding.topActions.setVisibility(View.VISIBLE);
                    activity.binding.textPanel.setVisibility(View.GONE);
                    activity.binding.mainMenu.setVisibility(View.VISIBLE);
                    activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                    activity.binding.overlayText.setVisibility(View.GONE);
                    // Only the input field is cleared. overlayText keeps whatever characters it
                    // had but is GONE, so they are not drawn.
                    activity.binding.textInput.getText().clear();
                    ButtonStyler.setTextColor(activity, R.color.txt_Color, activity.binding.overlayText);
                    // This branch resets to Typeface.SANS_SERIF, while the branch above and action
                    // 5 use Typeface.DEFAULT, so the reset typeface differs depending on whether
                    // text had been confirmed.
                    activity.binding.overlayText.setTypeface(Typeface.SANS_SERIF);
                }
                break;
            }
            // Confirms the text panel by copying the live overlay state into the committed fields
            // that action 1 restores from. It clears textColorItems for the same reason as action
            // 1: the next opening (19) appends ten colours again.
            case 2: {
                // Apply the text and close the text panel
                activity.textColorItems.clear();
                try {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The caption is read from overlayText, not textInput, so what is committed is the
                // text currently drawn on the preview.
                activity.committedCaption = activity.binding.overlayText.getText().toString();
                // regularTypeface holds the last font applied by actions 5 to 15. If none was
                // applied since the activity set it, whatever value it already had is committed,
                // including null, which action 1 then shows as Typeface.DEFAULT.
                activity.customTypeface = activity.regularTypeface;
                // The colour comes from a static field on TextColorAdapter rather than from the
                // overlay view. If no colour was tapped, the stored value is whatever that static
                // field already held, and a value of 0 makes action 1 fall back to txt_Color.
                activity.captionColor = TextColorAdapter.selectedColor;
                activity.binding.textPanel.setVisibility(View.GONE);
                activity.binding.mainMenu.setVisibility(View.VISIBLE);
                activity.binding.topActions.setVisibility(View.VISIBLE);
                activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                // From now on a cancel (1) restores this caption instead of hiding the overlay.
                // Only the default case sets textAdded back to false.
                activity.textAdded = true;
                break;
            }
            // Shows the first tab with a slide-in animation and highlights its label. Unlike
            // action 4, it does not hide the soft keyboard.
            case 3: {
                // Switch to the first tab
                activity.slideAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.left_to_right);
                // The animation is both attached and started on the incoming content view only.
                // The outgoing second tab is set to GONE at once without an exit animation.
                activity.binding.firstTabContent.setAnimation(activity.slideAnimation);
                activity.binding.firstTabContent.startAnimation(activity.slideAnimation);
                // The two contents and two indicators are always set as opposite pairs, so exactly
                // one tab content and one indicator are visible after either tab action. The
                // indicator uses INVISIBLE so the tab row keeps its size.
                activity.binding.firstTabContent.setVisibility(View.VISIBLE);
                activity.binding.secondTabContent.setVisibility(View.GONE);
                activity.binding.firstTabIndicator.setVisibility(View.VISIBLE);
                activity.binding.secondTabIndicator.setVisibility(View.INVISIBLE);
                // The active tab label turns black and the inactive one gets the bydeafult colour.
                // Action 4 mirrors these two calls.
                activity.binding.firstTabLabel.setTextColor(activity.getApplicationContext().getResources().getColor(R.color.black));
                activity.binding.secondTabLabel.setTextColor(activity.getApplicationContext().getResources().getColor(R.color.bydeafult));
                break;
            }
            // Shows the second tab. The keyboard is hidden first, in the same guarded way as the
            // text actions, before the tabs switch.
            case 4: {
                // Switch to the second tab
                try {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The right_to_left animation is loaded fresh and stored in
                // activity.slideAnimation, replacing the one from action 3, then played on the
                // second tab's content.
                activity.slideAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.right_to_left);
                activity.binding.secondTabContent.setAnimation(activity.slideAnimation);
                activity.binding.secondTabContent.startAnimation(activity.slideAnimation);
                activity.binding.firstTabContent.setVisibility(View.GONE);
                activity.binding.secondTabContent.setVisibility(View.VISIBLE);
                activity.binding.firstTabIndicator.setVisibility(View.INVISIBLE);
                activity.binding.secondTabIndicator.setVisibility(View.VISIBLE);
                activity.binding.firstTabLabel.setTextColor(activity.getApplicationContext().getResources().getColor(R.color.bydeafult));
                activity.binding.secondTabLabel.setTextColor(activity.getApplicationContext().getResources().getColor(R.color.black));
                break;
            }
            // Cases 5 to 10 and 12 to 15 share one pattern: the clicked font button gets
            // text_click_back and a blue_theme_color label, the other nine buttons get
            // text_edit_back and black labels, and then the typeface is applied only if there is
            // visible, non-empty overlay text. This case selects Typeface.DEFAULT.
            case 5: {
                // Default font
                activity.binding.fontDefaultButton.setBackgroundResource(R.drawable.text_click_back);
                activity.binding.fontPoppinsButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPurplePurseButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRedressedButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBreeSerifButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRumRaisinButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRokkittButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                ButtonStyler.setTextColor(activity, R.color.blue_theme_color, activity.binding.fontDefaultLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPoppinsLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPurplePurseLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRokkittLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBreeSerifLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRumRaisinLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRedressedLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontItalicLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldItalicLabel);
                // Button highlighting above happens before this check, so the clicked font looks
                // selected even when the toast appears and no typeface is applied.
                if (activity.binding.overlayText.getVisibility() == View.GONE) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.please_write_some_text_first), Toast.LENGTH_SHORT).show();
                } else if (!activity.binding.overlayText.getText().toString().isEmpty()) {
                    // Reached only when the overlay is visible and its text is not empty. A
                    // visible but empty overlay changes the button styles and nothing else: no
                    // toast and no typeface change.
                    activity.binding.overlayText.setTypeface(Typeface.DEFAULT);
                    // Recording the typeface on the activity is what lets action 2 commit it
                    // later. The overlay and this field are always set together, so they agree
                    // after the click.
                    activity.regularTypeface = Typeface.DEFAULT;
                }
                break;
            }
            // Bold variant of the shared font pattern. Only the fontBold button and label are
            // highlighted, and the default button is turned off like the other fonts.
            case 6: {
                // Bold style
                activity.binding.fontDefaultButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPoppinsButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPurplePurseButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRedressedButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBreeSerifButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRumRaisinButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRokkittButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldButton.setBackgroundResource(R.drawable.text_click_back);
                activity.binding.fontItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontDefaultLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPoppinsLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPurplePurseLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRokkittLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBreeSerifLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRumRaisinLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRedressedLabel);
                ButtonStyler.setTextColor(activity, R.color.blue_theme_color, activity.binding.fontBoldLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontItalicLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldItalicLabel);
                if (activity.binding.overlayText.getVisibility() == View.GONE) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.please_write_some_text_first), Toast.LENGTH_SHORT).show();
                } else if (!activity.binding.overlayText.getText().toString().isEmpty()) {
                    // Typeface.defaultFromStyle returns the default family in the given style. The
                    // int 1 equals Typeface.BOLD, so this is the bold default font, not a bolded
                    // version of a font chosen earlier.
                    activity.binding.overlayText.setTypeface(Typeface.defaultFromStyle(1));
                    activity.regularTypeface = Typeface.defaultFromStyle(1);
                }
                break;
            }
            // Italic variant of the shared pattern. Choosing it replaces any earlier font, because
            // style and font share the single regularTypeface field.
            case 7: {
                // Italic style
                activity.binding.fontDefaultButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPoppinsButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPurplePurseButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRedressedButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBreeSerifButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRumRaisinButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRokkittButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontItalicButton.setBackgroundResource(R.drawable.text_click_back);
                activity.binding.fontBoldItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontDefaultLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPoppinsLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPurplePurseLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRokkittLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBreeSerifLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRumRaisinLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRedressedLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldLabel);
                ButtonStyler.setTextColor(activity, R.color.blue_theme_color, activity.binding.fontItalicLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldItalicLabel);
                if (activity.binding.overlayText.getVisibility() == View.GONE) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.please_write_some_text_first), Toast.LENGTH_SHORT).show();
                } else if (!activity.binding.overlayText.getText().toString().isEmpty()) {
                    // 2 equals Typeface.ITALIC. The style is applied to the default family, so an
                    // earlier Poppins or other font choice is dropped.
                    activity.binding.overlayText.setTypeface(Typeface.defaultFromStyle(2));
                    activity.regularTypeface = Typeface.defaultFromStyle(2);
                }
                break;
            }
            // Bold italic variant of the shared pattern, highlighting only fontBoldItalic.
            case 8: {
                // Bold italic style
                activity.binding.fontDefaultButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPoppinsButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPurplePurseButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRedressedButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBreeSerifButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRumRaisinButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRokkittButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldItalicButton.setBackgroundResource(R.drawable.text_click_back);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontDefaultLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPoppinsLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPurplePurseLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRokkittLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBreeSerifLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRumRaisinLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRedressedLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontItalicLabel);
                ButtonStyler.setTextColor(activity, R.color.blue_theme_color, activity.binding.fontBoldItalicLabel);
                if (activity.binding.overlayText.getVisibility() == View.GONE) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.please_write_some_text_first), Toast.LENGTH_SHORT).show();
                } else if (!activity.binding.overlayText.getText().toString().isEmpty()) {
                    // 3 equals Typeface.BOLD_ITALIC, which combines the BOLD (1) and ITALIC (2)
                    // flags on the default family.
                    activity.binding.overlayText.setTypeface(Typeface.defaultFromStyle(3));
                    activity.regularTypeface = Typeface.defaultFromStyle(3);
                }
                break;
            }
            // Poppins variant of the shared pattern. The button resets are listed in a different
            // order than in the style cases, but the same ten buttons and labels are set, with
            // only Poppins highlighted.
            case 9: {
                // Poppins font
                activity.binding.fontPoppinsButton.setBackgroundResource(R.drawable.text_click_back);
                activity.binding.fontPurplePurseButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRedressedButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBreeSerifButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRumRaisinButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRokkittButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontDefaultButton.setBackgroundResource(R.drawable.text_edit_back);
                ButtonStyler.setTextColor(activity, R.color.blue_theme_color, activity.binding.fontPoppinsLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPurplePurseLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRokkittLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBreeSerifLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRumRaisinLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRedressedLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontDefaultLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontItalicLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldItalicLabel);
                if (activity.binding.overlayText.getVisibility() == View.GONE) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.please_write_some_text_first), Toast.LENGTH_SHORT).show();
                } else if (!activity.binding.overlayText.getText().toString().isEmpty()) {
                    // ResourcesCompat.getFont loads the font from the app's font resources through
                    // the application context. The loaded Typeface is applied and stored together,
                    // so action 2 commits this font.
                    Typeface typeface = ResourcesCompat.getFont(activity.getApplicationContext(), R.font.regular_poppins);
                    activity.binding.overlayText.setTypeface(typeface);
                    activity.regularTypeface = typeface;
                }
                break;
            }
            // Purple Purse variant of the shared font pattern, highlighting only its own button
            // and label.
            case 10: {
                // Purple Purse font
                activity.binding.fontPoppinsButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPurplePurseButton.setBackgroundResource(R.drawable.text_click_back);
                activity.binding.fontRedressedButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBreeSerifButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRumRaisinButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRokkittButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontDefaultButton.setBackgroundResource(R.drawable.text_edit_back);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPoppinsLabel);
                ButtonStyler.setTextColor(activity, R.color.blue_theme_color, activity.binding.fontPurplePurseLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRokkittLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBreeSerifLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRumRaisinLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRedressedLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontDefaultLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontItalicLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldItalicLabel);
                if (activity.binding.overlayText.getVisibility() == View.GONE) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.please_write_some_text_first), Toast.LENGTH_SHORT).show();
                } else if (!activity.binding.overlayText.getText().toString().isEmpty()) {
                    // Same load, apply and store steps as the other font cases, with the
                    // purplepurse_regular resource.
                    Typeface typeface = ResourcesCompat.getFont(activity.getApplicationContext(), R.font.purplepurse_regular);
                    activity.binding.overlayText.setTypeface(typeface);
                    activity.regularTypeface = typeface;
                }
                break;
            }
            // Opens the logo panel. Only the visibility changes and the title are done here. The
            // logo checks and any picked image are handled by actions 16, 17 and 18.
            case 11: {
                // Open the logo panel
                activity.binding.logoPanel.setVisibility(View.VISIBLE);
                activity.binding.mainMenu.setVisibility(View.GONE);
                activity.binding.colorPanel.setVisibility(View.GONE);
                activity.binding.textPanel.setVisibility(View.GONE);
                activity.binding.foregroundPanel.setVisibility(View.GONE);
                activity.binding.backgroundPanel.setVisibility(View.GONE);
                activity.binding.topActions.setVisibility(View.INVISIBLE);
                activity.binding.panelHeader.setVisibility(View.VISIBLE);
                activity.binding.panelTitle.setText(activity.getApplicationContext().getResources().getString(R.string.logo));
                break;
            }
            // Redressed variant of the shared font pattern.
            case 12: {
                // Redressed font
                activity.binding.fontPoppinsButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPurplePurseButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRedressedButton.setBackgroundResource(R.drawable.text_click_back);
                activity.binding.fontBreeSerifButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRumRaisinButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRokkittButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontDefaultButton.setBackgroundResource(R.drawable.text_edit_back);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPoppinsLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPurplePurseLabel);
                ButtonStyler.setTextColor(activity, R.color.blue_theme_color, activity.binding.fontRedressedLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRokkittLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBreeSerifLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRumRaisinLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontDefaultLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontItalicLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldItalicLabel);
                if (activity.binding.overlayText.getVisibility() == View.GONE) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.please_write_some_text_first), Toast.LENGTH_SHORT).show();
                } else if (!activity.binding.overlayText.getText().toString().isEmpty()) {
                    // Loads regular_redressed and stores it as regularTypeface, ready for action 2
                    // to commit.
                    Typeface typeface = ResourcesCompat.getFont(activity.getApplicationContext(), R.font.regular_redressed);
                    activity.binding.overlayText.setTypeface(typeface);
                    activity.regularTypeface = typeface;
                }
                break;
            }
            // Rokkitt variant of the shared font pattern.
            case 13: {
                // Rokkitt font
                activity.binding.fontPoppinsButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPurplePurseButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRedressedButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBreeSerifButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRumRaisinButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRokkittButton.setBackgroundResource(R.drawable.text_click_back);
                activity.binding.fontBoldButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontDefaultButton.setBackgroundResource(R.drawable.text_edit_back);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPoppinsLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPurplePurseLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRedressedLabel);
                ButtonStyler.setTextColor(activity, R.color.blue_theme_color, activity.binding.fontRokkittLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBreeSerifLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRumRaisinLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontDefaultLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontItalicLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldItalicLabel);
                if (activity.binding.overlayText.getVisibility() == View.GONE) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.please_write_some_text_first), Toast.LENGTH_SHORT).show();
                } else if (!activity.binding.overlayText.getText().toString().isEmpty()) {
                    // Loads regular_rokkitt, applies it to the overlay and records it for commit.
                    Typeface typeface = ResourcesCompat.getFont(activity.getApplicationContext(), R.font.regular_rokkitt);
                    activity.binding.overlayText.setTypeface(typeface);
                    activity.regularTypeface = typeface;
                }
                break;
            }
            // Bree Serif variant of the shared font pattern.
            case 14: {
                // Bree Serif font
                activity.binding.fontPoppinsButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPurplePurseButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRedressedButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBreeSerifButton.setBackgroundResource(R.drawable.text_click_back);
                activity.binding.fontRumRaisinButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRokkittButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontDefaultButton.setBackgroundResource(R.drawable.text_edit_back);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPoppinsLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPurplePurseLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRedressedLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRokkittLabel);
                ButtonStyler.setTextColor(activity, R.color.blue_theme_color, activity.binding.fontBreeSerifLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRumRaisinLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontDefaultLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontItalicLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldItalicLabel);
                if (activity.binding.overlayText.getVisibility() == View.GONE) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.please_write_some_text_first), Toast.LENGTH_SHORT).show();
                } else if (!activity.binding.overlayText.getText().toString().isEmpty()) {
                    // Loads regular_breeserif, applies it and records it the same way.
                    Typeface typeface = ResourcesCompat.getFont(activity.getApplicationContext(), R.font.regular_breeserif);
                    activity.binding.overlayText.setTypeface(typeface);
                    activity.regularTypeface = typeface;
                }
                break;
            }
            // Rum Raisin variant of the shared font pattern.
            case 15: {
                // Rum Raisin font
                activity.binding.fontPoppinsButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontPurplePurseButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRedressedButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBreeSerifButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontRumRaisinButton.setBackgroundResource(R.drawable.text_click_back);
                activity.binding.fontRokkittButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontBoldItalicButton.setBackgroundResource(R.drawable.text_edit_back);
                activity.binding.fontDefaultButton.setBackgroundResource(R.drawable.text_edit_back);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPoppinsLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontPurplePurseLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRedressedLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontRokkittLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBreeSerifLabel);
                ButtonStyler.setTextColor(activity, R.color.blue_theme_color, activity.binding.fontRumRaisinLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontDefaultLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontItalicLabel);
                ButtonStyler.setTextColor(activity, R.color.black, activity.binding.fontBoldItalicLabel);
                if (activity.binding.overlayText.getVisibility() == View.GONE) {
                    Toast.makeText(activity, activity.getApplicationContext().getResources().getString(R.string.please_write_some_text_first), Toast.LENGTH_SHORT).show();
                } else if (!activity.binding.overlayText.getText().toString().isEmpty()) {
                    // Loads regular_rumraisin, applies it and records it. This is the last font
                    // case, and action 16 follows.
                    Typeface typeface = ResourcesCompat.getFont(activity.getApplicationContext(), R.font.regular_rumraisin);
                    activity.binding.overlayText.setTypeface(typeface);
                    activity.regularTypeface = typeface;
                }
                break;
            }
            // Cancels the logo panel. logoChosen goes back to false, so a later confirm (17) takes
            // its no-logo branch, and the preview is reset to baseBitmap, which still holds the
            // image from before the panel's changes.
            case 16: {
                // Cancel the logo panel
                activity.logoChosen = false;
                // sourceFrom picks which image view holds the QR. The string "contactInfo" selects
                // contactQrImage and any other value selects qrImage. sourceFrom must not be null,
                // because equals is called on it. The same test recurs in every case that touches
                // the preview.
                if (activity.sourceFrom.equals("contactInfo")) {
                    activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                } else {
                    activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                }
                // Closing a panel always sets the same four views in mirror image of opening:
                // panel GONE, main menu VISIBLE, header INVISIBLE, top actions VISIBLE.
                activity.binding.logoPanel.setVisibility(View.GONE);
                activity.binding.mainMenu.setVisibility(View.VISIBLE);
                activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                activity.binding.topActions.setVisibility(View.VISIBLE);
                // The gallery check and all nineteen numbered logo checks are hidden, so no logo
                // is shown as selected when the panel is next opened.
                activity.binding.galleryLogoCheck.setVisibility(View.GONE);
                activity.binding.logoCheck1.setVisibility(View.GONE);
                activity.binding.logoCheck2.setVisibility(View.GONE);
                activity.binding.logoCheck3.setVisibility(View.GONE);
                activity.binding.logoCheck4.setVisibility(View.GONE);
                activity.binding.logoCheck5.setVisibility(View.GONE);
                activity.binding.logoCheck6.setVisibility(View.GONE);
                activity.binding.logoCheck7.setVisibility(View.GONE);
                activity.binding.logoCheck8.setVisibility(View.GONE);
                activity.binding.logoCheck9.setVisibility(View.GONE);
                activity.binding.logoCheck10.setVisibility(View.GONE);
                activity.binding.logoCheck11.setVisibility(View.GONE);
                activity.binding.logoCheck12.setVisibility(View.GONE);
                activity.binding.logoCheck13.setVisibility(View.GONE);
                activity.binding.logoCheck14.setVisibility(View.GONE);
                activity.binding.logoCheck15.setVisibility(View.GONE);
                activity.binding.logoCheck16.setVisibility(View.GONE);
                activity.binding.logoCheck17.setVisibility(View.GONE);
                activity.binding.logoCheck18.setVisibility(View.GONE);
                activity.binding.logoCheck19.setVisibility(View.GONE);
                break;
            }
            // Confirms the logo panel. The static logoBitmap is taken from the static
            // croppedBitmap before the branch, so it changes on every confirm, even when
            // logoChosen is false.
            case 17: {
                // Confirm the logo panel
                QrGenerateActivity.logoBitmap = QrGenerateActivity.croppedBitmap;
                // logoChosen is set to true as soon as the gallery picker is opened (action 18)
                // and back to false by the logo cancel (action 16).
                if (activity.logoChosen) {
                    // Setting the static hasCustomForeground flag records that the image now has a
                    // custom layer. It stays true until the default case clears it.
                    QrGenerateActivity.hasCustomForeground = true;
                    // framedBitmap becomes the preview first, then baseBitmap is replaced by a
                    // capture of the view as drawn. The saved base therefore matches what is on
                    // screen, including the view's background and scaling.
                    activity.baseBitmap = activity.framedBitmap;
                    if (activity.sourceFrom.equals("contactInfo")) {
                        activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                        // The drawing cache is enabled before reading it. View.getDrawingCache
                        // only builds a new cache when caching is enabled, so reversing these two
                        // lines would return a missing or stale bitmap.
                        activity.binding.contactQrImage.setDrawingCacheEnabled(true);
                        // Bitmap.copy with ARGB_8888 and true makes a new, mutable bitmap. The
                        // contact branch keeps a copy that does not depend on the view's cache.
                        activity.baseBitmap = activity.binding.contactQrImage.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, true);
                    } else {
                        activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                        activity.binding.qrImage.setDrawingCacheEnabled(true);
                        // This branch keeps the bitmap returned by getDrawingCache itself, without
                        // copy, so baseBitmap here refers to the cache object owned by qrImage.
                        activity.baseBitmap = activity.binding.qrImage.getDrawingCache(true);
                    }
                    activity.binding.logoPanel.setVisibility(View.GONE);
                    activity.binding.mainMenu.setVisibility(View.VISIBLE);
                    activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                    activity.binding.topActions.setVisibility(View.VISIBLE);
                } else {
                    // No logo was chosen, so the preview just shows baseBitmap again and no
                    // capture is taken.
                    if (activity.sourceFrom.equals("contactInfo")) {
                        activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                    } else {
                        activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                    }
                    activity.binding.logoPanel.setVisibility(View.GONE);
                    activity.binding.mainMenu.setVisibility(View.VISIBLE);
                    activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                    activity.binding.topActions.setVisibility(View.VISIBLE);
                }
                // The same twenty check views that action 16 hides are hidden after either branch,
                // so the next time the panel opens no selection is shown.
                activity.binding.galleryLogoCheck.setVisibility(View.GONE);
                activity.binding.logoCheck1.setVisibility(View.GONE);
                activity.binding.logoCheck2.setVisibility(View.GONE);
                activity.binding.logoCheck3.setVisibility(View.GONE);
                activity.binding.logoCheck4.setVisibility(View.GONE);
                activity.binding.logoCheck5.setVisibility(View.GONE);
                activity.binding.logoCheck6.setVisibility(View.GONE);
                activity.binding.logoCheck7.setVisibility(View.GONE);
                activity.binding.logoCheck8.setVisibility(View.GONE);
                activity.binding.logoCheck9.setVisibility(View.GONE);
                activity.binding.logoCheck10.setVisibility(View.GONE);
                activity.binding.logoCheck11.setVisibility(View.GONE);
                activity.binding.logoCheck12.setVisibility(View.GONE);
                activity.binding.logoCheck13.setVisibility(View.GONE);
                activity.binding.logoCheck14.setVisibility(View.GONE);
                activity.binding.logoCheck15.setVisibility(View.GONE);
                activity.binding.logoCheck16.setVisibility(View.GONE);
                activity.binding.logoCheck17.setVisibility(View.GONE);
                activity.binding.logoCheck18.setVisibility(View.GONE);
                activity.binding.logoCheck19.setVisibility(View.GONE);
                break;
            }
            // Opens the image picker for a logo from the gallery. Every picker setting is written
            // into the builder's config before start() is called.
            case 18: {
                // Pick a logo from the gallery
                activity.logoChosen = true;
                // GalleryPicker.from returns a builder whose public config field collects the
                // options below. Each apply call comes after the fields it presumably reads have
                // been set.
                GalleryPicker.PickerBuilder imagePicker = GalleryPicker.from(activity);
                PickerConfig config = imagePicker.config;
                // config and config2 both read imagePicker.config with no call in between, so they
                // name the same object. The second toolbarColor assignment replaces the first
                // before applyPrimaryColors runs.
                config.toolbarColor = "#543886";
                PickerConfig config2 = imagePicker.config;
                config2.toolbarColor = "#413EF7";
                imagePicker.applyPrimaryColors();
                imagePicker.applySecondaryColors();
                // folderMode and cameraEnabled are each set right before their own apply call,
                // keeping each setting next to the step that follows it.
                imagePicker.config.folderMode = true;
                imagePicker.applyFolderSettings();
                imagePicker.config.cameraEnabled = true;
                imagePicker.applyImageSettings();
                // config3 is again the same config object. The remaining options (preview, screen
                // kept on, size limit, single mode, limit message, request code) are set in place
                // before start().
                PickerConfig config3 = imagePicker.config;
                config3.previewEnabled = true;
                config3.keepScreenOn = true;
                // maxSize 1 together with multipleMode false limits the selection to a single
                // image, and limitMessage is the text given for that limit.
                config3.maxSize = 1;
                config3.multipleMode = false;
                config3.limitMessage = "Choose Only One Image";
                // requestCode 100 is the number the picker is configured with. Whatever receives
                // the picker's result must match this value to recognise it.
                config3.requestCode = 100;
                // start() only launches the picker. Everything after it runs right away on this
                // click, before the user has picked anything.
                imagePicker.start();
                // The gallery check is shown as soon as the picker is launched, and the numbered
                // logo checks are hidden, so the gallery option looks selected even if the picker
                // is closed without a choice.
                activity.binding.galleryLogoCheck.setVisibility(View.VISIBLE);
                activity.binding.logoCheck1.setVisibility(View.GONE);
                activity.binding.logoCheck2.setVisibility(View.GONE);
                activity.binding.logoCheck3.setVisibility(View.GONE);
                activity.binding.logoCheck4.setVisibility(View.GONE);
                activity.binding.logoCheck5.setVisibility(View.GONE);
                activity.binding.logoCheck6.setVisibility(View.GONE);
                activity.binding.logoCheck7.setVisibility(View.GONE);
                activity.binding.logoCheck8.setVisibility(View.GONE);
                activity.binding.logoCheck9.setVisibility(View.GONE);
                activity.binding.logoCheck10.setVisibility(View.GONE);
                activity.binding.logoCheck11.setVisibility(View.GONE);
                activity.binding.logoCheck12.setVisibility(View.GONE);
                activity.binding.logoCheck13.setVisibility(View.GONE);
                activity.binding.logoCheck14.setVisibility(View.GONE);
                activity.binding.logoCheck15.setVisibility(View.GONE);
                activity.binding.logoCheck16.setVisibility(View.GONE);
                activity.binding.logoCheck17.setVisibility(View.GONE);
                activity.binding.logoCheck18.setVisibility(View.GONE);
                activity.binding.logoCheck19.setVisibility(View.GONE);
                break;
            }
            // Opens the text panel. For the contact layout a toast is shown instead and nothing
            // else changes, so text can only be added to the plain QR view.
            case 19: {
                // Open the text panel
                if (activity.sourceFrom.equals("contactInfo")) {
                    // activity.getResources() is used here while the other branches go through
                    // getApplicationContext(). Both read the same app string resources.
                    Toast.makeText(activity, activity.getResources().getString(R.string.this_template), Toast.LENGTH_SHORT).show();
                } else {
                    // Ten text colours are appended on each opening. Actions 1 and 2 clear
                    // textColorItems when the panel closes, which keeps the list at ten entries
                    // per opening.
                    activity.textColorItems.add(new ColorItem(activity.getApplicationContext().getResources().getColor(R.color.text_color_card1)));
                    activity.textColorItems.add(new ColorItem(activity.getApplicationContext().getResources().getColor(R.color.text_color_card2)));
                    activity.textColorItems.add(new ColorItem(activity.getApplicationContext().getResources().getColor(R.color.text_color_card3)));
                    activity.textColorItems.add(new ColorItem(activity.getApplicationContext().getResources().getColor(R.color.text_color_card4)));
                    activity.textColorItems.add(new ColorItem(activity.getApplicationContext().getResources().getColor(R.color.text_color_card5)));
                    activity.textColorItems.add(new ColorItem(activity.getApplicationContext().getResources().getColor(R.color.text_color_card6)));
                    activity.textColorItems.add(new ColorItem(activity.getApplicationContext().getResources().getColor(R.color.text_color_card7)));
                    activity.textColorItems.add(new ColorItem(activity.getApplicationContext().getResources().getColor(R.color.text_color_card8)));
                    activity.textColorItems.add(new ColorItem(activity.getApplicationContext().getResources().getColor(R.color.text_color_card9)));
                    activity.textColorItems.add(new ColorItem(activity.getApplicationContext().getResources().getColor(R.color.text_color_card10)));
                    // A new TextColorAdapter is attached every time the panel opens. Its static
                    // selectedColor is what action 2 stores as the text colour.
                    TextColorAdapter adapter = new TextColorAdapter(activity.getApplicationContext(), activity.textColorItems);
                    // Attaching a new adapter replaces any earlier one, so the list always
                    // reflects the ten colours just added.
                    activity.binding.textColorList.setAdapter(adapter);
                    // Panel visibility is switched only in this branch. In the contact case the
                    // main menu stays as it was.
                    activity.binding.textPanel.setVisibility(View.VISIBLE);
                    activity.binding.mainMenu.setVisibility(View.GONE);
                    activity.binding.colorPanel.setVisibility(View.GONE);
                    activity.binding.logoPanel.setVisibility(View.GONE);
                    activity.binding.foregroundPanel.setVisibility(View.GONE);
                    activity.binding.backgroundPanel.setVisibility(View.GONE);
                    activity.binding.topActions.setVisibility(View.INVISIBLE);
                    activity.binding.panelHeader.setVisibility(View.VISIBLE);
                    // The header title is set last, after the panel is visible, using the text
                    // string resource.
                    activity.binding.panelTitle.setText(activity.getApplicationContext().getResources().getString(R.string.text));
                }
                break;
            }
            // Opens the foreground image panel. The list is filled and a new ImageAdapter attached
            // only when foregroundImageItems is empty. Actions 21 and 22 clear it on close, so
            // each opening after a close rebuilds the list and the adapter.
            case 20: {
                // Open the foreground image panel
                if (activity.foregroundImageItems.isEmpty()) {
                    // ButtonStyler.addImageItem receives each drawable and the target list. The
                    // gallery_logo entry comes first, ahead of fg_1 to fg_18.
                    ButtonStyler.addImageItem(R.drawable.gallery_logo, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_1, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_2, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_3, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_4, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_5, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_6, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_7, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_8, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_9, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_10, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_11, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_12, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_13, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_14, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_15, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_16, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_17, activity.foregroundImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_18, activity.foregroundImageItems);
                    // The last entry, fg_19, is added by building an ImageItem directly instead of
                    // through ButtonStyler.addImageItem.
                    activity.foregroundImageItems.add(new ImageItem(R.drawable.fg_19));
                    // The adapter gets the activity, so taps in the list can set the selection
                    // state that action 22 reads (ImageAdapter.isSelected, isChecked and the
                    // activity's foreground fields).
                    ImageAdapter imageAdapter = new ImageAdapter(activity.foregroundImageItems, activity.getApplicationContext(), activity);
                    activity.binding.foregroundList.setAdapter(imageAdapter);
                }
                // The panel is shown whether or not the list was rebuilt, so reopening without a
                // close shows the existing list and adapter unchanged.
                activity.binding.foregroundPanel.setVisibility(View.VISIBLE);
                activity.binding.mainMenu.setVisibility(View.GONE);
                activity.binding.colorPanel.setVisibility(View.GONE);
                activity.binding.logoPanel.setVisibility(View.GONE);
                activity.binding.backgroundPanel.setVisibility(View.GONE);
                activity.binding.textPanel.setVisibility(View.GONE);
                activity.binding.topActions.setVisibility(View.INVISIBLE);
                activity.binding.panelHeader.setVisibility(View.VISIBLE);
                activity.binding.panelTitle.setText(activity.getApplicationContext().getResources().getString(R.string.Foreground_image));
                break;
            }
            // Cancels the foreground panel. The item list is cleared so the next opening (20)
            // rebuilds it, and the static foreground colour is restored based on which foreground,
            // if any, action 22 last applied.
            case 21: {
                // Cancel the foreground image panel
                activity.foregroundImageItems.clear();
                // appliedForegroundRes and frameDrawable are set by action 22, one cleared
                // whenever the other is set, and both are cleared by actions 24 and the default
                // case. Both empty means no foreground image is applied, so the saved colour
                // returns. Example: after action 22 applied resource fg_3, appliedForegroundRes is
                // non-zero and this test fails.
                if (activity.appliedForegroundRes == 0 && activity.frameDrawable == null) {
                    QrGenerateActivity.foregroundColor = activity.savedForegroundColor;
                } else {
                    // With a foreground image applied, the static colour is set to the fixed value
                    // 0xFFFFFF instead of the saved colour.
                    QrGenerateActivity.foregroundColor = 0xFFFFFF;
                }
                // When isLogoAdded is true, both static colours are overwritten with the selected
                // ones, replacing whatever the test above chose for the foreground.
                if (activity.isLogoAdded) {
                    QrGenerateActivity.backgroundColor = activity.selectedBackgroundColor;
                    QrGenerateActivity.foregroundColor = activity.selectedForegroundColor;
                }
                // Clearing the static selection flag makes the next confirm (22) take its
                // nothing-selected branch unless a new item is tapped.
                ImageAdapter.isSelected = false;
                activity.binding.topActions.setVisibility(View.VISIBLE);
                activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                activity.binding.mainMenu.setVisibility(View.VISIBLE);
                activity.binding.foregroundPanel.setVisibility(View.GONE);
                // The preview returns to baseBitmap, undoing any preview drawn while the panel was
                // open.
                if (activity.sourceFrom.equals("contactInfo")) {
                    activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                } else {
                    activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                }
                break;
            }
            // Confirms the foreground image. The list is cleared for the next opening and
            // isLogoAdded is reset before the branches, so every confirm clears it, whatever was
            // selected.
            case 22: {
                // Confirm the foreground image
                activity.foregroundImageItems.clear();
                activity.isLogoAdded = false;
                // ImageAdapter.isSelected says an item was tapped, and isChecked picks which
                // source to use: true uses activity.foregroundDrawable, false uses the resource id
                // in selectedForegroundRes.
                if (ImageAdapter.isSelected) {
                    if (ImageAdapter.isChecked) {
                        activity.binding.topActions.setVisibility(View.VISIBLE);
                        activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                        activity.binding.mainMenu.setVisibility(View.VISIBLE);
                        activity.binding.foregroundPanel.setVisibility(View.GONE);
                        if (activity.sourceFrom.equals("contactInfo")) {
                            // qrBitmapWithBackground is drawn as the image with the chosen
                            // foreground set as the view's background, and the capture below
                            // flattens both into one baseBitmap. The capture must come after
                            // setBackground, or the new foreground would be missing from it.
                            activity.binding.contactQrImage.setImageBitmap(QrGenerateActivity.qrBitmapWithBackground);
                            activity.binding.contactQrImage.setBackground(activity.foregroundDrawable);
                            activity.binding.contactQrImage.setDrawingCacheEnabled(true);
                            // Same capture as in action 17: cache enabled, built, then copied as
                            // ARGB_8888 for the contact view. The copy is then set as the image so
                            // the view shows exactly what was captured.
                            activity.baseBitmap = activity.binding.contactQrImage.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, true);
                            activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                        } else {
                            activity.binding.qrImage.setImageBitmap(QrGenerateActivity.qrBitmapWithBackground);
                            activity.binding.qrImage.setBackground(activity.foregroundDrawable);
                            activity.binding.qrImage.setDrawingCacheEnabled(true);
                            // As in the other qrImage branches, the drawing cache bitmap itself
                            // becomes baseBitmap without a copy.
                            activity.baseBitmap = activity.binding.qrImage.getDrawingCache(true);
                            activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                        }
                        // The drawable source is recorded in frameDrawable and
                        // appliedForegroundRes is zeroed, keeping only one of the two markers set.
                        // Action 21 reads these to choose the foreground colour.
                        activity.frameDrawable = activity.foregroundDrawable;
                        activity.appliedForegroundRes = 0;
                    } else {
                        activity.binding.topActions.setVisibility(View.VISIBLE);
                        activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                        activity.binding.mainMenu.setVisibility(View.VISIBLE);
                        activity.binding.foregroundPanel.setVisibility(View.GONE);
                        if (activity.sourceFrom.equals("contactInfo")) {
                            activity.binding.contactQrImage.setImageBitmap(QrGenerateActivity.qrBitmapWithBackground);
                            // Here the chosen item is a resource id, so setBackgroundResource is
                            // used and the view loads the drawable itself.
                            activity.binding.contactQrImage.setBackgroundResource(activity.selectedForegroundRes);
                            activity.binding.contactQrImage.setDrawingCacheEnabled(true);
                            activity.baseBitmap = activity.binding.contactQrImage.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, true);
                            activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                        } else {
                            activity.binding.qrImage.setImageBitmap(QrGenerateActivity.qrBitmapWithBackground);
                            activity.binding.qrImage.setBackgroundResource(activity.selectedForegroundRes);
                            activity.binding.qrImage.setDrawingCacheEnabled(true);
                            activity.baseBitmap = activity.binding.qrImage.getDrawingCache(true);
                            activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                        }
                        // The resource id is recorded and frameDrawable cleared, the opposite
                        // pairing from the branch above. Example: confirming fg_5 leaves
                        // appliedForegroundRes equal to that id and frameDrawable null.
                        activity.appliedForegroundRes = activity.selectedForegroundRes;
                        activity.frameDrawable = null;
                    }
                } else {
                    // Nothing was selected: the panel closes and baseBitmap is shown again,
                    // leaving appliedForegroundRes and frameDrawable as they were.
                    activity.binding.topActions.setVisibility(View.VISIBLE);
                    activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                    activity.binding.mainMenu.setVisibility(View.VISIBLE);
                    activity.binding.foregroundPanel.setVisibility(View.GONE);
                    if (activity.sourceFrom.equals("contactInfo")) {
                        activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                    } else {
                        activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                    }
                }
                break;
            }
            // Cancels the background image panel. The list is cleared so action 25 rebuilds it on
            // the next opening.
            case 23: {
                // Cancel the background image panel
                activity.backImageItems.clear();
                // Clearing the static backSelected flag means the next confirm (24) treats the
                // panel as having no selection unless a new item is tapped.
                ImageItemAdapter.backSelected = false;
                activity.binding.topActions.setVisibility(View.VISIBLE);
                activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                activity.binding.backgroundPanel.setVisibility(View.GONE);
                activity.binding.mainMenu.setVisibility(View.VISIBLE);
                // The preview goes back to baseBitmap, dropping any background preview drawn while
                // the panel was open.
                if (activity.sourceFrom.equals("contactInfo")) {
                    activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                } else {
                    activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                }
                break;
            }
            // Confirms the background image. Before checking the selection it clears the
            // foreground markers and restores both static colours to their saved values, so any
            // confirm, even with nothing selected, removes an applied foreground.
            case 24: {
                // Confirm the background image
                activity.backImageItems.clear();
                // Zeroing appliedForegroundRes and nulling frameDrawable means a later foreground
                // cancel (21) sees no foreground and restores savedForegroundColor.
                activity.appliedForegroundRes = 0;
                activity.frameDrawable = null;
                QrGenerateActivity.foregroundColor = activity.savedForegroundColor;
                QrGenerateActivity.backgroundColor = activity.savedBackgroundColor;
                // selectedBackgroundColor is reset to 0. Action 21 copies it into the static
                // backgroundColor when isLogoAdded is true.
                activity.selectedBackgroundColor = 0;
                // backSelected says a background item was tapped. imaSelected chooses between
                // backgroundDrawable (true) and the resource id selectedBackgroundRes (false),
                // like isChecked in action 22.
                if (ImageItemAdapter.backSelected) {
                    if (ImageItemAdapter.imaSelected) {
                        activity.binding.mainMenu.setVisibility(View.VISIBLE);
                        activity.binding.topActions.setVisibility(View.VISIBLE);
                        activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                        activity.binding.backgroundPanel.setVisibility(View.GONE);
                        if (activity.sourceFrom.equals("contactInfo")) {
                            // coloredQrBitmap is drawn over the chosen background, and the capture
                            // below merges them into baseBitmap. The background is set before the
                            // cache is built, so it is part of the captured pixels.
                            activity.binding.contactQrImage.setImageBitmap(QrGenerateActivity.coloredQrBitmap);
                            // setBackground takes the Drawable from the activity. The other branch
                            // uses setBackgroundResource with an id instead.
                            activity.binding.contactQrImage.setBackground(activity.backgroundDrawable);
                            activity.binding.contactQrImage.setDrawingCacheEnabled(true);
                            activity.baseBitmap = activity.binding.contactQrImage.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, true);
                            activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                        } else {
                            activity.binding.qrImage.setImageBitmap(QrGenerateActivity.coloredQrBitmap);
                            activity.binding.qrImage.setBackground(activity.backgroundDrawable);
                            activity.binding.qrImage.setDrawingCacheEnabled(true);
                            activity.baseBitmap = activity.binding.qrImage.getDrawingCache(true);
                            activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                        }
                    } else {
                        activity.binding.mainMenu.setVisibility(View.VISIBLE);
                        activity.binding.topActions.setVisibility(View.VISIBLE);
                        activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                        activity.binding.backgroundPanel.setVisibility(View.GONE);
                        if (activity.sourceFrom.equals("contactInfo")) {
                            activity.binding.contactQrImage.setImageBitmap(QrGenerateActivity.coloredQrBitmap);
                            // Resource variant of the background: the id in selectedBackgroundRes
                            // is loaded by the view, then captured and copied as in the other
                            // contact branches.
                            activity.binding.contactQrImage.setBackgroundResource(activity.selectedBackgroundRes);
                            activity.binding.contactQrImage.setDrawingCacheEnabled(true);
                            activity.baseBitmap = activity.binding.contactQrImage.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, true);
                            activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                        } else {
                            activity.binding.qrImage.setImageBitmap(QrGenerateActivity.coloredQrBitmap);
                            activity.binding.qrImage.setBackgroundResource(activity.selectedBackgroundRes);
                            activity.binding.qrImage.setDrawingCacheEnabled(true);
                            activity.baseBitmap = activity.binding.qrImage.getDrawingCache(true);
                            activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                        }
                    }
                } else {
                    // No background was selected: only the panel closes and baseBitmap is shown.
                    // The resets at the top of this case still took effect.
                    activity.binding.mainMenu.setVisibility(View.VISIBLE);
                    activity.binding.topActions.setVisibility(View.VISIBLE);
                    activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                    activity.binding.backgroundPanel.setVisibility(View.GONE);
                    if (activity.sourceFrom.equals("contactInfo")) {
                        activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                    } else {
                        activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                    }
                }
                break;
            }
            // Opens the background image panel. As in action 20, the list and a new
            // ImageItemAdapter are created only when backImageItems is empty, and actions 23 and
            // 24 clear it on close.
            case 25: {
                // Open the background image panel
                if (activity.backImageItems.isEmpty()) {
                    // The background list is built from the same drawables as the foreground list,
                    // gallery_logo then fg_1 to fg_18, but into a separate list with its own
                    // adapter.
                    ButtonStyler.addImageItem(R.drawable.gallery_logo, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_1, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_2, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_3, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_4, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_5, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_6, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_7, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_8, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_9, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_10, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_11, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_12, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_13, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_14, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_15, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_16, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_17, activity.backImageItems);
                    ButtonStyler.addImageItem(R.drawable.fg_18, activity.backImageItems);
                    activity.backImageItems.add(new ImageItem(R.drawable.fg_19));
                    // ImageItemAdapter gets the activity, so taps can set the static flags and
                    // activity fields that action 24 reads (backSelected, imaSelected,
                    // backgroundDrawable, selectedBackgroundRes).
                    ImageItemAdapter imageItemAdapter = new ImageItemAdapter(activity.backImageItems, activity.getApplicationContext(), activity);
                    activity.binding.backgroundList.setAdapter(imageItemAdapter);
                }
                // Unlike the other open actions, this one also hides foregroundPanel explicitly
                // before showing the background panel, so the two image panels are never visible
                // together after this click.
                activity.binding.backgroundPanel.setVisibility(View.VISIBLE);
                activity.binding.foregroundPanel.setVisibility(View.GONE);
                activity.binding.mainMenu.setVisibility(View.GONE);
                activity.binding.colorPanel.setVisibility(View.GONE);
                activity.binding.logoPanel.setVisibility(View.GONE);
                activity.binding.textPanel.setVisibility(View.GONE);
                activity.binding.topActions.setVisibility(View.INVISIBLE);
                activity.binding.panelHeader.setVisibility(View.VISIBLE);
                activity.binding.panelTitle.setText(activity.getApplicationContext().getResources().getString(R.string.Background_image));
                break;
            }
            // Cancels the border panel. The border list is emptied and its adapter told about the
            // removal, the selection flag is cleared, and the preview is reset to baseBitmap.
            case 26: {
                // Cancel the border panel
                int size = activity.borderColorItems.size();
                // The size is read before clear() because after clearing it would be 0. Example:
                // with 12 border items, size is 12 and the adapter is told that positions 0 to 11
                // were removed. Using 0 would report nothing and leave the list showing stale
                // rows.
                activity.borderColorItems.clear();
                // activity.borderAdapter must already exist, as it is used without a null check.
                // This case does not create it.
                activity.borderAdapter.notifyItemRangeRemoved(0, size);
                // Clearing the static BorderItemAdapter.selected flag makes a later border confirm
                // (27) take its no-selection branch unless a new border is tapped.
                BorderItemAdapter.selected = false;
                activity.binding.topActions.setVisibility(View.VISIBLE);
                activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                activity.binding.borderPanel.setVisibility(View.GONE);
                activity.binding.mainMenu.setVisibility(View.VISIBLE);
                if (activity.sourceFrom.equals("contactInfo")) {
                    activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                } else {
                    activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                }
                break;
            }
            // Confirms the border panel. The list is emptied the same way as in action 26, and
            // size is captured before clear for the same reason.
            case 27: {
                // Confirm the border panel
                int size = activity.borderColorItems.size();
                activity.borderColorItems.clear();
                activity.borderAdapter.notifyItemRangeRemoved(0, size);
                // With a border selected, the static exportBitmap is shown and captured as the new
                // baseBitmap. Otherwise the panel closes and baseBitmap is shown unchanged.
                if (BorderItemAdapter.selected) {
                    if (activity.sourceFrom.equals("contactInfo")) {
                        // The image is set before the cache is enabled and built, so the capture
                        // contains exportBitmap as drawn in the view.
                        activity.binding.contactQrImage.setImageBitmap(QrGenerateActivity.exportBitmap);
                        activity.binding.contactQrImage.setDrawingCacheEnabled(true);
                        // The contact view's capture is copied as mutable ARGB_8888, while the
                        // qrImage branch keeps the cache bitmap directly, as in the other confirm
                        // actions.
                        activity.baseBitmap = activity.binding.contactQrImage.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, true);
                        activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                    } else {
                        activity.binding.qrImage.setImageBitmap(QrGenerateActivity.exportBitmap);
                        activity.binding.qrImage.setDrawingCacheEnabled(true);
                        activity.baseBitmap = activity.binding.qrImage.getDrawingCache(true);
                        activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                    }
                    activity.binding.topActions.setVisibility(View.VISIBLE);
                    activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                    activity.binding.borderPanel.setVisibility(View.GONE);
                    activity.binding.mainMenu.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.topActions.setVisibility(View.VISIBLE);
                    activity.binding.panelHeader.setVisibility(View.INVISIBLE);
                    activity.binding.borderPanel.setVisibility(View.GONE);
                    activity.binding.mainMenu.setVisibility(View.VISIBLE);
                    if (activity.sourceFrom.equals("contactInfo")) {
                        activity.binding.contactQrImage.setImageBitmap(activity.baseBitmap);
                    } else {
                        activity.binding.qrImage.setImageBitmap(activity.baseBitmap);
                    }
                }
                break;
            }
            // Saves the finished image once storage permission is in place. API level 33 and above
            // checks the media read permissions directly. Lower levels use Dexter to check
            // WRITE_EXTERNAL_STORAGE, and the result goes to SavePermissionListener.
            case 28: {
                // Save the finished QR image, asking for storage access first
                if (Build.VERSION.SDK_INT > 32) {
                    // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when
                    // granted. Both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be granted. If
                    // either is missing, both are requested again.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0
                            && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == 0) {
                        if (activity.sourceFrom.equals("contactInfo")) {
                            // For the contact layout the image to share is cut from
                            // contactCardLayout by cropViewToContent. The chained assignment
                            // stores that same bitmap in both cardBitmap and shareBitmap. For the
                            // plain QR, the current baseBitmap is shared as is.
                            activity.shareBitmap = activity.cardBitmap = activity.cropViewToContent(activity.binding.contactCardLayout);
                        } else {
                            activity.shareBitmap = activity.baseBitmap;
                        }
                        // The dialog is indeterminate and cannot be cancelled, so the user cannot
                        // dismiss it while the delayed save task is waiting. It is passed to the
                        // task below.
                        ProgressDialog dialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle);
                        dialog.setMessage(activity.getApplicationContext().getResources().getString(R.string.Saving));
                        dialog.setIndeterminate(true);
                        dialog.setCancelable(false);
                        dialog.show();
                        // new Handler() with no arguments binds to the looper of the thread
                        // running onClick, the UI thread, and postDelayed runs the AppTaskRunnable
                        // 1500 milliseconds later. The task gets the activity, the code 22 and the
                        // dialog.
                        new Handler().postDelayed(new AppTaskRunnable(activity, 22, dialog), 1500L);
                    } else {
                        // Nothing is saved on this click. The system shows the permission request,
                        // and its outcome is delivered to the activity's permission result
                        // callback with request code 8225.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"},
                                8225);
                    }
                } else {
                    // Dexter checks and, if needed, requests WRITE_EXTERNAL_STORAGE.
                    // SavePermissionListener receives the outcome with the activity, so the save
                    // path for these API levels runs from that listener, not from this method.
                    Dexter.withContext(activity).withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .withListener(new SavePermissionListener(activity)).check();
                }
                break;
            }
            // Any action code outside 0 to 28 lands here. The static colours and flags on
            // QrGenerateActivity outlive this activity instance, so they are reset before finish()
            // to stop the next editor session from starting with this session's foreground,
            // background or text state.
            default: {
                // Reset the editor state and close the screen
                QrGenerateActivity.foregroundColor = activity.savedForegroundColor;
                QrGenerateActivity.backgroundColor = activity.savedBackgroundColor;
                activity.appliedForegroundRes = 0;
                activity.frameDrawable = null;
                // hasCustomBackground and hasCustomForeground are static and textAdded belongs to
                // this instance. All three are cleared together so every marker of a customised
                // image is reset before closing.
                QrGenerateActivity.hasCustomBackground = false;
                activity.textAdded = false;
                QrGenerateActivity.hasCustomForeground = false;
                // finish() comes last, after all the resets, so the activity ends with its static
                // state already restored.
                activity.finish();
                break;
            }
        }
    }
}
