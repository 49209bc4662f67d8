/*
 * Wraps a drawable resource as an OpenGL ES 1.0 texture on a quad that is built once in a direct
 * buffer. load must run on the GL thread in each context before draw binds the texture and draws.
 */
package com.fenrovo.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A drawable resource as a texture, drawn on a width x height quad whose bottom centre is the
 * point it is drawn at.
 */
public class Image {
    // The bitmap's top row is the texture's first row, so the quad's bottom takes t = 1.
    private static final FloatBuffer TEXTURE_COORDS = buffer(new float[] {0, 1, 1, 1, 0, 0, 1, 0});

    protected final int resource;
    protected final Bitmap.Config config;
    protected int texture;
    private final FloatBuffer vertices;

    public Image(int resource, float width, float height, Bitmap.Config config) {
        this.resource = resource;
        this.config = config;
        float half = width / 2;
        // Triangle-strip order is bottom-left, bottom-right, top-left, top-right; width 0.2 and
        // height 0.5 give (-0.1, 0), (0.1, 0), (-0.1, 0.5), (0.1, 0.5).
        vertices = buffer(new float[] {-half, 0, half, 0, -half, height, half, height});
    }

    private static FloatBuffer buffer(float[] values) {
        // GL reads vertex pointers from direct buffers in native byte order, at four bytes per
        // float.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /**
     * Decodes the resource unscaled in this image's config and makes it the texture.
     */
    public void load(GL10 gl, Context ctx) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Keeps the bitmap's pixel size rather than scaling it to the screen density.
        options.inScaled = false;
        options.inPreferredConfig = config;
        Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), resource, options);
        int[] names = new int[1];
        gl.glGenTextures(1, names, 0);
        texture = names[0];
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
        // Linear minification replaces the default mipmap filter, under which a texture without
        // mipmaps is incomplete.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        // texImage2D has copied the pixels into GL, so the bitmap can be freed.
        bitmap.recycle();
    }

    /**
     * Draws the quad with its bottom centre at (x, y), turned by angle degrees around that point.
     */
    public void draw(GL10 gl, float x, float y, float angle) {
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
        // Pushing and popping the matrix keeps each image's transform from adding up on the next.
        gl.glPushMatrix();
        gl.glTranslatef(x, y, 0);
        // Rotating after translating turns the quad about its bottom centre, counterclockwise for
        // positive angles.
        gl.glRotatef(angle, 0, 0, 1);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, TEXTURE_COORDS);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glPopMatrix();
    }
}
