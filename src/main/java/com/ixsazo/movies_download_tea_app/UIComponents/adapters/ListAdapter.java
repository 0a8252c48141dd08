/*
 * Backs a list view with guide names: each row is newly inflated from guides_list_item, shows the
 * guide's name and stores its position as the view tag.
 */
package com.ixsazo.movies_download_tea_app.UIComponents.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsazo.movies_download_tea_app.R;
import com.ixsazo.movies_download_tea_app.models.GuideModel;

import java.util.List;

/**
 * simple adapter that shows guide titles in a list
 */
public class ListAdapter extends BaseAdapter {

    private final Context context;
    private final List<GuideModel> guidesList;

    public ListAdapter(Context context, List<GuideModel> guidesList) {
        this.context = context;
        this.guidesList = guidesList;
    }

    @Override
    public int getCount() {
        return guidesList.size();
    }

    @Override
    public Object getItem(int position) {
        return guidesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart; use the position or getItem
        // instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.guides_list_item, null);
        String guideName = guidesList.get(position).getGuideName();
        ((TextView)view.findViewById(R.id.guideTitle)).setText(guideName);
        // set tag
        view.setTag(position);
        return view;
    }
}
