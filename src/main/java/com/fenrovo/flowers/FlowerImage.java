/*
 * Adds a sine sway in degrees to Image, which FlowerEngine passes to draw as the turn angle.
 */
package com.fenrovo.flowers;

import android.graphics.Bitmap;

import com.fenrovo.opengl.Image;

/**
 * An image that sways around its foot.
 */
public class FlowerImage extends Image {
    private final double swayAngle;
    private final double swayPhase;
    private final double swaySpeed;

    public FlowerImage(int resource, float width, float height, Bitmap.Config config, double swayAngle, double swayPhase, double swaySpeed) {
        super(resource, width, height, config);
        this.swayAngle = swayAngle;
        this.swayPhase = swayPhase;
        this.swaySpeed = swaySpeed;
    }

    /**
     * The angle in degrees at time (ms) for swayLevel, a percentage of swayAngle.
     */
    public float angle(long time, int swayLevel) {
        // swayAngle is a double, so swayLevel / 100 is not truncated; swayAngle 24 with swayLevel
        // 40 sways within ±9.6 degrees, and swaySpeed is in radians per millisecond.
        return (float) (swayAngle * swayLevel / 100 * Math.sin(swaySpeed * time + swayPhase));
    }
}
