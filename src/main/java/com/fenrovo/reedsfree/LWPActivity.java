/*
 * Names the wallpaper service class as a string before the reed activity's setup runs.
 */
package com.fenrovo.reedsfree;

import android.os.Bundle;

import com.fenrovo.reeds.GLActivity;

public class LWPActivity extends GLActivity {
    public void onCreate(Bundle savedInstanceState) {
        serviceName = "com.fenrovo.reedsfree.LWPService";
        super.onCreate(savedInstanceState);
    }

}
