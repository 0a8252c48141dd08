package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in helper shared by the ad SDK stand-ins in stubs/ (no real ad network is reached): answers
 * later on the main looper and draws a solid placeholder with the network's name.
 */
public final class StandIn {
    private StandIn() {
    }

    /** Runs the answer on the main looper after the current call has returned. */
    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The error a load gets for an empty ad unit id or key, or null when the id is set. */
    public static String emptyIdError(String network, String what, String id) {
        return id == null || id.isEmpty() ? network + ": empty " + what : null;
    }

    /** A solid block of the network's colour, heightDp high, with the network's name in white. */
    public static TextView placeholder(Context context, String network, int color, int heightDp) {
        TextView label = new TextView(context);
        label.setText(network);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(color);
        label.setGravity(Gravity.CENTER);
        label.setMinHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
        return label;
    }
}
