package com.pelreria.qrcodegenerator.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.qr.editor.ContactInfoClickListener;
import app.qrgenerate.databinding.ActivityContactInfoBinding;

/**
 * The business-card form. Started from the templates list with the chosen template's index
 * (extra "vcard", 0-11), which goes on to the editor as the card design.
 */
public class ContactInfoActivity extends AppCompatActivity {
    public static int requestCode;
    public ActivityContactInfoBinding binding;
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        position = getIntent().getIntExtra("vcard", 0);
        binding.generateButton.setOnClickListener(new ContactInfoClickListener(this, 0));
        binding.backButton.setOnClickListener(new ContactInfoClickListener(this, 1));
    }
}
