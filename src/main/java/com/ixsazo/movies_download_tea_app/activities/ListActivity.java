/*
 * Fetches the guide list from ContentAPI, inserts ad markers and shows it in a vertical
 * RecyclerView. A LoadingDialog stays up from creation until the content arrives or fails. On
 * failure an ErrorDialog explains the error and closes the activity once dismissed. Tapping an
 * item shows an interstitial, then opens GuideDetailsActivity with the chosen model.
 */
package com.ixsazo.movies_download_tea_app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixsazo.movies_download_tea_app.UIComponents.adapters.MyRecyclerViewAdapter;
import com.ixsazo.movies_download_tea_app.UIComponents.dialogs.ErrorDialog;
import com.ixsazo.movies_download_tea_app.UIComponents.dialogs.LoadingDialog;
import com.ixsazo.movies_download_tea_app.ads.Ads;
import com.ixsazo.movies_download_tea_app.ads.MyInterstitialListener;
import com.ixsazo.movies_download_tea_app.databinding.ActivityListBinding;
import com.ixsazo.movies_download_tea_app.models.GuideModel;
import com.ixsazo.movies_download_tea_app.remoteAPI.content.ContentAPI;
import com.ixsazo.movies_download_tea_app.remoteAPI.content.ContentAPICallback;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends AppCompatActivity {
    /**
     * Intent extra key shared with GuideDetailsActivity, which reads the model back under it.
     */
    public static final String GUIDE_PARCELABLE = "GUIDE_PARCELABLE";
    private Activity activity;
    private LoadingDialog dialog;
    private MyRecyclerViewAdapter adapter;
    /**
     * This field lambda exists before onCreate runs, but it only touches dialog and activity on a
     * click, and by then both are set.
     */
    private final MyRecyclerViewAdapter.RecyclerClickListener recyclerClickListener = model -> {
        dialog.show();

        Intent intent = new Intent(getApplicationContext(), GuideDetailsActivity.class);
        // The intent is built up front so the close and the error callbacks launch the same
        // details screen.
        intent.putExtra(GUIDE_PARCELABLE, model);

        Ads.showInterstitial(activity, new MyInterstitialListener() {
            @Override
            public void onClose() {
                startActivity(intent);
            }

            @Override
            public void onLoad() {
                dialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                dialog.dismiss();
                startActivity(intent);
            }
        });
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityListBinding binding = ActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        dialog = new LoadingDialog(this);
        dialog.show();

        ContentAPI contentAPI = new ContentAPI(this);
        contentAPI.getContent(new ContentAPICallback() {
            @Override
            public void onContentReceived(List<GuideModel> content) {
                // "ADS" entries mark the positions where the adapter shows ads
                List<Object> list = new ArrayList<>(content);
                // The second check sees the size after the first insert: 4 guides get a marker at
                // 2, making 5 entries, then a second marker is appended at 5, for 6 in all; 3
                // guides get one marker; 0 or 1 get none.
                if (list.size() >= 2) {
                    list.add(2,"ADS");
                }
                if (list.size() >= 5) {
                    list.add(5,"ADS");
                }
                adapter = new MyRecyclerViewAdapter(list);
                adapter.setListener(recyclerClickListener);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);

                binding.listRecycler.setAdapter(adapter);
                binding.listRecycler.setLayoutManager(layoutManager);

                dialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                dialog.dismiss();

                // Finishing when the dialog closes sends the user back to the previous screen
                // instead of leaving an empty list.
                ErrorDialog.showErrorDialog(ListActivity.this, e, () -> ListActivity.this.finish());
            }
        });
    }
}
