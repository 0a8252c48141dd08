/*
 * Holds the maintenance screen's button, image and status text, looked up once by id, so the
 * activity can fill them from the status it receives. inflate builds the tree without a parent, so
 * the caller attaches getRoot() itself.
 */
package com.ixsazo.movies_download_tea_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsazo.movies_download_tea_app.R;

/**
 * View binding of activity_maintenance, in the form that Android's view binding generates.
 */
public final class ActivityMaintenanceBinding {
    private final LinearLayout rootView;
    public final Button linkBtn;
    public final ImageView maintenanceImg;
    public final TextView statusText;

    private ActivityMaintenanceBinding(LinearLayout rootView, Button linkBtn, ImageView maintenanceImg,
                                       TextView statusText) {
        this.rootView = rootView;
        this.linkBtn = linkBtn;
        this.maintenanceImg = maintenanceImg;
        this.statusText = statusText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMaintenanceBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_maintenance, null, false);
        // The layout uses snake_case ids while the fields are camelCase, so each field maps to a
        // differently spelled id; renaming one in the XML needs the same change here, or the field
        // comes out null.
        return new ActivityMaintenanceBinding((LinearLayout) root, root.findViewById(R.id.link_btn),
                root.findViewById(R.id.maintenance_img), root.findViewById(R.id.status_text));
    }
}
