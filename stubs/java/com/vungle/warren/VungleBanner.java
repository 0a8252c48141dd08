package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandIn;

/** Stand-in for the Vungle SDK's VungleBanner: a frame holding a solid Vungle placeholder. */
public class VungleBanner extends FrameLayout {
    VungleBanner(Context context, int heightDp) {
        super(context);
        addView(StandIn.placeholder(context, "Vungle", 0xFF2E7D32, heightDp));
    }
}
