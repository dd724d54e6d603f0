/*
 * Handles a tapped OneSignal notification by reading "activityToBeOpened" from the payload's
 * additional data. It stores the page key in the at_global singleton and starts GoToIndex from the
 * application context. A notification with no additional data uses the key "notif" instead. Taps
 * on action buttons are then also logged, and toasted for two known IDs. The handler relies on
 * at_global.onCreate having already set the static application context.
 */
package com.cylalio.cylalio;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class MyNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    // This fires when a notification is opened by tapping on it.
    at_global atGlobal = at_global.getInstance();
    /**
     * Navigation happens first. The action-button check runs afterwards on every path, so a button
     * tap both opens GoToIndex and shows its toast.
     */
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        // Read up front so the action check at the end does not depend on which branch ran.
        OSNotificationAction.ActionType actionType = result.action.type;
        JSONObject data = result.notification.payload.additionalData;
        if(data != null) {
            // The null fallback makes a missing key yield null. A value that matches none of the
            // nine names below, such as "news", starts nothing and leaves the stored page key
            // unchanged.
            String activityToBeOpened = data.optString("activityToBeOpened", null);
            if (activityToBeOpened != null) {
                // Every branch stores the received value itself as the page key, so "qna" yields
                // page key "qna". It then logs and starts GoToIndex. Only the key differs between
                // branches.
                if(activityToBeOpened.equals("learnings")) {
                    atGlobal.setPageUrl("learnings");
                    Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                    Intent mainIntent = new Intent(at_global.getContext(), GoToIndex.class);
                    // NEW_TASK is needed because the start comes from an application context
                    // rather than an activity. REORDER_TO_FRONT brings an existing GoToIndex
                    // instance forward instead of stacking another.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    at_global.getContext().startActivity(mainIntent);
                }
                else if(activityToBeOpened.equals("qna")) {
                    atGlobal.setPageUrl("qna");
                    Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                    Intent mainIntent = new Intent(at_global.getContext(), GoToIndex.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    at_global.getContext().startActivity(mainIntent);
                }
                else if(activityToBeOpened.equals("friendship")) {
                    atGlobal.setPageUrl("friendship");
                    Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                    Intent mainIntent = new Intent(at_global.getContext(), GoToIndex.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    at_global.getContext().startActivity(mainIntent);
                }
                else if(activityToBeOpened.equals("tasks")) {
                    atGlobal.setPageUrl("tasks");
                    Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                    Intent mainIntent = new Intent(at_global.getContext(), GoToIndex.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    at_global.getContext().startActivity(mainIntent);
                }
                else if(activityToBeOpened.equals("events")) {
                    atGlobal.setPageUrl("events");
                    Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                    Intent mainIntent = new Intent(at_global.getContext(), GoToIndex.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    at_global.getContext().startActivity(mainIntent);
                }
                else if(activityToBeOpened.equals("songs")) {
                    atGlobal.setPageUrl("songs");
                    Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                    Intent mainIntent = new Intent(at_global.getContext(), GoToIndex.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    at_global.getContext().startActivity(mainIntent);
                }
                else if(activityToBeOpened.equals("movies")) {
                    atGlobal.setPageUrl("movies");
                    Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                    Intent mainIntent = new Intent(at_global.getContext(), GoToIndex.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    at_global.getContext().startActivity(mainIntent);
                }
                else if(activityToBeOpened.equals("travel")) {
                    atGlobal.setPageUrl("travel");
                    Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                    Intent mainIntent = new Intent(at_global.getContext(), GoToIndex.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    at_global.getContext().startActivity(mainIntent);
                }
                else if(activityToBeOpened.equals("fun")) {
                    atGlobal.setPageUrl("fun");
                    Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                    Intent mainIntent = new Intent(at_global.getContext(), GoToIndex.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    at_global.getContext().startActivity(mainIntent);
                }
            }
        }
        else
        {
            // With no additional data at all, the generic "notif" key is stored and GoToIndex
            // still opens.
            atGlobal.setPageUrl("notif");
            Intent mainIntent = new Intent(at_global.getContext(), GoToIndex.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            at_global.getContext().startActivity(mainIntent);
        }
        // Only taps on a notification button, not on the notification body, reach this block.
        if (actionType == OSNotificationAction.ActionType.ActionTaken) {
            Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);

            // IDs other than "ActionOne" and "ActionTwo" are logged but produce no toast.
            if (result.action.actionID.equals("ActionOne"))
                Toast.makeText(at_global.getContext(), "ActionOne Button was pressed", Toast.LENGTH_LONG).show();
            else if (result.action.actionID.equals("ActionTwo"))
                Toast.makeText(at_global.getContext(), "ActionTwo Button was pressed", Toast.LENGTH_LONG).show();
        }
    }

}
