package com.calnera.calculator580.search;

/**
 * Finds the solution images of an equation in the two downloaded texts: the trigonometric
 * equations first, then the other equations. Each text holds one entry per line,
 * "equation⊽image name"; an equation with several images has several lines, kept in order. The
 * equation is compared as written, ignoring spaces and the cursor mark.
 */
public class SolveEquationPlus {
    private static final String SEPARATOR = "\u22bd";
    private final String textLuongGiac;
    private final String textPhuongTrinh;

    public SolveEquationPlus(String textLuongGiac, String textPhuongTrinh) {
        this.textLuongGiac = textLuongGiac;
        this.textPhuongTrinh = textPhuongTrinh;
    }

    /**
     * Returns the image names joined by ⊻, or "" when neither text lists the equation.
     */
    public String parserEquation(String equation) {
        String key = normalize(equation);
        StringBuilder result = new StringBuilder();
        findImages(textLuongGiac, key, result);
        findImages(textPhuongTrinh, key, result);
        return result.toString();
    }

    private void findImages(String text, String key, StringBuilder result) {
        if (text == null || key.isEmpty()) return;
        for (String line : text.split("\\r?\\n")) {
            int index = line.indexOf(SEPARATOR);
            if (index <= 0) continue;
            String image = line.substring(index + SEPARATOR.length()).trim();
            if (!image.isEmpty() && normalize(line.substring(0, index)).equals(key)) {
                if (result.length() > 0) result.append('\u22bb');
                result.append(image);
            }
        }
    }

    private static String normalize(String equation) {
        return equation == null ? "" : equation.replace(" ", "").replace("|", "");
    }
}
