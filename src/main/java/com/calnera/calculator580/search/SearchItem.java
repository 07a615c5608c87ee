package com.calnera.calculator580.search;

/**
 * One search result: a name, a formula with its labelled result (markup, drawn), and the
 * calculation put into the calculator when the row is picked (a template with □ for each
 * variable). The point is the match score of the last search.
 */
public class SearchItem {
    private final String content;
    private final String result;
    private final String calc;
    private int point = 0;

    /**
     * The key groups the entries of one shape; nothing reads it.
     */
    public SearchItem(String key, String content, String result, String calc) {
        this.content = content;
        this.result = result;
        this.calc = calc;
    }

    /**
     * Content found online: drawn as it is and put into the calculator when picked.
     */
    public SearchItem(String content) {
        this("", "", content, content);
    }

    /**
     * The text a search is matched against: the name followed by the formula.
     */
    public String getContentResult() {
        if (content.isEmpty()) return result;
        if (result.isEmpty()) return content;
        return content + " " + result;
    }

    String getContent() {
        return content;
    }

    String getResult() {
        return result;
    }

    String getCalc() {
        return calc;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
