/*
 * Configures the shared flower activity to use the reed engine, the flower settings class and a
 * full-version web address.
 */
package com.fenrovo.reeds;

import android.os.Bundle;

import com.fenrovo.flowers.FlowerActivity;
import com.fenrovo.flowers.FlowerSettings;

public class GLActivity extends FlowerActivity {
    public FinalEngine engine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set necessary engine variables first
        engineClass = FinalEngine.class;
        settingsClass = FlowerSettings.class;
        fullVersionURL = "https://play.google.com/store/apps/details?id="+"com.fenrovo.reedsfull"+"&referrer=utm_source%3Dwallpaper%26utm_medium%3Dfull_version_button%26utm_campaign%3Dfull_version_click";
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate has returned, once the parent activity has finished its
        // own setup.
        setValues();
    }

}
