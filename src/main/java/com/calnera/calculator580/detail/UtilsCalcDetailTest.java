package com.calnera.calculator580.detail;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.model.DetailModel;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.model.Result;
import com.calnera.calculator580.string.BaseLanguage;
import com.calnera.calculator580.string.ControlLanguage;

import java.util.ArrayList;
import java.util.List;

/**
 * The worked steps of a calculation for the detail screen. Each step is one operation or one
 * construct (UtilsDetail.nextStep) applied to the whole expression, until a single value is left.
 * What the steps cannot split is worked out in one last step, explained in the solution language.
 */
public class UtilsCalcDetailTest {
    /**
     * Guards against an expression the steps keep rewriting without getting shorter.
     */
    private static final int MAX_STEPS = 60;

    /**
     * mode is the calculator mode index (0 real, 1 complex, 2 vector, 3 matrix). The steps come
     * without the input itself, which DetailActivity shows as the first row. Example: "2+3×4" gives
     * "2+12" (3×4 = 12) and "14" (2+12 = 14).
     */
    public Result getDetail(String input, int mode) {
        String value = Utils.xoaNhay(input == null ? "" : input);
        List<DetailModel> steps = new ArrayList<>();
        String resultValue = "";
        String finalDisplay = "";
        try {
            ModelTypeNum finalResult = UtilsCalc.calcResult(value, mode);
            resultValue = finalResult.getValue();
            finalDisplay = finalResult.getDisplay();
        } catch (Exception e) {
            Utils.LOG_ERROR("Detail: " + e.getMessage());
            return new Result(value, value, steps, resultValue);
        }

        String current = value;
        boolean complete = false;
        for (int i = 0; i < MAX_STEPS; i++) {
            if (UtilsDetail.isDone(current)) {
                complete = true;
                break;
            }
            DetailModel step;
            try {
                step = UtilsDetail.nextStep(current, mode);
            } catch (Exception e) {
                step = null;
            }
            if (step == null || step.getDetailValues().equals(current)) break;
            steps.add(step);
            current = step.getDetailValues();
        }
        // The rest is worked out at once; a finished list ends on the value as the engine shows it.
        if (!complete) {
            steps.add(new DetailModel(finalDisplay, getLanguage().thuc_hien_tinh_toan_khong_bien()));
        } else if (!steps.isEmpty() && !finalDisplay.equals(current)) {
            steps.get(steps.size() - 1).setDetailValues(finalDisplay);
        }
        return new Result(value, finalDisplay, steps, resultValue);
    }

    /**
     * The solution language: the "language_solution" setting, else the app language.
     */
    public static BaseLanguage getLanguage() {
        int lang = 60;
        try {
            lang = Integer.parseInt(MainApplication.getInstance().getContext().getString(R.string.lang));
        } catch (Exception e) {
            Utils.LOG_ERROR("Language id: " + e.getMessage());
        }
        return ControlLanguage.getBaseLanguage(lang);
    }
}
