/*
 * Robolectric tests that drive the app the way a user does, through MainActivity, MenuActivity,
 * the account screen with its share tabs, and the search dialog, against the local AppServer
 * started once for the whole class. Before each test the app's singletons and the Volley queue
 * holder are reset and the account is logged out. After each test, any request still in flight is
 * cancelled so its answer cannot reach a later test. The helpers chain openMain, openMenu,
 * openAccount and backToMain, keeping the two activity controllers in fields so the main screen
 * can be paused and resumed around the menu. Server answers arrive on the main looper, so
 * assertions poll with waitFor, which runs that looper for up to 15 s.
 */
package com.calnera.calculator580;

import static com.calnera.calculator580.AppLaunch.drawn;
import static com.calnera.calculator580.AppLaunch.fill;
import static com.calnera.calculator580.AppLaunch.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.volley.RequestQueue;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.FragAccount;
import com.calnera.calculator580.fragments.FragListShare;
import com.calnera.calculator580.fragments.FragScientific;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.search.AdapterSearch;
import com.calnera.calculator580.search.DialogIntroSearch;
import com.calnera.calculator580.search.DialogSearch;
import com.calnera.calculator580.search.SearchItem;
import com.calnera.calculator580.singleton.RequestQueueVolley;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.MenuActivity;
import com.calnera.calculator580.ui.UpgradeActivity;
import com.calnera.calculator580.user.Account;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.Callable;

import stubs.server.AppServer;

