package com.calnera.calculator580;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's screens post work from their own threads; a test lets it finish (at most 3 s), so that
 * none of it runs into the next test's start.
 */
final class MainLooperSettle {

    private MainLooperSettle() {
    }

    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 3_000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; Thread.sleep(50)) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            ShadowLooper.idleMainLooper();
        }
    }
}
