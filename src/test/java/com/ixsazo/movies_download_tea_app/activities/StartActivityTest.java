/*
 * Builds StartActivity with no server or settings and checks that its content view holds exactly
 * one root view.
 */
package com.ixsazo.movies_download_tea_app.activities;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void showsItsLayout() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
    }
}
