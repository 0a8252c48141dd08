/*
 * Plain activity that only inflates the activity_start layout and holds no logic of its own.
 */
package com.ixsazo.movies_download_tea_app.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsazo.movies_download_tea_app.R;

public class StartActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
    }
}
