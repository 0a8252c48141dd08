/*
 * Holds the guide details screen's views, looked up once by id, so the activity can set the title
 * and content text and fill the two LinearLayout containers. inflate builds the tree without a
 * parent; the caller attaches getRoot() itself.
 */
package com.ixsazo.movies_download_tea_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsazo.movies_download_tea_app.R;

/**
 * View binding of activity_guide_details, in the form that Android's view binding generates.
 */
public final class ActivityGuideDetailsBinding {
    private final ScrollView rootView;
    public final LinearLayout bannerContainer;
    public final TextView guideContent;
    public final TextView guideTitle;
    public final LinearLayout nativeContainer;

    private ActivityGuideDetailsBinding(ScrollView rootView, LinearLayout bannerContainer, TextView guideContent,
                                        TextView guideTitle, LinearLayout nativeContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.guideContent = guideContent;
        this.guideTitle = guideTitle;
        this.nativeContainer = nativeContainer;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityGuideDetailsBinding inflate(LayoutInflater inflater) {
        // A ScrollView holds only one direct child, so the title, content and both containers are
        // found under that one inner view, which each lookup below searches through.
        View root = inflater.inflate(R.layout.activity_guide_details, null, false);
        // An id missing from the layout gives a null field here instead of an error, so renaming
        // an id in the XML needs the matching change in this call.
        return new ActivityGuideDetailsBinding((ScrollView) root, root.findViewById(R.id.bannerContainer),
                root.findViewById(R.id.guideContent), root.findViewById(R.id.guideTitle),
                root.findViewById(R.id.nativeContainer));
    }
}
