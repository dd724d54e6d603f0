/*
 * Drives the notification-open handler through OneSignal.handleNotificationOpen, which wraps
 * additionalData and an action id in an open result, then checks the page key on at_global, the
 * GoToIndex intent, its flags and any toast. Also checks at_global's getCookie; each test starts
 * with the key cleared.
 */
package com.cylalio.cylalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.CookieManager;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearPage() {
        at_global.getInstance().setPageUrl(null);
    }

    /**
     * An accepted page both stores its key and starts GoToIndex from the application with NEW_TASK
     * and REORDER_TO_FRONT, so an open screen's onResume picks the key up.
     */
    private void assertOpened(String page) {
        assertEquals(page, at_global.getInstance().getPageurl());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GoToIndex.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.getFlags());
    }

    @Test
    public void openedNotificationStoresPageAndOpensGoToIndex() throws Exception {
        assertSame(app, at_global.getContext());
        OneSignal.handleNotificationOpen(new JSONObject("{\"activityToBeOpened\":\"songs\"}"), null);
        assertOpened("songs");
        // Null additionalData falls back to the key "notif".
        OneSignal.handleNotificationOpen(null, null);
        assertOpened("notif");

        at_global.getInstance().setPageUrl(null);
        // Keys are case sensitive and a payload without activityToBeOpened is ignored: neither
        // stores a key nor starts an activity.
        OneSignal.handleNotificationOpen(new JSONObject("{\"activityToBeOpened\":\"Songs\"}"), null);
        OneSignal.handleNotificationOpen(new JSONObject("{}"), null);
        assertNull(at_global.getInstance().getPageurl());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void buttonTapAlsoShowsItsToast() throws Exception {
        OneSignal.handleNotificationOpen(new JSONObject("{\"activityToBeOpened\":\"fun\"}"), "ActionOne");
        assertOpened("fun");
        assertEquals("ActionOne Button was pressed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getCookieGivesLastMatchingValueOrNull() {
        // The name "id" is found in userid=7, so matching is not on the exact name, and a=1 is
        // skipped; a URL with no cookies yields null.
        CookieManager.getInstance().setCookie("http://app.example/", "a=1");
        CookieManager.getInstance().setCookie("http://app.example/", "userid=7");
        at_global global = (at_global) app;
        assertEquals("7", global.getCookie("http://app.example/", "id"));
        assertNull(global.getCookie("http://other.example/", "id"));
    }
}
