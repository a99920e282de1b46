/*
 * One click listener serves several SettingsFragment menu rows, and the action code fixed at
 * construction picks the result. 0 opens history, 1 opens favourites, 2 writes a support email, 3
 * opens the store listing, 4 opens the privacy policy, and any other code shares a download link.
 * Every branch starts activities through owner, so the fragment must still be attached when the
 * click arrives.
 */
package app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelreria.qrcodegenerator.Activities.FavouriteActivity;
import com.pelreria.qrcodegenerator.Activities.HistoryActivity;
import com.pelreria.qrcodegenerator.Activities.PrivacyPolicy;
import com.pelreria.qrcodegenerator.R;

public final class MenuClickListener
    implements View.OnClickListener {

   public final int action;
   public final SettingsFragment owner;

   public MenuClickListener(SettingsFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      // Arrow cases never fall through, so each click runs exactly one branch.
      switch (this.action) {
         case 0 -> {
            owner.startActivity(new Intent(owner.getContext(), HistoryActivity.class));
         }
         case 1 -> {
            owner.startActivity(new Intent(owner.getContext(), FavouriteActivity.class));
         }
         case 2 -> {
            // The body starts with blank lines so the user types above the marker, with the device
            // brand, model and SDK level appended below it.
            String str5 = "\n\n\n--Please write your question above this--\nApplication Version:\nBrand:"
                + Build.BRAND + "(" + Build.MODEL + ")\nAndroid API:" + Build.VERSION.SDK_INT + "\nCountry:Pakistan";
            Log.d("s", "onClick: " + str5);
            // Uri.encode percent-encodes the subject and body, so spaces, newlines and the pipe
            // survive inside the mailto URI. The cc value is left empty.
            String str2 = "mailto:support@mail.example?" + "cc" + "=" + "" + "&" + "subject" + "=" + Uri.encode("Qr Code Generator | Android | ") + "&" + "body" + "=" + Uri.encode(str5);
            // SENDTO with mailto data offers only apps that handle that scheme, not every app that
            // can send text.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse(str2));
            try {
               owner.startActivity(intent);
            } catch (ActivityNotFoundException e) {
               Toast.makeText(owner.getActivity(), owner.requireContext().getResources().getString(R.string.There_is_no_email_client_installed), Toast.LENGTH_SHORT).show();
            }
         }
         case 3 -> {
            try {
               // The market scheme needs a store app; any failure to start it, not only a missing
               // handler, ends in the toast.
               owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + owner.requireActivity().getPackageName())));
            } catch (Exception e) {
               Toast.makeText(owner.getActivity(), "PlayStore not found", Toast.LENGTH_SHORT).show();
            }
         }
         case 4 -> {
            owner.startActivity(new Intent(owner.getActivity(), PrivacyPolicy.class));
         }
         // Covers every code other than 0 to 4, for example 5.
         default -> {
            try {
               Intent sendIntent = new Intent("android.intent.action.SEND");
               sendIntent.setType("text/plain");
               sendIntent.putExtra("android.intent.extra.SUBJECT", "My application name");
               String shareMessage = "\nHey,Download this Awesome app !\n\n";
               shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + owner.requireActivity().getPackageName() + "\n\n";
               sendIntent.putExtra("android.intent.extra.TEXT", shareMessage);
               // createChooser makes the user pick an app each time. Any exception here is only
               // printed.
               owner.startActivity(Intent.createChooser(sendIntent, "choose one"));
            } catch (Exception exception) {
               exception.printStackTrace();
            }
         }
      }
   }

}
