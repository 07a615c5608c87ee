/*
 * A search dialog: it cleans a typed keyword and, on a worker thread, runs two searches side by
 * side. One is a scored text match against a locally built item list, plus a lookup of online key
 * codes when the device is connected; the other matches chemical equations loaded from an asset.
 * Local results reach the list adapter on the UI thread, while online matches come through the
 * Volley queue and are appended as they arrive. A generation counter, bumped by each search, lets
 * late results from an earlier search be dropped. The online key list is fetched once when the
 * dialog is built and must arrive before any online match can be found.
 */
package com.calnera.calculator580.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.JsonObjectRequest;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.report.ReportModel;
import com.calnera.calculator580.report.SendReport;
import com.calnera.calculator580.singleton.RequestQueueVolley;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A caller sets a NoticeSearchListener to receive the clicked row's data. The layout switches
 * between a short input-only state (llp1, white) and a tall result state (llp2, tinted) as the
 * user searches, clears or taps the field.
 */
public class DialogSearch extends DialogFragment implements View.OnClickListener {
    private View viewMain;
    private EditText searchEditText;
    private ListView lvSearch;
    private AdapterSearch adapterSearch;
    private TextView tvEmpty;
    private NoticeSearchListener searchListener;
    /**
     * Running text log of each keyword, its local results, online results and clicked items.
     * onResume clears it and onPause posts it as a report, so each visible session produces one
     * log.
     */
    private String dataUser = "";
    /**
     * Background used while results are shown; bg1 below is the background for the input-only
     * state.
     */
    private final int bg2 = Color.parseColor("#F7F5EE");
    private final int bg1 = Color.parseColor("#FFFFFF");
    /**
     * Every keyword entry from the key list response. KeyModel equality and hash use only keyCode,
     * and onResponseKeySearch merges entries with the same code by joining their keywords with ",
     * ", so each code appears once.
     */
    private final Set<KeyModel> listKeys = new HashSet<>();
    /**
     * Only the entries whose code starts with "hh". filterCongThuc searches this set instead of
     * listKeys when the keyword is one of the chemistry terms in isKeyHH.
     */
    private final Set<KeyModel> listKeysHH = new HashSet<>();
    /**
     * Language code sent with both network requests; onCreateDialog replaces the initial value
     * with the integer parsed from R.string.lang.
     */
    int lang = 60;
    /**
     * Incremented on the UI thread by each search. Worker results and online responses keep the
     * value from their start and are ignored when it no longer matches, so only the newest search
     * can change the list. It is volatile so worker threads see the latest count.
     */
    private volatile int searchGeneration = 0;
    /**
     * Item clicks reach the caller only after a listener is set here; without one, a click is only
     * added to the log.
     */
    public void setNoteListener(NoticeSearchListener noteListener) {
        this.searchListener = noteListener;
    }

