/*
 * Hosts a live preview of a FlowerEngine above two buttons that start other activities. onCreate
 * builds the engine from engineClass and makes it the preview's renderer. setValues can later swap
 * the settings the engine draws with, and the pause and resume callbacks are passed on to the
 * preview.
 */
package com.fenrovo.flowers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * The launcher screen: a live preview of the engine above a button that opens the live wallpaper
 * picker on serviceName and one that opens fullVersionURL.
 */
public class FlowerActivity extends Activity {
    public Class<? extends FlowerEngine> engineClass;
    public Class<? extends FlowerSettings> settingsClass;
    public String fullVersionURL;
    public String serviceName;
    public FlowerEngine engine;
    protected GLSurfaceView preview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // engineClass must already be set here, by a subclass, or create fails.
        engine = FlowerEngine.create(engineClass, this);
        setContentView(R.layout.main);
        preview = (GLSurfaceView) findViewById(R.id.preview);
        preview.setRenderer(engine);
        // ComponentName takes this activity's package, so serviceName must name a class in this
        // app.
        findViewById(R.id.set_wallpaper).setOnClickListener(v -> startActivity(
                new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, serviceName))));
        findViewById(R.id.full_version).setOnClickListener(v -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(fullVersionURL))));
    }

    /**
     * Makes the settings from settingsClass and hands them to the preview's engine.
     */
    public void setValues() {
        try {
            // Only swayLevel takes effect, on the next frame; the images were chosen from
            // flowerType when the engine started.
            engine.registerSettings(settingsClass.getConstructor(Context.class).newInstance(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        preview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        preview.onResume();
    }
}
