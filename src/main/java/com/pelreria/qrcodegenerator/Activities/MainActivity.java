/*
 * Hosts the home, scan and settings screens in a navigation host tied to a bottom navigation bar,
 * and handles back. Inside the graph, back pops to the previous screen; on the start screen it
 * opens an exit confirmation dialog instead.
 */
package com.pelreria.qrcodegenerator.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelreria.qrcodegenerator.R;

import app.qr.editor.DialogDismissListener;
import app.qr.editor.MultiClickListener;

/**
 * The launcher: a navigation host for the home, scan and settings screens under a bottom navigation.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static, so other classes can reach the bar and root view without this activity. Each
     * onCreate reassigns them, so they hold the views of the latest instance.
     */
    public static BottomNavigationView bottomNavigationView;
    public static View mainView;
    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainView = findViewById(R.id.main_view);
        bottomNavigationView = findViewById(R.id.bottom_nav);
        // The layout must contain a NavHostFragment with this id, because its controller is read
        // right after setContentView.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = host.getNavController();
        // Selects the menu item whose id matches the current destination, and navigates when an
        // item is tapped.
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
    }

    /**
     * Back returns to the start screen first; there it asks before leaving the app: yes closes it,
     * no keeps it open.
     */
    @Override
    public void onBackPressed() {
        // The pop is tried only when a screen lies below the current one; if it succeeds, the back
        // press is handled and no dialog appears.
        if (navController.getPreviousBackStackEntry() != null && navController.popBackStack()) {
            return;
        }
        // The yes button gets MultiClickListener action 1 and the no button DialogDismissListener
        // action 1. This dialog stays cancelable, so back also closes it.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.exit_yes).setOnClickListener(new MultiClickListener(1, this));
        dialog.findViewById(R.id.exit_no).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
    }
}
