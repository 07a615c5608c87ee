package com.calnera.calculator580.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.calnera.calculator580.LocaleManager;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.my_view.MyDialog;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.singleton.BillingManager;

import java.util.Locale;

/**
 * Base of every activity: carries the UI language, routes back presses to the visible screen's
 * handler and offers the shared dialogs. Subclasses build their screen in afterOnCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The UI languages the picker offers.
     */
    private static final String[] LANGUAGES = {"en", "af", "ar", "az", "be", "bg", "ca", "cs", "da",
            "de", "el", "es", "et", "eu", "fa", "fi", "fil", "fr", "gl", "gu", "hi", "hr", "ht", "hu",
            "hy", "in", "is", "it", "iw", "ja", "ka", "kk", "kn", "ko", "ky", "lt", "lv", "mk", "ml",
            "mn", "ms", "mt", "ne", "nl", "no", "pl", "pt", "ro", "ru", "si", "sk", "sl", "sq", "sr",
            "sv", "th", "tr", "uk", "ur", "vi", "zh", "zu"};
    /**
     * The back handler of the visible screen, set by its fragment while resumed; null otherwise.
     */
    private Runnable iClickBack;
    /**
     * Enabled only while iClickBack is set. Added after the fragment manager's own callback, so it
     * is asked first; when disabled, back pops the fragment back stack or leaves the activity.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (iClickBack != null) iClickBack.run();
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied again on the resources in use, as a configuration context given in
        // attachBaseContext does not reach them on every Android version with this AppCompat.
        LocaleManager.updateResources(this);
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        afterOnCreate(savedInstanceState);
    }

    protected abstract void afterOnCreate(Bundle savedInstanceState);

    /**
     * Goes back without asking the screen's handler: pops the fragment back stack, or leaves the
     * activity when it is empty. Screen handlers call this once they have nothing of their own to
     * close.
     */
    public void back() {
        backCallback.setEnabled(false);
        getOnBackPressedDispatcher().onBackPressed();
        backCallback.setEnabled(iClickBack != null);
    }

    public void setIclickBack(Runnable iClickBack) {
        this.iClickBack = iClickBack;
        backCallback.setEnabled(iClickBack != null);
    }

    public void openUpgrade() {
        startActivity(new Intent(this, UpgradeActivity.class));
    }

    /**
     * Called after a new UI language has been applied; rebuilds the screen in it.
     */
    public void changeLanguage() {
        recreate();
    }

    /**
     * Lists the UI languages, each in its own language, with the current one marked. Picking
     * another stores and applies it (LocaleManager), then changeLanguage rebuilds the screen.
     */
    public void showSelectLanguage() {
        String current = LocaleManager.getLanguage();
        String[] names = new String[LANGUAGES.length];
        for (int i = 0; i < LANGUAGES.length; i++) {
            Locale locale = new Locale(LANGUAGES[i]);
            String name = locale.getDisplayName(locale);
            names[i] = name.substring(0, 1).toUpperCase(locale) + name.substring(1);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.sigle_language, R.id.tv_language, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.setBackgroundResource(LANGUAGES[position].equals(current) ? R.drawable.bg_current_language : 0);
                return view;
            }
        };
        new AlertDialog.Builder(this)
                .setTitle(R.string.st_changer_language)
                .setAdapter(adapter, (dialog, which) -> {
                    if (!LANGUAGES[which].equals(current)) {
                        LocaleManager.setNewLocale(this, LANGUAGES[which]);
                        changeLanguage();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Shows a result and copies its value to the clipboard on request.
     */
    public void showDialogCopy(ModelTypeNum result) {
        MyDialog dialog = new MyDialog(this);
        dialog.setTitle(R.string.copy_value);
        dialog.setMessage(result.getDisplayReal());
        dialog.setBtn1(R.string.copy_txt);
        dialog.setBtn2(R.string.cancel);
        dialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                dialog.dismiss();
                try {
                    Utils2.copy(BaseActivity.this, result.getValueReduce());
                } catch (Exception e) {
                    Utils.LOG_ERROR("Error copy: " + e.getMessage());
                }
            }

            @Override
            public void clickBtn2() {
                dialog.dismiss();
            }

            @Override
            public void clickBtn3() {
            }
        });
        dialog.show();
    }

    /**
     * Whether the premium features may be used: true for a paid account (BillingManager). Without
     * payment, a free try counted in "count_try" is spent; when none is left the answer is false.
     */
    public boolean checkTry() {
        if (BillingManager.getInstance(this).isDaThanhToan()) {
            return true;
        }
        int countTry = PreferenceApp.getInstance().getInteger("count_try", 0);
        if (countTry > 0) {
            PreferenceApp.getInstance().putValue("count_try", countTry - 1);
            return true;
        }
        return false;
    }
}
