/*
 * Click handler for the QR editor screen, where the integer fixed at construction selects what a
 * tap does. Mode 0 fills and opens the border colour panel. Modes 1 and 2 empty the colour, frame,
 * logo and background lists and return to the options panel, mode 1 choosing which stored colours
 * become active and mode 2 adopting the rendered colours when a custom background was used. Mode 3
 * and every other mode switch between the left and right tabs. All state lives on the activity and
 * is read at tap time, so each branch changes what later taps and the save step see.
 */
package app.qr.editor;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.adapters.BorderItemAdapter;
import app.model.ColorItem;
import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;
import com.pelreria.qrcodegenerator.R;

public final class QrGenerateClickListener implements View.OnClickListener {
    /**
     * 0 to 3 pick a branch; any other value runs the right-tab branch.
     */
    public final int mode;
    /**
     * Holds every list, adapter, colour field and bound view this listener reads or changes.
     */
    public final QrGenerateActivity activity;

    public QrGenerateClickListener(QrGenerateActivity generateActivity, int i) {
        this.mode = i;
        this.activity = generateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tapped view is ignored; the outcome depends only on mode and the activity's current
        // state.
        switch (this.mode) {
            case 0:
                QrGenerateActivity generateActivity = this.activity;
                // Clearing first keeps repeated taps from stacking copies, so the list always ends
                // with exactly 20 colours in the order added below.
                generateActivity.borderColorItems.clear();
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.text_color_card1)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.border_color_10)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.text_color_card5)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.text_color_card3)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.text_color_card4)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.text_color_card2)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.text_color_card6)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.text_color_card7)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.text_color_card8)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.border_color_11)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.text_color_card10)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.border_color_1)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.border_color_2)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.border_color_3)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.border_color_4)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.border_color_5)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.border_color_6)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.border_color_7)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.border_color_8)));
                generateActivity.borderColorItems.add(new ColorItem(generateActivity.getResources().getColor(R.color.border_color_9)));
                // A fresh adapter is built on every tap over the same list object and attached,
                // replacing whatever adapter the recycler view had.
                generateActivity.borderAdapter = new BorderItemAdapter(generateActivity, generateActivity.borderColorItems, generateActivity.getApplicationContext());
                generateActivity.borderAdapter.notifyDataSetChanged();
                generateActivity.binding.borderRecyclerView.setAdapter(generateActivity.borderAdapter);
                // 0 shows, 8 removes from layout and 4 hides while keeping space: the border panel
                // and header appear, the six other panels go, and the header actions stay laid out
                // but invisible.
                generateActivity.binding.borderLayout.setVisibility(0);
                generateActivity.binding.editLayout.setVisibility(8);
                generateActivity.binding.optionsLayout.setVisibility(8);
                generateActivity.binding.secondaryPanel.setVisibility(8);
                generateActivity.binding.extraPanel.setVisibility(8);
                generateActivity.binding.detailPanel.setVisibility(8);
                generateActivity.binding.accessoryPanel.setVisibility(8);
                generateActivity.binding.headerActions.setVisibility(4);
                generateActivity.binding.panelHeader.setVisibility(0);
                generateActivity.binding.panelTitle.setText(generateActivity.getApplicationContext().getResources().getString(R.string.border));
                return;
            case 1:
                QrGenerateActivity generateActivity2 = this.activity;
                // Empties the two colour lists and the three design lists. Each size is read
                // before its clear because notifyItemRangeRemoved needs the old count: 5 frames
                // give a removal of positions 0 to 4, while reading after the clear would report 0
                // items removed.
                generateActivity2.colorListItems.clear();
                generateActivity2.colorItems.clear();
                int size = generateActivity2.frameItems.size();
                generateActivity2.frameItems.clear();
                generateActivity2.backDesign2Adapter.notifyItemRangeRemoved(0, size);
                int size2 = generateActivity2.logoItems.size();
                generateActivity2.logoItems.clear();
                generateActivity2.backItemAdapter.notifyItemRangeRemoved(0, size2);
                int size3 = generateActivity2.backgroundItems.size();
                generateActivity2.backgroundItems.clear();
                generateActivity2.backDesign3Adapter.notifyItemRangeRemoved(0, size3);
                // Resetting this flag sends a later mode 2 tap down its plain branch unless
                // something sets the flag again.
                generateActivity2.hasCustomBackground = false;
                // With a logo added, the selected pair becomes active. Without one, a selected
                // background of 0 gives savedBackgroundColor with foreground 16777215 when
                // appliedForegroundRes is non-zero or a frameDrawable exists, else with
                // savedForegroundColor; a non-zero selected background is used with foreground
                // 16777215. Example: no logo and selectedBackgroundColor 5 give background 5 and
                // foreground 16777215 whatever the frame. foregroundColor is static, so the value
                // is shared with every reader of QrGenerateActivity.foregroundColor.
                if (generateActivity2.isLogoAdded) {
                    generateActivity2.backgroundColor = generateActivity2.selectedBackgroundColor;
                    generateActivity2.foregroundColor = generateActivity2.selectedForegroundColor;
                } else if (generateActivity2.appliedForegroundRes != 0 && generateActivity2.selectedBackgroundColor == 0) {
                    generateActivity2.backgroundColor = generateActivity2.savedBackgroundColor;
                    generateActivity2.foregroundColor = 16777215;
                } else if (generateActivity2.frameDrawable != null && generateActivity2.selectedBackgroundColor == 0) {
                    generateActivity2.backgroundColor = generateActivity2.savedBackgroundColor;
                    generateActivity2.foregroundColor = 16777215;
                } else {
                    // Reached only when neither earlier rule matched, so a non-zero selection here
                    // always takes effect.
                    int i2 = generateActivity2.selectedBackgroundColor;
                    if (i2 != 0) {
                        generateActivity2.backgroundColor = i2;
                        generateActivity2.foregroundColor = 16777215;
                    } else {
                        generateActivity2.backgroundColor = generateActivity2.savedBackgroundColor;
                        generateActivity2.foregroundColor = generateActivity2.savedForegroundColor;
                    }
                }
                // Returns to the options panel: edit panel removed, options shown, header hidden
                // but keeping its space, header actions shown.
                generateActivity2.binding.editLayout.setVisibility(8);
                generateActivity2.binding.optionsLayout.setVisibility(0);
                generateActivity2.binding.panelHeader.setVisibility(4);
                generateActivity2.binding.headerActions.setVisibility(0);
                // sourceFrom must be non-null; the value contactInfo routes the image to the
                // contact card's view, any other value to the plain QR view.
                if (generateActivity2.sourceFrom.equals("contactInfo")) {
                    generateActivity2.binding.contactQrImage.setImageBitmap(generateActivity2.baseBitmap);
                    return;
                } else {
                    generateActivity2.binding.qrImage.setImageBitmap(generateActivity2.baseBitmap);
                    return;
                }
            case 2:
                QrGenerateActivity generateActivity3 = this.activity;
                // Clears the same lists and notifies the same three adapters as mode 1, again
                // taking each size before clearing.
                generateActivity3.colorListItems.clear();
                generateActivity3.colorItems.clear();
                int size4 = generateActivity3.frameItems.size();
                generateActivity3.frameItems.clear();
                generateActivity3.backDesign2Adapter.notifyItemRangeRemoved(0, size4);
                int size5 = generateActivity3.logoItems.size();
                generateActivity3.logoItems.clear();
                generateActivity3.backItemAdapter.notifyItemRangeRemoved(0, size5);
                int size6 = generateActivity3.backgroundItems.size();
                generateActivity3.backgroundItems.clear();
                generateActivity3.backDesign3Adapter.notifyItemRangeRemoved(0, size6);
                // A custom background makes the rendered dark and light colours both the selected
                // and the active pair, and setting isLogoAdded makes a later mode 1 tap keep this
                // pair through its first branch.
                if (generateActivity3.hasCustomBackground) {
                    generateActivity3.isLogoAdded = true;
                    generateActivity3.selectedForegroundColor = generateActivity3.renderDarkColor;
                    generateActivity3.selectedBackgroundColor = generateActivity3.renderLightColor;
                    generateActivity3.foregroundColor = generateActivity3.selectedForegroundColor;
                    generateActivity3.backgroundColor = generateActivity3.selectedBackgroundColor;
                    generateActivity3.binding.editLayout.setVisibility(8);
                    generateActivity3.binding.optionsLayout.setVisibility(0);
                    generateActivity3.binding.panelHeader.setVisibility(4);
                    generateActivity3.binding.headerActions.setVisibility(0);
                    if (generateActivity3.sourceFrom.equals("contactInfo")) {
                        // The static qrBitmap is shown first so the drawing cache captures it.
                        // A copy of that capture becomes baseBitmap, which mode 1 and saving read
                        // afterwards.
                        generateActivity3.binding.contactQrImage.setImageBitmap(QrGenerateActivity.qrBitmap);
                        generateActivity3.binding.contactQrImage.setDrawingCacheEnabled(true);
                        // copy with ARGB_8888 and true yields a separate mutable bitmap, so
                        // baseBitmap can be drawn on and outlives later rebuilds of the view's
                        // cache.
                        Bitmap drawingCache = generateActivity3.binding.contactQrImage.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, true);
                        generateActivity3.baseBitmap = drawingCache;
                        generateActivity3.binding.contactQrImage.setImageBitmap(drawingCache);
                        return;
                    }
                    // Same capture for the plain QR view when the source is not contactInfo.
                    generateActivity3.binding.qrImage.setImageBitmap(QrGenerateActivity.qrBitmap);
                    generateActivity3.binding.qrImage.setDrawingCacheEnabled(true);
                    Bitmap drawingCache2 = generateActivity3.binding.qrImage.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, true);
                    generateActivity3.baseBitmap = drawingCache2;
                    generateActivity3.binding.qrImage.setImageBitmap(drawingCache2);
                    return;
                }
                // Without a custom background the colours are left alone and the existing
                // baseBitmap is shown again.
                if (generateActivity3.sourceFrom.equals("contactInfo")) {
                    generateActivity3.binding.contactQrImage.setImageBitmap(generateActivity3.baseBitmap);
                } else {
                    generateActivity3.binding.qrImage.setImageBitmap(generateActivity3.baseBitmap);
                }
                // Ends in the same panel layout as mode 1.
                generateActivity3.binding.editLayout.setVisibility(8);
                generateActivity3.binding.optionsLayout.setVisibility(0);
                generateActivity3.binding.panelHeader.setVisibility(4);
                generateActivity3.binding.headerActions.setVisibility(0);
                return;
            case 3:
                QrGenerateActivity generateActivity4 = this.activity;
                int i3 = QrGenerateActivity.foregroundColor;
                // Loads a fresh animation into the shared fadeAnimation field, replacing any
                // earlier one, and plays it on the left tab content.
                generateActivity4.fadeAnimation = AnimationUtils.loadAnimation(generateActivity4.getApplicationContext(), R.anim.left_to_right);
                generateActivity4.binding.leftTabContent.setAnimation(generateActivity4.fadeAnimation);
                generateActivity4.binding.leftTabContent.startAnimation(generateActivity4.fadeAnimation);
                // Left indicator shown, right one invisible but still occupying space; left
                // content shown and right content removed from layout, and the label colours mark
                // the left tab as active.
                generateActivity4.binding.leftTabIndicator.setVisibility(0);
                generateActivity4.binding.rightTabIndicator.setVisibility(4);
                generateActivity4.binding.leftTabContent.setVisibility(0);
                generateActivity4.binding.rightTabContent.setVisibility(8);
                generateActivity4.binding.leftTabLabel.setTextColor(generateActivity4.getApplicationContext().getResources().getColor(R.color.black));
                generateActivity4.binding.rightTabLabel.setTextColor(generateActivity4.getApplicationContext().getResources().getColor(R.color.bydeafult));
                return;
            default:
                // Mirror of mode 3 for the right tab, using the right_to_left animation; it runs
                // for any mode other than 0 to 3.
                QrGenerateActivity generateActivity5 = this.activity;
                int i4 = QrGenerateActivity.foregroundColor;
                generateActivity5.fadeAnimation = AnimationUtils.loadAnimation(generateActivity5.getApplicationContext(), R.anim.right_to_left);
                generateActivity5.binding.rightTabContent.setAnimation(generateActivity5.fadeAnimation);
                generateActivity5.binding.rightTabContent.startAnimation(generateActivity5.fadeAnimation);
                generateActivity5.binding.rightTabIndicator.setVisibility(0);
                generateActivity5.binding.leftTabIndicator.setVisibility(4);
                generateActivity5.binding.leftTabContent.setVisibility(8);
                generateActivity5.binding.rightTabContent.setVisibility(0);
                generateActivity5.binding.leftTabLabel.setTextColor(generateActivity5.getApplicationContext().getResources().getColor(R.color.bydeafult));
                generateActivity5.binding.rightTabLabel.setTextColor(generateActivity5.getApplicationContext().getResources().getColor(R.color.black));
                return;
        }
    }
}
