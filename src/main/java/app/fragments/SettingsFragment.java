/*
 * Builds the settings screen and wires each of its rows and switches. The beep and vibrate
 * switches are restored from the "beep" and "vibrate" preference files and write their new state
 * back under "beepState" and "vibrateState" on every toggle, with a toast and a sample beep or
 * short vibration as feedback. History, favourites, contact and policy rows move to other
 * destinations through the navigation controller; rate opens a dialog and invite starts a
 * plain-text share. The beep player is created with each view and released in onDestroyView, so
 * its lifetime follows the view, not the fragment.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.pelreria.qrcodegenerator.R;

import java.util.Locale;

import events.FavouritesCacheObserver;
import util.ViewFinder;
import data.FavouritesViewModel;
import rating.RatingDialog;

public class SettingsFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;
    public String language;
    public MediaPlayer beepPlayer;

    /**
     * Static handler for the vibrate switch: it saves the choice to the same "vibrate" file and
     * "vibrateState" key that onCreateView reads back, so the switch reopens in the state last
     * chosen. Only switching on gives a 100 ms pulse; switching off just shows the toast and
     * saves.
     */
    public static void onVibrateChanged(SettingsFragment fragment, boolean checked) {
        if (checked) {/*true*/
            Toast.makeText(fragment.getContext(), fragment.requireContext().getResources().getString(R.string.vibration_on), Toast.LENGTH_SHORT).show();
            // VibrationEffect exists only from API 26 (O); older devices fall back to the plain
            // millisecond vibrate call with the same 100 ms length.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Vibrator vibrator = (Vibrator) fragment.requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
                VibrationEffect vibrationEffect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE);
                vibrator.vibrate(vibrationEffect);
            } else {
                Vibrator vibrator = (Vibrator) fragment.requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
            }     SharedPreferences.Editor prefs = fragment.requireActivity().getSharedPreferences("vibrate", 0).edit();
            prefs.putBoolean("vibrateState", true);
            prefs.apply();
        } else {
            Toast.makeText(fragment.getContext(), fragment.requireContext().getResources().getString(R.string.vibration_off), Toast.LENGTH_SHORT).show();
            SharedPreferences.Editor prefs = fragment.requireActivity().getSharedPreferences("vibrate", 0).edit();
            prefs.putBoolean("vibrateState", false);
            prefs.apply();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);

        // Each lookup throws with the missing resource name instead of returning null, so a layout
        // without one of these ids fails here rather than later on a null view.
        RelativeLayout history = (RelativeLayout) findRequiredView(root, R.id.History);
        ImageView arrow1 = (ImageView) findRequiredView(root, R.id.a1),
                arrow2 = (ImageView) findRequiredView(root, R.id.a2),
                arrow3 = (ImageView) findRequiredView(root, R.id.a3),
                arrow4 = (ImageView) findRequiredView(root, R.id.a4),
                arrow5 = (ImageView) findRequiredView(root, R.id.a5),
                arrow6 = (ImageView) findRequiredView(root, R.id.a6);
        // Results of these calls are dropped: they only check that the layout still contains the
        // views.
        findRequiredView(root, R.id.beep);
        findRequiredView(root, R.id.beep_rel);
        SwitchCompat beep_switch = (SwitchCompat) findRequiredView(root, R.id.beep_switch);
        RelativeLayout contact_us = (RelativeLayout) findRequiredView(root, R.id.contact_us),
                favorite = (RelativeLayout) findRequiredView(root, R.id.favourites);
        findRequiredView(root, R.id.hr);
        findRequiredView(root, R.id.icon_favourites);
        findRequiredView(root, R.id.icon_feedback);
        findRequiredView(root, R.id.icon_history);
        findRequiredView(root, R.id.icon_scan);
        findRequiredView(root, R.id.icon_settings);
        RelativeLayout invite = (RelativeLayout) findRequiredView(root, R.id.invite_friend),
                policy = (RelativeLayout) findRequiredView(root, R.id.privacy_policy),
                rate = (RelativeLayout) findRequiredView(root, R.id.rate_us);
        findRequiredView(root, R.id.settings_ActionBar);
        findRequiredView(root, R.id.vibrate);
        findRequiredView(root, R.id.vibrate_rel);
        SwitchCompat vibrate_switch = (SwitchCompat) findRequiredView(root, R.id.vibrate_switch);

        // MediaPlayer.create returns null when the sound cannot be prepared, which is why the beep
        // listener checks for null before playing.
        beepPlayer = MediaPlayer.create(getContext(), R.raw.beep);

        // Both switches are set before their listeners are attached below, so restoring saved
        // state shows no toast, plays no beep and rewrites no preference.
        beep_switch.setChecked(requireActivity().getSharedPreferences("beep", 0).getBoolean("beepState", false));
        vibrate_switch.setChecked(requireActivity().getSharedPreferences("vibrate", 0).getBoolean("vibrateState", false));

        FavouritesViewModel viewModel = new ViewModelProvider(this).get(FavouritesViewModel.class);
        // Observing with the view lifecycle owner stops updates when this view is destroyed, even
        // if the fragment itself lives on the back stack.
        viewModel.liveData.observe(getViewLifecycleOwner(), new FavouritesCacheObserver(4));

        // Mirror the arrows for right-to-left languages
        language = Locale.getDefault().getLanguage();
        // Locale language codes such as "ar" or "fa" match by prefix; a scale of -1 flips each
        // arrow image horizontally so it points toward the row's trailing side.
        if (language.startsWith("ar") || language.startsWith ("fa")) {
            arrow1.setScaleX(-1);
            arrow2.setScaleX(-1);
            arrow3.setScaleX(-1);
            arrow4.setScaleX(-1);
            arrow5.setScaleX(-1);
            arrow6.setScaleX(-1);
        }

        beep_switch.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {/*true*/
                // Unlike the off branch, this one chains putBoolean and apply on the editor; both
                // forms save the same value.
                SharedPreferences.Editor prefs = requireActivity().getSharedPreferences("beep", 0).edit();
                Toast.makeText(getContext(), requireContext().getResources().getString(R.string.beep_on), Toast.LENGTH_SHORT).show();
                prefs.putBoolean("beepState", true).apply();
                if (beepPlayer != null) {
                    beepPlayer.start();
                    // A finished beep rewinds, so the next switch-on plays the same player again.
                    if (beepPlayer.isPlaying()) {
                        beepPlayer.setOnCompletionListener(player -> {
                            player.seekTo(0);
                        });
                    }
                }

            } else {
                Toast.makeText(getContext(), requireContext().getResources().getString(R.string.beep_off), Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor prefs = requireActivity().getSharedPreferences("beep", 0).edit();
                prefs.putBoolean("beepState", false);
                prefs.apply();
            }
        });

        vibrate_switch.setOnCheckedChangeListener((button, checked) -> onVibrateChanged(this, checked));

        // Each navigate call uses an action id that must leave from this destination in the
        // navigation graph; otherwise the controller throws when the row is tapped.
        history.setOnClickListener(view -> {
            NavHostFragment.findNavController(SettingsFragment.this)
                    .navigate(R.id.action_navigation_settings_to_settingsHistoryFragment);
        });

        favorite.setOnClickListener(view -> {
            NavHostFragment.findNavController(SettingsFragment.this)
                    .navigate(R.id.action_navigation_settings_to_favoritesFragment);
        });

        contact_us.setOnClickListener(view -> {
            NavHostFragment.findNavController(SettingsFragment.this)
                    .navigate(R.id.action_navigation_settings_to_feedbackFragment);
        });

        rate.setOnClickListener(view -> {
            // The rating dialog sends good ratings to the store page and thanks for the others.
            try {
                // Any exception while building or showing the dialog is dropped, so a failed tap
                // leaves the screen as it was.
                new RatingDialog(requireActivity()).show();
            } catch (Exception ignored) {
            }
        });


        invite.setOnClickListener(view -> {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The share text is built from this app's package name at run time, so the store
                // link follows whichever package is installed.
                String shareBody = "Check out this app at: https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName();
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share the app");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // startActivity throws when no app accepts ACTION_SEND text; the catch below
                // swallows it, so the tap just does nothing.
                requireActivity().startActivity(shareIntent);
            } catch (Exception ignored) {
            }
        });

        policy.setOnClickListener(view -> {
            NavHostFragment.findNavController(SettingsFragment.this)
                    .navigate(R.id.action_navigation_settings_to_policyFragment);
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is made again with the next view, so this one is let go with its view.
        if (beepPlayer != null) {
            beepPlayer.release();
            // Clearing the field after release means a late switch event skips playback through
            // the null check instead of touching a released player.
            beepPlayer = null;
        }
    }

    // Looks up a child of the inflated layout and fails with its resource name when it is missing
    private static View findRequiredView(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            // getResourceName gives the full "package:id/name" form, so the message names the
            // exact view id that is missing from the layout.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
