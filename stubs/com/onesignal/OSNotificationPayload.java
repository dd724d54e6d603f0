// Stand-in for the OneSignal push SDK's class of that name: only the fields the app reads.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
}
