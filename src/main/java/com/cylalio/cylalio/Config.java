package com.cylalio.cylalio;

/**
 * Interface fields are implicitly public static final, so implementers and callers share these
 * constants.
 */
public interface Config {
    // GCM registration server
    String YOUR_SERVER_URL =
            "http://app.example/register_gcm.php";


    // Google Project Number
    String GOOGLE_SENDER_ID = "YOUR_GOOGLE_SENDER_ID";

    /**
     * Tag used on log messages.
     */
    String TAG = "GCM Android Example";

    String DISPLAY_MESSAGE_ACTION =
            "com.cylalio.cylalio.DISPLAY_MESSAGE";

    String EXTRA_MESSAGE = "AT Test Message";

}
