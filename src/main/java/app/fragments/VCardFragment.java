/*
 * Shows a fixed set of twelve business-card images in a RecyclerView. Each view creation rebuilds
 * the card list from drawable ids and hands it to a VCardAdapter, after checking that the layout
 * holds the action bar, the view with id g and the list.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.qrcodegenerator.R;

import java.util.ArrayList;

import app.adapters.VCardAdapter;
import app.models.VCardItem;
import util.ViewFinder;

public class VCardFragment extends Fragment {

    /**
     * The list lives on the fragment, so it outlasts each view; onCreateView refills it every
     * time.
     */
    public ArrayList<VCardItem> cards = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vcard, container, false);

        findRequiredView(root, R.id.action_bar_v);
        findRequiredView(root, R.id.g);
        findRequiredView(root, R.id.vcard_RecView);

        recyclerView = root.findViewById(R.id.vcard_RecView);

        // Clearing first keeps the list at twelve items when the view is created again, for
        // example on return from the back stack; without it each return would append another
        // twelve.
        cards.clear();
        cards.add(new VCardItem(R.drawable.bcard_1));
        cards.add(new VCardItem(R.drawable.bcard_2));
        cards.add(new VCardItem(R.drawable.bcard_3));
        cards.add(new VCardItem(R.drawable.bcard_4));
        cards.add(new VCardItem(R.drawable.bcard_5));
        cards.add(new VCardItem(R.drawable.bcard_6));
        cards.add(new VCardItem(R.drawable.bcard_7));
        cards.add(new VCardItem(R.drawable.bcard_8));
        cards.add(new VCardItem(R.drawable.bcard_9));
        cards.add(new VCardItem(R.drawable.bcard_10));
        cards.add(new VCardItem(R.drawable.bcard_11));
        cards.add(new VCardItem(R.drawable.bcard_12));

        // The adapter is given the list itself, so it reads the twelve items just added.
        VCardAdapter cardAdapter = new VCardAdapter(getActivity(), cards);
        recyclerView.setAdapter(cardAdapter);

        return root;
    }

    // Looks up a child of the inflated layout and fails with its resource name when it is missing
    private static View findRequiredView(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            // The resource name in the message points to the exact id missing from the inflated
            // vcard layout.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