/**
 * Account, sharing and search from the app's start, against the replacement
 * server (stubs/stubs/server; seeded users "an" / "an12345" and "binh" / "binh12345", binh has
 * shared "125÷5" with an). The account screen is reached as a user reaches it: the bar's menu
 * button, then Account in the menu; search from the bar's search button. The endpoints themselves
 * are covered by ServerEndpointsTest.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AccountSearchTest {
    /** Offline (search/BuildDataSearch) and online (the server's content for "pitago") results. */
    private static final String OFFLINE_RESULT = "Area of a right triangle";
    /**
     * Compared with SearchItem.getContentResult exactly as written; indexOf also accepts a row
     * that starts with this text followed by a space.
     */
    private static final String ONLINE_RESULT = "c = ⪱a⪵2⪶+b⪵2⪶⪲";

    /**
     * Kept as fields so openMenu can pause the main activity, backToMain can resume it, and a test
     * can recreate the menu.
     */
    private ActivityController<MainActivity> mainController;
    private ActivityController<MenuActivity> menuController;

    @BeforeClass
    public static void startServer() throws Exception {
        // Every test of the class shares this one server and its seeded data; the server-down test
        // stops it and starts it again in its own finally block.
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
        // Clearing the queue singleton makes the next request build a new queue on this test's
        // application instead of the previous one's.
        AppLaunch.clearStatic(RequestQueueVolley.class, "mInstance");
        // Each test starts logged out, whatever the previous test left behind.
        Account.getInstance().logout();
        AppLaunch.returningUser();
    }

    /** Answers still on their way would be delivered into the next test's main looper: cancelled here. */
    @After
    public void cancelRequests() throws Exception {
        // Lets pending work finish first, so that requests already queued are the ones cancelled
        // below.
        AppLaunch.settle();
        Object instance = AppLaunch.field(null, RequestQueueVolley.class, "mInstance");
        // No holder means no request was made in this test, so there is nothing to cancel.
        if (instance == null) return;
        RequestQueue requestQueue = (RequestQueue) AppLaunch.field(instance, RequestQueueVolley.class, "requestQueue");
        // The predicate accepts every request; stop then ends the queue's dispatcher threads.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    @Test
    public void registeringFromTheAccountScreenLogsInAndShowsTheName() throws Exception {
        FragAccount account = openAccount(openMenu(openMain()));
        View view = account.requireView();
        // While logged out, the screen shows the layout that invites the user to log in.
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_recommend_login_acc).getVisibility());
        view.findViewById(R.id.btn_register).performClick();
        Dialog register = dialog(account, "DialogRegister");
        // fill takes pairs of view id and text.
        fill(register, R.id.register_first_name, "Dung", R.id.register_late_name, "Pham", R.id.register_username, "dung",
                R.id.register_password, "dung1234", R.id.register_re_password, "dung1234");
        register.findViewById(R.id.btn_register).performClick();
        TextView name = view.findViewById(R.id.tv_name_acc);
        // The name only changes once the server's answer is delivered; it is shown as first and
        // last name joined by one space.
        assertTrue(waitFor(() -> "Dung Pham".equals(name.getText().toString())));
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_info_acc).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btn_logout).getVisibility());
        // The share tabs are told of the login too: the new user's lists are empty, not a login prompt.
        TextView notice = shareList(account, 0).requireView().findViewById(R.id.tv_noti_listview_share);
        // The sent tab, at position 0, shows the empty-list notice rather than the login prompt.
        assertTrue(waitFor(() -> "You have not shared any calculation yet".equals(notice.getText().toString())));
    }

    @Test
    public void invalidNamesAndPasswordsAreRefusedBeforeAnyRequest() throws Exception {
        FragAccount account = openAccount(openMenu(openMain()));
        account.requireView().findViewById(R.id.btn_register).performClick();
        Dialog register = dialog(account, "DialogRegister");
        // A space (UtilsNew.passIsValid), then two passwords that differ.
        for (String[] passwords : new String[][]{{"chi 1234", "chi 1234"}, {"chi12345", "chi54321"}}) {
            fill(register, R.id.register_first_name, "Chi", R.id.register_late_name, "Le", R.id.register_username, "chi2",
                    R.id.register_password, passwords[0], R.id.register_re_password, passwords[1]);
            register.findViewById(R.id.btn_register).performClick();
            // Only the main looper runs, with no wait for the network: the hidden progress bar and
            // the still-open dialog show the input was refused locally.
            ShadowLooper.idleMainLooper();
            assertEquals(View.GONE, register.findViewById(R.id.progress_register).getVisibility());
            assertTrue(register.isShowing());
        }
        register.findViewById(R.id.btn_login_cancel).performClick();

        account.requireView().findViewById(R.id.btn_login).performClick();
        Dialog login = dialog(account, "DialogLogin");
        // The '@' is neither a letter nor a digit, so the login is refused with the toast below.
        fill(login, R.id.edt_login_username, "an@home", R.id.edt_login_password, "an12345");
        login.findViewById(R.id.btn_login_login).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, login.findViewById(R.id.progress_login).getVisibility());
        assertEquals("Invalid Username or Password. Only letters and numbers are allowed", ShadowToast.getTextOfLatestToast());
        assertFalse(Account.getInstance().isLogin());
    }

    /** The server refuses a name already taken and a wrong password; each dialog says so. */
    @Test
    public void theServerRefusesATakenNameAndAWrongPassword() throws Exception {
        FragAccount account = openAccount(openMenu(openMain()));
        account.requireView().findViewById(R.id.btn_register).performClick();
        Dialog register = dialog(account, "DialogRegister");
        fill(register, R.id.register_first_name, "Other", R.id.register_late_name, "Name", R.id.register_username, "an",
                R.id.register_password, "other123", R.id.register_re_password, "other123");
        register.findViewById(R.id.btn_register).performClick();
        // The taken name gets an answer from the server, and the dialog reports it in its error
        // text.
        assertTrue(waitFor(() -> register.findViewById(R.id.tv_error_register).getVisibility() == View.VISIBLE));
        register.findViewById(R.id.btn_login_cancel).performClick();

        account.requireView().findViewById(R.id.btn_login).performClick();
        Dialog login = dialog(account, "DialogLogin");
        fill(login, R.id.edt_login_username, "an", R.id.edt_login_password, "wrong12345");
        login.findViewById(R.id.btn_login_login).performClick();
        // A wrong password is also answered by the server, and the login dialog reports it in its
        // own error text.
        assertTrue(waitFor(() -> login.findViewById(R.id.tv_error_login).getVisibility() == View.VISIBLE));
        assertFalse(Account.getInstance().isLogin());
    }

    @Test
    public void aCalculationTheUserSharedIsDeleted() throws Exception {
        FragAccount account = openAccount(openMenu(openMain()));
        login(account, "an", "an12345");
        ListView sent = shareList(account, 0).requireView().findViewById(R.id.lv_calculation);
        // The seeded user's sent list has three rows here; the delete button of row 0 removes one,
        // leaving two.
        assertTrue(waitFor(() -> sent.getAdapter().getCount() == 3));
        // getView builds a fresh row view, and its delete button carries the click handler the
        // adapter set up.
        sent.getAdapter().getView(0, null, sent).findViewById(R.id.share_delete).performClick();
        assertTrue(waitFor(() -> sent.getAdapter().getCount() == 2));
    }

    /** The menu made again (the device turned) over the account screen: a logout then empties the list the pager shows. */
    @Test
    public void aLogoutAfterTheMenuIsMadeAgainEmptiesTheShownList() throws Exception {
        login(openAccount(openMenu(openMain())), "an", "an12345");
        // Recreating destroys the old menu and its fragments, so the account fragment is looked up
        // again by its container id.
        menuController.recreate();
        ShadowLooper.idleMainLooper();
        FragAccount account = (FragAccount) menuController.get().getSupportFragmentManager().findFragmentById(R.id.frag_setup);
        ListView sent = shareList(account, 0).requireView().findViewById(R.id.lv_calculation);
        // The rebuilt pager must show the logged-in user's rows before the logout is tested.
        assertTrue(waitFor(() -> sent.getAdapter().getCount() > 0));
        account.requireView().findViewById(R.id.btn_logout).performClick();
        assertTrue(waitFor(() -> sent.getAdapter().getCount() == 0));
    }

    /** Logging out while the list is still on its way: the old user's rows do not come back. */
    @Test
    public void loggingOutBeforeTheListArrivesLeavesItEmpty() throws Exception {
        FragAccount account = openAccount(openMenu(openMain()));
        login(account, "an", "an12345");
        // The logout comes straight after the login, while the list request may still be pending.
        account.requireView().findViewById(R.id.btn_logout).performClick();
        FragListShare shared = shareList(account, 0);
        // The condition is never true, so this always runs the main looper for the full second,
        // giving a late answer time to arrive.
        AppLaunch.waitFor(() -> false, 1_000);
        assertEquals(0, ((ListView) shared.requireView().findViewById(R.id.lv_calculation)).getAdapter().getCount());
        assertEquals("You are not logged in, please login to use",
                ((TextView) shared.requireView().findViewById(R.id.tv_noti_listview_share)).getText().toString());
    }

    @Test
    public void anEditedNameIsShownAndStillShownAfterTheScreenReopens() throws Exception {
        MainActivity main = openMain();
        MenuActivity menu = openMenu(main);
        FragAccount account = openAccount(menu);
        login(account, "binh", "binh12345");
        TextView name = account.requireView().findViewById(R.id.tv_name_acc);
        assertEquals("Binh Tran", name.getText().toString());
        name.performClick();
        Dialog edit = dialog(account, "DialogEdit");
        fill(edit, R.id.update_first_name, "Bao");
        edit.findViewById(R.id.btn_update_info).performClick();
        // The new first name replaces the old one once the server accepts the edit.
        assertTrue(waitFor(() -> "Bao Tran".equals(name.getText().toString())));

        // Finishing the menu and resuming the main activity, then opening the account screen
        // again, checks that the edited name outlives the first screen instance.
        menu.finish();
        backToMain();
        FragAccount reopened = openAccount(openMenu(main));
        assertEquals("Bao Tran", ((TextView) reopened.requireView().findViewById(R.id.tv_name_acc)).getText().toString());
    }

    /** The server refuses the edit (the token is no longer valid): the old name stays and the dialog stays open. */
    @Test
    public void anEditTheServerRefusesChangesNothing() throws Exception {
        FragAccount account = openAccount(openMenu(openMain()));
        login(account, "binh", "binh12345");
        TextView name = account.requireView().findViewById(R.id.tv_name_acc);
        name.performClick();
        Dialog edit = dialog(account, "DialogEdit");
        // The token is swapped after the dialog has opened, so the update request is sent with a
        // token the server refuses.
        Account.getInstance().setToken("expired");
        fill(edit, R.id.update_first_name, "Bao");
        edit.findViewById(R.id.btn_update_info).performClick();
        assertTrue(waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("Binh Tran", name.getText().toString());
        assertTrue(edit.isShowing());
    }

    @Test
    public void aCalculationSharedWithTheUserOpensInTheCalculator() throws Exception {
        MainActivity main = openMain();
        MenuActivity menu = openMenu(main);
        FragAccount account = openAccount(menu);
        login(account, "an", "an12345");
        TabLayout tabs = account.requireView().findViewById(R.id.tabs);
        // Tab 1 is the list of calculations shared with this user.
        assertEquals(main.getString(R.string.share_with_me), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).view.performClick();
        ListView received = shareList(account, 1).requireView().findViewById(R.id.lv_calculation);
        assertTrue(waitFor(() -> received.getAdapter().getCount() == 1));
        // The row's edit button finishes the menu and sends the calculation to the calculator.
        received.getAdapter().getView(0, null, received).findViewById(R.id.share_edit).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(menu.isFinishing());

        // The shared calculation appears in the editor with the cursor mark at its end.
        assertExpression("125÷5|", backToMain());
    }

    @Test
    public void searchShowsOfflineAndOnlineResultsAndAPickedFormulaOpensInTheCalculator() throws Exception {
        MainActivity main = openMain();
        DialogSearch search = trySearch(main);
        // The search waits for the online keywords; without them the search would find no online
        // result.
        waitForKeywords(search);
        AdapterSearch results = search(search, "right triangle");
        assertTrue(waitFor(() -> indexOf(results, ONLINE_RESULT) >= 0));
        int offline = indexOf(results, OFFLINE_RESULT);
        // Offline results are listed before online ones.
        assertTrue(offline >= 0 && offline < indexOf(results, ONLINE_RESULT));

        ListView list = search.requireDialog().findViewById(R.id.lv_search);
        // Clicking the row view picks that formula and closes the search dialog.
        results.getView(offline, null, list).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(search.isAdded());
        // The template of "A = ½×a×b" goes into the calculator, the cursor on its first box.
        assertExpression(Utils.frac("1", "2") + "×|□×□", screen(main));
    }

    @Test
    public void withTheServerDownSearchStillShowsTheOfflineResults() throws Exception {
        // The server is stopped before the app starts, so even the first keyword request fails.
        AppServer.stop();
        try {
            MainActivity main = openMain();
            AdapterSearch results = search(trySearch(main), "right triangle");
            // Time for the failed keyword request to come back.
            AppLaunch.waitFor(() -> false, 1_000);
            assertTrue(indexOf(results, OFFLINE_RESULT) >= 0);
            assertTrue(indexOf(results, ONLINE_RESULT) < 0);
        } finally {
            // Restarting keeps the server available to later tests and to the class-wide stop.
            AppServer.start();
        }
    }

    @Test
    public void unpaidUsersGetTheIntroWhichLeadsToUpgradeAndPaidUsersSearchAtOnce() throws Exception {
        MainActivity main = openMain();
        Fragment screen = screen(main);
        screen.requireView().findViewById(R.id.ac_search).performClick();
        ShadowLooper.idleMainLooper();
        // An unpaid user gets the intro dialog, not search.
        assertNull(screen.getChildFragmentManager().findFragmentByTag("DialogSearch"));
        dialog(screen, "DialogIntroSearch").findViewById(R.id.btn_view_detail).performClick();
        // Robolectric records the started activity instead of launching it, so the intent is read
        // back here.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), next.getComponent().getClassName());

        // Marks the monthly product as bought; the finally block clears it so the other tests stay
        // unpaid.
        BillingClient.setPurchasedForTest("calc_premium_month_v1", true);
        try {
            MainActivity paid = openMain();
            // The purchase is recorded as PURCHASED = 1 only after the app checks it at start, so
            // the test waits for that value.
            assertTrue(waitFor(() -> PreferenceApp.getInstance().getInteger("PURCHASED", 0) == 1));
            Fragment paidScreen = screen(paid);
            paidScreen.requireView().findViewById(R.id.ac_search).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(paidScreen.getChildFragmentManager().findFragmentByTag("DialogSearch") instanceof DialogSearch);
            // A paid user goes straight to search, without the intro dialog.
            assertNull(paidScreen.getChildFragmentManager().findFragmentByTag("DialogIntroSearch"));
        } finally {
            BillingClient.setPurchasedForTest("calc_premium_month_v1", false);
        }
    }

    @Test
    public void withoutANetworkLoginShowsTheNetworkErrorAndSearchStaysOffline() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = openMain();
        AdapterSearch results = search(trySearch(main), "right triangle");
        assertTrue(waitFor(() -> indexOf(results, OFFLINE_RESULT) >= 0));
        // Without a network only offline results appear, and no online result is added.
        assertTrue(indexOf(results, ONLINE_RESULT) < 0);

        FragAccount account = openAccount(openMenu(main));
        account.requireView().findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
        // The login dialog never opens; the app shows its own error dialog instead.
        assertNull(account.getChildFragmentManager().findFragmentByTag("DialogLogin"));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("Could not activate cellular data network",
                ((TextView) error.findViewById(R.id.title_mydialog)).getText().toString());
    }

    /** The app's start with the scientific calculator as the saved screen, its keys in place. */
    private MainActivity openMain() throws Exception {
        // Starts the app with the NORMAL calculator type; the editor then holds only the cursor
        // mark.
        mainController = AppLaunch.start(TYPE_PHUONG_TRINH.NORMAL);
        assertExpression("|", screen(mainController.get()));
        return mainController.get();
    }

    /** The bar's menu button starts the menu, which covers MainActivity (paused: its screen saves its work). */
    private MenuActivity openMenu(MainActivity main) {
        screen(main).requireView().findViewById(R.id.ac_menu).performClick();
        // The menu's intent is read from the main activity, and the main activity is paused before
        // the menu is built, as the system would do.
        Intent intent = shadowOf(main).getNextStartedActivity();
        mainController.pause();
        menuController = Robolectric.buildActivity(MenuActivity.class, intent).setup();
        MenuActivity menu = menuController.get();
        // Runs posted work so the menu's first fragment is in place before the caller uses it.
        ShadowLooper.idleMainLooper();
        return menu;
    }

    private static FragAccount openAccount(MenuActivity menu) {
        menu.findViewById(R.id.menu_account).performClick();
        // Running the looper commits the fragment swap, so the container then holds the account
        // fragment.
        ShadowLooper.idleMainLooper();
        return (FragAccount) menu.getSupportFragmentManager().findFragmentById(R.id.frag_setup);
    }

    /** The menu has finished: MainActivity comes back to the front and reopens the saved screen. */
    private Fragment backToMain() {
        mainController.resume();
        // Resuming lets the main activity reopen its saved screen before it is read.
        ShadowLooper.idleMainLooper();
        return screen(mainController.get());
    }

    /** The login button of the account screen, then its login dialog. */
    private static void login(FragAccount account, String userName, String password) throws Exception {
        account.requireView().findViewById(R.id.btn_login).performClick();
        Dialog dialog = dialog(account, "DialogLogin");
        fill(dialog, R.id.edt_login_username, userName, R.id.edt_login_password, password);
        dialog.findViewById(R.id.btn_login_login).performClick();
        // The info layout appears only after a successful login, so this fails if the credentials
        // are refused or the answer does not come within 15 s.
        assertTrue(waitFor(() -> account.requireView().findViewById(R.id.layout_info_acc).getVisibility() == View.VISIBLE));
    }

    /** The list of one share tab: the pager's fragments live in the activity as "f" + position. */
    private static FragListShare shareList(FragAccount account, int position) throws Exception {
        String tag = "f" + position;
        // The pager creates its pages lazily, so the page's fragment may not exist at once.
        assertTrue(waitFor(() -> account.requireActivity().getSupportFragmentManager().findFragmentByTag(tag) != null));
        return (FragListShare) account.requireActivity().getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** An unpaid user: the bar's search button shows the intro, whose "try" opens search. */
    private static DialogSearch trySearch(MainActivity main) {
        Fragment screen = screen(main);
        screen.requireView().findViewById(R.id.ac_search).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.getChildFragmentManager().findFragmentByTag("DialogIntroSearch") instanceof DialogIntroSearch);
        dialog(screen, "DialogIntroSearch").findViewById(R.id.btn_try).performClick();
        ShadowLooper.idleMainLooper();
        return (DialogSearch) screen.getChildFragmentManager().findFragmentByTag("DialogSearch");
    }

    /** The online keywords arrive once after the dialog opens; a search before then finds none online. */
    private static void waitForKeywords(DialogSearch search) throws Exception {
        // Reads the dialog's private keyword set by reflection, because no accessor is used for
        // it.
        Field keys = DialogSearch.class.getDeclaredField("listKeys");
        keys.setAccessible(true);
        assertTrue(waitFor(() -> ((Set<?>) keys.get(search)).size() > 0));
    }

    private static AdapterSearch search(DialogSearch search, String keyword) {
        EditText editText = search.requireDialog().findViewById(R.id.edt_search);
        editText.setText(keyword);
        // The search key of the soft keyboard is simulated, which starts the search.
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        ListView list = search.requireDialog().findViewById(R.id.lv_search);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The list has header or footer views, so its adapter is a HeaderViewListAdapter; the
        // wrapped AdapterSearch is returned live, and online rows may still arrive later.
        return (AdapterSearch) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The row whose name or formula is this text, or -1. */
    private static int indexOf(AdapterSearch results, String text) {
        for (int i = 0; i < results.getCount(); i++) {
            SearchItem item = results.getItem(i);
            // A row matches on the full text, or on the text followed by a space and more.
            if (item.getContentResult().equals(text) || item.getContentResult().startsWith(text + " ")) return i;
        }
        return -1;
    }

    private static Dialog dialog(Fragment parent, String tag) {
        // Runs the looper first so a dialog fragment that was just shown is attached; a missing
        // tag fails with a NullPointerException.
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag)).requireDialog();
    }

    /** The text the calculator's editor view draws, "|" at the cursor; its keys come from a worker thread. */
    private static void assertExpression(String expected, Fragment screen) throws Exception {
        assertTrue(screen instanceof FragScientific);
        // While the screen is being rebuilt its view can be null, so the callable returns null
        // instead of throwing.
        Callable<String> text = () -> screen.getView() == null ? null : drawn(screen.requireView().findViewById(R.id.draw_calculation_main));
        // The result is ignored so that, on timeout, the assertEquals below reports the text
        // actually drawn.
        AppLaunch.waitFor(() -> expected.equals(text.call()));
        assertEquals(expected, text.call());
    }

    /** Runs the main looper (Volley delivers there) until done holds, for at most 15 s. */
    private static boolean waitFor(Callable<Boolean> done) throws Exception {
        // Returns false if the condition still fails after 15 s, which the callers turn into an
        // assertion failure.
        return AppLaunch.waitFor(done, 15_000);
    }
}
