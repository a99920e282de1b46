/*
 * Lists the stored favourites and lets the user reopen or remove them. FavouritesViewModel's live
 * data drives the list: every emission builds a new FavouriteAdapter, with this activity as both
 * the context and the row listener, and shows or hides the empty placeholder. A row tap parses the
 * favourite's raw text by its type label into a content object, parks it in the static
 * QrContentStore and starts ScanResultActivity, which reads it back from there. Removal opens a
 * confirmation dialog whose yes button hands the entry and its position to DeleteConfirmListener.
 */
package com.pelreria.qrcodegenerator.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.qrcodegenerator.R;

import java.util.List;

import app.adapters.FavouriteAdapter;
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
import app.qr.editor.DeleteConfirmListener;
import app.qr.editor.DialogDismissListener;
import app.qr.editor.MultiClickListener;
import app.util.ContentUtils;
import callbacks.FavouriteRowListener;
import data.FavouriteEntry;
import data.FavouritesViewModel;
import store.QrContentStore;

/**
 * Favourites screen. A row tap reopens the code in ScanResultActivity, as a history row does; the
 * row's remove button asks first, then deletes the favourite.
 */
public class FavouriteActivity extends AppCompatActivity implements FavouriteRowListener {
    public static int requestCode;

    public FavouritesViewModel viewModel;
    public FavouriteAdapter adapter;
    public RecyclerView favouriteList;
    public RelativeLayout emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        favouriteList = findViewById(R.id.fav_recyclerview);
        emptyView = findViewById(R.id.fav_rel_is_empty);
        findViewById(R.id.fav_back).setOnClickListener(new MultiClickListener(0, this));
        // Scoped to this activity, so the view model and its live data outlive a rotation, and the
        // new observer gets the current list straight away.
        viewModel = new ViewModelProvider(this).get(FavouritesViewModel.class);
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        viewModel.liveData.observe(this, new Observer<List<FavouriteEntry>>() {
            @Override
            public void onChanged(List<FavouriteEntry> list) {
                // Each emission replaces the whole adapter instead of updating the old one, so the
                // adapter never holds a stale list.
                adapter = new FavouriteAdapter(list, FavouriteActivity.this, FavouriteActivity.this);
                favouriteList.setAdapter(adapter);
                // An empty list shows the placeholder; deleting the last favourite emits an empty
                // list, and the placeholder appears.
                emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onRowClick(int id, String type, String text, String barcodeName) {
        Intent intent = new Intent(this, ScanResultActivity.class);
        // FROM_HISTORY true makes ScanResultActivity skip writing a scan-history entry. No
        // BARCODE_TYPE or CONTENT extra is set, so it takes the format from the "Barcode" string
        // and the content from QrContentStore.
        intent.putExtra("FROM_HISTORY", true);
        intent.putExtra("Barcode", barcodeName);
        intent.putExtra("TYPE", type);
        // The parsed content goes through QrContentStore, as from the history lists.
        switch (type) {
            // Social and Url both produce a UrlParser, filled by different parse methods;
            // ScanResultActivity casts to UrlParser for both labels.
            case "Social": {
                UrlParser urlParser = new UrlParser();
                urlParser.parseSocial(text);
                QrContentStore.content = urlParser;
                break;
            }
            case "Url": {
                UrlParser urlParser = new UrlParser();
                urlParser.parseUrl(text);
                QrContentStore.content = urlParser;
                break;
            }
            case "Email": {
                EmailContent email = new EmailContent();
                email.parse(text);
                QrContentStore.content = email;
                break;
            }
            // The event is parsed from both the raw text and ContentUtils' name-to-value map; for
            // "SUMMARY:Party" the map holds SUMMARY mapped to "Party". It is then wrapped, because
            // the Event frame casts to EventContentWrapper and calls getEvent.
            case "Event": {
                EventContent event = new EventContent();
                event.parse(text, ContentUtils.parseEventFields(text));
                EventContentWrapper eventWrapper = new EventContentWrapper(event);
                eventWrapper.parse(text);
                QrContentStore.content = eventWrapper;
                break;
            }
            case "Contact": {
                ContactContent contact = new ContactContent();
                contact.parse(text);
                QrContentStore.content = contact;
                break;
            }
            case "Map": {
                MapContent map = new MapContent();
                map.parse(text);
                QrContentStore.content = map;
                break;
            }
            case "Sms": {
                SmsContent sms = new SmsContent();
                sms.parse(text);
                QrContentStore.content = sms;
                break;
            }
            case "Wifi": {
                WifiContent wifi = new WifiContent();
                wifi.parse(text);
                QrContentStore.content = wifi;
                break;
            }
            case "Phone": {
                PhoneContent phone = new PhoneContent();
                phone.parse(text);
                QrContentStore.content = phone;
                break;
            }
            // Product and ISBN share one ProductContent, built straight from the raw text with no
            // parse step.
            case "Product":
            case "ISBN":
                QrContentStore.content = new ProductContent(text);
                break;
            // Any other label, such as "Text" or "Unknown", becomes a TextContent, which is what
            // the Text and Unknown cases of ScanResultActivity cast to.
            default:
                QrContentStore.content = new TextContent(text);
                break;
        }
        // The store has to be set before this call, because the started screen reads it in its
        // onCreate.
        startActivity(intent);
    }

    @Override
    public void onRemoveClick(FavouriteEntry item, int position) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back and outside taps leave it open; only the yes or no buttons close
        // it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.delete_dialog);
        // The transparent window background lets the layout's own shape and corners show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout yes = dialog.findViewById(R.id.del_yes);
        LinearLayout no = dialog.findViewById(R.id.cancel);
        // The deletion itself happens in DeleteConfirmListener with action 0, which receives the
        // entry, its list position and the dialog.
        yes.setOnClickListener(new DeleteConfirmListener(this, item, position, dialog, 0));
        no.setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }
}
