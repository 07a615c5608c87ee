/*
 * Shows the app's help text as one styled HTML page in a WebView and filters its sections as the
 * user searches. When the view is created, the help text is split into sections on a separator
 * character, kept as the full list, wrapped in a generated HTML page and loaded. Typing in the
 * search box or pressing the search button does one of two things. An empty query restores the
 * full list. Any other query runs a tiered, case-insensitive match on a background executor. Each
 * search and each reset takes a new searchId, and a finished search is shown on the UI thread only
 * if its id is still the current one.
 */
package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.task.ChildExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fills the hooks of BaseFragmentSetup. getRootView supplies the layout, processCreateView wires
 * the search controls and loads the page, and swipeScreen maps a swipe code to going back. The
 * mutable state is the full section list, the WebView and the search counter. The UI thread is the
 * only one that changes them.
 */
public class FragDocument extends BaseFragmentSetup {

    /**
     * Factory for this screen. It stores the DOCUMENT id of TYPE_PHUONG_TRINH under KEY_TYPE in
     * the fragment arguments. Arguments set through setArguments are kept when the framework
     * re-creates the fragment, which fields set through a constructor would not be.
     */
    public static FragDocument newInstance(){
        FragDocument fragment = new FragDocument();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.DOCUMENT.get_id());

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void processCreateView(View view) {
        // resourceBase is inherited from the base class, and its bgMain() supplies the background
        // resource id for the root view.
        view.setBackgroundResource(resourceBase.bgMain());

        // init needs the inflated view because it looks up the search box, the search button and
        // the WebView by id.
        init(view);

    }

