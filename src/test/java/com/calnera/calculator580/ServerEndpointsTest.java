package com.calnera.calculator580;

import static com.calnera.calculator580.AppLaunch.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.dapter.AdapterCalculationShare;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.FragConvert;
import com.calnera.calculator580.fragments.FragListShare;
import com.calnera.calculator580.model.Currency;
import com.calnera.calculator580.my_view.DialogEditInfo;
import com.calnera.calculator580.my_view.DialogLogin;
import com.calnera.calculator580.my_view.DialogRegister;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.report.ReportModel;
import com.calnera.calculator580.report.SendReport;
import com.calnera.calculator580.search.DialogSearch;
import com.calnera.calculator580.search.SearchItem;
import com.calnera.calculator580.singleton.RequestQueueVolley;
import com.calnera.calculator580.task.TaskGetOneImage;
import com.calnera.calculator580.task.TaskLoadText;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.SplashActivity;
import com.calnera.calculator580.url_app.URL;
import com.calnera.calculator580.user.Account;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import stubs.server.AppServer;

/**
 * Each endpoint the app calls, reached through the app's own calling code (its Volley requests and
 * tasks) against the replacement server of stubs/stubs/server, started in this JVM. Needs the
 * surefire -D settings naming stubs/stubs/server/hosts and server.p12. Conscrypt is off because the
 * JDK's https server, running in this JVM, cannot start its TLS with Conscrypt installed first.
 * Seeded accounts (server-data.json): "an" / "an12345" and "binh" / "binh12345".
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
        Account.getInstance().logout();
    }

    @Test
    public void registerLoginUpdateAndWrongPassword() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog register = show(activity, new DialogRegister());
        fill(register, R.id.register_first_name, "Chi", R.id.register_late_name, "Le", R.id.register_username, "chi",
                R.id.register_password, "chi12345", R.id.register_re_password, "chi12345");
        register.findViewById(R.id.btn_register).performClick();
        assertTrue(waitFor(() -> Account.getInstance().isLogin()));
        assertEquals("Chi", Account.getInstance().getFirstName());

        Dialog taken = show(activity, new DialogRegister());
        fill(taken, R.id.register_first_name, "Other", R.id.register_late_name, "Name", R.id.register_username, "chi",
                R.id.register_password, "other123", R.id.register_re_password, "other123");
        taken.findViewById(R.id.btn_register).performClick();
        assertTrue(waitFor(() -> taken.findViewById(R.id.tv_error_register).getVisibility() == View.VISIBLE));

        DialogEditInfo editInfo = new DialogEditInfo();
        editInfo.setNoticeUpdateInfoListener(() -> { });
        Dialog edit = show(activity, editInfo);
        fill(edit, R.id.update_first_name, "Chau", R.id.email_update, "chi@mail.example");
        edit.findViewById(R.id.btn_update_info).performClick();
        assertTrue(waitFor(() -> httpGet(URL.urlLoadInfo(), Account.getInstance().getToken()).contains("Chau")));

        login(activity, "an", "an12345");
        assertEquals("Nguyen", Account.getInstance().getLastName());
        Account.getInstance().logout();
        Dialog wrong = show(activity, new DialogLogin());
        fill(wrong, R.id.edt_login_username, "an", R.id.edt_login_password, "wrong12345");
        wrong.findViewById(R.id.btn_login_login).performClick();
        assertTrue(waitFor(() -> wrong.findViewById(R.id.tv_error_login).getVisibility() == View.VISIBLE));
        assertFalse(Account.getInstance().isLogin());
    }

    @Test
    public void sharedListsAndDelete() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        login(activity, "an", "an12345");
        ListView sent = showList(activity, 1);
        assertTrue(waitFor(() -> sent.getAdapter().getCount() == 3));
        AdapterCalculationShare adapter = (AdapterCalculationShare) sent.getAdapter();
        assertEquals(1700001200000L, adapter.getItem(0).getTime_id());
        assertEquals("binh", adapter.getItem(0).getUser_receiver());
        adapter.getView(0, null, sent).findViewById(R.id.share_delete).performClick();
        assertTrue(waitFor(() -> adapter.getCount() == 2));

        ListView received = showList(activity, 2);
        assertTrue(waitFor(() -> received.getAdapter().getCount() == 1));
        assertEquals("Binh Tran", ((AdapterCalculationShare) received.getAdapter()).getItem(0).getFull_name_user_share());
    }

    @Test
    public void currencyRates() throws Exception {
        FragConvert fragConvert = new FragConvert();
        Method download = FragConvert.class.getDeclaredMethod("downloadCurrency", String.class);
        download.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Currency> currencies = (List<Currency>) download.invoke(fragConvert, URL.urlCurrency());
        // The server holds 29 rates; the embedded fallback holds 170.
        assertEquals(29, currencies.size());
        Field time = FragConvert.class.getDeclaredField("timeUpdate");
        time.setAccessible(true);
        assertEquals(1628935203L, time.getLong(fragConvert));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void formulaImage() {
        new TaskGetOneImage("area.png", URL.urlFormulas("area.png")).call();
        Bitmap bitmap = BitmapParser.getImage(HistoryDB.getInstances().getImage("area.png").getImage());
        assertEquals(320, bitmap.getWidth());
        assertEquals(160, bitmap.getHeight());
    }

    @Test
    public void uiStringsAndVersion() throws Exception {
        new TaskLoadText(RuntimeEnvironment.getApplication(), 242).call();
        assertTrue(waitFor(() -> StandHistoryDB.getInstances().getText("str_stopword", 242) != null));
        assertTrue(StandHistoryDB.getInstances().getText("str_stopword", 242).startsWith("là,và"));

        // MainActivity with a saved screen checks the text version 1 s after resuming; a version
        // above the stored 0 is stored and the texts of its language (60) are loaded again.
        PreferenceApp.getInstance().putValue("savetype", TYPE_PHUONG_TRINH.STAND_CALCULATOR.get_id());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> PreferenceApp.getInstance().getInteger("version", 0) == 3));
        assertTrue(waitFor(() -> StandHistoryDB.getInstances().getText("rate_app", 60) != null));
    }

    @Test
    public void searchKeywordsAndContent() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogSearch search = new DialogSearch();
        Dialog dialog = show(activity, search);
        Field keys = DialogSearch.class.getDeclaredField("listKeys");
        keys.setAccessible(true);
        assertTrue(waitFor(() -> ((Set<?>) keys.get(search)).size() > 0));
        EditText editText = dialog.findViewById(R.id.edt_search);
        editText.setText("compound interest");
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = dialog.findViewById(R.id.lv_search);
        assertTrue(waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof SearchItem && ((SearchItem) item).getContentResult().equals("A = P×(1+r)⪵n⪶")) return true;
            }
            return false;
        }));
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

    private static void login(FragmentActivity activity, String userName, String password) throws Exception {
        Account.getInstance().logout();
        Dialog dialog = show(activity, new DialogLogin());
        fill(dialog, R.id.edt_login_username, userName, R.id.edt_login_password, password);
        dialog.findViewById(R.id.btn_login_login).performClick();
        assertTrue(waitFor(() -> Account.getInstance().isLogin()));
    }

    private static ListView showList(FragmentActivity activity, int type) {
        FragListShare fragment = FragListShare.newInstance(type);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView().findViewById(R.id.lv_calculation);
    }

    private static Dialog show(FragmentActivity activity, DialogFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getSimpleName());
        ShadowLooper.idleMainLooper();
        return fragment.requireDialog();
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
