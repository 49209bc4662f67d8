/*
 * Reads flowerType and swayLevel once from the default shared preferences, defaulting to 0 and 50;
 * a later preference change needs a new instance.
 */
package com.fenrovo.flowers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class FlowerSettings {
    public int flowerType;
    public int swayLevel;

    public FlowerSettings(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        flowerType = prefs.getInt("flowerType", 0);
        swayLevel = prefs.getInt("swayLevel", 50);
    }
}
