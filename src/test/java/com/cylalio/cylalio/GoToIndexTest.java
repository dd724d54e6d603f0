/*
 * Builds GoToIndex under Robolectric with different page keys stored on at_global.getInstance()
 * and checks which URL its WebView last loaded.
 */
package com.cylalio.cylalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GoToIndexTest {
    /**
     * The WebView is the content view's first child because setContentView(webView) installed it;
     * its shadow records the last loadUrl argument.
     */
    private static String lastUrl(GoToIndex activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void showsIndexOrStoredPageOnce() {
        at_global.getInstance().setPageUrl(null);
        assertEquals("http://app.example/",
                lastUrl(Robolectric.buildActivity(GoToIndex.class).setup().get()));

        at_global.getInstance().setPageUrl("qna");
        ActivityController<GoToIndex> controller = Robolectric.buildActivity(GoToIndex.class).setup();
        assertEquals("http://app.example/qna", lastUrl(controller.get()));
        assertNull(at_global.getInstance().getPageurl());

        // Same activity, paused then resumed as when a notification brings it to the front, so
        // only onResume can load SITE + "songs".
        controller.pause();
        at_global.getInstance().setPageUrl("songs");
        controller.resume();
        assertEquals("http://app.example/songs", lastUrl(controller.get()));
    }
}
