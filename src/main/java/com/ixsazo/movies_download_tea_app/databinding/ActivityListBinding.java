package com.ixsazo.movies_download_tea_app.databinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.movies_download_tea_app.R;

/**
 * View binding of activity_list, in the form that Android's view binding generates; its root is
 * the list itself.
 */
public final class ActivityListBinding {
    private final RecyclerView rootView;
    public final RecyclerView listRecycler;

    private ActivityListBinding(RecyclerView rootView, RecyclerView listRecycler) {
        this.rootView = rootView;
        this.listRecycler = listRecycler;
    }

    public RecyclerView getRoot() {
        return rootView;
    }

    public static ActivityListBinding inflate(LayoutInflater inflater) {
        // The cast fails if the layout's root is not a RecyclerView.
        RecyclerView root = (RecyclerView) inflater.inflate(R.layout.activity_list, null, false);
        // The layout is a single RecyclerView, so the root is also listRecycler.
        return new ActivityListBinding(root, root);
    }
}
