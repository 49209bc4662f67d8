/*
 * Renders a row of swaying flower images as a GLSurfaceView renderer. create builds an engine
 * reflectively and calls start, which picks images from helper by s.flowerType. onSurfaceCreated
 * uploads the textures and sets GL state, and onSurfaceChanged fits a view one unit high.
 * onDrawFrame then draws each image in its slot at an angle taken from the clock and s.swayLevel.
 */
package com.fenrovo.flowers;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import com.fenrovo.opengl.Image;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the helper's flowers side by side on the bottom edge, each swaying by the settings.
 */
public class FlowerEngine implements GLSurfaceView.Renderer {
    protected boolean initialized;
    protected FlowerSettings s;
    protected FlowerHelper helper;
    protected Context ctx;
    protected Image[] images;
    // The screen is 1.0 high and this wide.
    protected float width = 1;

    /**
     * Makes a new engine of engineClass and starts it with ctx.
     */
    public static FlowerEngine create(Class<? extends FlowerEngine> engineClass, Context ctx) {
        FlowerEngine engine;
        try {
            engine = engineClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // start reads helper and s, so the constructor of engineClass must have registered both.
        engine.start(ctx);
        return engine;
    }

    public void registerSettings(FlowerSettings settings) {
        s = settings;
    }

    public void registerHelper(FlowerHelper helper) {
        this.helper = helper;
    }

    public void start(Context ctx) {
        this.ctx = ctx;
        images = helper.getFlowerImages(s.flowerType);
    }

    public void init(GL10 gl) {
        // Textures belong to the GL context, so this runs on the GL thread each time a surface,
        // and with it a context, is created.
        for (Image image : images) {
            image.load(gl, ctx);
        }
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glEnable(GL10.GL_BLEND);
        // Bitmaps are uploaded with premultiplied alpha.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glClearColor(0.6f, 0.8f, 0.95f, 1);
        initialized = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        init(gl);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int w, int h) {
        // For a 480x800 surface, width is 0.6.
        width = (float) w / h;
        gl.glViewport(0, 0, w, h);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        gl.glOrthof(0, width, 0, 1, -1, 1);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < images.length; i++) {
            float angle = ((FlowerImage) images[i]).angle(time, s.swayLevel);
            // Each image gets an equal slot: with five images and width 0.6, x is 0.06, 0.18,
            // 0.30, 0.42 and 0.54.
            images[i].draw(gl, width * (i + 0.5f) / images.length, 0, angle);
        }
    }
}
