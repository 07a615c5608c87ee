package com.calnera.calculator580.game;

import android.os.Bundle;

import com.calnera.calculator580.R;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.ui.BaseActivity;

/**
 * The game screen opened from the menu's game button. It shows the game layout in the current
 * theme; back leaves it for the menu.
 */
public class GameActivity extends BaseActivity {

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_game);
        findViewById(R.id.gameView).setBackgroundResource(ThemeControl.getBaseTheme().bgMain());
    }
}
