package com.ixsazo.movies_download_tea_app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test: starts the manifest's launcher activity as the launcher does,
 * against the stand-in API, runs the main looper until the splash ends or an error dialog shows,
 * then prints the screen that is up and writes it to target/start.png.
 * Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public final ApiServer api = new ApiServer();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Finds the launcher activity through the manifest rather than by name.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        // Gives buildActivity the same explicit intent the launcher would send.
        launch.setClassName(app, launcher.activityInfo.name);
        // Frames wait for the clock, so the looper can go idle while the splash holds the first frame.
        ShadowChoreographer.setPaused(true);
        // setup runs create, start, resume and makes the window visible.
        Activity main = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        // Either end counts, since an error dialog keeps the splash up for good.
        boolean settled = MainLooper.runUntil(() -> ShadowDialog.getLatestDialog() != null || splashEnded(main), 20000);
        // The main screen shows its native ad 2 s after the splash.
        MainLooper.advance(2500);
        // Stays on the launcher activity unless it finished after starting another, as a
        // maintenance status does.
        Activity activity = main;
        Intent next = shadowOf(main).getNextStartedActivity();
        if (main.isFinishing() && next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // The condition never holds, so the looper runs the whole second for the new
            // activity's requests.
            MainLooper.runUntil(() -> false, 1000);
        }
        // One more frame lays out what came in last.
        MainLooper.advance(100);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is captured instead of the activity beneath it.
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("== " + (settled ? "" : "(splash still up after 20 s) ") + activity.getClass().getSimpleName()
                + (screen == activity.getWindow().getDecorView() ? "" : ", under a dialog") + ": " + activity.getTitle());
        print(screen);

        // Drawing needs the NATIVE graphics mode. The size comes from the last layout pass.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("== written: target/start.png");
    }

    /** The splash holds the first frame by cancelling the pre-draw pass while it is kept. */
    static boolean splashEnded(Activity activity) {
        // dispatchOnPreDraw returns true when a listener cancels the draw, so false means nothing
        // still holds the frame.
        return !activity.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw();
    }

    private static void print(View view) {
        // Hidden views and everything under them are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only text views with text are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
