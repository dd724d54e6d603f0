// Stand-in for the OneSignal push SDK's class of that name: only the fields the app reads.
package com.onesignal;

public class OSNotificationAction {
    public enum ActionType { Opened, ActionTaken }

    public ActionType type;
    public String actionID;
}
