/*
 * Wallpaper service whose init points the shared service at the reed engine.
 */
package com.fenrovo.reedsfree;

import com.fenrovo.glwallpaper.GLLWPService;
import com.fenrovo.reeds.FinalEngine;

public class LWPService extends GLLWPService {
    public void init() {
        engineClass = FinalEngine.class;
    }
}
