/*
 * Holds the explore screen's views, each looked up once by id, so the activity reaches its four
 * buttons and its native ad container through fields instead of repeated lookups. inflate builds
 * the tree without a parent, so the caller has to attach getRoot() itself, for example through
 * setContentView.
 */
package com.ixsazo.movies_download_tea_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixsazo.movies_download_tea_app.R;

/**
 * View binding of activity_explore, in the form that Android's view binding generates.
 */
public final class ActivityExploreBinding {
    private final LinearLayout rootView;
    public final LinearLayout nativeContainer;
    public final Button nextButton;
    public final Button privacyPolicyBtn;
    public final Button rateButton;
    public final Button shareApp;

    private ActivityExploreBinding(LinearLayout rootView, LinearLayout nativeContainer, Button nextButton,
                                   Button privacyPolicyBtn, Button rateButton, Button shareApp) {
        this.rootView = rootView;
        this.nativeContainer = nativeContainer;
        this.nextButton = nextButton;
        this.privacyPolicyBtn = privacyPolicyBtn;
        this.rateButton = rateButton;
        this.shareApp = shareApp;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityExploreBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached; the cast on the next
        // line assumes the layout's root is a LinearLayout and throws ClassCastException if it is
        // not.
        View root = inflater.inflate(R.layout.activity_explore, null, false);
        // findViewById returns null for an id the layout lacks, so such a view shows up later as a
        // null field rather than failing here.
        return new ActivityExploreBinding((LinearLayout) root, root.findViewById(R.id.nativeContainer),
                root.findViewById(R.id.nextButton), root.findViewById(R.id.privacyPolicyBtn),
                root.findViewById(R.id.rateButton), root.findViewById(R.id.shareApp));
    }
}
