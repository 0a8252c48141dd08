/*
 * Holds the main screen's views, the explore button and the native ad container, looked up once by
 * id. inflate builds the tree without a parent, so the caller attaches getRoot() itself.
 */
package com.ixsazo.movies_download_tea_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixsazo.movies_download_tea_app.R;

/**
 * View binding of activity_main, in the form that Android's view binding generates.
 */
public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final Button exploreBtn;
    public final LinearLayout nativeContainer;

    private ActivityMainBinding(LinearLayout rootView, Button exploreBtn, LinearLayout nativeContainer) {
        this.rootView = rootView;
        this.exploreBtn = exploreBtn;
        this.nativeContainer = nativeContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The cast to LinearLayout assumes the layout's root type; another root type throws
        // ClassCastException.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((LinearLayout) root, root.findViewById(R.id.exploreBtn),
                root.findViewById(R.id.nativeContainer));
    }
}
