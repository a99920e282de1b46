/*
 * Handles clicks on ScanFragment's scan controls by reading and changing the owner's fields
 * directly. Codes 0 and 1 step the zoom bar, 2 toggles the torch and its icons, and any other code
 * opens the gallery picker. The picked image comes back through the owner's onActivityResult under
 * pickImageRequestCode.
 */
package app.fragments;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

public final class ScanButtonListener implements View.OnClickListener {
   public final int action;
   public final ScanFragment owner;

   public ScanButtonListener(ScanFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         // Only the bar moves here. Its change listener in ScanFragment applies the zoom, and
         // setProgress clamps to the bar's range, so repeated presses stop at either end.
         case 0 -> owner.zoomSeekBar.setProgress(owner.zoomSeekBar.getProgress() + 20);
         case 1 -> owner.zoomSeekBar.setProgress(owner.zoomSeekBar.getProgress() - 20);
         case 2 -> {
            try {
               // flashOn is the only record of torch state, so the icons, the torch call and the
               // flag are changed together in each branch.
               if (!owner.flashOn) {
                  owner.flashOnIcon.setVisibility(View.VISIBLE);
                  owner.flashOffIcon.setVisibility(View.GONE);
                  ScanFragment.setTorchEnabled(true);
                  owner.flashOn = true;
               } else {
                  owner.flashOnIcon.setVisibility(View.GONE);
                  owner.flashOffIcon.setVisibility(View.VISIBLE);
                  ScanFragment.setTorchEnabled(false);
                  owner.flashOn = false;
               }
            } catch (Exception e) {
               Toast.makeText(owner.getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
         }
         // The request code lets onActivityResult tell this pick apart from other results.
         default -> owner.startActivityForResult(new Intent(
            "android.intent.action.PICK",
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), owner.pickImageRequestCode);
      }
   }

}