    @Override
    protected View getRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself. Attaching it here as well would try to add it twice.
        return layoutInflater.inflate(R.layout.frag_document, viewGroup, false);
    }

    /**
     * Nothing is redrawn here. The page is fixed HTML, and it changes only when updateList reloads
     * it.
     */
    @Override
    public void reDrawMath() {

    }

    @Override
    public void swipeScreen(int swiper, float speed) {
        // Only swipe code 5 is handled. Every other code falls through the switch and does
        // nothing.
        switch (swiper){
            // 5: the swipe gesture that closes this screen
            case 5:
                // The call goes through super, so the base class's clickBackPress runs even if
                // this class overrides it.
                super.clickBackPress();
                break;
        }
    }

    /**
     * Full, unfiltered list of HTML sections from documentModes, assigned once in initWv. The
     * background search reads it, and an empty query reloads it. It comes from Arrays.asList, so
     * it is fixed-size, and add or remove on it would throw.
     */
    private List<String> listGoc;
    /**
     * WebView that shows the page. Each call to updateList replaces its whole document rather than
     * patching it.
     */
    private WebView wv1;
    /**
     * Only touched on the UI thread. Bumped on every search or reset; older results are dropped.
     */
    private int searchId;
    /**
     * Wires two entry points to the same logic. The text watcher reacts to each edit, and the
     * button reacts to a tap on the current text. Each restores the full list for an empty query
     * and otherwise starts a background search. initWv runs last, after both listeners are
     * attached.
     */
    private void init(View view){
        ImageView btnSeachDocument = view.findViewById(R.id.btn_seach_document);
        EditText edtSearch = view.findViewById(R.id.edt_seach_document);

        // afterTextChanged fires after every edit, so each keystroke starts its own background
        // search. The searchId check makes sure only the newest one can update the page.
        edtSearch.addTextChangedListener(new TextWatcher() {
            // Left empty; the watcher acts only once the edit is complete, in afterTextChanged.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Left empty for the same reason as beforeTextChanged.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the whole current text of the box, not just the changed range.
                String textSeach = editable.toString();
                // This uses the single-String overload of UtilsNew.isEmpty, whereas the button
                // handler passes an array.
                if(UtilsNew.isEmpty(textSeach)) {
                    // The counter is bumped before restoring the list so that a search still
                    // running finds its id out of date and is dropped. For example, a search for
                    // "co" takes id 4, the user then clears the box and the counter becomes 5;
                    // when the "co" result arrives, 4 is not 5 and the full list stays on screen.
                    searchId++;
                    // Reloads the page from the full list on the UI thread, with no background
                    // work.
                    updateList(listGoc);

                }else {
                    // A non-empty query goes to the background search, which takes its own new
                    // searchId.
                    searchHelp(textSeach);
                }
            }
        });

        // Runs the same check on demand for the current text, so a search can be repeated without
        // editing the box.
        btnSeachDocument.setOnClickListener(view1 -> {
            String textSeach = edtSearch.getText().toString();
            // The text is wrapped in a one-element array for this UtilsNew.isEmpty overload.
            if(UtilsNew.isEmpty(new String[]{textSeach})){
              // As in the watcher, the counter moves on so that any late search result is ignored
              // rather than replacing the restored list.
              searchId++;
              updateList(listGoc);
              // With the box empty, input focus is moved back to it so the user can type a query.
              edtSearch.requestFocus();

            }else {
                // A non-empty query starts a background search exactly as typing does.
                searchHelp(textSeach);
            }
        });

        // Assigns listGoc and loads the first page. The listeners only fire on later user input,
        // which reads listGoc.
        initWv(view);
    }

    private void initWv(View view){
        // The WebView is looked up once and kept in wv1 for every later reload in updateList.
        wv1 = view.findViewById(R.id.wv1);
        // The list is stored before the page is built, so the first page, every reset and every
        // search all work from the same section list.
        listGoc = documentModes();
        // Builds the complete HTML document, styles included, from all sections.
        String data = getDataContent(listGoc);
        // No base URL or history URL is given. The page's styles are inline, and its markup links
        // no outside files. The data is passed as plain, not Base64, HTML in UTF-8.
        wv1.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * Rebuilds the whole document from the given sections and reloads the WebView. WebView calls
     * belong on the UI thread. Each caller, the listeners and the runOnUiThread block in
     * taskSearch, is already on it. An empty list gives a page with the styles and an empty body.
     */
    private void updateList(List<String> arrayList){
        // The same builder as the first load, so filtered pages keep the same styling.
        String data = getDataContent(arrayList);
        wv1.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * Forwards to the single-argument taskSearch, which assigns the search id and handles the
     * UI-thread hand-off.
     */
    private void searchHelp(String textSeach) {
        // Starts the background search and returns at once; the page changes later, when the
        // result is posted back.
        taskSearch(textSeach);
    }


    /**
     * Callback that receives the list of matched sections. It runs on the executor thread, so an
     * implementation must move to the UI thread before touching views, as the one in
     * taskSearch(String) does.
     */
    abstract static class RunnableWithTaskSearch{
        /**
         * The list holds the matching items of listGoc in their original order; it may be empty.
         */
        protected abstract void run(List<String> arrayList);
    }

    /**
     * Matches the query against every section of listGoc off the UI thread and hands the result to
     * the callback. A query with a space is a plain substring test. A single word goes through up
     * to three tiers, each tried only when the one before found nothing: a whole word, then a word
     * at either edge, then any substring. Because a later tier runs only on an empty result, no
     * section is added twice.
     */
    private void taskSearch(String textSeach, RunnableWithTaskSearch runnableWithTaskSearch){
        // The search runs on the ChildExecutor singleton, so the UI thread is not blocked while
        // scanning every section.
        ChildExecutor.getInstance().execute(()->{
            // The query and each section are lower-cased the same way, so the match ignores case.
            // The no-argument toLowerCase uses the default locale for both.
            String textLower = textSeach.toLowerCase();
            // Matches are appended as the loops walk listGoc, so the result keeps the page's
            // section order.
            List<String> resuft = new ArrayList<>();
            // A query that already has a space, such as "two variables", is matched as a plain
            // substring. No word-boundary padding is added in this branch.
            if(textLower.contains(" ")){
                // Items are raw HTML, so the query is matched against tags and attribute values as
                // well as the visible text.
                for (String item : listGoc){
                    // Null entries are skipped rather than lower-cased, which would throw.
                    if(item == null) continue;
                    String itemLower = item.toLowerCase();
                    if(itemLower.contains(textLower)){
                        resuft.add(item);
                    }
                }
            }else {
                // First tier for a single word: it must appear with a space on both sides.
                for (String item : listGoc){
                    if(item == null) continue;
                    String itemLower = item.toLowerCase();
                    // For the query "cos" this builds " cos ", which matches "a cos b" but not
                    // "cosh x" or "acos".
                    String nameSeach = " " + textLower + " ";
                    // A word next to a tag, punctuation or a newline has no space on that side and
                    // is not matched by this tier.
                    if(itemLower.contains(nameSeach)){
                        resuft.add(item);
                    }
                }

                // Second tier, tried only when the whole-word tier found nothing, so no item is
                // added twice.
                if(resuft.size() == 0){
                    for (String item : listGoc){
                        if(item == null) continue;
                        String itemLower = item.toLowerCase();
                        // A space after the word, matching its start. For "cos" this is "cos ".
                        String nameSeach = textLower + " ";
                        // A space before the word, matching its end. For "cos" this is " cos".
                        String nameSeach1 = " " + textLower;
                        // Either side is enough here. For example, "cos x" matches through "cos ",
                        // while "cosh x" still fails both tests.
                        if(itemLower.contains(nameSeach) || itemLower.contains(nameSeach1)){
                            resuft.add(item);
                        }
                    }
                }

                // Last tier, again tried only on an empty result: any occurrence at all.
                if(resuft.size() == 0){
                    for (String item : listGoc){
                        if(item == null) continue;
                        String itemLower = item.toLowerCase();

                        // For "cos" this finally matches "cosh x" and "acos". If nothing matches
                        // even here, the result stays empty and the page will show no sections.
                        if(itemLower.contains(textLower)){
                            resuft.add(item);
                        }
                    }
                }
            }

            // The callback runs on the executor thread and receives a new list, so the search
            // never writes to listGoc.
            runnableWithTaskSearch.run(resuft);
            // Returns null because nothing else reads a value from this task; the matches travel
            // through the callback.
            return null;
        });
    }

    /**
     * Pairs each background search with an id, so that only the newest search or reset decides
     * what the page shows.
     */
    private void taskSearch(String textSeach){
        // The pre-increment runs on the UI thread before the task is submitted. The first search
        // after a reset therefore gets a value above the one the reset set.
        final int id = ++searchId;
        // The anonymous callback captures id, and the UI-thread block below compares it with the
        // current counter.
        taskSearch(textSeach, new RunnableWithTaskSearch() {
            @Override
            protected void run(List<String> arrayList) {
                // getActivity is null once the fragment is detached. A result that finishes then
                // is dropped rather than posted.
                Activity activity = getActivity();
                if(activity != null){
                    // The WebView must be reloaded on the UI thread, so the result is posted
                    // there.
                    activity.runOnUiThread(()->{
                       // This check runs on the UI thread, where every bump of searchId happens. A
                       // search overtaken by a newer search or a reset therefore sees a larger
                       // counter and leaves the page as it is. For example, "co" gets id 6 and
                       // "cos" id 7; if "co" finishes last, 6 is not 7, so "cos" stays shown.
                       if(id == searchId) updateList(arrayList);
                    });
                }
            }
        });
    }



    /**
     * Wraps the given sections in one HTML document. It first writes a style block for the classes
     * the section markup uses, then appends each section followed by a line break. Sections are
     * inserted as markup, as written, so each must be a well-formed HTML fragment.
     */
    private String getDataContent(List<String> arrayList){
        // Padding for the key-style buttons scales with Utils4.getDensity().
        float density = Utils4.getDensity();
        // For a density of 2.0, the padding is 6.0px on the left and right, and the top and bottom
        // use the density itself, 2.0px.
        float padding = 3f * density;

        // The page head is built by string concatenation; the section loop below switches to a
        // StringBuilder.
        String data = "<!DOCTYPE html><html><head>\n";
        data+= "<style>\n";
        // Line height for the whole body.
        data+= "body {\n";
        data+="    line-height: 1.6;";
        data+="}";
        // Style for the button elements with class "button", which the sections use to draw
        // calculator keys inline.
        data+=".button {\n";
        data+="    border-radius: 10%;\n";



        // The float is printed as it stands, for example "6.0", which CSS reads as a plain length.
        data+="    padding-left: " + padding + "px;\n";
        data+="    padding-right: " + padding + "px;\n";
        // Vertical padding is the bare density, a third of the horizontal padding.
        data+="    padding-top: " + density + "px;\n";
        data+="    padding-bottom: " + density + "px;\n";





        data+="    text-align: center;\n";
        // Background, text colour, weight and border give the keys a solid, filled look.
        data+="    background-color: #0045A5;\n";
        data+="    color: white;\n";
        data+="    font-weight: bold;\n";
        data+="    border: 2px solid #0045A5;\n";
        data+="}";
        // Style for p.inset, used in the sections to imitate the calculator display.
        data+="p.inset {" +
                "border-style: inset;" +
                "background-color: #e8f4e7;\n" +
                "padding: 5px;" +
                "color: #000000;\n" +
                "}";
        // Style for h2.line, the heading that starts each section of the default text.
        data+="h2.line {" +
                "text-align: center;" +
                "background-color: #E3F2FD;" +
                "padding: 5px;" +
                "}";
        // Style for p.exp, the grey box used for worked key sequences.
        data+="p.exp {" +
                "background-color: #EEEEEE;" +
                "padding: 5px;" +
                "}";
        // Closes the style block and opens the body, where the sections follow.
        data+="</style>\n";
        data+="</head><body>";
        // The builder starts with the header text, so the loop appends sections without copying
        // the whole string each time.
        StringBuilder stringBuilder = new StringBuilder(data);
        // An empty list adds nothing and yields an empty body.
        for (String item : arrayList){
            // Each section is followed by a line break so neighbouring sections do not run
            // together.
            stringBuilder.append(item).append("<br>");
        }
        data = stringBuilder.toString();
        // Closes the body and html elements after the last section.
        data += "</body></html>";
        return data;
    }


    /**
     * Loads the help text and cuts it into sections. Its result becomes listGoc and is used for
     * every page.
     */
    private List<String> documentModes(){
        // The key "str_document" and strDefualt are passed to Utils.getText. strDefualt is an
        // instance field set during construction, so it already holds its text when this runs from
        // the view setup.
        String text = Utils.getText("str_document", strDefualt);
        // sections are separated by the \u2a59 character
        String[] data = text.split("\u2a59");
        // Arrays.asList returns a fixed-size list backed by the split array.
        return Arrays.asList(data);
    }

    final String strDefualt = "<h2 class=\"line\">Science</h2>" +
            "<p>Perform complex calculations with real coefficients.</p>" +
            "<p>- Includes calculations such as: fractions, mixed numbers, radicals, integrals, derivatives, trigonometry, natural logarithm and ln, Pol and Rec functions, permutation (nPr), combination (nCr), factorials, absolute values. " +
            " \n- Solve equations: Enter the equation directly, and the app will display the solutions and the process to find them. (The app can solve for variables X or Y. Example: 3Y + 3 = 9). " +
            " \n- Fill in >, <, = in an expression: Input an expression containing `?` between two sides, and the app will calculate and determine the appropriate symbol to replace `?`. You can also view detailed steps. (Example: 34+5?45-3). " +
            " \n- Verify the correctness of two statements: Input two expressions with an equal sign to check their validity. (Example: 34+5=45-3). " +
            " \n- Perform operations on variables A, B, C, D, E, F, X, Y, and M. " +
            " </p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Standard</h2>" +
            "<p>Optimized for basic calculation needs. " +
            " </p>" +
            "<p>- Perform addition, subtraction, multiplication, division, exponentiation, and square root calculations. " +
            " \n- Operate on memory variables (M+ and M-). " +
            " \n- Provide a tax calculation feature (for reference only). " +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Complex Numbers</h2>" +
            "<p>Perform calculations with complex coefficients. " +
            " </p>" +
            "<p>- Supported complex functions: Argument, Conjugate, Real Part, Imaginary Part. " +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Programmer</h2>" +
            "<p>Perform calculations in different numeral systems. " +
            " </p>" +
            "<p>- Convert between numeral systems. " +
            " \n- Supported numeral systems: Base 16 (Hexadecimal), Base 10 (Decimal), Base 8 (Octal), Base 2 (Binary). " +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Table</h2>" +
            "<p>Perform statistical evaluations for one or more functions based on a sequence of values defined by a start, end, and step. (The start value must be smaller than the end value). " +
            " </p>" +
            "<p>- Input a function with variable X. " +
            " \n- Add Start, End, Step values. " +
            " \n- Click SHOW to view the table of values. " +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Matrix</h2>" +
            "<p>Perform matrix calculations, supporting matrices up to 4x4. " +
            " </p>" +
            "<p>- Define matrices: The app provides four variables to store matrices: MatA, MatB, MatC, MatD. (Choose MATRIX -> Define Matrix). " +
            " \n- Supported matrix operations: Determinant, Transposition, Identity, Det1, Det2, Det3, Det4, Addition, Subtraction, Multiplication, Division." +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Vector</h2>" +
            "<p>Perform vector calculations. " +
            " </p>" +
            "<p>- Define vectors: The app provides four variables to store vectors: VctA, VctB, VctC, VctD. (Choose VECTOR -> Define Vector). " +
            " \n- Supported vector operations: Dot product, Angle, Unit vector, Addition, Subtraction, Multiplication, Division. " +
            " "+
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Statistics</h2>" +
            "<p>Perform calculations related to statistics. " +
            " </p>" +
            "<p>- Single-variable statistics. " +
            " \n- Two-variable statistics. " +
            " \n- Data grouping. " +
            " \n- Statistical formulas." +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Graph</h2>" +
            "<p>Draw function graphs and observe their features. " +
            "</p>" +
            "<p>- Line graphs, linear functions: y = ax + b. " +
            " \n- Hyperbolas, quadratic functions: y = ax² + bx + c. " +
            " \n- Cubic functions: y = ax³ + bx² + cx + d. " +
            " " +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Equation</h2>" +
            "<p>Solve and provide methods for solving common equations. " +
            "</p>" +
            "<p>- Quadratic equations in one variable: ax² + bx + c = 0. " +
            " \n- Cubic equations in one variable: ax³ + bx² + cx + d = 0. " +
            " \n- Linear systems with two variables. " +
            " \n- Linear systems with three variables. " +
            " \n- Quadratic inequalities in one variable.  " +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Conversion</h2>" +
            "<p>Supports conversion of 14 different units: " +
            " </p>" +
            "<p>Includes Currency, Area, Cooking, Data Storage, Energy, Fuel Consumption, Length, Weight, Power, Pressure, Speed, Time, Volume, Temperature.  " +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Formulas</h2>" +
            "<p>Provides a comprehensive reference to all formulas in the primary and secondary education curriculum for Mathematics and Physics.  " +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Chemistry</h2>" +
            "<p>Provides a reference for most chemical reactions of substances and compounds. " +
            " </p>" +
            "<p>- Easily search for reactions of a substance or compound. \n" +
            "- All reactions are balanced for accuracy. " +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Accessibility</h2>" +
            "<b>Scientific, Complex, Matrix, Vector:</b><br>" +
            "• On the keyboard, swipe from right to left <=> click  <button class=\"button\">Shift</button><br>" +
            "• On the keyboard, swipe from left to right <=> click  <button class=\"button\">Alpha</button><br>" +
            "• On the keyboard, swipe top down to show Menu<br><br>" +

            "<b>History: </b><br>" +
            "• Swipe from left to right to Back<br><br>" +
            "<b>Define Matrix: </b><br>" +
            "• On the keyboard, swipe from right to left <=> click  <button class=\"button\">Shift</button><br>" +
            "• Swipe from left to right to Back<br><br>" +

            "<b>Define Vector: </b><br>" +
            "• On the keyboard, swipe from right to left <=> click  <button class=\"button\">Shift</button><br>" +
            "• Swipe from left to right to Back<br><br>" +

            "<b>Equation: </b><br>" +
            "• Swipe from left to right to Back<br><br>" +

            "<b>Convert: </b><br>" +
            "• Swipe from left to right to Back" +
            "\u2a59\n" +
            "<h2 class=\"line\">Shift</h2>" +
            "<p>Compact layout has some functions accessible via <button class=\"button\">Shift</button> key. Symbols of these secondary functions are displayed above their keys" +
            "</p>" +
            "<p class=\"exp\">Enter π constant in compact layout:<br><br><button class=\"button\">Shift</button> → <button class=\"button\">π</button>" +
            "</p>" +

            "<p>Tips: On the keyboard, swipe from right to left" +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Alpha</h2>" +
            "<p>Pressing the <button class=\"button\">Alpha</button> key followed by a second perform the alternate function of the second key" +
            "</p>" +

            "<p class=\"exp\">Enter X constant in compact layout:<br><br><button class=\"button\">Alpha</button> → <button class=\"button\">X</button>" +
            "</p>" +

            "<p>Tips: On the keyboard, swipe from left to right" +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Favorite (▤)</h2>" +
            "<p>Create favorite calculations that make calculations faster" +
            "</p>" +
            "<h4>1) Save</h4>" +
            "<p> Enter the calculation you want to save. Then, click the ⭐ to save the calculation to your favorite calculation list." +
            "<h4>2) Use</h4>" +
            "<p>Click the calculation you want to use. To remove the calculation, click the trash can icon." +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Undo (⟲)</h2>" +
            "<p>If you were to write or deleted something and made a mistake you could reverse (undo) the mistake" +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">CALC</h2>" +
            "<p>CALC lets you save calculation expressions that contain variables. The following describes the types of expressions you can save with CALC." +
            "</p>" +
            "• Expressions: 2X + 3Y, 2AX + 3BY + C, A + Bi<br>" +
            "• Multi-statements: X + Y : X (X + Y)<br>" +
            "• Equalities with a single variable on the left and an expression including<br>variables on the right: A = B + C, Y = X2 + X + 3<br>" +
            "(Use <button class=\"button\">Alpha</button> → <button class=\"button\">=</button> to input the equals sign of the equality.)"+
            "<p class=\"exp\">To store 3A + B and then substitute the following values to perform the calculation: (A, B) = (5, 10), (7, 20):" +
            "<br><br><button class=\"button\">3</button> <button class=\"button\">Alpha</button> <button class=\"button\">A</button> <button class=\"button\">+</button> <button class=\"button\">B</button> <button class=\"button\">CALC</button>" +
            "</p>" +
            "<p class=\"inset\">A?<br><br>0" +
            "</p>\n" +
            "<p >Prompts for input of a value for A and current value of A" +
            "</p>\n" +
            "<p class=\"exp\"> 5 <button class=\"button\">=</button> 10 <button class=\"button\">=</button><br>" +
            "</p>" +
            "<p>To exit CALC: <button class=\"button\">AC</button>" +
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">SOLVE</h2>" +
            "<p>\nSOLVE uses Newton’s Law to approximate the solution of equations.The following describes the types of equations whose solutions can be obtained using SOLVE.<br>" +
            "SOLVE solves for X. An expression like X2 + 2X – 2 is treated as X2 + 2X – 2 = 0." +
            "</p>" +
            "<p class=\"exp\">To solve x2 + 2 = 0 :<br><br><button class=\"button\">Alpha</button> <button class=\"button\">X</button> <button class=\"button\">□<sup><small>2</small></sup></button> <button class=\"button\">-</button> <b>2</b> <button class=\"button\">Shift</button> <button class=\"button\">SOLVE</button> " +
            "</p>" +
            "<p class=\"inset\">Solve for X?<br><br>0" +
            "</p>\n" +
            "<p>Input an initial value for X (Here, input 1): <b>1</b> <button class=\"button\">=</button>" +
            "</p>" +
            "<p>To exit SOLVE: <button class=\"button\">AC</button>" +
            "</p>" +
            "<p><b>Note</b>: During the time from when you press <button class=\"button\">Shift</button> <button class=\"button\">SOLVE</button> until you exit SOLVE by pressing <button class=\"button\">AC</button>, you should use Linear Display input procedures for input."+
            "</p>"+
            "<p><b>Important</b>:"+
            " • Depending on what you input for the initial value for X (solution variable), SOLVE may not be able to obtain solutions."+
            " If this happens, try changing the initial value so they are closer to the solution."+
            " • SOLVE may not be able to determine the correct solution, even when one exists."+
            " • SOLVE uses Newton’s Law, so even if there are multiple solutions, only one of them will be returned."+
            "  • Due to limitations in Newton’s Law, solutions tend to be difficult to obtain for equations like the following: "+
            "y = sin(x), y = e<sup><small>x</small></sup>, y = √x ."+
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Integration <button class=\"button\">∫dx</button></h2>" +
            "<p>Function for performing numerical integration using the Gauss-Kronrod method. tol specifies tolerance, which becomes 1 x 10–5 when nothing is input for tol. Also see “Integration and Differential Calculation Precautions” and “Tips for Successful Integration Calculations” for more information"+
            "</p>" +
            "\u2a59\n" +
            "<h2 class=\"line\">Zoom 🔍</h2>" +
            "<p>Click to button ⁝ -> Zoom 🔍"+
            "</p>"+
            "<p>To adjust the size text seems to be bigger and closer — often + on"+
            "</p>"+

            "\u2a59\n" +
            "<h2 class=\"line\">Factorial <button class=\"button\">(□!)</button></h2>" +
            "<p>Factorial function"+
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Powers, power roots, and reciprocals</h2>" +
            "<p>□<sup><small>2</small></sup>, □<sup><small>3</small></sup>, □<sup><small>■</small></sup>, √■, <sup><small>3</small></sup>√■, <sup><small>■</small></sup>√□, x<sup><small>-1</small></sup>: Powers, power roots, and reciprocals. "+
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Sum <button class=\"button\">(∑)</button></h2>" +
            "<p>Function that, for a specified range of f(x). ∑(f(x), a, b) = f(a) + f(a+1) + f(a+2) + ...+ f(b) a and b are integers"+
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Product <button class=\"button\">(∏)</button></h2>" +
            "<p>Function that, for a specified range of f(x). ∏(f(x), a, b) = f(a) × f(a+1) × f(a+2) × ...× f(b) a and b are integers"+
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Logarithmic</h2>" +
            "<p>Logarithmic function. Use the <button class=\"button\">Log</button> key to input log<sub><small>a</small></sub>b as log (a, b). Base 10 is the default setting if you do not input anything for a. The <button class=\"button\">log<sub><small>■</small></sub>□</button> key also can be used for input, but only while Natural Display is selected. In this case, you must input a value for the base"+
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Frac Calculations</h2>" +
            "<p>To calculation 1/2 + 2/3:"+
            "</p>" +
            "<button class=\"button\">1</button> <button class=\"button\">℀</button> <button class=\"button\">2</button> <button class=\"button\">+</button> <button class=\"button\">2</button> <button class=\"button\">℀</button>  <button class=\"button\">3</button> " +

            "\u2a59\n" +
            "<h2 class=\"line\">Percent Calculations</h2>" +
            "<p>Inputting a value and pressing <button class=\"button\">Shift</button> <button class=\"button\">%</button> causes the input value to become a percent." +
            "</p>" +

            "<p class=\"exp\">150 x 20% = 30" +
            "  <b>150</b><button class=\"button\">x</button> <b>20</b> <button class=\"button\">Shift</button> <button class=\"button\">%</button> <button class=\"button\">=</button> <b>30</b>" +
            "</p>" +

            "<p class=\"exp\">Increase 2500 by 15%. (2875)<br><br><b>2500</b>" +
            "<button class=\"button\">+</button> <b>2500</b> <button class=\"button\">x</button> <b>15</b> <button class=\"button\">Shift</button> <button class=\"button\">%</button> <button class=\"button\">=</button> <b>2875</b>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Degree, Minute, Second (Sexagesimal) Calculations</h2>" +
            "<p>Performing an addition or subtraction operation between sexagesimal values, or a multiplication or division operation between a sexagesimal value and a decimal value will cause the result to be displayed as a sexagesimal value. You also can convert between sexagesimal and decimal. The following is the input format for a sexagesimal value: {degrees} <button class=\"button\">°’’’</button> {minutes} <button class=\"button\">°’’’</button> {seconds} <button class=\"button\">°’’’</button>." +
            "</p>" +

            "<p class=\"exp\">2°20'30\" + 39'30\" = 3°00'00\" " +
            "<br><br> <b>2</b><button class=\"button\">°’’’</button><b>20</b> <button class=\"button\">°’’’</button> <b>30</b> <button class=\"button\">°’’’</button> <button class=\"button\">+</button> <b>0</b> <button class=\"button\">°’’’</button> <b>39</b> <button class=\"button\">°’’’</button> <b>30</b> <button class=\"button\">°’’’</button> <button class=\"button\">=</button> <b>3°00'00\"</b> " +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Variables (A, B, C, D, E, F, X, Y)</h2>" +
            "<p>Your calculator has eight preset variables named A, B, C, D, E, F, X, and Y. You can assign values to variables and also use the variables in calculations." +
            "</p>" +

            "<p class=\"exp\">To assign the result of 3 + 5 to variable A <br><br><b>3</b> <button class=\"button\">+</button> <b>5</b> <button class=\"button\">Shift</button> <button class=\"button\">STO</button> select A" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Independent Memory (M)</h2>" +
            "<p>You can add calculation results to or subtract results from independent memory. The “M” appears on the display when there is any value other than zero stored in independent memory." +
            "</p>" +

            "<p class=\"exp\">To clear the contents of M <br><br><b>0</b> <button class=\"button\">STO</button> select M" +
            "</p>" +

            "<p class=\"exp\">To add the result of 10 x 5 to M <br><br> <b>10</b> <button class=\"button\">+</button> <b>5</b> <button class=\"button\">M+</button>" +
            "</p>" +

            "<p class=\"exp\">To subtract the result of 10 + 5 from M <br><br> <b>10</b> <button class=\"button\">+</button> <b>5</b> <button class=\"button\">Shift-</button> <button class=\"button\">M-</button>" +
            "</p>" +

            "<p class=\"exp\">To recall the contents of M <br><br> <button class=\"button\">RCL</button> select M" +
            "</p>" +

            "<p><b>Note:</b> Variable M is used for independent memory." +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Pi (π)</h2>" +
            "<p>π is displayed as 3.141592654, but π = 3.14159265358980 is used for internal calculations." +
            "</p>" +

            "<p class=\"exp\">To get pi   <button class=\"button\">Shift</button>  <button class=\"button\">π</button> " +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">mathematical constant (ℯ)</h2>" +
            "<p>e is displayed as 2.718281828, but e = 2.71828182845904 is used for internal calculations." +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">sin, cos, tan, sin<sup><small>-1</small></sup>, cos<sup><small>-1</small></sup>, tan<sup><small>-1</small></sup></h2>" +
            "<p>Trigonometric functions. Specify the angle unit before performing calculations" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Sin</h2>" +
            "<p class=\"exp\">Exp: sin(60) : <button class=\"button\">Sin</button> <b>60</b> <button class=\"button\">=</button>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Cos</h2>" +
            "<p class=\"exp\">Exp: cos(60) : <button class=\"button\">Cos</button> <b>60</b> <button class=\"button\">=</button>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Tan</h2>" +
            "<p class=\"exp\">Exp: tan(60) : <button class=\"button\">Tan</button> <b>60</b> <button class=\"button\">=</button>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">sin<sup><small>-1</small></sup></h2>" +
            "<p class=\"exp\">Exp: sin<sup><small>-1</small></sup>(0.5) : <button class=\"button\">sin<sup><small>-1</small></sup></button> <b>0.5</b> <button class=\"button\">=</button>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">cos<sup><small>-1</small></sup></h2>" +
            "<p class=\"exp\">Exp: cos<sup><small>-1</small></sup>(0.5) : <button class=\"button\">cos<sup><small>-1</small></sup></button> <b>0.5</b> <button class=\"button\">=</button>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">tan<sup><small>-1</small></sup></h2>" +
            "<p class=\"exp\">Exp: tan<sup><small>-1</small></sup>(0.6) : <button class=\"button\">tan<sup><small>-1</small></sup></button> <b>0.6</b> <button class=\"button\">=</button>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">sinh, cosh, tanh, sinh<sup><small>-1</small></sup>, cosh<sup><small>-1</small></sup>, tanh<sup><small>-1</small></sup></h2>" +
            "<p>Hyperbolic functions. Input a function from the menu that appears when you press <button class=\"button\">hyp</button>. The angle unit setting does not affect calculations." +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Sinh</h2>" +
            "<p class=\"exp\">Exp: sinh(60) : <button class=\"button\">hyp</button> select <b>Sinh</b> <b>60</b> <button class=\"button\">=</button>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Cosh</h2>" +
            "<p class=\"exp\">Exp: cosh(60) : <button class=\"button\">hyp</button> select <b>Cosh</b>  <b>60</b> <button class=\"button\">=</button>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Tanh</h2>" +
            "<p class=\"exp\">Exp: tanh(60) : <button class=\"button\">hyp</button> select <b>Tanh</b>  <b>60</b> <button class=\"button\">=</button>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">sinh<sup><small>-1</small></sup></h2>" +
            "<p class=\"exp\">Exp: sinh<sup><small>-1</small></sup>(0.5) : <button class=\"button\">hyp</button> select <b>Sinh</b><sup><small>-1</small></sup> <b>0.5</b> <button class=\"button\">=</button>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">cosh<sup><small>-1</small></sup></h2>" +
            "<p class=\"exp\">Exp: cosh<sup><small>-1</small></sup>(0.5) : <button class=\"button\">hyp</button> select <b>Cosh</b><sup><small>-1</small></sup> <b>0.5</b> <button class=\"button\">=</button>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">tanh<sup><small>-1</small></sup></h2>" +
            "<p class=\"exp\">Exp: tanh<sup><small>-1</small></sup>(0.5) : <button class=\"button\">hyp</button> select <b>Tanh</b><sup><small>-1</small></sup> <b>0.5</b> <button class=\"button\">=</button>" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">°, <sup><small>r</small></sup>,<sup><small>g</small></sup></h2>" +
            "<p>°, <sup><small>r</small></sup>,<sup><small>g</small></sup> : These functions specify the angle unit. ° specifies degrees, r radians, and g grads. Input a function from the menu that appears when you perform the following key operation: <button class=\"button\">Shift</button> <button class=\"button\">Drg></button>"+
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">Abs</h2>" +
            "<p>Absolute value function." +
            "</p>" +

            "<p class=\"exp\">Absolute of 3-4: <br> <br><button class=\"button\">Shift</button> → <button class=\"button\">Abs</button>  → <button class=\"button\">3</button> → <button class=\"button\">-</button> → <button class=\"button\">4</button> " +
            "</p>" +

            "<p>Result 1"+
            "</p>"+

            "\u2a59\n" +
            "<h2 class=\"line\">Ran#</h2>" +
            "<p>Generates a 3-digit pseudo random number that is less than 1." +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">RanInt#(a, b)</h2>" +
            "<p>For input of the function of the form RanInt#(a, b), which generates a random integer within the range of a to b" +
            "</p>" +

            "\u2a59\n" +
            "<h2 class=\"line\">nPr, nCr</h2>" +
            "<p>nPr, nCr : Permutation (nPr) and combination (nCr) functions"+
            "</p>"+
            "<p class=\"exp\">Exp: 9P6 ? : <b>9</b> <button class=\"button\">Shift</button> <button class=\"button\">nPr</button> <b>6</b> <button class=\"button\">=</button>"+
            "</p>"+
            "<p class=\"exp\">Exp: 8P5 ? : <b>8</b> <button class=\"button\">Shift</button> <button class=\"button\">nCr</button> <b>5</b> <button class=\"button\">=</button>"+
            "</p>"+

            "\u2a59\n" +
            "<h2 class=\"line\">LCM</h2>" +
            "<p>Find the last common multiple for multiple numbers"+
            "</p>"+
            "<p class=\"exp\">Exp: LCM(5, 7) ? : <button class=\"button\">Alpha</button> <button class=\"button\">LCM</button> <b>5</b> <button class=\"button\">Shift</button> <button class=\"button\">,</button> <b>7</b> <button class=\"button\">=</button>"+
            "</p>"+

            "\u2a59\n" +
            "<h2 class=\"line\">GCD</h2>" +
            "<p>Find the greatest common divisor for multiple numbers"+
            "</p>"+
            "<p class=\"exp\">Exp: GCD(8, 6) ? : <button class=\"button\">Alpha</button> <button class=\"button\">GCD</button> <b>8</b> <button class=\"button\">Shift</button> <button class=\"button\">,</button> <b>6</b> <button class=\"button\">=</button>"+
            "</p>"+

            "\u2a59\n" +
            "<h2 class=\"line\">COPY, PASTE</h2>" +
            "<p>Use clipboard to copy or paste"+
            "</p>"+
            "<p class=\"exp\">Click : <button class=\"button\">Shift</button> <button class=\"button\">Copy</button> (1) or <button class=\"button\">Paste</button> (2)"+
            "</p>"+

            "\u2a59\n" +
            "<h2 class=\"line\">Div</h2>" +
            "<p class=\"exp\">Calculate 23 div 5 : <b>23</b> <button class=\"button\">Alpha</button> <button class=\"button\">÷R</button> <b>5</b>"+
            "</p>"+

            "\u2a59\n" +
            "<h2 class=\"line\">Prime factorization</h2>" +
            "<p>You can factor a integer number into prime factors"+
            "</p>"+
            "<p class=\"exp\">to perform prime factorization on 1286 : <b>1286</b> <button class=\"button\">Shift</button> <button class=\"button\">FACT</button>"+
            "</p>"+

            "\u2a59\n" +
            "<h2 class=\"line\">Constants</h2>" +
            "<p>Your calculator comes with 40 buil-in scientific constants that can be used."+
            "</p>"+
            "<p class=\"exp\">to input a scientific constant into a calculation :<button class=\"button\">Shift</button> <button class=\"button\">CONST</button> select the constant you want."+
            "</p>"+

            "\u2a59\n" +
            "<h2 class=\"line\">History</h2>" +
            "<p>Press <button class=\"button\">His</button> to open history"+
            "</p>"+

            "\n";
}
