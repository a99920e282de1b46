/*
 * Shows the privacy policy bundled with the app, in a full-screen WebView created in code with no
 * layout file.
 */
package com.pelreria.qrcodegenerator.Activities;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy page that ships with the app (res/raw/privacy_policy.html).
 */
public class PrivacyPolicy extends AppCompatActivity {
    public static final String POLICY_URL = "file:///android_res/raw/privacy_policy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(POLICY_URL);
    }
}
