/*
 * Handles clicks for every list on the QR customisation screen, with kind choosing which adapter's
 * case runs. Each case stores the clicked position, refreshes that adapter so it redraws its
 * ticks, and writes the choice into static fields of QrGenerateActivity. It then rebuilds the QR
 * image through renderQr, a colour/background bitmap builder, or a local ZXing encode. If a custom
 * logo is active, it composites the logo after that rebuild: the rebuild replaces the stored
 * bitmap, so the logo must be drawn afterwards or it would be lost. Position 0 of the two image
 * lists opens a single-image gallery picker instead of applying a resource.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.qrcodegenerator.Activities.QrGenerateActivity;

import java.util.EnumMap;

import app.picker.GalleryPicker;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public final class BackItemClickListener implements View.OnClickListener {

    /**
     * The value is fixed by the adapter that creates the listener, for example 0 from
     * BackItemAdapter's binding.
     */
    public final int kind;

    public final RecyclerView.Adapter adapter;
    /**
     * This is the adapter position captured at bind time. It is used directly as the index into
     * the adapter's item list.
     */
    public final int position;

    public BackItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // kind selects which adapter created this listener, and the adapter is cast to match it. A
        // listener built with a kind that doesn't fit its adapter's class throws
        // ClassCastException on click. Any kind outside 0..7 is treated as TextColorAdapter.
        switch (kind) {
            case 0:
                // Background-colour swatch from BackItemAdapter.
                BackItemAdapter backItemAdapter = (BackItemAdapter) adapter;
                int wes = position;

                // The three background lists share static flags. Setting this one and clearing the
                // other two makes only this list draw its white tick on the next bind.
                backItemAdapter.selected = true ;
                BackDesign2Adapter.selected = false;
                BackDesign3Adapter.selected = false;

                backItemAdapter.selectedPosition = wes;
                // A full rebind is needed because the previously selected row must also redraw, to
                // swap its tick for the unselected image.
                backItemAdapter.notifyDataSetChanged();//data model changed

                // The colour is kept statically so later foreground changes (cases 6 and 7)
                // re-render with this background.
                QrGenerateActivity.hasCustomBackground = true ;
                QrGenerateActivity.backgroundColor = backItemAdapter.items.get(wes).color;
                ((QrGenerateActivity) backItemAdapter.host).renderQr(QrGenerateActivity.foregroundColor, backItemAdapter.items.get(wes).color);

                // The logo is composited onto qrBitmap after renderQr has run, and the result is
                // stored back into qrBitmap, when renderQr could encode the content.
                if(QrGenerateActivity.hasCustomForeground && QrGenerateActivity.qrBitmap != null){
                    // This is a reference comparison of the two bitmaps. Both branches round the
                    // logo and centre it on qrBitmap. The first takes the adapter's cornerRadius
                    // and strokeWidth, the second the literals 40 and 25, which equal those
                    // fields' defaults.
                    if (QrGenerateActivity.croppedBitmap == QrGenerateActivity.pickedBitmap) {
                        Bitmap rounded = BackItemAdapter.roundCorners(QrGenerateActivity.logoBitmap, backItemAdapter.cornerRadius, backItemAdapter.strokeWidth, backItemAdapter.context);

                        Bitmap combined = BackItemAdapter.overlayCenter(rounded, QrGenerateActivity.qrBitmap);

                        // Storing the composite back into qrBitmap makes the logo part of the
                        // bitmap that later steps read.
                        QrGenerateActivity.qrBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.qrBitmap);
                    } else {
                        Bitmap rounded = BackItemAdapter.roundCorners(QrGenerateActivity.logoBitmap, 40, 25, backItemAdapter.context);

                        Bitmap combined = BackItemAdapter.overlayCenter(rounded, QrGenerateActivity.qrBitmap);

                        QrGenerateActivity.qrBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.qrBitmap);
                    }
                }

                break;

            case 1:
                // Same sequence as case 0, for the BackDesign2Adapter list, whose activity
                // reference is held in callback.
                BackDesign2Adapter deAdapter= (BackDesign2Adapter) adapter ;
                int pos= position ;
                // This mirrors case 0's flag handling, so only this list keeps its tick among the
                // three background lists.
                deAdapter.selected=true ;
                BackItemAdapter.selected=false ;
                BackDesign3Adapter.selected=false ;
                deAdapter.selectedPosition= pos ;
                deAdapter.notifyDataSetChanged();// Data changed
                QrGenerateActivity.hasCustomBackground=true ;
                QrGenerateActivity.backgroundColor=deAdapter.items.get(pos).color ;
                ((QrGenerateActivity) deAdapter.callback).renderQr(QrGenerateActivity.foregroundColor, deAdapter.items.get(pos).color );
                if (QrGenerateActivity.hasCustomForeground && QrGenerateActivity.qrBitmap != null){
                    // The branches differ only in whether the adapter's cornerSize and borderSize
                    // or the literals 40 and 25 size the rounded logo.
                    if (QrGenerateActivity.croppedBitmap == QrGenerateActivity.pickedBitmap) {
                        Bitmap rounded = BackDesign2Adapter.roundedWithBorder(QrGenerateActivity.logoBitmap, deAdapter.cornerSize, deAdapter.borderSize , deAdapter.context);

                        Bitmap combined = BackDesign2Adapter.overlayScaledCenter(rounded, QrGenerateActivity.qrBitmap);

                        QrGenerateActivity.qrBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.qrBitmap);
                    } else {
                        Bitmap rounded = BackDesign2Adapter.roundedWithBorder(QrGenerateActivity.logoBitmap, 40, 25 , deAdapter.context);

                        Bitmap combined = BackDesign2Adapter.overlayScaledCenter(rounded, QrGenerateActivity.qrBitmap);

                        QrGenerateActivity.qrBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.qrBitmap);
                    }
                }
                break;
            case 2:
                // Same sequence again, for the BackDesign3Adapter list.
                BackDesign3Adapter design3Adapter= (BackDesign3Adapter) adapter ;
                int posit= position ;
                // This sets its own flag and clears the other two, in the same way as cases 0 and
                // 1.
                design3Adapter.selected=true ;
                BackDesign2Adapter.selected=false ;
                BackItemAdapter.selected= false ;
                design3Adapter.selectedPosition= posit ;
                design3Adapter.notifyDataSetChanged();// Data changed
                QrGenerateActivity.hasCustomBackground=true ;
                QrGenerateActivity.backgroundColor=design3Adapter.items.get(posit).color ;
                ((QrGenerateActivity) design3Adapter.callback).renderQr(QrGenerateActivity.foregroundColor, design3Adapter.items.get(posit).color );
                if (QrGenerateActivity.hasCustomForeground && QrGenerateActivity.qrBitmap != null){
                    if (QrGenerateActivity.croppedBitmap == QrGenerateActivity.pickedBitmap) {
                        Bitmap rounded = BackDesign3Adapter.roundedWithBorder(QrGenerateActivity.logoBitmap, design3Adapter.cornerSize, design3Adapter.borderSize , design3Adapter.context);

                        Bitmap combined = BackDesign3Adapter.overlayScaledCenter(rounded, QrGenerateActivity.qrBitmap);

                        QrGenerateActivity.qrBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.qrBitmap);
                    } else {
                        Bitmap rounded = BackDesign3Adapter.roundedWithBorder(QrGenerateActivity.logoBitmap, 40, 25 , design3Adapter.context);

                        Bitmap combined = BackDesign3Adapter.overlayScaledCenter(rounded, QrGenerateActivity.qrBitmap);

                        QrGenerateActivity.qrBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.qrBitmap);
                    }
                }
                break;
            case 3:
                // Background-image list from ImageItemAdapter.
                ImageItemAdapter imageItemAdapter= (ImageItemAdapter) adapter ;
                int fosi= position ;
                imageItemAdapter.selectedPosition= fosi ;
                imageItemAdapter.notifyDataSetChanged() ;
                // This is set before the branch, so it is true both when the picker opens and when
                // a resource is applied.
                ImageItemAdapter.backSelected=true ;
                // Position 0 is the picker entry. The other positions carry a drawable resource to
                // show behind the code.
                if(fosi==0) {
                    ImageItemAdapter.imaSelected = true;
                    // The first item opens the image picker for a single image
                    GalleryPicker.PickerBuilder builddd = GalleryPicker.from((Activity) view.getContext());
                    builddd.config.toolbarColor = "#543886";
                    builddd.config.toolbarColor = "#413EF7";

                    builddd.applyPrimaryColors();

                    builddd.applySecondaryColors();
                    builddd.config.folderMode = true;

                    builddd.applyFolderSettings();
                    builddd.config.cameraEnabled = true;

                    builddd.applyImageSettings();
                    builddd.config.previewEnabled = true;
                    builddd.config.keepScreenOn = true;

                    builddd.config.maxSize = 1;
                    builddd.config.multipleMode = false;
                    builddd.config.limitMessage = "Choose Only One Image";

                    // This request code is 300, while case 5's picker uses 200, so the two pick
                    // flows carry different codes.
                    builddd.config.requestCode = 300;

                    builddd.start();

                }else{
                    ImageItemAdapter.imaSelected = false ;
                    // The chosen drawable is stored on the activity and also set as the view
                    // background below, so the image shows through the code.
                    int backRes = imageItemAdapter.items.get(fosi).resId ;
                    QrGenerateActivity imageActivity = (QrGenerateActivity) imageItemAdapter.callback ;
                    imageActivity.selectedBackgroundRes = backRes ;
                    imageActivity.lightColor = 16777215 ;
                    // Dark modules keep the current foreground colour, so choosing a background
                    // image does not change the code colour.
                    imageActivity.darkColor = QrGenerateActivity.foregroundColor ;
                    // The new bitmap goes into the static coloredQrBitmap, which the logo step
                    // below draws onto.
                    QrGenerateActivity.coloredQrBitmap = imageActivity.createColoredQrBitmap() ;
                    // sourceFrom chooses between the contact-info image view and the general QR
                    // view. Both get the bitmap and the background resource.
                    if (imageActivity.sourceFrom.equals("contactInfo")) {
                        imageActivity.binding.contactQrImage.setImageBitmap(QrGenerateActivity.coloredQrBitmap);
                        imageActivity.binding.contactQrImage.setBackgroundResource(backRes);
                    } else {
                        imageActivity.binding.qrImage.setImageBitmap(QrGenerateActivity.coloredQrBitmap);
                        imageActivity.binding.qrImage.setBackgroundResource(backRes);
                    }
                }
                // This step runs after either branch, including position 0, where it draws onto
                // whatever coloredQrBitmap holds when the picker is started.
                if (QrGenerateActivity.hasCustomForeground){
                    if (QrGenerateActivity.croppedBitmap == QrGenerateActivity.pickedBitmap) {
                        Bitmap rounded = ImageItemAdapter.roundedWithBorder(QrGenerateActivity.logoBitmap, imageItemAdapter.cornerSize, imageItemAdapter.borderSize , imageItemAdapter.context);

                        Bitmap combined = ImageItemAdapter.overlayScaledCenter(rounded, QrGenerateActivity.coloredQrBitmap);

                        QrGenerateActivity.coloredQrBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.coloredQrBitmap);
                    } else {
                        Bitmap rounded = ImageItemAdapter.roundedWithBorder(QrGenerateActivity.logoBitmap, 40, 25 , imageItemAdapter.context);

                        Bitmap combined = ImageItemAdapter.overlayScaledCenter(rounded, QrGenerateActivity.coloredQrBitmap);

                        QrGenerateActivity.coloredQrBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.coloredQrBitmap);
                    }
                }

                break;

            case 4:
                // Border-colour list from BorderItemAdapter. This case encodes the code itself
                // instead of calling renderQr.
                BorderItemAdapter borderItemAdapter= (BorderItemAdapter) adapter ;
                int posi= position ;
                borderItemAdapter.selectedPosition= posi ;
                BorderItemAdapter.selected=true ;
                int borderColor = borderItemAdapter.items.get(posi).color ;
                QrGenerateActivity borderActivity = (QrGenerateActivity) borderItemAdapter.callback ;
                borderActivity.borderColor = borderColor ;
                Bitmap qr = null ;
                BitMatrix matrix ;
                try {
                    // Level H error correction and a margin of 3 modules are passed to ZXing as
                    // encode hints.
                    EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                    hints.put(EncodeHintType.MARGIN, Integer.valueOf(3));
                    // The content is encoded into a 500×500 BitMatrix. On success it is kept on
                    // the activity, because the pixel loop below reads it from there.
                    matrix = new MultiFormatWriter().encode(QrGenerateActivity.qrContent, BarcodeFormat.QR_CODE, 500, 500, hints);
                    borderActivity.bitMatrix = matrix;
                } catch (IllegalArgumentException | WriterException e) {
                    // Failure is caught and turned into a null matrix, so an unencodable content
                    // skips drawing instead of throwing.
                    matrix = null;
                }
                if (matrix != null) {
                    borderActivity.qrWidth = matrix.getWidth();
                    borderActivity.qrHeight = matrix.getHeight();
                    // One int per pixel in row-major order: a 500×500 matrix needs 250000 entries.
                    borderActivity.pixelBuffer = new int[borderActivity.qrWidth * borderActivity.qrHeight];
                    // Dark modules take the border colour, light ones the background colour
                    for (int y = 0; y < borderActivity.qrHeight; y++) {
                        // The row start is width × y, so with width 500 pixel (3, 2) is written at
                        // index 1003.
                        int offset = borderActivity.qrWidth * y;
                        for (int x = 0; x < borderActivity.qrWidth; x++) {
                            borderActivity.pixelBuffer[offset + x] = borderActivity.bitMatrix.get(x, y) ? borderColor : QrGenerateActivity.backgroundColor;
                        }
                    }
                    qr = Bitmap.createBitmap(borderActivity.qrWidth, borderActivity.qrHeight, Bitmap.Config.ARGB_8888);
                    qr.setPixels(borderActivity.pixelBuffer, 0, borderActivity.qrWidth, 0, 0, borderActivity.qrWidth, borderActivity.qrHeight);
                }
                // Content that level H cannot encode gets no frame, and the shown code stays.
                if (qr == null) {
                    break;
                }
                // Surround the code with a 10px frame in the border colour
                Bitmap framed = Bitmap.createBitmap(qr.getWidth() + 20, qr.getHeight() + 20, qr.getConfig());
                Canvas canvas = new Canvas(framed);
                canvas.drawColor(borderActivity.borderColor);
                canvas.drawBitmap(qr, 10.0F, 10.0F, null);
                // The framed result is stored in exportBitmap, not qrBitmap, and the logo step
                // below updates that same field.
                QrGenerateActivity.exportBitmap = framed;
                if (borderActivity.sourceFrom.equals("contactInfo")) {
                    borderActivity.binding.contactQrImage.setImageBitmap(QrGenerateActivity.exportBitmap);
                } else {
                    borderActivity.binding.qrImage.setImageBitmap(QrGenerateActivity.exportBitmap);
                }
                // This refreshes the activity's borderAdapter so the list redraws with the new
                // selection.
                borderActivity.borderAdapter.notifyDataSetChanged();
                // Both branches make the same calls here: roundedWithBorder takes only the logo
                // and a context in this case.
                if (QrGenerateActivity.hasCustomForeground){
                    if (QrGenerateActivity.croppedBitmap == QrGenerateActivity.pickedBitmap) {
                        Bitmap rounded = BorderItemAdapter.roundedWithBorder(QrGenerateActivity.logoBitmap, borderItemAdapter.context);

                        Bitmap combined = BorderItemAdapter.overlayScaledCenter(rounded, QrGenerateActivity.exportBitmap);

                        QrGenerateActivity.exportBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.exportBitmap);
                    } else {
                        Bitmap rounded = BorderItemAdapter.roundedWithBorder(QrGenerateActivity.logoBitmap, borderItemAdapter.context);

                        Bitmap combined = BorderItemAdapter.overlayScaledCenter(rounded, QrGenerateActivity.exportBitmap);

                        QrGenerateActivity.exportBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.exportBitmap);
                    }
                }
                break;
            case 5:
                // Foreground-image list from ImageAdapter. It follows the same layout as case 3,
                // but the code is built by createQrBitmap.
                ImageAdapter imageAdapter= (ImageAdapter) adapter ;
                int pos1= position ;
                imageAdapter.selectedPosition= pos1 ;
                imageAdapter.notifyDataSetChanged() ; // data set changed
                ImageAdapter.isSelected=true ;
                if(pos1==0){
                    ImageAdapter.isChecked = true ;
                    // The first item opens the image picker for a single image
                    GalleryPicker.PickerBuilder builder = GalleryPicker.from((Activity) view.getContext());
                    builder.config.toolbarColor = "#543886";
                    builder.config.toolbarColor = "#413EF7";

                    builder.applyPrimaryColors();

                    builder.applySecondaryColors();
                    builder.config.folderMode = true;

                    builder.applyFolderSettings();
                    builder.config.cameraEnabled = true;

                    builder.applyImageSettings();
                    builder.config.previewEnabled = true;
                    builder.config.keepScreenOn = true;

                    builder.config.maxSize = 1;
                    builder.config.multipleMode = false;
                    builder.config.limitMessage = "Choose Only One Image";

                    // This request code is 200, while case 3's picker uses 300.
                    builder.config.requestCode = 200;

                    builder.start();
                }else {
                    ImageAdapter.isChecked= false ;
                    // This adapter keeps its entries in images, not items, and the activity
                    // reference in activity.
                    int imageRes = imageAdapter.images.get(pos1).resId ;
                    QrGenerateActivity bgActivity = (QrGenerateActivity) imageAdapter.activity ;
                    bgActivity.selectedForegroundRes = imageRes ;
                    // The static foregroundColor is overwritten here, so later renders in cases
                    // 0–2 and 3 use this value until a colour list sets it again.
                    QrGenerateActivity.foregroundColor = 16777215 ;
                    QrGenerateActivity.qrBitmapWithBackground = bgActivity.createQrBitmap() ;
                    if (bgActivity.sourceFrom.equals("contactInfo")) {
                        bgActivity.binding.contactQrImage.setImageBitmap(QrGenerateActivity.qrBitmapWithBackground);
                        bgActivity.binding.contactQrImage.setBackgroundResource(imageRes);
                    } else {
                        bgActivity.binding.qrImage.setImageBitmap(QrGenerateActivity.qrBitmapWithBackground);
                        bgActivity.binding.qrImage.setBackgroundResource(imageRes);
                    }
                }
                // Unlike case 3, this step also needs qrBitmapWithBackground to be non-null, so no
                // logo is drawn before an image bitmap exists.
                if (QrGenerateActivity.hasCustomForeground && QrGenerateActivity.qrBitmapWithBackground != null){
                    if (QrGenerateActivity.croppedBitmap == QrGenerateActivity.pickedBitmap) {
                        Bitmap rounded = ImageAdapter.roundCornersWithBorder(QrGenerateActivity.logoBitmap, imageAdapter.thumbSize, imageAdapter.cornerRadius , imageAdapter.context);

                        Bitmap combined = ImageAdapter.overlayCenteredBitmap(rounded, QrGenerateActivity.qrBitmapWithBackground);

                        QrGenerateActivity.qrBitmapWithBackground = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.qrBitmapWithBackground);
                    } else {
                        Bitmap rounded = ImageAdapter.roundCornersWithBorder(QrGenerateActivity.logoBitmap, 40, 25 , imageAdapter.context);

                        Bitmap combined = ImageAdapter.overlayCenteredBitmap(rounded, QrGenerateActivity.qrBitmapWithBackground);

                        QrGenerateActivity.qrBitmapWithBackground = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.qrBitmapWithBackground);
                    }
                }
                break;

            case 6:
                // First foreground-colour list. The picked value becomes the foreground, and the
                // stored background is kept.
                ColorAdapter colorAdapter= (ColorAdapter) adapter ;
                int pos5= position ;


                // ColorAdapter and SecondColorAdapter share tickPending flags in opposite states,
                // so only the list just clicked shows its tick.
                ColorAdapter.tickPending= true ;

                SecondColorAdapter.tickPending= false ;

                colorAdapter.selectedPosition= pos5 ;

                colorAdapter.notifyDataSetChanged() ;

                // Like cases 0–2, this sets hasCustomBackground, even though this case changes the
                // foreground.
                QrGenerateActivity.hasCustomBackground= true ;
                // The static field is updated before renderQr, so later background changes (cases
                // 0–2) reuse this foreground.
                QrGenerateActivity.foregroundColor= colorAdapter.items.get(pos5).value ;
                ((QrGenerateActivity) colorAdapter.activity).renderQr(colorAdapter.items.get(pos5).value, QrGenerateActivity.backgroundColor);
                if (QrGenerateActivity.hasCustomForeground && QrGenerateActivity.qrBitmap != null){
                    if (QrGenerateActivity.croppedBitmap == QrGenerateActivity.pickedBitmap) {
                        Bitmap rounded = ColorAdapter.roundCornersWithBorder(QrGenerateActivity.logoBitmap, colorAdapter.thumbSize, colorAdapter.cornerRadius, colorAdapter.context);

                        Bitmap combined = ColorAdapter.overlayCenteredBitmap(rounded, QrGenerateActivity.qrBitmap);

                        QrGenerateActivity.qrBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.qrBitmap);
                    } else {
                        Bitmap rounded = ColorAdapter.roundCornersWithBorder(QrGenerateActivity.logoBitmap, 40, 25, colorAdapter.context);

                        Bitmap combined = ColorAdapter.overlayCenteredBitmap(rounded, QrGenerateActivity.qrBitmap);

                        QrGenerateActivity.qrBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.qrBitmap);
                    }
                }
                break;

            case 7:
                // Second foreground-colour list. It mirrors case 6 with the two tickPending flags
                // swapped.
                SecondColorAdapter secondColorAdapter= (SecondColorAdapter) adapter ;
                int pos6= position ;


                SecondColorAdapter.tickPending= true ;

                ColorAdapter.tickPending= false ;
                secondColorAdapter.selectedPosition= pos6 ;

                secondColorAdapter.notifyDataSetChanged() ;

                QrGenerateActivity.hasCustomBackground= true ;
                // This overwrites the same static foregroundColor as case 6, so the last click in
                // either list wins.
                QrGenerateActivity.foregroundColor= secondColorAdapter.items.get(pos6).value ;
                ((QrGenerateActivity) secondColorAdapter.activity).renderQr(secondColorAdapter.items.get(pos6).value, QrGenerateActivity.backgroundColor);
                if (QrGenerateActivity.hasCustomForeground && QrGenerateActivity.qrBitmap != null){
                    if (QrGenerateActivity.croppedBitmap == QrGenerateActivity.pickedBitmap) {
                        Bitmap rounded = SecondColorAdapter.roundCornersWithBorder(QrGenerateActivity.logoBitmap, secondColorAdapter.thumbSize, secondColorAdapter.cornerRadius, secondColorAdapter.context);

                        Bitmap combined = SecondColorAdapter.overlayCenteredBitmap(rounded, QrGenerateActivity.qrBitmap);

                        QrGenerateActivity.qrBitmap = combined;

                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.qrBitmap);
                    } else {
                        Bitmap rounded = SecondColorAdapter.roundCornersWithBorder(QrGenerateActivity.logoBitmap, 40, 25, secondColorAdapter.context);

                        Bitmap combined = SecondColorAdapter.overlayCenteredBitmap(rounded, QrGenerateActivity.qrBitmap);

                        QrGenerateActivity.qrBitmap = combined;
                        QrGenerateActivity.qrImageView.setImageBitmap(QrGenerateActivity.qrBitmap);
                    }
                }
                break;

            default :
                // Text-colour list. This case changes the caption colour only and does not rebuild
                // the QR bitmap.
                TextColorAdapter textColorAdapter= (TextColorAdapter) adapter ;
                // Get the data model based on position
                int pos2= position ;
                // Update selected position

                textColorAdapter.selectedPosition= pos2 ;
                // A full rebind lets the previous row drop its selection mark.
                textColorAdapter.notifyDataSetChanged() ;
                // The picked colour is applied to the text view and also kept in the static
                // selectedColor field.
                QrGenerateActivity.captionView.setTextColor(textColorAdapter.colors.get(pos2).color);
                TextColorAdapter.selectedColor= textColorAdapter.colors.get(pos2).color ;
                break ;
        }

    }

}
