/*
 * Runs the flower engine with reed images, its own settings and helper, and a fixed sway level.
 */
package com.fenrovo.reeds;

import android.content.Context;

import com.fenrovo.flowers.FlowerEngine;
import com.fenrovo.flowers.FlowerSettings;

import javax.microedition.khronos.opengles.GL10;

public class FinalEngine extends FlowerEngine {

    public void init(GL10 gl) {
        if (!initialized) {
            super.init(gl);
            // Set after super.init, so it replaces whatever value that call left; repeat calls
            // skip it.
            s.swayLevel = 40;
        }
    }

    public	void start(Context ctx) {
        registerSettings(new FlowerSettings(ctx));
        registerHelper(new FinalHelper(ctx));
        super.start(ctx);
    }

}
