/*
 * Runs both halves of the app under Robolectric and prints what happens. It clicks each launcher
 * button and prints the intent it starts. It then gives the wallpaper's engine a surface on a
 * RecordingGL10 and prints the texture names made, followed by each reed's place and angle over
 * three frames.
 */
package com.fenrovo.reedsfree;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.Button;

import com.fenrovo.flowers.FlowerEngine;
import com.fenrovo.glwallpaper.GLLWPService;

import gpu.RecordingGL10;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The start, run by mvn -q test -Dtest=Launch: plays Android's part for the launcher screen and
 * the live wallpaper, with the GPU stand-in, and prints what the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        LWPActivity activity = Robolectric.buildActivity(LWPActivity.class).setup().get();
        // Each click records an intent, and getNextStartedActivity takes it off so the next pass
        // sees the next one.
        for (int id : new int[] {R.id.set_wallpaper, R.id.full_version}) {
            Button button = activity.findViewById(id);
            button.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The picker intent has no data and the view intent no extras, so those give null and
            // each line prints only what its intent has.
            System.out.println("Button \"" + button.getText() + "\" starts " + intent.getAction()
                    + (intent.getData() == null ? "" : " " + intent.getData())
                    + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
        }

        LWPService service = Robolectric.buildService(LWPService.class).create().get();
        GLLWPService.GLEngine wallpaper = (GLLWPService.GLEngine) service.onCreateEngine();
        wallpaper.onCreate(wallpaper.getSurfaceHolder());
        FlowerEngine engine = wallpaper.engine;
        RecordingGL10 gpu = new RecordingGL10();
        engine.onSurfaceCreated(gpu.gl, null);
        engine.onSurfaceChanged(gpu.gl, 480, 800);
        StringBuilder textures = new StringBuilder("Wallpaper textures made:");
        for (Object[] args : gpu.argsOf("glGenTextures")) {
            // args[1] is the same array the engine passed in, filled by the recorder during the
            // call, so its first slot holds the name given.
            textures.append(' ').append(((int[]) args[1])[0]);
        }
        System.out.println(textures);
        for (int frame = 1; frame <= 3; frame++) {
            gpu.calls.clear();
            engine.onDrawFrame(gpu.gl);
            List<Object[]> places = gpu.argsOf("glTranslatef");
            List<Object[]> angles = gpu.argsOf("glRotatef");
            System.out.println("Frame " + frame + " at " + SystemClock.uptimeMillis() + " ms:");
            // Each draw makes one glTranslatef and one glRotatef in order, so the two lists pair
            // up by index.
            for (int i = 0; i < places.size(); i++) {
                System.out.printf("  reed %d at x %.3f, y %.3f, turned %.3f degrees%n",
                        i + 1, places.get(i)[0], places.get(i)[1], angles.get(i)[0]);
            }
            // Moving the clock a second makes the next frame's angles differ.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        }
    }
}
