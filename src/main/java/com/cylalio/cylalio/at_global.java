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
     * Returns the value of the last "name=value" pair whose text contains CookieName. Returns null
     * when the site has no cookies or none match. Matching is by substring: for "a=1; userid=7",
     * CookieName "id" returns "7". The value is all that follows the first "=" (a pair without one
     * is all value).
     */
    public String getCookie(String siteName, String CookieName)
    {
        String CookieValue = null;

        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(siteName);
        // no cookies stored for this site
        if (cookies == null) {
            return null;
        }
        String[] temp=cookies.split(";");
        for (String ar1 : temp ){
            if(ar1.contains(CookieName)){
                String[] temp1=ar1.split("=", 2);
                CookieValue = temp1[temp1.length - 1];

            }
        }
        return CookieValue;
    }
    public String getUsername(){
        // Method to get values
        return username ;
    }
    public void setUsername(String c){ // Method to set values
        this.username = c ;
    }
    public void setPageUrl(String c){ // Method to set values
        this.pageurl = c ;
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
