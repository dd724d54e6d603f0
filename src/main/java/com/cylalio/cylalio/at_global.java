package com.cylalio.cylalio;

import android.app.Application;
import android.content.Context;
import android.webkit.CookieManager;

import com.onesignal.OneSignal;

public class at_global extends Application {
    private String username;
    private String pageurl;
    private static at_global instance;

    public static Context getContext() {
        return context;
    }

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before OneSignal init, so getContext() is already non-null when
        // MyNotificationOpenedHandler opens a notification.
        at_global.context = getApplicationContext();
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new MyNotificationOpenedHandler())
                .init();
    }

    /**
     * Returns the value of the last "name=value" pair whose text contains cookieName. Returns null
     * when the site has no cookies or none match. Matching is by substring: for "a=1; userid=7",
     * cookieName "id" returns "7". The value is all that follows the first "=" (a pair without one
     * is all value).
     */
    public String getCookie(String siteName, String cookieName)
    {
        String cookieValue = null;

        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(siteName);
        // no cookies stored for this site
        if (cookies == null) {
            return null;
        }
        String[] pairs=cookies.split(";");
        for (String pair : pairs ){
            if(pair.contains(cookieName)){
                String[] nameAndValue=pair.split("=", 2);
                cookieValue = nameAndValue[nameAndValue.length - 1];

            }
        }
        return cookieValue;
    }
    public String getUsername(){
        // Method to get values
        return username ;
    }
    public void setUsername(String username){ // Method to set values
        this.username = username ;
    }
    public void setPageUrl(String pageUrl){ // Method to set values
        this.pageurl = pageUrl ;
    }
    public  String getPageurl(){ // Method to get values
        return pageurl ;
    }
    public static synchronized at_global getInstance() { // Synchronized so that two threads cannot create two simultaneous instances
        if(instance==null)
        {
            instance = new at_global();
        }
        return instance;
    }
}
