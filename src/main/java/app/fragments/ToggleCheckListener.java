/*
 * Persists settings toggles. Action 0 stores the beep choice under "beep"/"beepState", the same
 * keys ScanFragment reads when it creates its view. Action 1 hands the vibration toggle to
 * SettingsFragment.onVibrateChanged.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.pelreria.qrcodegenerator.R;
import com.google.android.material.chip.Chip;

/**
 * Checked-state listener. The action code chooses the behaviour, and the type of target depends on
 * it: SettingsFragment for 0 and 1.
 */
public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int action;
   /**
    * Typed Object so one constructor fits every action. Each case casts it, and a target of the
    * wrong type throws ClassCastException on the first toggle.
    */
   public final Object target;

   public ToggleCheckListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch (this.action) {
         case 0 -> {
            SettingsFragment fragment = (SettingsFragment) this.target;
            // Switching beep on plays the owner's player once as a sample.
            if (isChecked) {
               Toast.makeText(((SettingsFragment) this.target).requireActivity(), fragment.requireContext().getResources().getString(R.string.beep_on), Toast.LENGTH_SHORT)
                   .show();
               ((SettingsFragment) this.target).beepPlayer.start();
               // Mode 0 is MODE_PRIVATE. apply writes in the background, and ScanFragment only
               // picks up the value the next time its view is created.
               SharedPreferences sharedpreferences = (((SettingsFragment) this.target).requireActivity().getSharedPreferences("beep", 0));
               SharedPreferences.Editor editor = sharedpreferences.edit();
               editor.putBoolean("beepState", true);
               editor.apply();
            } else {
               Toast.makeText(((SettingsFragment) this.target).requireActivity(), fragment.requireContext().getResources().getString(R.string.beep_off), Toast.LENGTH_SHORT)
                   .show();
               SharedPreferences sharedpreferences = (((SettingsFragment) this.target).requireActivity().getSharedPreferences("beep", 0));
               SharedPreferences.Editor editor = sharedpreferences.edit();
               editor.putBoolean("beepState", false);
               editor.apply();
            }
         }
         // The switch has no default, so any action code other than 0 or 1 does nothing.
         case 1 -> SettingsFragment.onVibrateChanged((SettingsFragment) this.target, isChecked);
      }
   }

}
