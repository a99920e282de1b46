/*
 * Handles a tap on a history row for both list adapters. While the adapter's action mode is
 * active, the tap only toggles that row's selection. Otherwise it parses the row's stored content
 * into the object matching its type and leaves that object in QrContentStore. It then starts
 * ScanResultActivity from the host fragment, with the barcode, the type and a from-history flag as
 * extras. mode 0 expects HistoryAdapter with a HistoryFragment2 host, and any other value expects
 * HistoryAdapter2 with a HistoryFragment itemClickHandler.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.qrcodegenerator.Activities.ScanResultActivity;

import java.util.LinkedHashMap;

import app.content.ContactContent;
import app.content.EmailContent;
import app.content.EventContent;
import app.content.EventContentWrapper;
import app.content.MapContent;
import app.content.PhoneContent;
import app.content.ProductContent;
import app.content.SmsContent;
import app.content.TextContent;
import app.content.UrlParser;
import app.content.WifiContent;
import app.fragments.HistoryFragment;
import app.fragments.HistoryFragment2;
import app.util.ContentUtils;
import store.QrContentStore;

/**
 * One instance is made per bind, so type, content and barcode are those of the row as it was
 * bound, not re-read at click time.
 */
public final class HistoryItemClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter<?> adapter;
    public final RecyclerView.ViewHolder holder;
    public final String type;
    public final String content;
    public final String barcode;
    /**
     * Picks which adapter class the casts assume. A mode that does not match the adapter actually
     * passed makes the first cast throw ClassCastException.
     */
    public final int mode;

    public HistoryItemClickListener(RecyclerView.Adapter<?> adapter,
                                    RecyclerView.ViewHolder holder,
                                    String type, String content, String barcode, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
        this.content = content;
        this.barcode = barcode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The flag is read at click time, so the same listener opens the item before a
                // long press and toggles selection after one.
                if (((HistoryAdapter) adapter).actionModeActive) {
                    ((HistoryAdapter) adapter).toggleSelection((HistoryAdapter.HistoryViewHolder) holder);
                } else {
                    // HistoryAdapter's constructor accepts only a HistoryFragment2, so this cast
                    // back from HistoryPresenter holds.
                    HistoryFragment2 fragment = (HistoryFragment2) ((HistoryAdapter) adapter).host;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    Intent intent = new Intent(fragment.requireContext(), ScanResultActivity.class);
                    // Intent extra keys are matched exactly, so any reader must ask for these
                    // three spellings. The parsed content object is not put in the intent.
                    intent.putExtra("FROM_HISTORY", true);
                    intent.putExtra("Barcode", barcode);
                    intent.putExtra("TYPE", type);
                    // A null type throws NullPointerException in this switch. A type not listed
                    // is stored as plain text.
                    switch (type) {
                        case "Social": {
                            // Social rows are parsed with parseSocial and Url rows with parseUrl,
                            // but both end up in the store as a UrlParser.
                            UrlParser urlParser = new UrlParser();
                            urlParser.parseSocial(content);
                            // The parsed object is assigned to the content field of
                            // QrContentStore.getInstance(), replacing any value set there by an
                            // earlier tap.
                            QrContentStore.getInstance().content = urlParser;
                            break;
                        }
                        case "Url": {
                            UrlParser urlParser = new UrlParser();
                            urlParser.parseUrl(content);
                            QrContentStore.getInstance().content = urlParser;
                            break;
                        }
                        case "Email": {
                            EmailContent email = new EmailContent();
                            email.parse(content);
                            QrContentStore.getInstance().content = email;
                            break;
                        }
                        case "Event": {
                            EventContent event = new EventContent();
                            // EventContent parses the raw text together with the field map that
                            // ContentUtils builds from it. The wrapper then parses the raw text
                            // again, and the wrapper, not the bare EventContent, is what gets
                            // stored.
                            LinkedHashMap<String, String> eventFields = ContentUtils.parseEventFields(content);
                            event.parse(content, eventFields);

                            EventContentWrapper eventWrapper = new EventContentWrapper(event);
                            eventWrapper.parse(content);

                            QrContentStore.getInstance().content = eventWrapper;
                            break;
                        }
                        case "Contact": {
                            ContactContent contact = new ContactContent();
                            contact.parse(content);
                            QrContentStore.getInstance().content = contact;
                            break;
                        }
                        case "Map": {
                            MapContent mapContent = new MapContent();
                            // Map rows get a MapContent here, although HistoryAdapter has no Map
                            // case and shows them through its default branch.
                            mapContent.parse(content);
                            QrContentStore.getInstance().content = mapContent;
                            break;
                        }
                        case "Sms": {
                            SmsContent smsContent = new SmsContent();
                            smsContent.parse(content);
                            QrContentStore.getInstance().content = smsContent;
                            break;
                        }
                        case "Wifi": {
                            WifiContent wifi = new WifiContent();
                            wifi.parse(content);
                            QrContentStore.getInstance().content = wifi;
                            break;
                        }
                        case "Phone": {
                            PhoneContent phone = new PhoneContent();
                            phone.parse(content);
                            QrContentStore.getInstance().content = phone;
                            break;
                        }
                        // Text needs no parsing, and the raw string is wrapped as it is.
                        case "Text":
                            QrContentStore.getInstance().content = new TextContent(content);
                            break;
                        // Product and ISBN share one case group, and both become ProductContent.
                        case "Product":
                        case "ISBN":
                            QrContentStore.getInstance().content = new ProductContent(content);
                            break;
                        default:
                            QrContentStore.getInstance().content = new TextContent(content);
                            break;
                    }
                    // startActivity comes after the switch, so the store already holds this row's
                    // content when the launch is requested.
                    fragment.startActivity(intent);
                }
                break;
            // Same type handling as mode 0, for HistoryAdapter2 and its itemClickHandler host.
            default:
                // Same rule as mode 0: an active action mode turns the tap into a selection toggle
                // on HistoryAdapter2.
                if (((HistoryAdapter2) adapter).actionModeActive) {
                    ((HistoryAdapter2) adapter).toggleSelection((HistoryAdapter2.HistoryViewHolder) holder);
                } else {
                    // This branch needs HistoryAdapter2's itemClickHandler to be a
                    // HistoryFragment, or the cast throws.
                    HistoryFragment fragment = (HistoryFragment) ((HistoryAdapter2) adapter).itemClickHandler;
                    Intent intent = new Intent(fragment.requireContext(), ScanResultActivity.class);
                    intent.putExtra("FROM_HISTORY", true);
                    intent.putExtra("Barcode", barcode);
                    intent.putExtra("TYPE", type);
                    // The cases are listed in a different order than in mode 0. String switch
                    // labels are matched by value, so the order does not change which branch runs.
                    switch (type) {
                        case "Social": {
                            UrlParser urlParser = new UrlParser();
                            urlParser.parseSocial(content);
                            QrContentStore.getInstance().content = urlParser;
                            break;
                        }
                        case "Url": {
                            UrlParser urlParser = new UrlParser();
                            urlParser.parseUrl(content);
                            QrContentStore.getInstance().content = urlParser;
                            break;
                        }
                        case "Product":
                        case "ISBN":
                            QrContentStore.getInstance().content = new ProductContent(content);
                            break;
                        case "Text":
                            QrContentStore.getInstance().content = new TextContent(content);
                            break;
                        case "Email": {
                            EmailContent email = new EmailContent();
                            email.parse(content);
                            QrContentStore.getInstance().content = email;
                            break;
                        }
                        case "Event": {
                            EventContent event = new EventContent();
                            LinkedHashMap<String, String> eventFields = ContentUtils.parseEventFields(content);
                            event.parse(content, eventFields);
                            EventContentWrapper eventWrapper = new EventContentWrapper(event);
                            eventWrapper.parse(content);
                            QrContentStore.getInstance().content = eventWrapper;
                            break;
                        }
                        case "Contact": {
                            ContactContent contact = new ContactContent();
                            contact.parse(content);
                            QrContentStore.getInstance().content = contact;
                            break;
                        }
                        case "Map": {
                            MapContent mapContent = new MapContent();
                            mapContent.parse(content);
                            QrContentStore.getInstance().content = mapContent;
                            break;
                        }
                        case "Sms": {
                            SmsContent smsContent = new SmsContent();
                            smsContent.parse(content);
                            QrContentStore.getInstance().content = smsContent;
                            break;
                        }
                        case "Wifi": {
                            WifiContent wifi = new WifiContent();
                            wifi.parse(content);
                            QrContentStore.getInstance().content = wifi;
                            break;
                        }
                        case "Phone": {
                            PhoneContent phone = new PhoneContent();
                            phone.parse(content);
                            QrContentStore.getInstance().content = phone;
                            break;
                        }
                        default:
                            QrContentStore.getInstance().content = new TextContent(content);
                            break;
                    }
                    fragment.startActivity(intent);
                }
                break;
        }
    }

}
