/*
 * Adapter that draws QR history rows and tracks their multi-select state. onCreateViewHolder
 * inflates each row and also captures the parent context and fetches the HistoryViewModel and
 * FavouritesViewModel; the listeners and the action-mode callback read these fields, so they stay
 * null until the first holder is created. onBindViewHolder picks icon, label and summary text from
 * the item's format, and shows the filled heart when the id appears in HomeFragment.historyItems.
 * It also installs fresh click, long-click and heart listeners on each bind. The selection lives
 * in selectedItems, changed by toggleSelection and by the action-mode callback, and each change
 * publishes the count through selectionViewModel.selectedCount.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ContactContent;
import app.content.EmailContent;
import app.content.EventContent;
import app.content.PhoneContent;
import app.content.SmsContent;
import app.content.UrlParser;
import app.content.WifiContent;
import data.QrHistoryItem;
import data.FavouritesViewModel;
import app.fragments.HistoryFragment;
import app.fragments.HomeFragment;
import app.history.HistoryViewModel;
import app.listeners.FavouriteHandler;
import callbacks.HistoryCallbacks;
import callbacks.ItemClickHandler;
import app.qr.editor.MultiClickListener;
import app.ui.ButtonStyler;
import app.util.ContentUtils;
import com.pelreria.qrcodegenerator.R;

import java.util.ArrayList;
import java.util.List;

public final class HistoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list reference, kept as passed; positions index straight into it, so changes to
     * it need a notify call to reach the rows.
     */
    public List<QrHistoryItem> items;
    /**
     * Set from the parent in onCreateViewHolder, then cast to ViewModelStoreOwner and
     * LifecycleOwner elsewhere, so it must be an activity context.
     */
    public Context context;
    public final ItemClickHandler itemClickHandler;
    public final FavouriteHandler favouriteListener;
    public HistoryCallbacks historyListener;
    public Activity activity;
    /**
     * Set true in onPrepareActionMode and false in onDestroyActionMode of the selection callback.
     */
    public boolean actionModeActive;
    public HistoryViewModel selectionViewModel;
    /**
     * Membership uses QrHistoryItem equality through contains and remove; it is emptied when the
     * action mode ends.
     */
    public ArrayList<QrHistoryItem> selectedItems = new ArrayList<>();
    /**
     * Set by the select-all menu item and reset to false when the action mode is destroyed.
     */
    public boolean selectionMode = false;
    public FavouritesViewModel favouritesViewModel;

    /**
     * The same fragment can fill all three roles. Context and both view models are not set here;
     * they wait for onCreateViewHolder.
     */
    public HistoryAdapter2(FragmentActivity activity, List<QrHistoryItem> itemsList, HistoryFragment itemClickHandler, HistoryFragment favouriteListener, HistoryFragment historyListener) {
        this.actionModeActive = false;
        this.activity = activity;
        this.items = itemsList;
        this.itemClickHandler = itemClickHandler;
        this.favouriteListener = favouriteListener;
        this.historyListener = historyListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_row_layout, parent, false);
        this.context = parent.getContext();
        // Scoped to the activity, so the selection callback and anything else using this activity
        // as owner get the same HistoryViewModel and see the same selectedCount.
        this.selectionViewModel = new ViewModelProvider((FragmentActivity) this.activity).get(HistoryViewModel.class);
        // Throws ClassCastException if the parent's context is not a ViewModelStoreOwner.
        this.favouritesViewModel = new ViewModelProvider((ViewModelStoreOwner) this.context).get(FavouritesViewModel.class);
        return new HistoryViewHolder(view);
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryAdapter2 outer = HistoryAdapter2.this;
        public TextView nameView;
        public final TextView text;
        public final ImageView iconView;
        public final CardView cardView;
        public ImageView checkBox;
        public RelativeLayout deleteLayout;
        public RelativeLayout favLayout;
        public ImageView favIcon;
        public ImageView filledHeart;

        public HistoryViewHolder(View view) {
            super(view);
            this.text = view.findViewById(R.id.tv1);
            this.nameView = view.findViewById(R.id.tv_name);
            this.iconView = view.findViewById(R.id.icon_image_history);
            this.cardView = view.findViewById(R.id.cardView_history);
            this.checkBox = view.findViewById(R.id.check_box);
            this.deleteLayout = view.findViewById(R.id.del_lay);
            this.favLayout = view.findViewById(R.id.fav_lay_qrhistory);
            this.favIcon = view.findViewById(R.id.icon_fav_item);
            this.filledHeart = view.findViewById(R.id.fill_heart);
            RelativeLayout cardRel = view.findViewById(R.id.card_rel);
            // Wired once per holder at creation, unlike the row and heart listeners, which are
            // replaced on every bind.
            this.deleteLayout.setOnClickListener(new MultiClickListener(4, this));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder_1, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) holder_1;
        // Fields are read from items at the bound position; listeners created below capture these
        // values as they are now.
        String content = this.items.get(position).content;
        int id = this.items.get(position).id;
        String format = this.items.get(position).format;
        String contentId = this.items.get(position).contentId;

        // Show the filled heart when this item is already a favourite
        holder.filledHeart.setVisibility(View.GONE);
        holder.favIcon.setVisibility(View.VISIBLE);
        if (HomeFragment.historyItems.size() != 0) {
            // Linear scan of every favourite on each bind; any id match shows the filled heart,
            // and further matches change nothing.
            for (int i = 0; i < HomeFragment.historyItems.size(); i++) {
                if (HomeFragment.historyItems.get(i).id == id) {
                    holder.filledHeart.setVisibility(View.VISIBLE);
                    holder.favIcon.setVisibility(View.GONE);
                }
            }
        }
        // A null format throws NullPointerException in this switch. A format not listed below shows the
        // raw content under its format name.
        switch (format) {
            case "Text":
                holder.text.setText(content);
                // Checks run in order and the first substring match wins, so content holding both
                // a Facebook and a Twitter link shows as Facebook.
                if (content.contains("www.facebook.com") || content.contains("fb://profile/")) {
                    holder.iconView.setImageResource(R.drawable.facebook);
                    ButtonStyler.setText(this.context, R.string.facebook1, holder.nameView);
                } else if (content.contains("www.instagram.com") || content.contains("https://instagram.com/")) {
                    holder.iconView.setImageResource(R.drawable.instagram);
                    ButtonStyler.setText(this.context, R.string.instagram1, holder.nameView);
                } else if (content.contains("whatsapp://send?phone") || content.contains("whatsapp.com")) {
                    holder.iconView.setImageResource(R.drawable.whatsapp);
                    ButtonStyler.setText(this.context, R.string.whatsapp1, holder.nameView);
                } else if (content.contains("twitter://user?screen_name") || content.contains("twitter.com")) {
                    holder.iconView.setImageResource(R.drawable.twitter);
                    ButtonStyler.setText(this.context, R.string.twitter1, holder.nameView);
                } else {
                    holder.iconView.setImageResource(R.drawable.text);
                    ButtonStyler.setText(this.context, R.string.text, holder.nameView);
                }
                break;
            case "Url":
                // Stays empty when the parser finds no URL, so a generic URL row then shows a
                // blank summary.
                String title = "";
                UrlParser urlParser = new UrlParser();
                urlParser.parse(content);
                if (urlParser.getUrl() != null) {
                    title = urlParser.getUrl();
                }
                // Instagram and Snapchat links show a fixed shortened text instead of the parsed
                // URL.
                if (content.contains("https://instagram.com/")) {
                    ButtonStyler.setText(this.context, R.string.instagram1, holder.nameView);
                    holder.text.setText("https://instagram...");
                    holder.iconView.setImageResource(R.drawable.instagram);
                } else if (content.contains("https://www.snapchat.com/add/")) {
                    ButtonStyler.setText(this.context, R.string.snapchat1, holder.nameView);
                    holder.iconView.setImageResource(R.drawable.snapchat);
                    holder.text.setText("https://www.snapchat...");
                } else {
                    ButtonStyler.setText(this.context, R.string.url, holder.nameView);
                    holder.text.setText(title);
                    holder.iconView.setImageResource(R.drawable.web);
                }
                break;
            case "Email":
                EmailContent email = new EmailContent();
                email.parse(content);
                String emailName = "";
                if (email.address != null) {
                    emailName = email.address;
                }

                // The ellipsis is added even when no address was parsed, so such a row reads just
                // "...".
                holder.text.setText(emailName + "...");
                ButtonStyler.setText(this.context, R.string.email, holder.nameView);
                holder.iconView.setImageResource(R.drawable.mail);
                break;
            case "Sms":
                SmsContent sms = new SmsContent();
                sms.parse(content);
                String distName = "";
                if (sms.number != null) {
                    distName = sms.number;
                }

                String title1 = distName;
                if (sms.message != null) {
                    // Number and message are joined with no separator, e.g. number "123" and
                    // message "hi" show as "123hi...".
                    title1 = distName + sms.message;
                }

                holder.text.setText(title1 + "...");
                ButtonStyler.setText(this.context, R.string.sms, holder.nameView);
                holder.iconView.setImageResource(R.drawable.sms);
                break;
            case "Phone":
                PhoneContent phoneData = new PhoneContent();
                phoneData.parse(content);
                String phoneNumberResult = "";
                if (phoneData.number != null) {
                    phoneNumberResult = phoneData.number;
                }

                ButtonStyler.setText(this.context, R.string.phone, holder.nameView);
                holder.text.setText(phoneNumberResult);
                holder.iconView.setImageResource(R.drawable.phone);
                break;
            case "Contact":
                ContactContent contact = new ContactContent();
                contact.parse(content);
                String cName = "";
                if (contact.name != null) {
                    cName = contact.name;
                }

                // The localized name label is prefixed, then the parsed name or an empty string.
                holder.text.setText(this.context.getResources().getString(R.string.name) + cName + "...");
                ButtonStyler.setText(this.context, R.string.contact, holder.nameView);
                holder.iconView.setImageResource(R.drawable.contact);
                break;
            case "Event":
                EventContent eventC = new EventContent();
                // Parsed with both the raw content and the fields ContentUtils extracts from it.
                eventC.parse(content, ContentUtils.parseEventFields(content));
                String eSummary = "";
                if (eventC.summary != null) {
                    eSummary = eSummary + eventC.summary;
                }

                // The localized subject label is prefixed, then the summary or an empty string.
                holder.text.setText(this.context.getResources().getString(R.string.subject) + eSummary + "...");
                ButtonStyler.setText(this.context, R.string.event, holder.nameView);
                holder.iconView.setImageResource(R.drawable.calendar);
                break;
            case "Wifi":
                WifiContent wifiData = new WifiContent();
                wifiData.parse(content);
                String ssidN = "";
                if (wifiData.ssid != null) {
                    ssidN = wifiData.ssid;
                }

                ButtonStyler.setText(this.context, R.string.wifi, holder.nameView);
                // The localized SSID label is prefixed, then the parsed SSID or an empty string.
                holder.text.setText(this.context.getResources().getString(R.string.ssid) + ssidN + "...");
                holder.iconView.setImageResource(R.drawable.wifi);
                break;
            case "Social":
                UrlParser sUrl = new UrlParser();
                // Empty content skips parsing, and the row shows the label with an empty name.
                String socN = "";
                if (!content.isEmpty()) {
                    sUrl.parse(content);
                    if (sUrl.getUrl() != null) {
                        socN = socN + sUrl.getUrl();
                    }
                }

                ButtonStyler.setText(this.context, R.string.Social, holder.nameView);
                holder.text.setText(socN);
                holder.iconView.setImageResource(R.drawable.web);
                break;
            default:
                holder.text.setText(content);
                holder.nameView.setText(format);
                holder.iconView.setImageResource(R.drawable.text);
                break;
        }

        // New listeners on every bind, each capturing this holder, so a recycled row never keeps
        // the previous item's handlers.
        holder.itemView.setOnLongClickListener(new HistoryItemLongClickListener(this, holder, 1));
        // Format, content and contentId are passed as they were at this bind, not looked up again
        // when the row is tapped.
        holder.itemView.setOnClickListener(new HistoryItemClickListener(this, holder, format, content, contentId, 1));
        // A row shows as selected while selectedItems holds it (select-all adds every item).
        // toggleSelection changes a single row.
        if (this.selectedItems.contains(this.items.get(position))) {
            // The checkbox shows and both the delete and favourite controls hide while a row is
            // selected.
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.deleteLayout.setVisibility(View.GONE);
            holder.favLayout.setVisibility(View.GONE);
            holder.cardView.setBackgroundResource(R.drawable.on_selection_back);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.favLayout.setVisibility(View.VISIBLE);
            holder.cardView.setBackgroundResource(R.drawable.unselection_back2);
        }
        // The position is fixed here, so a row shifted by inserts or removals without a rebind
        // passes its old position to the listener.
        holder.favIcon.setOnClickListener(new FavouriteClickListener(this, position, holder, format, content, contentId));
        holder.filledHeart.setOnClickListener(new FavouriteRemoveListener(this, position, holder));
    }

    /**
     * Flips one row, using the checkbox's visibility, not selectedItems, to decide whether the row
     * is selected. getAdapterPosition is -1 for a holder that is not bound, which makes the get
     * throw.
     */
    public final void toggleSelection(HistoryViewHolder holder) {
        QrHistoryItem currentItem = this.items.get(holder.getAdapterPosition());
        if (holder.checkBox.getVisibility() == View.GONE) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.deleteLayout.setVisibility(View.GONE);
            holder.favLayout.setVisibility(View.GONE);
            holder.cardView.setBackgroundResource(R.drawable.on_selection_back);
            this.selectedItems.add(currentItem);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.favLayout.setVisibility(View.VISIBLE);
            holder.cardView.setBackgroundResource(R.drawable.unselection_back2);
            // remove(Object) takes out only the first equal element.
            this.selectedItems.remove(currentItem);
        }
        HistoryViewModel historyViewModel = this.selectionViewModel;
        // Published as a string, e.g. three selected rows give "3", which observers of
        // selectedCount such as the action title receive.
        String count = String.valueOf(this.selectedItems.size());
        historyViewModel.selectedCount.setValue(count);
    }

}
