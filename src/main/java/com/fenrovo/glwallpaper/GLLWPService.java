/*
 * Runs a FlowerEngine as a live wallpaper: each wallpaper engine gets its own FlowerEngine and a
 * GLSurfaceView that renders onto the wallpaper surface instead of a window. Visibility changes
 * pause and resume that view's GL thread, and destroying the engine ends it.
 */
package com.fenrovo.glwallpaper;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.fenrovo.flowers.FlowerEngine;

/**
 * A live wallpaper that renders a new engineClass on each wallpaper surface. Subclasses choose
 * engineClass in init().
 */
public class GLLWPService extends WallpaperService {
    public Class<? extends FlowerEngine> engineClass;

    public void init() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any engine is made, so a subclass's init sets engineClass in time for
        // onCreate below.
        init();
    }

    @Override
    public Engine onCreateEngine() {
        return new GLEngine();
    }

    public class GLEngine extends Engine {
        public FlowerEngine engine;
        private WallpaperGLSurfaceView view;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            engine = FlowerEngine.create(engineClass, GLLWPService.this);
            view = new WallpaperGLSurfaceView(GLLWPService.this);
            // Asks to keep the GL context while hidden, so textures need not be reloaded on every
            // visibility change.
            view.setPreserveEGLContextOnPause(true);
            view.setRenderer(engine);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                view.onResume();
            } else {
                view.onPause();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            view.onDetachedFromWindow();
        }

        /**
         * A GLSurfaceView that draws on the wallpaper's surface.
         */
        class WallpaperGLSurfaceView extends GLSurfaceView {
            WallpaperGLSurfaceView(Context context) {
                super(context);
            }

            @Override
            public SurfaceHolder getHolder() {
                // GLSurfaceView takes its surface and surface callbacks through getHolder, so this
                // routes it to the wallpaper's surface.
                return getSurfaceHolder();
            }

            // Ends the GL thread; overridden so that the engine, in this package, may call it.
            @Override
            protected void onDetachedFromWindow() {
                super.onDetachedFromWindow();
            }
        }
    }
}
