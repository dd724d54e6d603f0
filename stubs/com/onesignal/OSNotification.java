// Stand-in for the OneSignal push SDK's class of that name: only the fields the app reads.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
