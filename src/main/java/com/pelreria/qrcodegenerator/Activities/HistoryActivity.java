package com.pelreria.qrcodegenerator.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pelreria.qrcodegenerator.R;

import app.qr.editor.HistoryTabClickListener;

/**
 * History screen with two tabs: created codes (HistoryFragment) and scanned codes
 * (HistoryFragment2). HistoryTabClickListener switches the tabs and closes the screen.
 */
public class HistoryActivity extends AppCompatActivity {
    public static int requestCode;

    public TextView firstTabLabel;
    public TextView secondTabLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        firstTabLabel = findViewById(R.id.tab_qr_history);
        secondTabLabel = findViewById(R.id.tab_scan_history);
        firstTabLabel.setOnClickListener(new HistoryTabClickListener(this, 0));
        secondTabLabel.setOnClickListener(new HistoryTabClickListener(this, 1));
        findViewById(R.id.history_back).setOnClickListener(new HistoryTabClickListener(this, 2));
        // The first tab opens by default; a recreated activity keeps the fragment it had.
        if (savedInstanceState == null) {
            firstTabLabel.performClick();
        }
    }

    /** Shows the fragment of the chosen tab in place of the current one. */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.history_container, fragment).commit();
    }
}
