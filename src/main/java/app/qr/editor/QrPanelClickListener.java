/*
 * Rebuilds the QR preview when a frame option is tapped and moves the single visible check mark to
 * that option. Each listener holds an index, a bitmap and the editing activity. On a click it
 * stores the bitmap in the activity's static croppedBitmap and sets logoChosen. It then passes the
 * bitmap through addRoundedFrame and then overlayLogo with the activity's baseBitmap, and keeps
 * the result as framedBitmap. The result is shown in contactQrImage or qrImage depending on
 * sourceFrom, and then all twenty frameCheck views are set, one VISIBLE and the rest GONE.
 */
package app.qr.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;

// Applies the chosen frame to the QR preview and marks only that frame option as selected.
public final class QrPanelClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it decides only which check view ends up visible. Values 0 to 17 each
     * have their own case and show the frameCheck numbered one higher, so index 4 shows
     * frameCheck5. Every other value, such as 18, 25 or -1, reaches the default branch and shows
     * frameCheck19.
     */
    public final int index;
    /**
     * The activity whose binding, framedBitmap, logoChosen and sourceFrom are changed on each
     * click.
     */
    public final QrGenerateActivity activity;
    /**
     * Source image for the frame. Every click copies this reference into the static
     * QrGenerateActivity.croppedBitmap, so the listener clicked last decides what that shared
     * field holds for any code that reads it afterwards.
     */
    public final Bitmap bitmap;

    /**
     * Stores the three arguments without checks. The parameter order (activity, bitmap, index)
     * differs from the field order, so callers must pass the index last. A null activity is
     * accepted here and fails only on the first click, when onClick writes to its instance fields.
     */
    public QrPanelClickListener(QrGenerateActivity qrGenerateActivity, Bitmap bitmap, int i) {
        this.index = i;
        this.activity = qrGenerateActivity;
        this.bitmap = bitmap;
    }

    /**
     * Android calls click listeners on the main thread, so the view updates below run there. The
     * clicked view argument is never read. The outcome depends only on the three constructor
     * values and on the activity's current sourceFrom, baseBitmap and static backgroundColor.
     */
    @Override
    public final void onClick(View view) {
        // Nineteen branches, each ending in break, perform the same preview rebuild with the same
        // arguments and differ only in which frameCheck view they make VISIBLE. frameCheck0 is set
        // GONE in every branch, so this listener never shows it, and a listener built with index 0
        // lights frameCheck1.
        switch (index) {
            // Index 0 lands here. Its visible check is frameCheck1, one step past its own number.
            case 0:
                // Local aliases of the final fields. They only shorten the lines below, because
                // the fields themselves cannot be reassigned.
                QrGenerateActivity qrGenerateActivity = activity;
                Bitmap croppedBitmap = bitmap;
                int i = QrGenerateActivity.foregroundColor;
                // Written before the frame is built, so the static field already holds this bitmap
                // while addRoundedFrame and overlayLogo run. Because the field is static, it is
                // shared by every QrGenerateActivity instance and is not tied to this activity.
                QrGenerateActivity.croppedBitmap = croppedBitmap;
                // logoChosen is set to true on every click, whatever the index.
                qrGenerateActivity.logoChosen = true;
                // The calls run inner first. addRoundedFrame receives the bitmap, the static
                // backgroundColor, the constants 40 and 25 and the application context.
                // overlayLogo then combines that framed image with baseBitmap. The result is
                // stored on the activity in framedBitmap, so it outlives the click and is the
                // value the next lines display.
                qrGenerateActivity.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity.getApplicationContext()), qrGenerateActivity.baseBitmap);
                // Exact, case-sensitive comparison against the literal, so "ContactInfo" would
                // take the else branch. sourceFrom must be non-null here: calling equals on null
                // throws NullPointerException, and the check-mark updates after this point would
                // then be skipped.
                if (qrGenerateActivity.sourceFrom.equals("contactInfo")) {
                    // Only one of the two preview views is updated per click. The other keeps
                    // whatever bitmap it already showed.
                    qrGenerateActivity.binding.contactQrImage.setImageBitmap(qrGenerateActivity.framedBitmap);
                } else {
                    qrGenerateActivity.binding.qrImage.setImageBitmap(qrGenerateActivity.framedBitmap);
                }
                // All twenty check views are written on every click instead of hiding only the one
                // shown before. The end state therefore depends on this index alone, whatever
                // option was tapped earlier. GONE also removes the hidden checks from layout, so
                // they take no space.
                qrGenerateActivity.binding.frameCheck0.setVisibility(View.GONE);
                // The only VISIBLE call in this branch: index 0 shows frameCheck1, while
                // frameCheck0 just above stays GONE.
                qrGenerateActivity.binding.frameCheck1.setVisibility(View.VISIBLE);
                qrGenerateActivity.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity.binding.frameCheck19.setVisibility(View.GONE);
                // Without this break, control would fall into case 1, redo the same rebuild and
                // finish with frameCheck2 visible instead of frameCheck1. The same holds for every
                // break below.
                break;
            // Index 1 gets the same rebuild as index 0, but the check left visible is frameCheck2.
            case 1:
                QrGenerateActivity qrGenerateActivity2 = activity;
                Bitmap croppedBitmap2 = bitmap;
                int i2 = QrGenerateActivity.foregroundColor;
                // Same static write as in every branch. Clicking option 1 and then option 0 leaves
                // croppedBitmap holding the bitmap of the option-0 listener.
                QrGenerateActivity.croppedBitmap = croppedBitmap2;
                qrGenerateActivity2.logoChosen = true;
                // Receives exactly the arguments used in the index-0 branch. The chosen index
                // plays no part in building framedBitmap.
                qrGenerateActivity2.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap2, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity2.getApplicationContext()), qrGenerateActivity2.baseBitmap);
                if (qrGenerateActivity2.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity2.binding.contactQrImage.setImageBitmap(qrGenerateActivity2.framedBitmap);
                } else {
                    qrGenerateActivity2.binding.qrImage.setImageBitmap(qrGenerateActivity2.framedBitmap);
                }
                qrGenerateActivity2.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck1.setVisibility(View.GONE);
                // frameCheck2 is the only VISIBLE view here. frameCheck1, the one index 0 shows,
                // is reset to GONE on the line above.
                qrGenerateActivity2.binding.frameCheck2.setVisibility(View.VISIBLE);
                qrGenerateActivity2.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity2.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 2 maps to frameCheck3. The offset of one between index and check number holds
            // for every numbered case, 0 through 17.
            case 2:
                QrGenerateActivity qrGenerateActivity3 = activity;
                Bitmap croppedBitmap3 = bitmap;
                int i3 = QrGenerateActivity.foregroundColor;
                QrGenerateActivity.croppedBitmap = croppedBitmap3;
                qrGenerateActivity3.logoChosen = true;
                // Framed image is rebuilt from scratch on each click instead of reusing the
                // framedBitmap from an earlier click. A later change to baseBitmap or
                // backgroundColor therefore shows up on the next tap.
                qrGenerateActivity3.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap3, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity3.getApplicationContext()), qrGenerateActivity3.baseBitmap);
                if (qrGenerateActivity3.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity3.binding.contactQrImage.setImageBitmap(qrGenerateActivity3.framedBitmap);
                } else {
                    qrGenerateActivity3.binding.qrImage.setImageBitmap(qrGenerateActivity3.framedBitmap);
                }
                qrGenerateActivity3.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck2.setVisibility(View.GONE);
                // Shows frameCheck3. Its neighbours frameCheck2 and frameCheck4 are both set GONE,
                // so at most one check is visible once the block finishes.
                qrGenerateActivity3.binding.frameCheck3.setVisibility(View.VISIBLE);
                qrGenerateActivity3.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity3.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 3: same rebuild, and then frameCheck4 becomes the visible check.
            case 3:
                QrGenerateActivity qrGenerateActivity4 = activity;
                Bitmap croppedBitmap4 = bitmap;
                int i4 = QrGenerateActivity.foregroundColor;
                // Overwritten even if this option was already selected, so tapping index 3 twice
                // repeats the whole rebuild and the view updates.
                QrGenerateActivity.croppedBitmap = croppedBitmap4;
                qrGenerateActivity4.logoChosen = true;
                qrGenerateActivity4.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap4, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity4.getApplicationContext()), qrGenerateActivity4.baseBitmap);
                if (qrGenerateActivity4.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity4.binding.contactQrImage.setImageBitmap(qrGenerateActivity4.framedBitmap);
                } else {
                    qrGenerateActivity4.binding.qrImage.setImageBitmap(qrGenerateActivity4.framedBitmap);
                }
                qrGenerateActivity4.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck3.setVisibility(View.GONE);
                // frameCheck4 is VISIBLE, which is index 3 plus one.
                qrGenerateActivity4.binding.frameCheck4.setVisibility(View.VISIBLE);
                qrGenerateActivity4.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity4.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 4 selects frameCheck5 as the visible check.
            case 4:
                QrGenerateActivity qrGenerateActivity5 = activity;
                Bitmap croppedBitmap5 = bitmap;
                int i5 = QrGenerateActivity.foregroundColor;
                QrGenerateActivity.croppedBitmap = croppedBitmap5;
                qrGenerateActivity5.logoChosen = true;
                qrGenerateActivity5.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap5, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity5.getApplicationContext()), qrGenerateActivity5.baseBitmap);
                // Routing matches the index-0 branch: "contactInfo" sends the image to
                // contactQrImage, and every other non-null value sends it to qrImage.
                if (qrGenerateActivity5.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity5.binding.contactQrImage.setImageBitmap(qrGenerateActivity5.framedBitmap);
                } else {
                    qrGenerateActivity5.binding.qrImage.setImageBitmap(qrGenerateActivity5.framedBitmap);
                }
                qrGenerateActivity5.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck4.setVisibility(View.GONE);
                // frameCheck5 is VISIBLE for index 4. The fifteen views from frameCheck6 to
                // frameCheck19 below are all set GONE.
                qrGenerateActivity5.binding.frameCheck5.setVisibility(View.VISIBLE);
                qrGenerateActivity5.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity5.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 5: frameCheck6 is the check shown after the rebuild.
            case 5:
                QrGenerateActivity qrGenerateActivity6 = activity;
                Bitmap croppedBitmap6 = bitmap;
                int i6 = QrGenerateActivity.foregroundColor;
                QrGenerateActivity.croppedBitmap = croppedBitmap6;
                // logoChosen is set before framedBitmap is computed. If the framing call throws,
                // logoChosen is already true while framedBitmap and the previews keep their
                // earlier values.
                qrGenerateActivity6.logoChosen = true;
                qrGenerateActivity6.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap6, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity6.getApplicationContext()), qrGenerateActivity6.baseBitmap);
                if (qrGenerateActivity6.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity6.binding.contactQrImage.setImageBitmap(qrGenerateActivity6.framedBitmap);
                } else {
                    qrGenerateActivity6.binding.qrImage.setImageBitmap(qrGenerateActivity6.framedBitmap);
                }
                qrGenerateActivity6.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck5.setVisibility(View.GONE);
                // frameCheck6 is VISIBLE here; frameCheck5, shown by index 4, is hidden on the
                // line above.
                qrGenerateActivity6.binding.frameCheck6.setVisibility(View.VISIBLE);
                qrGenerateActivity6.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity6.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 6 leaves frameCheck7 visible.
            case 6:
                QrGenerateActivity qrGenerateActivity7 = activity;
                Bitmap croppedBitmap7 = bitmap;
                int i7 = QrGenerateActivity.foregroundColor;
                QrGenerateActivity.croppedBitmap = croppedBitmap7;
                qrGenerateActivity7.logoChosen = true;
                // Uses the application context, not the activity, as the last argument to
                // addRoundedFrame, as every branch does.
                qrGenerateActivity7.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap7, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity7.getApplicationContext()), qrGenerateActivity7.baseBitmap);
                if (qrGenerateActivity7.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity7.binding.contactQrImage.setImageBitmap(qrGenerateActivity7.framedBitmap);
                } else {
                    qrGenerateActivity7.binding.qrImage.setImageBitmap(qrGenerateActivity7.framedBitmap);
                }
                qrGenerateActivity7.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck6.setVisibility(View.GONE);
                // frameCheck7 is VISIBLE; frameCheck0 through frameCheck6 above and frameCheck8
                // through frameCheck19 below are GONE.
                qrGenerateActivity7.binding.frameCheck7.setVisibility(View.VISIBLE);
                qrGenerateActivity7.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity7.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 7 maps to frameCheck8.
            case 7:
                QrGenerateActivity qrGenerateActivity8 = activity;
                Bitmap croppedBitmap8 = bitmap;
                int i8 = QrGenerateActivity.foregroundColor;
                // Static assignment again. Any listener in any branch that runs after this one
                // replaces the value.
                QrGenerateActivity.croppedBitmap = croppedBitmap8;
                qrGenerateActivity8.logoChosen = true;
                qrGenerateActivity8.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap8, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity8.getApplicationContext()), qrGenerateActivity8.baseBitmap);
                if (qrGenerateActivity8.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity8.binding.contactQrImage.setImageBitmap(qrGenerateActivity8.framedBitmap);
                } else {
                    qrGenerateActivity8.binding.qrImage.setImageBitmap(qrGenerateActivity8.framedBitmap);
                }
                qrGenerateActivity8.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck7.setVisibility(View.GONE);
                // frameCheck8 is the visible check for index 7.
                qrGenerateActivity8.binding.frameCheck8.setVisibility(View.VISIBLE);
                qrGenerateActivity8.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity8.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 8 makes frameCheck9 the visible check.
            case 8:
                QrGenerateActivity qrGenerateActivity9 = activity;
                Bitmap croppedBitmap9 = bitmap;
                int i9 = QrGenerateActivity.foregroundColor;
                QrGenerateActivity.croppedBitmap = croppedBitmap9;
                qrGenerateActivity9.logoChosen = true;
                qrGenerateActivity9.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap9, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity9.getApplicationContext()), qrGenerateActivity9.baseBitmap);
                // As in every branch, sourceFrom is read at click time, not at construction.
                // Changing it between clicks redirects the next preview to the other image view.
                if (qrGenerateActivity9.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity9.binding.contactQrImage.setImageBitmap(qrGenerateActivity9.framedBitmap);
                } else {
                    qrGenerateActivity9.binding.qrImage.setImageBitmap(qrGenerateActivity9.framedBitmap);
                }
                qrGenerateActivity9.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck8.setVisibility(View.GONE);
                // frameCheck9 is VISIBLE, which is index 8 plus one.
                qrGenerateActivity9.binding.frameCheck9.setVisibility(View.VISIBLE);
                qrGenerateActivity9.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity9.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 9: this is the first case whose check number has two digits, frameCheck10.
            case 9:
                QrGenerateActivity qrGenerateActivity10 = activity;
                Bitmap croppedBitmap10 = bitmap;
                int i10 = QrGenerateActivity.foregroundColor;
                QrGenerateActivity.croppedBitmap = croppedBitmap10;
                qrGenerateActivity10.logoChosen = true;
                // Same two-step framing with the constants 40 and 25 as in all the other branches.
                qrGenerateActivity10.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap10, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity10.getApplicationContext()), qrGenerateActivity10.baseBitmap);
                if (qrGenerateActivity10.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity10.binding.contactQrImage.setImageBitmap(qrGenerateActivity10.framedBitmap);
                } else {
                    qrGenerateActivity10.binding.qrImage.setImageBitmap(qrGenerateActivity10.framedBitmap);
                }
                qrGenerateActivity10.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck9.setVisibility(View.GONE);
                // frameCheck10 is VISIBLE, and all nineteen other check views are GONE.
                qrGenerateActivity10.binding.frameCheck10.setVisibility(View.VISIBLE);
                qrGenerateActivity10.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity10.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 10 selects frameCheck11.
            case 10:
                QrGenerateActivity qrGenerateActivity11 = activity;
                Bitmap croppedBitmap11 = bitmap;
                int i11 = QrGenerateActivity.foregroundColor;
                // Written first in this branch as in the others, before logoChosen and
                // framedBitmap are set.
                QrGenerateActivity.croppedBitmap = croppedBitmap11;
                qrGenerateActivity11.logoChosen = true;
                qrGenerateActivity11.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap11, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity11.getApplicationContext()), qrGenerateActivity11.baseBitmap);
                if (qrGenerateActivity11.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity11.binding.contactQrImage.setImageBitmap(qrGenerateActivity11.framedBitmap);
                } else {
                    qrGenerateActivity11.binding.qrImage.setImageBitmap(qrGenerateActivity11.framedBitmap);
                }
                qrGenerateActivity11.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck10.setVisibility(View.GONE);
                // frameCheck11 is the only VISIBLE view for index 10.
                qrGenerateActivity11.binding.frameCheck11.setVisibility(View.VISIBLE);
                qrGenerateActivity11.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity11.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 11 leaves frameCheck12 visible.
            case 11:
                QrGenerateActivity qrGenerateActivity12 = activity;
                Bitmap croppedBitmap12 = bitmap;
                int i12 = QrGenerateActivity.foregroundColor;
                QrGenerateActivity.croppedBitmap = croppedBitmap12;
                qrGenerateActivity12.logoChosen = true;
                // Rebuild is identical to the other branches. Only the frameCheck block that
                // follows depends on the index.
                qrGenerateActivity12.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap12, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity12.getApplicationContext()), qrGenerateActivity12.baseBitmap);
                if (qrGenerateActivity12.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity12.binding.contactQrImage.setImageBitmap(qrGenerateActivity12.framedBitmap);
                } else {
                    qrGenerateActivity12.binding.qrImage.setImageBitmap(qrGenerateActivity12.framedBitmap);
                }
                qrGenerateActivity12.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck11.setVisibility(View.GONE);
                // frameCheck12 is VISIBLE; the views on either side, frameCheck11 and
                // frameCheck13, are GONE.
                qrGenerateActivity12.binding.frameCheck12.setVisibility(View.VISIBLE);
                qrGenerateActivity12.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity12.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 12 maps to frameCheck13.
            case 12:
                QrGenerateActivity qrGenerateActivity13 = activity;
                Bitmap croppedBitmap13 = bitmap;
                int i13 = QrGenerateActivity.foregroundColor;
                QrGenerateActivity.croppedBitmap = croppedBitmap13;
                qrGenerateActivity13.logoChosen = true;
                qrGenerateActivity13.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap13, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity13.getApplicationContext()), qrGenerateActivity13.baseBitmap);
                // A null sourceFrom throws here before any check view is touched, so the check
                // marks keep the state left by the previous click.
                if (qrGenerateActivity13.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity13.binding.contactQrImage.setImageBitmap(qrGenerateActivity13.framedBitmap);
                } else {
                    qrGenerateActivity13.binding.qrImage.setImageBitmap(qrGenerateActivity13.framedBitmap);
                }
                qrGenerateActivity13.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck12.setVisibility(View.GONE);
                // frameCheck13 is VISIBLE for index 12.
                qrGenerateActivity13.binding.frameCheck13.setVisibility(View.VISIBLE);
                qrGenerateActivity13.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity13.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 13 makes frameCheck14 the visible check.
            case 13:
                QrGenerateActivity qrGenerateActivity14 = activity;
                Bitmap croppedBitmap14 = bitmap;
                int i14 = QrGenerateActivity.foregroundColor;
                QrGenerateActivity.croppedBitmap = croppedBitmap14;
                qrGenerateActivity14.logoChosen = true;
                // framedBitmap is replaced on every click. The image from the previous selection
                // is no longer referenced by this field after the assignment.
                qrGenerateActivity14.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap14, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity14.getApplicationContext()), qrGenerateActivity14.baseBitmap);
                if (qrGenerateActivity14.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity14.binding.contactQrImage.setImageBitmap(qrGenerateActivity14.framedBitmap);
                } else {
                    qrGenerateActivity14.binding.qrImage.setImageBitmap(qrGenerateActivity14.framedBitmap);
                }
                qrGenerateActivity14.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck13.setVisibility(View.GONE);
                // frameCheck14 is VISIBLE, which is index 13 plus one.
                qrGenerateActivity14.binding.frameCheck14.setVisibility(View.VISIBLE);
                qrGenerateActivity14.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity14.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 14 selects frameCheck15.
            case 14:
                QrGenerateActivity qrGenerateActivity15 = activity;
                Bitmap croppedBitmap15 = bitmap;
                int i15 = QrGenerateActivity.foregroundColor;
                QrGenerateActivity.croppedBitmap = croppedBitmap15;
                // Set to true again even when it is already true. A repeat click leaves the flag
                // unchanged and still rebuilds the preview.
                qrGenerateActivity15.logoChosen = true;
                qrGenerateActivity15.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap15, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity15.getApplicationContext()), qrGenerateActivity15.baseBitmap);
                if (qrGenerateActivity15.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity15.binding.contactQrImage.setImageBitmap(qrGenerateActivity15.framedBitmap);
                } else {
                    qrGenerateActivity15.binding.qrImage.setImageBitmap(qrGenerateActivity15.framedBitmap);
                }
                qrGenerateActivity15.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck14.setVisibility(View.GONE);
                // frameCheck15 is the single VISIBLE view in this block.
                qrGenerateActivity15.binding.frameCheck15.setVisibility(View.VISIBLE);
                qrGenerateActivity15.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity15.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 15 leaves frameCheck16 visible.
            case 15:
                QrGenerateActivity qrGenerateActivity16 = activity;
                Bitmap croppedBitmap16 = bitmap;
                int i16 = QrGenerateActivity.foregroundColor;
                QrGenerateActivity.croppedBitmap = croppedBitmap16;
                qrGenerateActivity16.logoChosen = true;
                // Same arguments as everywhere else: this listener's bitmap, the static
                // backgroundColor, 40, 25, the application context and baseBitmap.
                qrGenerateActivity16.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap16, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity16.getApplicationContext()), qrGenerateActivity16.baseBitmap);
                if (qrGenerateActivity16.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity16.binding.contactQrImage.setImageBitmap(qrGenerateActivity16.framedBitmap);
                } else {
                    qrGenerateActivity16.binding.qrImage.setImageBitmap(qrGenerateActivity16.framedBitmap);
                }
                qrGenerateActivity16.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck15.setVisibility(View.GONE);
                // frameCheck16 is VISIBLE for index 15.
                qrGenerateActivity16.binding.frameCheck16.setVisibility(View.VISIBLE);
                qrGenerateActivity16.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity16.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 16 maps to frameCheck17.
            case 16:
                QrGenerateActivity qrGenerateActivity17 = activity;
                Bitmap croppedBitmap17 = bitmap;
                int i17 = QrGenerateActivity.foregroundColor;
                QrGenerateActivity.croppedBitmap = croppedBitmap17;
                qrGenerateActivity17.logoChosen = true;
                qrGenerateActivity17.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap17, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity17.getApplicationContext()), qrGenerateActivity17.baseBitmap);
                // Only the chosen preview view is refreshed, so the other view may still show an
                // image built before this click.
                if (qrGenerateActivity17.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity17.binding.contactQrImage.setImageBitmap(qrGenerateActivity17.framedBitmap);
                } else {
                    qrGenerateActivity17.binding.qrImage.setImageBitmap(qrGenerateActivity17.framedBitmap);
                }
                qrGenerateActivity17.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck16.setVisibility(View.GONE);
                // frameCheck17 is VISIBLE; frameCheck18 and frameCheck19 below stay GONE.
                qrGenerateActivity17.binding.frameCheck17.setVisibility(View.VISIBLE);
                qrGenerateActivity17.binding.frameCheck18.setVisibility(View.GONE);
                qrGenerateActivity17.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Index 17 is the highest index with its own case, and it shows frameCheck18.
            case 17:
                QrGenerateActivity qrGenerateActivity18 = activity;
                Bitmap croppedBitmap18 = bitmap;
                int i18 = QrGenerateActivity.foregroundColor;
                // Static write shared across activity instances, as in every branch.
                QrGenerateActivity.croppedBitmap = croppedBitmap18;
                qrGenerateActivity18.logoChosen = true;
                qrGenerateActivity18.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap18, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity18.getApplicationContext()), qrGenerateActivity18.baseBitmap);
                if (qrGenerateActivity18.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity18.binding.contactQrImage.setImageBitmap(qrGenerateActivity18.framedBitmap);
                } else {
                    qrGenerateActivity18.binding.qrImage.setImageBitmap(qrGenerateActivity18.framedBitmap);
                }
                qrGenerateActivity18.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity18.binding.frameCheck17.setVisibility(View.GONE);
                // frameCheck18 is VISIBLE for index 17, the last one-step mapping.
                qrGenerateActivity18.binding.frameCheck18.setVisibility(View.VISIBLE);
                qrGenerateActivity18.binding.frameCheck19.setVisibility(View.GONE);
                break;
            // Reached by any index without a case above: 18, which has no case of its own, and any
            // negative value or value above 18. All of these end with frameCheck19 visible, so
            // index 18 and index 40 leave the same check showing.
            default:
                QrGenerateActivity qrGenerateActivity19 = activity;
                Bitmap croppedBitmap19 = bitmap;
                int i19 = QrGenerateActivity.foregroundColor;
                // Even an out-of-range index still stores its bitmap in the static field and
                // rebuilds the preview. The default branch does not skip the work.
                QrGenerateActivity.croppedBitmap = croppedBitmap19;
                qrGenerateActivity19.logoChosen = true;
                // Same framing arguments as the numbered cases. The index, including an
                // out-of-range one, has no effect on the image.
                qrGenerateActivity19.framedBitmap = QrGenerateActivity.overlayLogo(QrGenerateActivity.addRoundedFrame(croppedBitmap19, QrGenerateActivity.backgroundColor, 40, 25, qrGenerateActivity19.getApplicationContext()), qrGenerateActivity19.baseBitmap);
                // Same routing as in the numbered cases. sourceFrom must also be non-null for the
                // default branch.
                if (qrGenerateActivity19.sourceFrom.equals("contactInfo")) {
                    qrGenerateActivity19.binding.contactQrImage.setImageBitmap(qrGenerateActivity19.framedBitmap);
                } else {
                    qrGenerateActivity19.binding.qrImage.setImageBitmap(qrGenerateActivity19.framedBitmap);
                }
                qrGenerateActivity19.binding.frameCheck0.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck1.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck2.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck3.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck4.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck5.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck6.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck7.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck8.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck9.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck10.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck11.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck12.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck13.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck14.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck15.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck16.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck17.setVisibility(View.GONE);
                qrGenerateActivity19.binding.frameCheck18.setVisibility(View.GONE);
                // frameCheck19 is the last check view and the only one this branch shows. It is
                // the single outcome for every index outside 0 to 17.
                qrGenerateActivity19.binding.frameCheck19.setVisibility(View.VISIBLE);
                // Ends the switch, and onClick returns with no further work. Each branch's updates
                // are therefore the whole effect of a click.
                break;
        }
    }
}