    /**
     * Short layout for the input-only state, 30% of Utils.height(): for a height of 2000 this
     * gives 600 pixels.
     */
    private final FrameLayout.LayoutParams llp1 = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, (int) (Utils.height() * 0.3));
    /**
     * Tall layout used while results are listed, 80% of Utils.height(): 2000 gives 1600 pixels.
     */
    private final FrameLayout.LayoutParams llp2 = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, (int) (Utils.height() * 0.8));

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // When there is no activity, the dialog is built with no view, and viewMain,
        // searchEditText, lvSearch and the adapter stay null.
        Activity activity = getActivity();
        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity, R.style.DialogSearch);
        if (activity != null) {
            // Integer.parseInt throws NumberFormatException if the resource text is not an
            // integer.
            lang = Integer.parseInt(activity.getString(R.string.lang)); //////// Lấy ngôn ngữ
            viewMain = activity.getLayoutInflater().inflate(R.layout.dialog_search, null);
            // Lấy nút thoát ra từ layout
            View closeButton = viewMain.findViewById(R.id.btn_close);
            closeButton.setOnClickListener(this);
            // Lấy edittext ra từ layout
            searchEditText = viewMain.findViewById(R.id.edt_search);

            // set action tìm kiếm trong edittext
            searchEditText.setOnEditorActionListener((v, actionId, event) -> {
                // IME actions deliver a null event, hence the null check. Both the keyboard's
                // search action and a hardware Enter key start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Xử lý khi nhấn Enter hoặc Search
                    String keyword = searchEditText.getText().toString();
                    // Keywords of one character are not searched, but the action is still consumed
                    // by returning true, so the keyboard does not handle Enter itself.
                    if (!keyword.isEmpty() && keyword.length() > 1) {
                      clickSearch(keyword);
                    }
                    return true;
                }
                return false;
            });

            // Tapping the field returns to the input-only state: the list and the empty-result
            // text are hidden, and the layout goes back to short and white. Adapter contents are
            // kept until the next search clears them.
            searchEditText.setOnClickListener(v-> {
                Activity currentActivity = getActivity();
                if (currentActivity != null) {
                    currentActivity.runOnUiThread(() -> {
                        viewMain.setBackgroundColor(bg1);
                        tvEmpty.setVisibility(View.GONE);
                        lvSearch.setVisibility(View.GONE);
                        viewMain.setLayoutParams(llp1);
                    });
                }
            });

            // lấy view báo danh sách rỗng
            tvEmpty = viewMain.findViewById(R.id.list_empty);
            tvEmpty.setText(Utils.getText("list_empty", "Sorry!\nWe couldn't find any results matching your search.\nPlease try again with different keywords!"));

            lvSearch = viewMain.findViewById(R.id.lv_search);

            // The footer is inflated against lvSearch for its layout parameters but not attached
            // (false), then added as a list footer so the tip shows below the results.
            View footerView = getLayoutInflater().inflate(R.layout.footer_layout, lvSearch, false);
            TextView tvFooter = footerView.findViewById(R.id.tv_footer_search);
            tvFooter.setText(Utils.getText("footer_search", "Tip!\nMake sure your phone is connected to the internet so you can easily find results"));
            lvSearch.addFooterView(footerView);

            // The adapter starts empty. filterLists replaces its contents with local rows, and
            // onResponseMain appends online rows.
            adapterSearch = new AdapterSearch(activity, new ArrayList<>());
            lvSearch.setAdapter(adapterSearch);
            // A clicked row is logged first. When a listener is set, the dialog is cancelled
            // before the listener receives the data.
            adapterSearch.setSearchItemListener(dataCalc -> {
                dataUser += ("\nClick dataCalc: " + dataCalc + "\n");
                if (searchListener != null) {
                    cancelDialog();
                    searchListener.clickCalc(dataCalc);
                }
            });

            // The key list is requested only if the device is online when the dialog is built.
            // Otherwise listKeys and listKeysHH stay empty and online matching finds nothing for
            // this dialog.
            if (Utils.isNetworkConnected()) {
                getKeySearch(activity);
            }

            String input = Utils.getText("str_stopword", "a,an,and,are,as,at,be,been,but,by,can,could,did,do,does,each,for,from,had,has,have,he,hence,her,here,hers,him,his,how,i,if,in,into,is,it,its,may,might,more,must,my,no,nor,not,of,on,or,our,ours,shall,she,should,so,some,such,than,that,the,their,theirs,them,then,there,these,they,this,those,through,to,too,under,until,up,was,we,were,what,when,where,which,while,who,whom,why,will,with,would,you,your,yours,about,above,after,again,against,all,almost,along,also,although,always,am,among,an,another,any,anyone,anything,anywhere,apart,appear,are,around,as,aside,ask,asking,associated,at,available,away,barely,because,become,becomes,becoming,been,before,beg,begin,behind,being,below,beneath,beside,besides,between,beyond,both,brief,bring,brought,but,by,came,can,cannot,certain,certainly,clear,clearly,come,comes,commonly,concerning,consider,considered,considering,contain,containing,contains,currently,definitely,described,despite,did,different,do,does,doing,done,down,during,each,earlier,easily,either,else,elsewhere,enough,entirely,especially,etc,even,eventually,every,everybody,everyone,everything,everywhere,exactly,except,far,few,finally,find,following,for,former,formerly,found,further,goes,gone,got,had,hardly,has,have,having,he,her,here,hers,him,himself,his,how,however,if,in,indeed,indicate,indicated,indicates,inside,instead,into,is,it,its,itself,just,keep,keeps,kind,know,known,knows,last,later,least,less,likely,look,looking,looks,made,mainly,make,makes,many,may,maybe,me,mean,means,meantime,meanwhile,merely,might,more,moreover,most,mostly,much,must,my,myself,name,namely,near,nearly,necessary,need,needs,neither,never,nevertheless,new,next,no,nobody,nonetheless,noone,nor,normally,not,nothing,now,nowhere,obviously,of,off,often,oh,on,once,one,ones,only,onto,or,other,others,otherwise,our,ours,ourselves,out,outside,over,overall,own,particular,particularly,past,per,perhaps,placed,please,possible,presumably,probably,provides,quite,quickly,rather,really,reasonably,regarding,regardless,relatively,respectively,right,same,saw,say,saying,says,second,see,seem,seemed,seeming,seems,sees,seen,self,sensible,sent,serious,seriously,several,she,should,show,showed,shown,shows,similar,similarly,since,sit,small,so,some,somebody,somehow,someone,something,sometime,sometimes,somewhat,somewhere,soon,specific,specifically,still,such,sure,take,taken,than,that,the,their,theirs,them,themselves,then,there,thereafter,thereby,therefore,therein,theres,thereupon,these,they,think,third,this,those,though,through,throughout,thus,to,today,together,too,took,toward,towards,truly,try,trying,two,under,unfortunately,unless,unlikely,until,up,upon,us,use,used,useful,uses,using,usually,value,various,very,via,was,way,we,well,went,were,what,whatever,when,whence,whenever,where,whereafter,whereas,whereby,wherein,whereupon,wherever,whether,which,while,whither,who,whoever,whole,whom,whose,why,will,with,within,without,wonder,would,yes,yet,you,your,yours,yourself,yourselves\n");
            // trim removes the trailing newline, so the last word matches. Words listed twice
            // collapse into one entry in the set.
            String[] words = input.trim().split(",");
            STOP_WORDS = new HashSet<>(Arrays.asList(words));

            // SET builder
            builder.setView(viewMain);
        }
        return builder.create();
    }

    /**
     * Assigned only in onCreateDialog, when an activity is present; removeStopWords reads it on
     * every search.
     */
    private Set<String> STOP_WORDS;

    /**
     * Splits on runs of whitespace, drops each word whose lowercase form is a stop word, and
     * rejoins the rest with single spaces. For example, "area of the circle" becomes "area
     * circle". When every word is a stop word, the result is empty.
     */
    public String removeStopWords(String input) {
        String[] words = input.split("\\s+");
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            if (!STOP_WORDS.contains(word.toLowerCase())) {
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(word);
            }
        }
        return sb.toString();
    }

    /**
     * Runs on the UI thread from the editor action. The list is shown in the tall layout and the
     * keyboard hidden. The adapter is cleared at once so rows from the previous search disappear
     * before the new search starts.
     */
    private void clickSearch(String keyword) {
        // Thực hiện tìm kiếm với từ khóa ở đây
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(()->{
                // Ẩn bàn phím
                hideKeyboardInAndroidFragment(searchEditText);
                lvSearch.setVisibility(View.VISIBLE);
                viewMain.setLayoutParams(llp2);
            });
        }
        adapterSearch.clearData();
        // The new generation is taken before the worker starts. Any response from an older search
        // compares unequal to it and is dropped.
        int generation = ++searchGeneration;
        String fixedKeyword = fixKeyword(keyword);
        // Filtering runs on a separate thread because it builds and scores the local list and may
        // read an asset file.
        new Thread(() -> filterLists(fixedKeyword, generation)).start();
    }

    /**
     * Runs the formula search and the equation search as two tasks in a two-thread pool, then
     * waits for both in submission order. A task that fails has its exception printed and adds no
     * list, so the other task's rows still show. The merged rows are posted to the UI thread only
     * if this is still the newest search.
     */
    private void filterLists(String keyword, int generation) {
        ExecutorService executor = Executors.newFixedThreadPool(2);

        //  Tạo danh sách để lưu trữ các Future
        List<Future<List<SearchItem>>> futures = new ArrayList<>();
        // Tạo các Future và thêm vào danh sách
        futures.add(executor.submit(() -> filterCongThuc(keyword)));
        futures.add(executor.submit(() -> filterPUHH(keyword)));

        List<List<SearchItem>> listData = new ArrayList<>();

        for (Future<List<SearchItem>> future : futures) {
            try {
                // get blocks this worker thread until the task ends, so results are taken in
                // order: formula first, then equations.
                List<SearchItem> result = future.get();
                listData.add(result);
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
        }

        // Đảm bảo đóng ExecutorService sau khi hoàn thành
        executor.shutdown();

        // Combined order: rows from filterCongThuc first, then rows from filterPUHH.
        List<SearchItem> searchItems = new ArrayList<>();
        for (List<SearchItem> f : listData) {
            searchItems.addAll(f);
        }

        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // A later search owns the list now.
                if (generation != searchGeneration) return;
                viewMain.setBackgroundColor(bg2);
                // Online rows of this search that arrived first stay, after the local ones.
                searchItems.addAll(adapterSearch.getmList());
                // The adapter receives the merged list: local rows, then any online rows of this
                // search that were already added.
                adapterSearch.updateData(searchItems);
                // The empty-result text shows only when nothing is listed. Online rows that arrive
                // later are added by onResponseMain, which sets the text's visibility again.
                if (adapterSearch.getmList().size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Case-insensitive exact match of the whole keyword against a fixed list of formulas, element
     * symbols and compound names. A partial word such as "sulf" does not match, and the duplicate
     * entries have no effect.
     */
    private boolean isKeyHH(String keyword) {
        String[] keyHH = {
                "ca", "cao", "caoh", "caoh2", "ca(oh)2",
                "c2h2", "c2h4", "c2h4o2", "ch3cooh", "c6h6", "c6h12o6", "c12h22o11", "ch4",
                "hco", "h2co3", "hso", "h2so4", "hcl", "naoh", "so",
                "so2", "hno", "hno3",
                "n2", "nh", "nh3", "nhcl", "nh4cl",
                "naco", "na2co3", "kco", "k2co3", "caco", "caco3",
                "baco", "baco3",
                // Nguyên tố
                "ag", "al", "ar", "as", "au", "ba", "be", "bo", "br", "c",
                "ca", "cd", "cl", "co", "cs", "cu", "f", "fe", "fr", "h",
                "he", "hg", "i", "k", "kr", "li", "mg", "mn", "n", "na",
                "ne", "ni", "o", "p", "pb", "pd", "pt", "ra", "rb", "s",
                "sc", "se", "si", "sn", "ti", "v", "xe", "zn",
                // Hợp chất hữu cơ
                "axetilen", "acetylene", "etilen", "ethylene", "axit", "axetic", "acetic", "acid",
                "etylic", "ethyl", "alcohol", "benzen", "benzene", "glucozơ", "glucose", "sucrose",
                "saccarozơ", "canxi", "oxit", "calcium", "oxide", "calcium", "hydroxide", "methane", "metan",
                // Hợp chất vô cơ
                "carbonic", "sulfuric", "sunfuric", "axit", "clohiđric", "hydrochloric", "sodium", "hydroxide", "natri", "hiđroxit",

                "alcohol"			,
                "alkene"			,
                "carbonyl"			,
                "carboxylic"			,
                "phenol"			,
                "ester"				,
                "amine"				,
                "amino"
        };
        // Linear scan that stops at the first equal entry.
        for (String key : keyHH) {
            if (keyword.equalsIgnoreCase(key)) return true;
        }
        return false;
    }

    // xử lý tìm kiếm công thức
    private List<SearchItem> filterCongThuc(String keyword) {
        // When online and the keyword is a chemistry term, only the "hh" keys are searched. Their
        // codes are joined as "a,b,c" and requested, and an empty local list is returned, so only
        // online rows appear. setCountOffLine is not called on this path.
        if (Utils.isNetworkConnected() && isKeyHH(keyword)) {
            List<KeyModel> lm = findBestMatches(keyword, listKeysHH);
            String keys = "";
            for (KeyModel m: lm) {
                keys += m.keyCode + ",";
            }
            if (keys.endsWith(",")) {
                keys = keys.substring(0, keys.length() - 1);
            }
            searchData(getActivity(), keys, lang);
            return new ArrayList<>();
        }
        int ii = 0;
        // A keyword left empty by cleaning (for example "the", which is all stop words) resets the
        // offline count to 0 and searches nothing.
        if (UtilsNew.isEmpty(keyword)) {
            adapterSearch.setCountOffLine(0);
            return new ArrayList<>();
        }
        // lấy dataCalc offline
        List<SearchItem> listSearch = new BuildDataSearch().getListSearch(lang);

        // searchList scores every local item against the cleaned keyword and returns direct
        // matches (all 100) or up to five word matches sorted by score.
        List<SearchItem> resultListOffline = searchList(keyword, listSearch);

        // lấy dataCalc online
        List<KeyModel> list = new ArrayList<>();
        // When offline, list stays empty, pL is 0 and no online request is made.
        if (Utils.isNetworkConnected()) {
            list = findBestMatches(keyword, listKeys);
        }

        // The top score of each list is its first element: direct matches are all 100, and word
        // matches are sorted in descending order.
        int pL = list.size() > 0 ? list.get(0).point : 0;
        int pO = resultListOffline.size() > 0 ? resultListOffline.get(0).getPoint() : 0;

        // A direct online match wins over local word matches. If local direct matches exist they
        // are also 100 and are kept; otherwise every local item, scored at most a few words, is
        // removed. Example: online 100, local scores 2 and 1 leaves no local rows.
        if (pL == 100) {
            resultListOffline.removeIf(searchItem -> searchItem.getPoint() < 100);
        } else if (pO == 100) {
            list.removeIf(keyModel -> keyModel.point < 100);
        } else {
            // When both lists hold word scores, their lowest scores are compared. A gap of more
            // than 1 trims the weaker list. Example: online lowest 3, local lowest 1 gives 3 - 1 =
            // 2, so local items below 3 are removed. Gaps of 0 or 1 keep both lists.
            if (list.size() > 0 && resultListOffline.size() > 0) {
                int lastL = list.get(list.size() - 1).point;
                int lastO = resultListOffline.get(resultListOffline.size() - 1).getPoint();
                if (lastL - lastO > 1) {
                    resultListOffline.removeIf(searchItem -> searchItem.getPoint() < lastL);
                } else if (lastO - lastL > 1) {
                    list.removeIf(keyModel -> keyModel.point < lastO);
                }
            }
        }

        // A request is made only when online and at least one key code survived the trimming
        // above.
        String keys = "";
        // nếu có kết nối mạng và có danh sách data online thì request
        if (Utils.isNetworkConnected() & list.size() > 0) {
            // đưa về chuỗi keys
            for (KeyModel m: list) {
                keys += m.keyCode + ",";
            }
            if (keys.endsWith(",")) {
                keys = keys.substring(0, keys.length() - 1);
            }
            // The request is asynchronous: its rows are appended by onResponseMain later, and this
            // method returns only the local rows.
            searchData(getActivity(), keys, lang);
        }

        dataUser += ("\n=====================\nKeyWord: " + keyword);
        for (SearchItem si: resultListOffline) {
            dataUser += ("\nresult: " + ii + " : " + si.getContentResult());
            ii++;
        }
        // The adapter is told how many of its rows are local, after any trimming.
        adapterSearch.setCountOffLine(resultListOffline.size());
        return resultListOffline;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The whole session log is posted on every pause, including when it is empty after a
        // resume with no search.
        SendReport.getInstance().postData(new ReportModel("700", dataUser));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the not-focusable flags lets the dialog window take focus and the input method,
        // and the soft input mode keeps the keyboard shown. The field then gets focus, the layout
        // returns to short, and the log starts afresh.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); // get focus
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            searchEditText.requestFocus();
            viewMain.setLayoutParams(llp1);
            dataUser = "";
        }
    }

    @Override
    public void onClick(View view) {
        // The close button works in two stages. If the field has text, the first press clears it;
        // only a press with an empty field closes the dialog. Text of only spaces counts as empty
        // after trim.
        int vId = view.getId();
        if (vId == R.id.btn_close) {
            String text = searchEditText.getText().toString().trim();
            if (text.isEmpty()) {
                cancelDialog();
            } else {
                searchEditText.setText("");
                tvEmpty.setVisibility(View.GONE);
                // The layout collapses and the keyboard is shown again only when results were
                // visible; otherwise the text is cleared and nothing else changes.
                if (lvSearch.getVisibility() == View.VISIBLE) {
                    viewMain.setBackgroundColor(bg1);
                    lvSearch.setVisibility(View.GONE);
                    viewMain.setLayoutParams(llp1);

                    searchEditText.requestFocus();
                    if (getActivity() != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the fragment has no dialog.
     */
    private void cancelDialog () {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Hides the keyboard for the window that holds the view, using the view's window token.
     */
    public static void hideKeyboardInAndroidFragment(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // fix key search
    private String fixKeyword(String s) {
        // 1. Xóa all các kí tự stopword
        s = removeStopWords(s);

        // 2. Bỏ dấu
        s = Utils.removeAccent(s);

        // A single replaceAll can leave doubled spaces: "a   b" becomes "a  b". The loop repeats
        // until none remain, giving "a b".
        while (s.contains("  ")) {
            s = s.replaceAll(" {2}", " ");
        }
        return s;
    }

    //////////////////////////////////////////////////////////////////
    // BEGIN PUHH
    private List<String> getListPt() {
        // Reads the equation asset on every equation search and extracts its equation strings. It
        // returns an empty list when the fragment has no activity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String data = Utils4.loadJSONFromAsset(activity, "hoahoc.json");
            return Utils4.getListPTPU(data);
        }
        return new ArrayList<>();
    }
    // xử lý tìm kiếm phương trình phản ứng hoá học
    private List<SearchItem> filterPUHH(String keyword) {
        // Equations are searched only when the keyword, stripped of digits and brackets, is one of
        // the codes in isptpu. Then every equation containing all keyword tokens is returned, cut
        // after the marker character when one is present.
        if (UtilsNew.isEmpty(keyword)) {
            return new ArrayList<>();
        }
        if (isptpu(keyword)) {
            List<String> listPt = getListPt();
            if (listPt.size() > 0) {
                // Tokens are uppercased, and isCorrect compares them case-sensitively with
                // String.contains, so equation text must contain them in upper case.
                String [] elementsSearch = parserKeyword(keyword);
                List<SearchItem> result = new ArrayList<>();
                int index;
                for (String s: listPt) {
                    if (isCorrect(s, elementsSearch)) {
                        // If the marker character is present, only the text after it is kept as
                        // the displayed result.
                        index = s.indexOf('\u2A58');
                        if (index >= 0) {
                            s = s.substring(index + 1);
                        }
                        result.add(new SearchItem("" , s, "", ""));
                    }
                }
                return result;
            }
        }
        return new ArrayList<>();
    }

    /**
     * The keyword is reduced before an exact, case-insensitive match against the listed codes. For
     * example, "H2SO4" becomes "hso" and "Ca(OH)2" becomes "caoh", and both are in the list.
     */
    private boolean isptpu(String k) {
        String[] check = {
                "sih", "r-h", "mn", "sin", "pbno", "agc", "gaooh", "rbco",
                "csnh", "ceoh", "nacrco", "znnh", "bs", "sco", "nah",
                "biso", "hoco", "cas", "brn", "zrsio", "kscn", "alno",
                "crclo", "zrclo", "hcl.ho", "clo", "naalcl", "agnhoh",
                "chbrchbrchch", "kcucn", "xecl", "croh", "lif", "kfeoh",
                "nagao", "feooh", "nai", "cssif", "cahs", "cucn", "nhocn",
                "hcoor", "hgchcoo", "chohno", "eu", "nareh", "io", "nhoh.ho",
                "bacro", "s", "nof", "nahgcl", "bao", "cus", "csc", "nhaso",
                "chhona", "nhbr", "chcochch", "agcl", "nafeo", "mgbo",
                "chclchcl", "ch-cho", "csoh", "mgn", "kso.crso.ho",
                "crno", "kno", "cdnhcl", "srco", "no", "cdoh", "hfclo",
                "eucl", "asf", "pdoh", "bhn", "chchcoona", "cusooh",
                "cdsio", "nocl", "sclo", "nanh", "phcl", "khco", "alcl",
                "csnicl", "nano", "nso", "hcn", "pd", "fezno", "znp", "n",
                "febr", "cufe", "napbo", "naio", "chcoofe", "geo", "cecl",
                "clnhchcooh", "hgcl", "be", "agf", "chf", "fechno", "pt",
                "nihonhso", "cs", "cachcoo", "caalo.ho", "pobr", "wc",
                "chcch", "cunhcl", "bh", "fenhso", "naas", "cenooh", "kptchcl",
                "aloh", "mgpo", "bealo", "bef", "napf", "p", "chok", "mgcooh",
                "u", "sncl", "clof", "crch", "hgnhoh", "cag", "aln", "chfcl",
                "hf", "iof", "h", "nhhco", "ps", "hgnooh", "dy", "csfecl", "at",
                "ino", "naseo", "boch", "pof", "nareo", "znnhcl", "so", "chnoch",
                "crso", "b", "chona", "chcoch", "sf", "sis", "libh", "rhf",
                "mgbr", "lis", "hptcl", "pro", "pbcooh", "rhcl", "nhococh",
                "brf", "chi", "pbcl", "hteo", "nac", "fehonoso",
                "nhscn", "lio", "nateo", "alsio", "cdno", "cucooh", "mgclo", "dycl",
                "bp", "chcook", "bacl", "nahf", "kcro", "seo", "linh", "nhcl",
                "rbnh", "nabf", "chcoooh", "clchchcl", "hcoona", "feso", "mgso",
                "ksio", "bac", "kcn", "rbno", "nasnoh", "ch-choh-cho",
                "chcoonhch", "fes", "agno", "alo", "chco", "naocn", "coona",
                "sccloh", "cupo", "nacroh", "/o", "hgno", "tio", "gaoh", "mgnhcl",
                "napdoh", "hhf", "kfecn", "feno", "sro", "nasb",
                "knh", "csso", "la", "ref", "naclo", "hno", "fechcoo", "cclf",
                "cah", "crf", "nancs", "nhbef", "nhchchchcn", "gan", "naaloh",
                "coo", "pf", "naalhooh", "as", "hn", "uof.ho", "niso", "nahse",
                "ptf", "sroh", "cucl", "ags", "alco", "cef", "wo", "nahpo",
                "anno", "nahso", "sii", "baso", "pbo", "hbef", "chohnahco",
                "hseo", "albr", "nahaso", "fe", "kso", "navo", "naclo.ho",
                "cdo", "pbi", "bio", "kooccook", "socl", "ch-coona", "nhn",
                "ksb", "cai", "sbcl", "hi", "hvo", "sif", "ru", "cazro", "chc",
                "kbr", "liseo", "hg", "fei", "ph", "yco", "kagf", "ash",
                "hgso", "chcochbr", "bas", "po", "au", "also.ho", "becl",
                "hbr", "si", "chcoomg", "fono", "naso", "nase", "cecooh",
                "niooh", "hgs", "hcooca", "mgoh", "fo", "nanioh", "hono",
                "choh", "mgo", "lico", "nhno", "cui", "kcl", "cfo", "naoocchcoona",
                "te", "auf", "bf", "hasf.ho", "ch-ch-oh", "cho", "ch-cooh", "bahso",
                "nasio", "ceso", "cuohso", "zncl", "fecloh", "naceo", "pbso",
                "bec", "agso", "lih", "cro", "cnhn-", "lisif", "ces", "fef",
                "sbh", "beco", "xef", "hgoh", "nino", "in", "cds", "aso",
                "hso.nso", "pds", "kocn", "agcro", "khpo", "w", "ag", "cahcobaoh",
                "re", "liclo", "pbf", "nhptcl", "nhnhcoo", "licl", "reo",
                "kaloh", "of", "chchoh", "zro", "nan", "nioh", "chochch", "nabeoh",
                "ho", "cclcho", "beoh", "mnoh", "bahco", "scoh", "baclo", "ga",
                "csno", "hocn", "beo", "napboh", "fesio", "sof", "alte", "pdno",
                "nasboh", "bif", "teo", "rcoona", "nas", "nhpo", "alc", "namno",
                "chag", "mgsio", "klo", "hse", "rbh", "xco", "rh", "nco",
                "mnsio", "pocl", "asclasf", "choh-ch-cho", "chcooh", "hnchcoona",
                "chbroh", "chchchch", "agbr", "chccchoh", "uo", "nafeco", "am",
                "uoh", "nasbs", "cabr", "nao.cao.sio", "kfeo", "chcooca", "hpwo",
                "hs", "snoh", "ohchchccchchoh", "rbo", "chchnh", "chncl", "vono",
                "sb", "y/ho", "bbco", "hbf", "caoh", "chchcl", "caf", "nafecoh",
                "bahs", "sclf", "chbrchchbr", "nhsoh", "xe", "chcoo", "fech",
                "hgcno", "cssbcl", "nabr", "chchcho", "hpo", "x-yco", "cos",
                "libr", "chchch", "pbr", "hcro", "nhalf", "hgnhcl", "caocl", "agi",
                "gacl", "nabro", "chchohchch", "ceooh", "casio.ho", "tisoo",
                "chccooh", "nhco", "chchcooh", "cocl", "mgno", "kagcn", "nhso",
                "roh", "crchcoo.ho", "hgo", "kalf", "chchclch", "chbr-chbr-ch",
                "nahs", "chchohch", "hcoonh", "feoh", "kruo", "ibaoh", "pbco",
                "nhcn", "cuso", "nio", "ali", "liso", "cnhnbr", "chnhso", "lioh",
                "chsona", "chcoozn", "hcho", "xfe", "haucl", "znf", "agclo",
                "wf", "hnso", "znsio", "cscl", "chchnhcoona", "chchh", "f", "kptcl",
                "co", "hcook", "cscocl", "nacn", "lip", "nho", "sbs", "chcooba",
                "coso", "ch", "bapo", "nasif", "mgchcoo", "chbr", "chchnhcooh", "pbbr",
                "hcl", "cooh", "hochcn", "hfo", "hgf", "mno", "nasose", "haso", "mnno",
                "uocl", "chchbrch", "alalosio", "has", "lino", "mgp", "baoh", "hio",
                "fepo", "napo", "cbr", "cshso", "zrcl", "clbr", "zni", "chchnch",
                "", "cacl", "cf", "nahseo", "rho", "feo", "chohchoh", "csco",
                "cbrcl", "chch", "ptnhcl", "alch", "naalf", "mncl", "zn", "agco",
                "n-ho", "pbro", "tic", "y", "cahpo", "tco", "cunhso", "chcl",
                "hochccchoh", "cu", "kalo", "chnhcl", "nasno", "se", "khf", "mgalo",
                "mg", "lihs", "nohso", "rona", "vo", "nahnso", "cncl", "noso",
                "phclo", "beso", "znnhso", "kh", "cr", "sio", "chcohcn", "nhclo",
                "kmno", "x-y/-/o", "pboh", "rbcl", "bioh", "fec", "lio.ho.ho", "nacucl",
                "bc", "sbf", "cdco", "csf", "chcocl", "chcooch", "nacuo", "can",
                "lioh.ho", "o", "ko", "rb", "nhchcooh", "chconh", "naalsio", "hncs",
                "pdso", "nhi", "hfcl", "hsonh", "mghco", "khso", "secl", "cunhoh",
                "chsoh", "chchona", "yo", "srso", "boh", "cano", "pclo", "cazno",
                "choli", "sn", "ohch-chcho-cu-ohchc-choh", "nao", "hnchcooh", "cuse",
                "pbsio", "kio", "nhhs", "ass", "n-/o", "nahco", "cacn", "kclo",
                "hco", "agoh", "hsio", "koh", "ce", "alooh", "kcrso", "cdso",
                "cahso", "rboh", "chohocu", "bcl", "hbro", "choso", "chno",
                "znno", "casio", "cuco", "nhhso", "ki", "nhhpo", "fehco",
                "nabh", "csh", "kco", "nabeo", "chchnhcooch", "nhohn",
                "th", "chnh", "ascl", "sobr", "srs", "`ho", "cso",
                "crn", "naoh", "mgf", "br", "pdnhoh", "cse", "hclo",
                "cof", "hgscn", "mgco", "fesi", "fecl", "nhchcoona",
                "pbn", "hcoo-ch", "snso", "cuf", "hcoomg", "lao",
                "pdo", "hsif", "baco", "pbcro", "mnbr", "hconh",
                "mgi", "lialo", "kpbo", "cxhycooh", "chconhch",
                "choh-choh-ch", "gas", "nif", "cri", "kbro",
                "nach", "sri", "ago", "cao.alo", "pcl", "alpo",
                "mgnhpo", "pbhso", "cshco", "ch-ch-cbr", "caco",
                "chomg", "gao", "ptcl", "ceno", "sicl",
                "hgno.ho", "ninooh", "fep", "nasns", "bino",
                "hgbr", "aus", "hmno", "hc", "kzno", "nhnoo",
                "nhcro", "beno", "pdnhcl", "nachcoo",
                "chccn", "znso", "bah", "nanio", "cac", "zr",
                "i", "pbs", "chchchoh", "cnhn-br", "cacro",
                "gano", "gef", "snf", "hoona", "bn", "agnhpo",
                "lialh", "cuoh", "becooh", "chcoonh", "zns",
                "nhalcl", "agpo", "chcoocu", "nhf",
                "nacono", "chcoochch", "rcho", "chcn", "thcl",
                "also", "chchbr", "al", "mghono", "cunhno",
                "znbr", "crbr", "x", "nhgaoh", "nai.ho",
                "feso.", "cahclo", "ch-ccl", "coch", "naalo",
                "alchcoo", "ban", "bai", "cao", "bo", "fexoy",
                "napho", "c", "mgs", "cacl.ho", "uf",
                "hfecn", "baio", "euf", "znoh", "nasof", "ni",
                "nhsof", "znnhoh", "cd", "chcho", "pdcl",
                "zrclohcl", "hcooch", "fehpo", "cdcl", "hgi",
                "hcooli", "feco", "hgas", "ba", "beh",
                "nacl.ho", "namgoh", "chcoona",
                "nhso.ho", "yho", "chchclcooh", "pb", "nacl",
                "ksis", "hooh", "sic", "ca", "kf", "hoocchcooh",
                "sccl", "coco", "nabo", "hat", "caso", "prcl", "r-soh",
                "cao.sio", "alp", "ninhoh", "icl", "v", "bis",
                "li", "hcoonhch", "ninhcl", "cxhyo","ch-ch",
                "krucl", "rbso", "napos", "cxhy", "hcooh", "agnhcl",
                "nasbo", "cuo", "rbf", "chbr-ch-chbr", "hsof", "crco",
                "lic", "css", "ceo", "pnnh", "mgsi", "rcooch",
                "aucl.ho", "naf", "mni", "hso.ho", "bi",
                "als", "cn", "ti", "mgc", "ges", "nibr", "naboh",
                "thclo", "ks", "nahio", "sbo", "kcho", "amoh",
                "mgcl", "hooccooh", "koh.ho", "khs", "pi",
                "kcdo", "casi", "ge", "agnhbr", "chbrchbrchoh",
                "ksif", "hof", "nh", "ruo", "half", "chbrnh", "choch",
                "naznoh", "lihso", "if", "nacro", "znpo", "nhs",
                "nhhf", "xeof", "nicl", "rhnhcl", "hochch", "crs",
                "aucl", "naco", "hso", "crcl", "nhohpo", "hbo",
                "znco", "bicl", "hgseo", "capo", "zno", "chcoochchch",
                "fw", "sc", "sno", "bbo", "fecro", "hsocl", "cap", "nf",
                "cuno", "k", "lin", "chclcooh", "alcloh", "caalo", "nhpdcl", "cufes",
                "lipo", "nazno", "naaso", "nakco", "nacdoh", "nh.ho", "hnchcooch",
                "nhnh", "cnhn", "nisio", "alse", "fesoo", "cahco", "cdnhoh", "naaucn",
                "bano", "hocl", "crsio", "baalo", "scl", "hsb", "ticl", "alf", "chohcoona",
                "albh", "nhoh", "ccl", "biclo", "cl", "rbhco", "nhohcl", "mnso", "kpo", "tccl", "chobr",
                "sns", "cubr", "ibr", "nhbeco", "caclo", "na", "chcooag", "clf", "bef.ho"
        };
        k = fixKeywordPTPU(k);

        for (String s: check) {
            if (k.equalsIgnoreCase(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lowercases the text, then removes every digit and every square, round or curly bracket. For
     * example, "Fe2(SO4)3" becomes "feso".
     */
    public static String fixKeywordPTPU(String input) {
        // Chuyển chuỗi thành chữ thường
        input = input.toLowerCase();
        // Xóa các số và các dấu ngoặc
        String regex = "[0-9\\[\\]\\(\\)\\{\\}]";
        // The pattern is compiled again on each call.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        input = matcher.replaceAll("");
        return input;
    }

    /**
     * True only when every token is a substring of the equation text. With no tokens, the loop
     * does not run and the result is true.
     */
    private boolean isCorrect(String itemSearch, String ... elementsSearch) {
        for (String s: elementsSearch) {
            if (!itemSearch.contains(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the tokens an equation must contain. The text is uppercased, the Utils4 helpers are
     * called until no "(" or ")" remains, "+" becomes a space, runs of spaces collapse, and the
     * text is split on single spaces. Example: "Fe + O2" becomes "FE   O2", then "FE O2", giving
     * the tokens FE and O2.
     */
    private String [] parserKeyword(String k) {
        k = k.toUpperCase();
        while (k.contains("(")) {
            k = Utils4.xoaNgoacTrai(k);
        }
        while (k.contains(")")) {
            k = Utils4.xoaNgoacPhai(k);
        }
        while (k.contains("+")) {
            k = deleteAdd(k);
        }
        // Three-space runs come from " + " once plus signs become spaces. They are reduced before
        // pairs.
        while (k.contains("   ")) {
            k = xoa3Cach(k);
        }
        while (k.contains("  ")) {
            k = xoa2Cach(k);
        }
        return Utils4.splitValue(k, ' ');
    }

    /**
     * Replaces every plus sign in one pass, so the loop in parserKeyword runs once.
     */
    private String deleteAdd(String k) {
        return k.replaceAll("\\+", " ");
    }

    /**
     * Replaces non-overlapping pairs only; parserKeyword loops until no pair remains.
     */
    private String xoa2Cach(String k) {
        return k.replaceAll(" {2}", " ");
    }

    private String xoa3Cach(String k) {
        return k.replaceAll(" {3}", " ");
    }
    // END PUHH
    //////////////////////////////////////////////////////////////////


    private static class KeyModel {
        private final int key_ID;
        /**
         * The only field used by equals and hashCode, so sets keep one model per code.
         */
        private final String keyCode;
        /**
         * Accent-stripped keyword text. onResponseKeySearch appends further keywords for the same
         * code, separated by ", ".
         */
        private String keyword;
        /**
         * Score written by findBestMatches: 100 for a direct match, otherwise the number of
         * keyword words found. It is reset and overwritten on each call because the models are
         * shared by every search.
         */
        private int point = 0;
        public KeyModel(int keyID, String keyCode, String keyword) {
            this.key_ID = keyID;
            this.keyCode = keyCode;
            this.keyword = keyword;
        }

        public String getKeyCode() {
            return keyCode;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            KeyModel keyModel = (KeyModel) o;
            return keyCode.equals(keyModel.keyCode);
        }

        @Override
        public int hashCode() {
            return keyCode.hashCode();
        }
    }

    // lấy keys search
    private void getKeySearch(Context context) {
        // Queues one request for the whole key list in the current language. Errors are only
        // logged, so the key sets stay as they were.
        String url = "https://search-api.example/api/keyword/list?ngonngu="+ lang;
        JsonObjectRequest request = new JsonObjectRequest(
                url,
                this::onResponseKeySearch,
                error -> Utils.LOG_ERROR("Error response: " + error.getMessage())
        );
        RequestQueueVolley.getInstance(context).addToRequestQueue(request);
    }

    // xử lý list keys search
    private void onResponseKeySearch(JSONObject response) {
        // Each item of "data" is merged into listKeys by code, with its keyword accent-stripped;
        // codes starting with "hh" go into listKeysHH as well. A parse error stops the loop, and
        // entries added before it remain.
        try {
            JSONArray dataArray = response.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataObject = dataArray.getJSONObject(i);
                int key_ID = dataObject.getInt("key_ID");
                String keyCode = dataObject.getString("key_code");
                String keyword = Utils.removeAccent(dataObject.getString("keyword"));
                KeyModel keyModelMoi = new KeyModel(key_ID, keyCode, keyword);
                boolean isExists = false;
                // The sets are scanned by code rather than looked up, so an existing model's
                // keyword can be extended. Two items with code "k1" and keywords "a" and "b" yield
                // one model with keyword "a, b".
                for (KeyModel key: listKeys) {
                    if (key.getKeyCode().equals(keyCode)) {
                        key.setKeyword(key.getKeyword() + ", " + keyword);
                        isExists = true;
                        break;
                    }
                }
                if (!isExists){
                    listKeys.add(keyModelMoi);
                }

                if (keyCode.startsWith("hh")) {
                    boolean isExistsHH = false;
                    for (KeyModel key: listKeysHH) {
                        if (key.getKeyCode().equals(keyCode)) {
                            key.setKeyword(key.getKeyword() + ", " + keyword);
                            isExistsHH = true;
                            break;
                        }
                    }
                    if (!isExistsHH) {
                        listKeysHH.add(keyModelMoi);
                    }
                }
            }
        } catch (JSONException e) {
            Utils.LOG_ERROR("Error parsing data: " + e.getMessage());
        }
    }


    // lấy dataCalc online
    private void searchData(Context context, String keyCodes, int lang) {
        // Requests the first page, with a page size of 10, of contents for the comma-separated key
        // codes in the given language.
        String url = "https://search-api.example/api/content/listv2?per_page=10&key_codes=" + keyCodes + "&page=1&ngonngu=" + lang;
        // Read when the request is built. Since searchData runs after clickSearch has incremented
        // the counter, this is the generation of the search that asked for it.
        int generation = searchGeneration;
        JsonObjectRequest request = new JsonObjectRequest(
                url,
                response -> {
                    // A response for a search that has since been replaced is discarded without
                    // touching the adapter or the log.
                    if (generation == searchGeneration) {
                        onResponseMain(response);
                    }
                },
                error -> Utils.LOG_ERROR("Error response: " + error.getMessage())
        );
        RequestQueueVolley.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Each "noidung" string of the response becomes a SearchItem and is logged; the rows are then
     * appended to the adapter on the UI thread. A parse error logs the message and adds nothing.
     */
    private void onResponseMain(JSONObject response) {
        try {
            JSONArray dataArray = response.getJSONArray("data");
            List<SearchItem> listSearch = new ArrayList<>();
            JSONObject dataObject;
            String content;
            for (int i = 0; i < dataArray.length(); i++) {
                dataObject = dataArray.getJSONObject(i);
                content = dataObject.getString("noidung");
                listSearch.add(new SearchItem(content));
                dataUser += ("\n\n=>\nresult online : " + content);
            }
            Activity activity = getActivity();
            if (activity != null) {
                // addDatas appends to whatever the adapter holds, so online rows can arrive before
                // or after filterLists posts the local rows.
                activity.runOnUiThread(() -> adapterSearch.addDatas(listSearch));

                // xử lý hiển thị data online
                if (adapterSearch.getmList().size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            Utils.LOG_ERROR("Error parsing data: " + e.getMessage());
        }
    }


    // Xử lý lấy dataCalc gần đúng
    public static List<KeyModel> findBestMatches(String keyword, Set<KeyModel> keys) {
        // Bước 1: So sánh trực tiếp keyword có chứa trong key.keyword không
        List<KeyModel> directMatches = new ArrayList<>();
        // Stage one returns every key whose keyword contains the whole keyword, each scored 100,
        // with no sorting or limit. If there are none, stage two counts the keyword's words found
        // among each key's words and keeps the best scorers. Example: tokens "area circle" score 2
        // against "circle area, radius" and 1 against "circle".
        for (KeyModel key : keys) {
            // Scores are reset because the same models were scored by earlier searches.
            key.setPoint(0);
            if (key.getKeyword().contains(keyword)) {
                key.setPoint(100);
                directMatches.add(key);
            }
        }

        // Nếu có kết quả chứa keyword trực tiếp, trả về luôn
        if (directMatches.size() > 0) {
            return directMatches;
        }

        // Bước 2: Nếu không có kết quả trực tiếp, tiếp tục so sánh từng từ
        List<String> keywordWords = tokenize(keyword);
        List<KeyModel> results = new ArrayList<>();
        for (KeyModel key : keys) {
            key.setPoint(0);
            // Commas become spaces so joined keywords split into single words: "a, b" becomes "a
            // b", then tokens a and b.
            List<String> keyWords = tokenize(key.getKeyword().replace(",", " "));
            for (String word : keywordWords) {
                if (keyWords.contains(word)) {
                    key.setPoint(key.point + 1);
                }
            }
            if (key.point > 0) {
                results.add(key);
            }
        }
        // Highest score first; List.sort keeps the set's iteration order among equal scores.
        results.sort((k1, k2) -> Integer.compare(k2.point, k1.point));

        if (results.size() > 0) {
            int p = results.get(0).point;
            // Keeps scores within 1 of the best: with a top score of 3, scores 3 and 2 stay and 1
            // is dropped.
            results.removeIf(keyModel -> keyModel.point < p - 1);
        }

        if (results.size() > 5) {
            // At most five keys survive; subList returns a view over the sorted results.
            results = results.subList(0, 5);
        }
        return results;
    }

    // tìm kiếm offline
    public static List<SearchItem> searchList(String keyword, List<SearchItem> searchList2) {
        // Bước 1: So sánh trực tiếp keyword có chứa trong nội dung không
        List<SearchItem> directMatches = new ArrayList<>();

        // Same two-stage scoring as findBestMatches, applied to local items. Content is
        // accent-stripped before comparing, and the keyword was already stripped by fixKeyword, so
        // accents never block a match. Scores are written into the items themselves.
        for (SearchItem key : searchList2) {
            key.setPoint(0);
            String s = Utils.removeAccent(key.getContentResult());
            if (s.contains(keyword)) {
                key.setPoint(100);
                directMatches.add(key);
            }
        }

        // Nếu có kết quả chứa keyword trực tiếp, trả về luôn
        if (directMatches.size() > 0) {
            return directMatches;
        }

        // Bước 2: Nếu không có kết quả trực tiếp, tiếp tục so sánh từng từ
        List<String> keywordWords = tokenize(keyword);
        List<SearchItem> results = new ArrayList<>();
        for (SearchItem key : searchList2) {
            key.setPoint(0);
            String s = Utils.removeAccent(key.getContentResult());
            // Local content is tokenized as is; unlike keywords, commas are not turned into
            // spaces, so "word," and "word" differ.
            List<String> keyWords = tokenize(s);
            for (String word : keywordWords) {
                if (keyWords.contains(word)) {
                    key.setPoint(key.getPoint() + 1);
                }
            }
            if (key.getPoint() > 0) {
                results.add(key);
            }
        }
        results.sort((k1, k2) -> Integer.compare(k2.getPoint(), k1.getPoint()));

        if (results.size() > 0) {
            int p = results.get(0).getPoint();
            results.removeIf(searchItem -> searchItem.getPoint() < p - 1);
        }

        if (results.size() > 5) {
            results = results.subList(0, 5);
        }
        return results;
    }

    // Hàm tách từ
    public static List<String> tokenize(String text) {
        // Splits on runs of whitespace. A word containing any Chinese ideograph, hiragana or
        // katakana is split into single characters, so text in those scripts can match character
        // by character.
        List<String> tokens = new ArrayList<>();
        String[] words = text.split("\\s+"); // Tách theo dấu cách

        for (String word : words) {
            if (isNonSpaceLanguage(word)) {
                tokens.addAll(splitNonSpaceLanguage(word)); // Xử lý riêng cho các ngôn ngữ không có dấu cách
            } else {
                tokens.add(word); // Giữ nguyên từ
            }
        }
        return tokens;
    }

    // Kiểm tra nếu từ thuộc ngôn ngữ không có dấu cách (Nhật, Trung)
    private static boolean isNonSpaceLanguage(String word) {
        // True if any code point in the word belongs to one of the three Unicode blocks. A mixed
        // word such as "ab漢" therefore splits completely, Latin letters included.
        return word.codePoints()
                .anyMatch(codePoint -> Character.UnicodeBlock.of(codePoint) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                        Character.UnicodeBlock.of(codePoint) == Character.UnicodeBlock.HIRAGANA ||
                        Character.UnicodeBlock.of(codePoint) == Character.UnicodeBlock.KATAKANA);
    }

    // Tách từ cho các ngôn ngữ không có dấu cách (đơn giản: mỗi ký tự là một từ)
    private static List<String> splitNonSpaceLanguage(String word) {
        List<String> result = new ArrayList<>();
        // Works per code point, and Character.toChars keeps a surrogate pair together as one
        // token.
        word.codePoints().forEach(codePoint -> result.add(new String(Character.toChars(codePoint))));
        return result;
    }

    /**
     * Receives the value the adapter reports for a clicked row, after the dialog has been
     * cancelled.
     */
    public interface NoticeSearchListener {
        void clickCalc(String clic);
    }
}
