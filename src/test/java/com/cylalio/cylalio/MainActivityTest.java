/*
 * Robolectric tests for MainActivity that check the bid button's label and font, what a tap does
 * under stubbed network states, and how the back key is handled. Network states are set per
 * network type on the shadow ConnectivityManager through setState before the tap or connectivity
 * check being tested.
 */
package com.cylalio.cylalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets a freshly set-up
     * activity and network states set in one test never reach another.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Registers network info for one network type: CONNECTED maps to the CONNECTED detailed state
     * and any other state maps to DISCONNECTED, with subtype 0 and the network marked available.
     */
    private void setState(int type, NetworkInfo.State state) {
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(activity.getSystemService(ConnectivityManager.class))
                .setNetworkInfo(type, ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
    }

    @Test
    public void showsGameOnButtonInAveria() {
        Button bid = activity.findViewById(R.id.bid);
        assertEquals("Game On", bid.getText().toString());
        assertEquals(Typeface.createFromAsset(activity.getAssets(), "fonts/averia.ttf"), bid.getTypeface());
    }

    @Test
    public void tapWhenConnectedOpensGoToIndex() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each later
        // assertion sees only a start that happened after the previous check.
        activity.findViewById(R.id.bid).performClick();
        assertEquals(GoToIndex.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Mobile down but Wi-Fi up must still count as connected, so one connected network type is
        // enough.
        setState(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        setState(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        assertTrue(activity.checkInternetConnection());
        assertEquals(GoToIndex.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a Wi-Fi-only device has no mobile network info
        shadowOf(activity.getSystemService(ConnectivityManager.class))
                .setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // The tap must still open GoToIndex when the mobile entry is null.
        activity.findViewById(R.id.bid).performClick();
        assertEquals(GoToIndex.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapWhenOfflineShowsDialogAndOpensNothing() {
        // With both network types down, the tap must show the offline dialog instead of starting
        // anything.
        setState(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        setState(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        activity.findViewById(R.id.bid).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Fact Man", shadowOf(dialog).getTitle().toString());
        assertEquals("Please check your internet connection buddy :)", shadowOf(dialog).getMessage().toString());
        // Null means no intent was queued by the tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.checkInternetConnection());
    }

    @Test
    public void backMovesTaskToBackInsteadOfFinishing() {
        // Both the back-press callback and a raw back key-down are checked; onKeyDown returning
        // true means the key was consumed, and the activity must not be finishing afterwards.
        activity.onBackPressed();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
    }
}
