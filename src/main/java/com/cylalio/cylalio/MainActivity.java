/*
 * Entry screen that gates entry to GoToIndex on network state. onCreate sets up the ads SDK,
 * applies an asset font to the button and makes its click run checkInternetConnection. That check
 * either starts GoToIndex or shows an alert asking the user to check the connection. The back
 * button and the back key both send the whole task to the background instead of finishing this
 * activity.
 */
package com.cylalio.cylalio;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity
{
    /**
     * Log tag used for the button-click message.
     */
    private static final String TAG = "ramsMessages";
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // setTypeface-Code
        Button gameOnButton = findViewById(R.id.bid);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/averia.ttf");
        gameOnButton.setTypeface(myTypeface);
        gameOnButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 Log.i(TAG, "GameOnButtonClicked");
                 // open GoToIndex if we are connected to the Internet
                 checkInternetConnection();
             }
         });
    }
    /**
     * CONNECTED or CONNECTING on the mobile or Wi-Fi network opens GoToIndex and returns true.
     */
    public boolean checkInternetConnection() {
        boolean isValid = false;
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // ARE WE CONNECTED TO THE NET (a device without one of the two networks gets null for it)
        NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE),
                wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A missing network leaves its state null, which matches none of the constants below, so
        // it counts as neither connected nor disconnected.
        NetworkInfo.State mobileState = mobile == null ? null : mobile.getState();
        NetworkInfo.State wifiState = wifi == null ? null : wifi.getState();
        // Either network alone is enough: with mobile DISCONNECTED and Wi-Fi CONNECTED, this
        // branch wins and GoToIndex opens.
        if (mobileState == NetworkInfo.State.CONNECTED
                || mobileState == NetworkInfo.State.CONNECTING
                || wifiState == NetworkInfo.State.CONNECTING
                || wifiState == NetworkInfo.State.CONNECTED) {
            startActivity(new Intent(MainActivity.this, GoToIndex.class));
            isValid = true;
        } else if (mobileState == NetworkInfo.State.DISCONNECTED
                || wifiState == NetworkInfo.State.DISCONNECTED) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                    MainActivity.this);
            // Message to be displayed if there is a problem connecting to the
            // internet
            dialogBuilder.setMessage("Please check your internet connection buddy :)");
            dialogBuilder.setTitle("Fact Man");
            // A null listener means OK only dismisses the dialog.
            dialogBuilder.setPositiveButton("OK", null);
            dialogBuilder.setCancelable(true);
            dialogBuilder.create().show();
            isValid = false;
        }
        return isValid;
    }
    @Override
    public void onBackPressed() {
        // The activity is not finished; the task goes to the background, so the app returns to
        // this screen later.
        moveTaskToBack(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true marks the back key as handled here, so the default handling for it is not
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
