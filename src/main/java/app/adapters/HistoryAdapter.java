/*
 * Binds scan-history rows to a RecyclerView and holds the selection state used while an ActionMode
 * is open. onBindViewHolder parses each item's content by its type to build a one-line preview,
 * label and icon. It then attaches click and long-click listeners that open the item or start and
 * extend a selection. toggleSelection flips one row between selected and not, updating both its
 * look and selectedItems, and posts the new count to the shared HistoryViewModel for the mode's
 * title. SelectionActionCallback and DeleteConfirmClickListener read and reset selectedItems,
 * actionModeActive and allSelected directly.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.qrcodegenerator.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.content.ContactContent;
import app.content.EmailContent;
import app.content.EventContent;
import app.content.PhoneContent;
import app.content.SmsContent;
import app.content.UrlContent;
import app.content.UrlParser;
import app.content.WifiContent;
import data.FavouritesViewModel;
import data.ScanHistoryItem;
import app.fragments.HistoryFragment2;
import callbacks.HistoryPresenter;
import app.qr.editor.MultiClickListener;
import app.ui.ButtonStyler;
import app.util.ContentUtils;
import app.history.HistoryViewModel;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    public final List<ScanHistoryItem> items;
    /**
     * Holds the fragment given to the constructor. HistoryItemClickListener casts it back to
     * HistoryFragment2 to start the result screen.
     */
    public final HistoryPresenter host;
    /**
     * Used as the ViewModelProvider owner in onCreateViewHolder, and as the LifecycleOwner for the
     * count observer in SelectionActionCallback.
     */
    public Activity activity;
    public Context context;
    /**
     * Its selectedCount LiveData carries the selected count as a String. toggleSelection and
     * select-all set it, and ActionTitleObserver shows it.
     */
    public HistoryViewModel selectionViewModel;
    public FavouritesViewModel favouritesViewModel;
    /**
     * Holds the same ScanHistoryItem objects as items. DeleteConfirmClickListener deletes exactly
     * these.
     */
    public ArrayList<ScanHistoryItem> selectedItems = new ArrayList<>();
    /**
     * True after select-all has filled selectedItems. False after select-all emptied them or the
     * mode closed.
     */
    public boolean allSelected = false;
    /**
     * True from onPrepareActionMode until onDestroyActionMode. While it is true, taps and long
     * presses toggle selection instead of opening an item or starting a mode.
     */
    public boolean actionModeActive = false;

    /**
     * Each of the row's views is looked up once here, so binding only sets their contents and
     * visibility.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryAdapter outer = HistoryAdapter.this;

        public final TextView primaryText;
        public TextView nameText;
        public final ImageView iconView;
        public final CardView cardView;
        public ImageView checkBox;
        public RelativeLayout deleteLayout;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            primaryText = itemView.findViewById(R.id.tv1);
            nameText = itemView.findViewById(R.id.tv_name);
            iconView = itemView.findViewById(R.id.icon_image_history);
            cardView = itemView.findViewById(R.id.cardView_history);
            checkBox = itemView.findViewById(R.id.check_box);
            deleteLayout = itemView.findViewById(R.id.del_lay);
            // The row's delete area gets one MultiClickListener made with this holder. It is set
            // once per holder rather than on every bind.
            deleteLayout.setOnClickListener(new MultiClickListener(3, this));
        }
    }

    public HistoryAdapter(FragmentActivity activity,
                          List<ScanHistoryItem> items, HistoryFragment2 host) {
        this.items = items;
        this.host = host;
        this.activity = activity;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.scan_history_layout, parent, false);
        // context and both view models are assigned only here. Binding, toggleSelection and the action
        // callbacks therefore rely on at least one holder having been created. activity must be a
        // FragmentActivity and the parent's context a ViewModelStoreOwner, or the casts throw.
        context = parent.getContext();
        // ViewModelProvider returns one instance per owner and class. Creating more holders
        // therefore reuses the same view models instead of making new ones.
        selectionViewModel = new ViewModelProvider((FragmentActivity) activity).get(HistoryViewModel.class);
        favouritesViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(FavouritesViewModel.class);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        String content = items.get(position).content;
        String type = items.get(position).type;
        String barcode = items.get(position).barcode;
        // Holders are recycled, so any tint left by an earlier row is cleared first. The Event,
        // Text and default cases set no filter and rely on this.
        holder.iconView.clearColorFilter();

        // Each case builds a one-line preview, and null fields become "" so the row never shows
        // "null". A type without a case shows the raw content under its type name.
        switch (type) {
            case "Email":
                EmailContent email = new EmailContent();
                email.parse(content);
                String mailId = email.address == null ? "" : email.address;
                holder.primaryText.setText(mailId + "...");
                ButtonStyler.setLabel(context, R.string.email, holder.nameText);
                holder.iconView.setImageResource(R.drawable.mail);
                holder.iconView.setColorFilter(context.getResources().getColor
                        (R.color.blue_theme_color));
                break;
            case "Url":
                UrlContent urlContent = new UrlContent(19);
                urlContent.parse(content);
                String title = urlContent.getUrl() == null ? "" : urlContent.getUrl();
                ButtonStyler.setLabel(context, R.string.url, holder.nameText);
                holder.primaryText.setText(title);
                holder.iconView.setImageResource(R.drawable.web);
                holder.iconView.setColorFilter(context.getResources().getColor
                        (R.color.blue_theme_color));
                break;
            case "Contact":
                ContactContent contact = new ContactContent();
                contact.parse(content);
                String name = contact.name == null ? "" : contact.name;
                // The name resource is prefixed with nothing added between it and the name, so any
                // separator has to be inside that string.
                holder.primaryText.setText(context.getResources().getString(R.string.name) + name + "...");
                ButtonStyler.setLabel(context, R.string.contact, holder.nameText);
                holder.iconView.setImageResource(R.drawable.contact);
                holder.iconView.setColorFilter(context.getResources().getColor
                        (R.color.blue_theme_color));
                break;
            case "Sms":
                SmsContent smsContent = new SmsContent();
                smsContent.parse(content);
                String number = smsContent.number == null ? "" : smsContent.number;
                // Number and message are joined with nothing between them. Number "555" and
                // message "hi" show "555hi...", and a null message leaves just "555...".
                String body = smsContent.message != null ? number + smsContent.message : number;
                holder.primaryText.setText(body + "...");
                ButtonStyler.setLabel(context, R.string.sms, holder.nameText);
                holder.iconView.setImageResource(R.drawable.sms);
                holder.iconView.setColorFilter(context.getResources().getColor
                        (R.color.blue_theme_color));
                break;
            case "Wifi":
                WifiContent wifi = new WifiContent();
                wifi.parse(content);
                String ssid = wifi.ssid == null ? "" : wifi.ssid;
                ButtonStyler.setLabel(context, R.string.wifi, holder.nameText);
                holder.primaryText.setText(context.getResources().getString(R.string.ssid) + ssid + "...");
                holder.iconView.setImageResource(R.drawable.wifi);
                holder.iconView.setColorFilter(context.getResources().getColor
                        (R.color.blue_theme_color));
                break;
            case "Phone":
                PhoneContent phoneContent = new PhoneContent();
                phoneContent.parse(content);
                String phoneNum = phoneContent.number == null ? "" : phoneContent.number;
                holder.primaryText.setText(phoneNum);
                ButtonStyler.setLabel(context, R.string.phone, holder.nameText);
                holder.iconView.setImageResource(R.drawable.phone);
                holder.iconView.setColorFilter(context.getResources().getColor
                        (R.color.blue_theme_color));
                break;
            case "Text":
                holder.primaryText.setText(content);
                // These checks run in this order and the first match wins. Content holding both a
                // Facebook and a Twitter address shows the Facebook icon. Text with none of the
                // markers gets the plain text icon and label.
                if (content.contains("www.facebook.com") || content.contains("fb://profile/")) {
                    holder.iconView.setImageResource(R.drawable.facebook);
                    ButtonStyler.setLabel(context, R.string.facebook1, holder.nameText);
                } else if (content.contains("www.instagram.com")) {
                    holder.iconView.setImageResource(R.drawable.instagram);
                    ButtonStyler.setLabel(context, R.string.instagram1, holder.nameText);
                } else if (content.contains("whatsapp://send?phone") || content.contains("whatsapp.com")) {
                    holder.iconView.setImageResource(R.drawable.whatsapp);
                    ButtonStyler.setLabel(context, R.string.whatsapp1, holder.nameText);
                } else if (content.contains("twitter://user?screen_name") || content.contains("twitter.com")) {
                    holder.iconView.setImageResource(R.drawable.twitter);
                    ButtonStyler.setLabel(context, R.string.twitter1, holder.nameText);
                } else {
                    holder.iconView.setImageResource(R.drawable.text);
                    ButtonStyler.setLabel(context, R.string.text, holder.nameText);
                }
                break;
            case "Event":
                EventContent eventContent = new EventContent();
                // The event is parsed from the raw content together with a field map that
                // ContentUtils builds from it. Only the summary is shown in the row.
                LinkedHashMap<String, String> eventFields = ContentUtils.parseEventFields(content);
                eventContent.parse(content, eventFields);
                String summary = "";
                if (eventContent.summary != null) {
                    summary = "" + eventContent.summary;
                }
                holder.primaryText.setText(context.getResources().getString(R.string.subject) + summary + "...");
                ButtonStyler.setLabel(context, R.string.event, holder.nameText);
                holder.iconView.setImageResource(R.drawable.calendar);
                break;
            case "Social":
                // Here Social content is parsed with parseUrl, while tapping the same row parses
                // it with parseSocial.
                UrlParser parser = new UrlParser();
                String appName = "";
                // Empty content skips parsing, and the row shows the label with an empty name.
                if (!content.isEmpty()) {
                    parser.parseUrl(content);
                    appName = parser.getUrl() == null ? "" : parser.getUrl();
                }
                ButtonStyler.setLabel(context, R.string.Social, holder.nameText);
                holder.primaryText.setText(appName);
                holder.iconView.setImageResource(R.drawable.web);
                holder.iconView.setColorFilter(context.getResources().getColor
                        (R.color.blue_theme_color));
                break;
            default:
                holder.primaryText.setText(content);
                holder.nameText.setText(type);
                holder.iconView.setImageResource(R.drawable.text);
                break;
        }

        // New listeners are made on every bind and capture this row's type, content and barcode.
        // mode 0 tells them the adapter is a HistoryAdapter.
        holder.itemView.setOnClickListener(new HistoryItemClickListener
                (this, holder, type, content, barcode, 0));

        holder.itemView.setOnLongClickListener(new HistoryItemLongClickListener
                (this, holder, 0));

        // Bind shows whether selectedItems holds the row. The checkbox visibility set here is what toggleSelection
        // later reads as the row's state.
        if (selectedItems.contains(items.get(position))) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.deleteLayout.setVisibility(View.GONE);
            holder.cardView.setBackgroundResource(R.drawable.on_selection_back);
        }else {
            holder.checkBox.setVisibility(View.GONE);
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.cardView.setBackgroundResource(R.drawable.unselection_back2);
        }
    }

    @Override
    public int getItemCount() {
        // Counts items directly, so any change to that list needs a notify call before the view
        // shows it.
        return items.size();
    }


    /**
     * Flips one row's selection, using its checkbox visibility as the current state, so bind must
     * have set that visibility first. The row is found by getAdapterPosition, which returns
     * RecyclerView.NO_POSITION (-1) for a holder that is no longer bound, and items.get then
     * throws.
     */
    public void toggleSelection(HistoryViewHolder holder) {
        ScanHistoryItem item = items.get(holder.getAdapterPosition());
        if (holder.checkBox.getVisibility() == View.GONE) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.deleteLayout.setVisibility(View.GONE);
            holder.cardView.setBackgroundResource(R.drawable.on_selection_back);
            // selectedItems keeps the order in which rows were ticked, not list order.
            selectedItems.add(item);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.cardView.setBackgroundResource(R.drawable.unselection_back2);
            // remove drops the first element equal to item, which matches the object that add put
            // in.
            selectedItems.remove(item);
        }
        // Publishing after every flip keeps the ActionMode title current. With two rows selected,
        // unticking one posts "1".
        selectionViewModel.selectedCount.
                setValue(String.valueOf(selectedItems.size()));
    }

}
