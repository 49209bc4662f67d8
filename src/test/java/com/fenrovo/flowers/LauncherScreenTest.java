/*
 * Checks the launcher screen of LWPActivity under Robolectric: the preview is a GLSurfaceView
 * driven by a FinalEngine, setValues replaces the engine's settings, and each button starts the
 * expected activity.
 */
package com.fenrovo.flowers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;

import com.fenrovo.reeds.FinalEngine;
import com.fenrovo.reedsfree.LWPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherScreenTest {

    @Test
    public void previewAndButtons() {
        // setup runs create, start and resume, so onCreate has already built the engine.
        LWPActivity activity = Robolectric.buildActivity(LWPActivity.class).setup().get();
        // GLActivity's own engine field hides the base class's.
        FlowerEngine engine = ((FlowerActivity) activity).engine;
        assertTrue(activity.findViewById(R.id.preview) instanceof GLSurfaceView);
        assertTrue(engine instanceof FinalEngine);
        FlowerSettings settings = engine.s;
        activity.setValues();
        // assertNotSame shows that a fresh settings object replaced the old one rather than
        // changing it.
        assertNotSame(settings, engine.s);
        assertEquals(FlowerSettings.class, engine.s.getClass());

        activity.findViewById(R.id.set_wallpaper).performClick();
        // Robolectric records started intents instead of opening them; this takes the oldest one.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        // The package comes from the activity's context and the class from serviceName.
        assertEquals(new ComponentName("com.fenrovo.reedsfree", "com.fenrovo.reedsfree.LWPService"),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName.class));

        activity.findViewById(R.id.full_version).performClick();
        Intent fullVersion = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, fullVersion.getAction());
        Uri url = fullVersion.getData();
        assertEquals(activity.fullVersionURL, url.toString());
        assertEquals("com.fenrovo.reedsfull", url.getQueryParameter("id"));
        assertEquals("utm_source=wallpaper&utm_medium=full_version_button&utm_campaign=full_version_click",
                url.getQueryParameter("referrer"));
    }
}
