/*
 * Supplies the engine's images for a flower type; FlowerEngine casts each to FlowerImage, so
 * subclasses must return those.
 */
package com.fenrovo.flowers;

import android.content.Context;

import com.fenrovo.opengl.Image;

public abstract class FlowerHelper {
    protected final Context ctx;

    public FlowerHelper(Context ctx) {
        this.ctx = ctx;
    }

    public abstract Image[] getFlowerImages(int flowerType);
}
