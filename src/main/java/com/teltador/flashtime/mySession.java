package com.teltador.flashtime;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers flags such as the "no ads" purchase in the SharedPreferences file named by the caller,
 * so a value set in one activity is read back by later ones and after the app restarts.
 */
public class mySession {

    public mySession(Context context) {
    }

    public boolean getBoolFromPref(Context context, String prefName, String key) {
        SharedPreferences preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // A key that was never set reads as false.
        return preferences.getBoolean(key, false);
    }

    public void setBoolInPref(Context context, String prefName, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // apply saves in the background, but reads in this process see the new value at once.
        preferences.edit().putBoolean(key, value).apply();
    }
}
