package com.calnera.calculator580;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.report.ReportModel;
import com.calnera.calculator580.report.SendReport;
import com.calnera.calculator580.singleton.RequestQueueVolley;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.SplashActivity;
import com.calnera.calculator580.url_app.URL;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import stubs.server.AppServer;

/**
 * The server calls that no screen's test makes: the texts' version check, the ad frequency and the
 * telemetry reports, each through the app's own calling code against the replacement server of
 * stubs/stubs/server, started in this JVM. Needs the surefire -D settings naming
 * stubs/stubs/server/hosts and server.p12. Conscrypt is off because the JDK's https server, running
 * in this JVM, cannot start its TLS with Conscrypt installed first.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ServerEndpointsTest {

    @After
    public void settle() throws Exception {
        AppLaunch.settle();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop();
    }

    /** The app's singletons would keep the previous test's application, databases and queue. */
    @Before
    public void freshSingletons() throws Exception {
        AppLaunch.freshSingletons();
        AppLaunch.clearStatic(RequestQueueVolley.class, "mInstance");
        AppLaunch.clearStatic(SendReport.class, "mInstance");
    }

    @Test
    public void newerTextVersionReloadsTheTexts() throws Exception {
        // MainActivity with a saved screen checks the text version 1 s after resuming; a version
        // above the stored 0 is stored and the texts of its language (60) are loaded again.
        PreferenceApp.getInstance().putValue("savetype", TYPE_PHUONG_TRINH.STAND_CALCULATOR.get_id());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> PreferenceApp.getInstance().getInteger("version", 0) == 3));
        assertTrue(waitFor(() -> StandHistoryDB.getInstances().getText("rate_app", 60) != null));
    }

    @Test
    public void adFrequencyAndTelemetry() throws Exception {
        SplashActivity.fetchNumber(RuntimeEnvironment.getApplication());
        assertTrue(waitFor(() -> PreferenceApp.getInstance().getInteger("max_show_ads", -1) == 3));

        PreferenceApp.getInstance().putValue("keydevice", "device-test-1");
        SendReport.getInstance().postData(new ReportModel("000", "Open app: 7"));
        String reports = URL.getUrl(RuntimeEnvironment.getApplication().getString(R.string.test)) + "report?device=device-test-1";
        assertTrue(waitFor(() -> httpGet(reports, null).contains("Open app: 7")));
        JSONObject report = new JSONArray(httpGet(reports, null)).getJSONObject(0);
        assertEquals("000", report.getString("code"));
    }

    /** Runs the main looper (Volley delivers there) until done holds, for at most 15 s. */
    private static boolean waitFor(Callable<Boolean> done) throws Exception {
        return AppLaunch.waitFor(done, 15_000);
    }

    private static String httpGet(String url, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new java.net.URL(url).openConnection();
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
