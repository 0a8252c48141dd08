/*
 * Status screen filled entirely from intent extras: a message, an image that Glide loads from a
 * URL, and a link button that opens another URL in whatever app handles it.
 */
package com.ixsazo.movies_download_tea_app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ixsazo.movies_download_tea_app.databinding.ActivityMaintenanceBinding;

public class MaintenanceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMaintenanceBinding binding = ActivityMaintenanceBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Defaults to 0 when the extra is absent, which keeps the link button visible; only -1
        // hides it.
        int status = getIntent().getIntExtra("APP_STATUS", 0);
        String statusText = getIntent().getStringExtra("APP_STATUS_TEXT");
        String imageSrc = getIntent().getStringExtra("APP_STATUS_IMG_URL");
        String btnLink = getIntent().getStringExtra("APP_STATUS_BTN_URL");

        binding.linkBtn.setOnClickListener(v -> {
            // btnLink is read once at creation and captured, and a tap opens it with ACTION_VIEW.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(btnLink)));
        });

        Uri uri = Uri.parse(imageSrc);
        Glide.with(this).load(uri).into(binding.maintenanceImg);

        binding.statusText.setText(statusText);

        binding.linkBtn.setVisibility(status == -1 ? View.GONE: View.VISIBLE);
    }
}
