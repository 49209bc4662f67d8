/*
 * Supplies the images the flower engine draws: five reed drawables, each wrapped with the same
 * size, bitmap format and motion values.
 */
package com.fenrovo.reeds;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenrovo.flowers.FlowerHelper;
import com.fenrovo.flowers.FlowerImage;
import com.fenrovo.opengl.Image;

public class FinalHelper extends FlowerHelper {

    public FinalHelper(Context ctx) {
        super(ctx);
    }

    public Image[] getFlowerImages(int flowerType) {
        // Returns the same five images whatever flowerType is; ARGB_4444 stores each bitmap at two
        // bytes per pixel, half of ARGB_8888.
        Image[] flowers = new Image[5];
        flowers[0] = new FlowerImage(R.drawable.reed1, 0.25f, 1.0f, Bitmap.Config.ARGB_4444, 24.0, 0.0, 0.00035);
        flowers[1] = new FlowerImage(R.drawable.reed2, 0.25f, 1.0f, Bitmap.Config.ARGB_4444, 24.0, 0.0, 0.00035);
        flowers[2] = new FlowerImage(R.drawable.reed3, 0.25f, 1.0f, Bitmap.Config.ARGB_4444, 24.0, 0.0, 0.00035);
        flowers[3] = new FlowerImage(R.drawable.reed4, 0.25f, 1.0f, Bitmap.Config.ARGB_4444, 24.0, 0.0, 0.00035);
        flowers[4] = new FlowerImage(R.drawable.reed5, 0.25f, 1.0f, Bitmap.Config.ARGB_4444, 24.0, 0.0, 0.00035);
        return flowers;
    }

}
