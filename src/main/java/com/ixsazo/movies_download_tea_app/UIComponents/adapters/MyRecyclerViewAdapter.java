/*
 * Drives a RecyclerView over a mixed list where each GuideModel becomes a clickable title card and
 * every other entry becomes a native ad slot. getItemViewType makes that choice with instanceof,
 * and onCreateViewHolder and onBindViewHolder both branch on the result. Guide clicks are passed
 * to an optional RecyclerClickListener. setList replaces the contents of the list held here in
 * place.
 */
package com.ixsazo.movies_download_tea_app.UIComponents.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.movies_download_tea_app.R;
import com.ixsazo.movies_download_tea_app.ads.Ads;
import com.ixsazo.movies_download_tea_app.models.GuideModel;

import java.util.List;

/**
 * recycler view adapter that can show ads and guides.
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values returned by getItemViewType; the create and bind methods treat anything other than
     * ADS_TYPE as a guide.
     */
    private static final int GUIDE_TYPE = 0;
    private static final int ADS_TYPE = 1;
    // list could be with any type as it can hold native ad and guide
    private final List<Object> list;
    /**
     * Optional; while null, taps on guide cards do nothing.
     */
    private RecyclerClickListener listener;

    public void setListener(RecyclerClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, so a later setList clears and refills the caller's own list.
     */
    public MyRecyclerViewAdapter(List<Object> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != ADS_TYPE) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guides_list_item, parent, false);
            return new GuideViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_banner_container, parent, false);
            return new AdsViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a GuideModel, null included, is treated as an ad slot.
        if (list.get(position) instanceof GuideModel)
            return GUIDE_TYPE;
        else
            return ADS_TYPE;
    }

    // add list items
    public void setList(List<Object> list) {
        // If the argument is the very list held here, clear empties it first and addAll then adds
        // nothing, leaving the adapter empty.
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) != ADS_TYPE) {
            GuideModel guideModel = (GuideModel) list.get(position);
            final GuideViewHolder guideViewHolder = (GuideViewHolder) holder;
            guideViewHolder.getTitle().setText(guideModel.getGuideName());
            // The listener is read when the tap happens, so one set after binding still gets the
            // click.
            guideViewHolder.getCardView().setOnClickListener(v -> {
                if (listener != null) listener.onClick(guideModel);
            });
        } else {
            AdsViewHolder adsViewHolder = (AdsViewHolder) holder;
            // Holders are recycled, so the old ad views are removed first; otherwise a reused
            // container would show its previous ad next to the new one.
            adsViewHolder.bannerContainer.removeAllViews();
            Ads.showNative(adsViewHolder.bannerContainer.getContext(), adsViewHolder.bannerContainer);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // view holder class to hold guides list
    public static class GuideViewHolder extends RecyclerView.ViewHolder {

        protected TextView title;
        protected CardView cardView;

        public CardView getCardView() {
            return cardView;
        }

        public TextView getTitle() {
            return title;
        }

        public GuideViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.guideTitle);
            this.cardView = view.findViewById(R.id.itemCardView);
        }
    }

    // view holder class to hold native ads layout
    public static class AdsViewHolder extends RecyclerView.ViewHolder {

        LinearLayout bannerContainer;

        public AdsViewHolder(View v) {
            super(v);
            // The cast requires the root view of recycler_banner_container to be a LinearLayout,
            // or creating the holder throws ClassCastException.
            bannerContainer = (LinearLayout) v;
        }
    }

    /**
     * Receives the GuideModel of the card that was tapped.
     */
    public interface RecyclerClickListener {
        void onClick(GuideModel guideModel);
    }
}
