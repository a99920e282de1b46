/*
 * Turns saved favourite entries into RecyclerView rows, one inflated fav_itemdesign layout each.
 * onCreateViewHolder swaps the stored context for the parent's, so every label, string and colour
 * looked up in a bind comes from the RecyclerView's context. A bind clears the icon tint and then
 * runs a switch on the type. The switch fills the title, value and icon, and a fresh row listener
 * is attached last. Each holder's unfavourite button gets its own MultiClickListener built with
 * code 2 and the holder.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.FavouriteRowListener;
import com.pelreria.qrcodegenerator.Activities.FavouriteActivity;
import com.pelreria.qrcodegenerator.R;
import data.FavouriteEntry;
import app.content.UrlParser;
import app.qr.editor.MultiClickListener;
import app.content.ContactContent;
import app.content.EmailContent;
import app.content.EventContent;
import app.content.PhoneContent;
import app.content.SmsContent;
import app.content.SocialContent;
import app.content.WifiContent;
import app.ui.ButtonStyler;
import app.util.ContentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds favourite entries to rows. The item's type string picks a parser, a label and an icon, and
 * the item's text is parsed again on every bind to get the shown value. Tapping a row hands type,
 * text, name and id to a FavouriteRowClickListener.
 */
public final class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as FavouriteRowListener, so FavouriteActivity must implement that interface for the
     * constructor to compile.
     */
    public FavouriteRowListener activity;
    public Context context;
    public List<FavouriteEntry> items;

    static {
        new ArrayList<>();
    }

    public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public handle on the enclosing adapter for any code that is given only the holder, such
         * as the MultiClickListener set up below.
         */
        public final FavouriteAdapter outer = FavouriteAdapter.this;

        public TextView titleText;
        public final ImageView iconImage;
        public final TextView valueText;

        public FavouriteViewHolder(View itemView) {
            super(itemView);
            this.valueText = (TextView) itemView.findViewById(R.id.fav_tv1);
            this.titleText = (TextView) itemView.findViewById(R.id.fav_tv_name);
            this.iconImage = (ImageView) itemView.findViewById(R.id.icon_image_fav);
            ((LinearLayout) itemView.findViewById(R.id.unfavourite)).setOnClickListener(new MultiClickListener(2, this));
        }
    }

    public FavouriteAdapter(List<FavouriteEntry> list, Context context, FavouriteActivity favouriteActivity) {
        this.items = list;
        this.context = context;
        this.activity = favouriteActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_itemdesign, parent, false);
        // Overwrites the context passed to the constructor on every holder creation, so binds
        // always use the RecyclerView's own context.
        this.context = parent.getContext();
        return new FavouriteViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String value;
        FavouriteViewHolder favouriteViewHolder = (FavouriteViewHolder) viewHolder;
        String text = this.items.get(position).text;
        String type = this.items.get(position).type;
        String name = this.items.get(position).name;
        final int id = this.items.get(position).id;
        // Holders are recycled, and Text, Event and unknown-type rows set no tint. Without this
        // clear, a view last used for a Url or Wifi row would show those icons tinted blue.
        favouriteViewHolder.iconImage.clearColorFilter();
        // Type matching is exact and case-sensitive. A type not listed here shows its raw text
        // under its type name.
        switch (type) {
            case "Text":
                favouriteViewHolder.valueText.setText(text);
                if (text.contains("www.facebook.com") || text.contains("fb://profile/")) {
                    favouriteViewHolder.iconImage.setImageResource(R.drawable.facebook);
                    ButtonStyler.setLabel(this.context, R.string.facebook1, favouriteViewHolder.titleText);
                    break;
                } else if (text.contains("www.instagram.com") || text.contains("https://instagram.com/")) {
                    favouriteViewHolder.iconImage.setImageResource(R.drawable.instagram);
                    ButtonStyler.setLabel(this.context, R.string.instagram1, favouriteViewHolder.titleText);
                    break;
                } else if (text.contains("whatsapp://send?phone") || text.contains("whatsapp.com")) {
                    favouriteViewHolder.iconImage.setImageResource(R.drawable.whatsapp);
                    ButtonStyler.setLabel(this.context, R.string.whatsapp1, favouriteViewHolder.titleText);
                    break;
                } else if (text.contains("twitter://user?screen_name") || text.contains("twitter.com")) {
                    favouriteViewHolder.iconImage.setImageResource(R.drawable.twitter);
                    ButtonStyler.setLabel(this.context, R.string.twitter1, favouriteViewHolder.titleText);
                    break;
                } else {
                    favouriteViewHolder.iconImage.setImageResource(R.drawable.text);
                    ButtonStyler.setLabel(this.context, R.string.text, favouriteViewHolder.titleText);
                    break;
                }
            case "Url":
                // The value shown is what the parser extracts, not the raw text. A null result
                // becomes an empty string, so setText never gets null.
                UrlParser urlParser = new UrlParser(19);
                urlParser.parse(text);
                if (urlParser.getValue() != null) {
                    value = urlParser.getValue();
                } else {
                    value = "";
                }
                if (text.contains("https://instagram.com/")) {
                    ButtonStyler.setLabel(this.context, R.string.instagram1, favouriteViewHolder.titleText);
                    favouriteViewHolder.iconImage.setImageResource(R.drawable.instagram);
                    favouriteViewHolder.valueText.setText(value);
                    break;
                } else if (text.contains("https://www.snapchat.com/add/")) {
                    ButtonStyler.setLabel(this.context, R.string.snapchat1, favouriteViewHolder.titleText);
                    favouriteViewHolder.iconImage.setImageResource(R.drawable.snapchat);
                    favouriteViewHolder.valueText.setText(value);
                    break;
                } else {
                    ButtonStyler.setLabel(this.context, R.string.url, favouriteViewHolder.titleText);
                    favouriteViewHolder.valueText.setText(value);
                    favouriteViewHolder.iconImage.setImageResource(R.drawable.web);
                    favouriteViewHolder.iconImage.setColorFilter(this.context.getResources().getColor(R.color.blue_theme_color));
                    break;
                }
            case "Wifi":
                WifiContent wifiContent = new WifiContent();
                wifiContent.parse(text);
                String ssid = wifiContent.ssid != null ? wifiContent.ssid : "";
                ButtonStyler.setLabel(this.context, R.string.wifi, favouriteViewHolder.titleText);
                // The "..." is appended even when the SSID is empty, so a failed parse shows the
                // ssid label followed by "...".
                favouriteViewHolder.valueText.setText(this.context.getResources().getString(R.string.ssid) + ssid + "...");
                favouriteViewHolder.iconImage.setImageResource(R.drawable.wifi);
                favouriteViewHolder.iconImage.setColorFilter(this.context.getResources().getColor(R.color.blue_theme_color));
                break;
            case "Contact":
                ContactContent contactContent = new ContactContent();
                contactContent.parse(text);
                String contactName = contactContent.name != null ? contactContent.name : "";
                // A missing name becomes an empty string, giving the name label plus "...".
                favouriteViewHolder.valueText.setText(this.context.getResources().getString(R.string.name) + contactName + "...");
                ButtonStyler.setLabel(this.context, R.string.contact, favouriteViewHolder.titleText);
                favouriteViewHolder.iconImage.setImageResource(R.drawable.contact);
                favouriteViewHolder.iconImage.setColorFilter(this.context.getResources().getColor(R.color.blue_theme_color));
                break;
            case "Phone":
                PhoneContent phoneContent = new PhoneContent();
                phoneContent.parse(text);
                String number = phoneContent.number != null ? phoneContent.number : "";
                ButtonStyler.setLabel(this.context, R.string.phone, favouriteViewHolder.titleText);
                // Unlike the other parsed types, the phone number is shown without a trailing
                // "...".
                favouriteViewHolder.valueText.setText(number);
                favouriteViewHolder.iconImage.setImageResource(R.drawable.phone);
                favouriteViewHolder.iconImage.setColorFilter(this.context.getResources().getColor(R.color.blue_theme_color));
                break;
            case "Social":
                SocialContent socialContent = new SocialContent();
                // Empty Social text is not parsed, and the row shows the label with an empty value.
                if (!text.isEmpty()) {
                    socialContent.parse(text);
                }
                String socialValue = socialContent.getValue() != null ? socialContent.getValue() : "";
                ButtonStyler.setLabel(this.context, R.string.Social, favouriteViewHolder.titleText);
                favouriteViewHolder.valueText.setText(socialValue);
                favouriteViewHolder.iconImage.setImageResource(R.drawable.web);
                favouriteViewHolder.iconImage.setColorFilter(this.context.getResources().getColor(R.color.blue_theme_color));
                break;
            case "Sms":
                SmsContent smsContent = new SmsContent();
                smsContent.parse(text);
                String smsNumber = smsContent.number != null ? smsContent.number : "";
                // Number and message are joined with no separator. Number "555" and message "hi"
                // show as "555hi...". A null message leaves just the number.
                String smsText = smsContent.message != null ? smsNumber + smsContent.message : smsNumber;
                favouriteViewHolder.valueText.setText(smsText + "...");
                ButtonStyler.setLabel(this.context, R.string.sms, favouriteViewHolder.titleText);
                favouriteViewHolder.iconImage.setImageResource(R.drawable.sms);
                favouriteViewHolder.iconImage.setColorFilter(this.context.getResources().getColor(R.color.blue_theme_color));
                break;
            case "Event":
                EventContent eventContent = new EventContent();
                // The parse takes both the raw text and fields pulled from that same text by
                // ContentUtils.parseEventFields.
                eventContent.parse(text, ContentUtils.parseEventFields(text));
                // The "" + concatenation turns the title into a String whatever its declared type.
                String subject = eventContent.title != null ? "" + eventContent.title : "";
                favouriteViewHolder.valueText.setText(this.context.getResources().getString(R.string.subject) + subject + "...");
                ButtonStyler.setLabel(this.context, R.string.event, favouriteViewHolder.titleText);
                // No tint is set here, so the calendar icon keeps its own colours thanks to the
                // clear above.
                favouriteViewHolder.iconImage.setImageResource(R.drawable.calendar);
                break;
            case "Email":
                EmailContent emailContent = new EmailContent();
                emailContent.parse(text);
                String address = emailContent.address != null ? emailContent.address : "";
                favouriteViewHolder.valueText.setText(address + "...");
                ButtonStyler.setLabel(this.context, R.string.email, favouriteViewHolder.titleText);
                favouriteViewHolder.iconImage.setImageResource(R.drawable.mail);
                favouriteViewHolder.iconImage.setColorFilter(this.context.getResources().getColor(R.color.blue_theme_color));
                break;
            default:
                favouriteViewHolder.valueText.setText(text);
                // The type string itself becomes the title, so unknown types show no localised
                // label.
                favouriteViewHolder.titleText.setText(type);
                favouriteViewHolder.iconImage.setImageResource(R.drawable.text);
                break;
        }
        // The listener captures the values read at the top of this bind. A later change to the
        // list is not seen until the row binds again.
        favouriteViewHolder.itemView.setOnClickListener(new FavouriteRowClickListener(this, type, text, name, id));
    }
}
