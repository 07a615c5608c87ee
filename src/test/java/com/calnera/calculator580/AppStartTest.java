package com.calnera.calculator580;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.FragScientific;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.start.FragStart;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.SplashActivity;
import stubs.server.AppServer;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The start: the launcher activity opens MainActivity, whose first screen is FragStart (saved as target/start-screen.png); its last page opens the calculator. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStartTest {

    @After
    public void settle() throws Exception {
        AppLaunch.settle();
    }

    /** The start runs with the replacement server up, as the app's own calls expect. */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop();
    }

    @Test
    public void launcherReachesStartScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Kept out of the back stack: back from the calculator does not return to the splash.
        assertTrue(splash.isFinishing() || (splash.getPackageManager().getActivityInfo(splash.getComponentName(), 0).flags & ActivityInfo.FLAG_NO_HISTORY) != 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(AppLaunch.screen(main) instanceof FragStart);

        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Next through its pages: the last one opens the scientific calculator and saves it as the screen.
        for (int page = 0; page < 3; page++) {
            main.findViewById(R.id.btn_start_next).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(AppLaunch.screen(main) instanceof FragScientific);
        assertEquals(TYPE_PHUONG_TRINH.NORMAL.get_id(), PreferenceApp.getInstance().getInteger("savetype", -10));
    }

    /** On the launch that shows an ad, leaving the splash during its countdown and coming back still opens the calculator. */
    @Test
    public void theAdCountdownGoesOnAfterTheSplashComesBack() throws Exception {
        PreferenceApp.getInstance().putValue("launch_count", 4);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        splash.pause().stop();
        splash.restart().start().resume();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
