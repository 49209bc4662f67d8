/*
 * Drives LWPService's wallpaper by hand on a RecordingGL10. It checks for five textures, five
 * reeds at distinct places and angles that move with the clock, then how FinalEngine's init treats
 * swayLevel.
 */
package com.fenrovo.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenrovo.glwallpaper.GLLWPService;
import com.fenrovo.reeds.FinalEngine;
import com.fenrovo.reedsfree.LWPService;

import gpu.RecordingGL10;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    /**
     * JUnit makes a new test instance for each method, so each test starts with an empty record.
     */
    private final RecordingGL10 gpu = new RecordingGL10();

    @Test
    public void wallpaperDrawsFiveSwayingReeds() {
        LWPService service = Robolectric.buildService(LWPService.class).create().get();
        GLLWPService.GLEngine wallpaper = (GLLWPService.GLEngine) service.onCreateEngine();
        // onCreateEngine only constructs the engine; onCreate builds the FlowerEngine and its
        // view, so it is called here.
        wallpaper.onCreate(wallpaper.getSurfaceHolder());
        FlowerEngine engine = wallpaper.engine;
        // The renderer callbacks are called directly on this thread with the recording gl.
        engine.onSurfaceCreated(gpu.gl, null);
        engine.onSurfaceChanged(gpu.gl, 480, 800);
        assertEquals(5, gpu.argsOf("glGenTextures").size());

        float[] before = drawFrame(engine);
        // Advancing the shadow clock moves uptimeMillis, the time the sway is computed from.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertFalse(Arrays.equals(before, drawFrame(engine)));
    }

    /** Draws a frame and returns each reed's angle. */
    private float[] drawFrame(FlowerEngine engine) {
        gpu.calls.clear();
        engine.onDrawFrame(gpu.gl);
        assertEquals(5, gpu.argsOf("glDrawArrays").size());
        Set<Object> places = new HashSet<>();
        for (Object[] args : gpu.argsOf("glTranslatef")) {
            places.add(args[0]);
        }
        assertEquals(5, places.size());
        float[] angles = new float[5];
        for (int i = 0; i < 5; i++) {
            angles[i] = (float) gpu.argsOf("glRotatef").get(i)[0];
            // The angle's size is swayAngle × swayLevel / 100 × |sin|, so the bound 24 × 40 / 100
            // = 9.6 degrees holds while every swayAngle is at most 24 and swayLevel is 40.
            assertTrue(Math.abs(angles[i]) <= 24 * 40 / 100.0);
        }
        return angles;
    }

    @Test
    public void finalEngineInitWritesSwayLevelOnFirstCallOnly() {
        FinalEngine engine = new FinalEngine();
        engine.start(RuntimeEnvironment.getApplication());
        engine.init(gpu.gl);
        assertEquals(40, engine.s.swayLevel);
        engine.s.swayLevel = 70;
        engine.init(gpu.gl);
        assertEquals(70, engine.s.swayLevel);
        // Five textures after two init calls means the second call made none.
        assertEquals(5, gpu.argsOf("glGenTextures").size());
    }
}
