/*
 * Each round starts in newRound, which resets the score, hides the round-over views and builds a
 * question. nextQuestion writes the answer and question fields, and onClick reads them back to
 * judge a tap. All four buttons share one listener, so onClick tells them apart by identity.
 */
package com.calnera.calculator580.game;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The game screen opened from the menu's game button: a mental-arithmetic quiz in the current
 * theme. Each question joins two small whole numbers with + - × or ÷ (a division that comes out
 * whole) and offers three answers. A right answer adds one to the score and asks the next
 * question; a wrong one ends the round, shows the right answer and offers to play again.
 */
public class GameActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The theme is read once, when the activity is constructed; it supplies the backgrounds, text
     * color and button resource pairs used in afterOnCreate.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private final Random random = new Random();
    private final TextView[] choices = new TextView[3];
    private TextView tvScore;
    private TextView tvQuestion;
    private TextView tvRoundOver;
    private TextView btnPlayAgain;
    private int score;
    /**
     * The correct value for the current question, set by nextQuestion and compared in onClick.
     */
    private int answer;
    /** The question shown, up to its "=". */
    private String question;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_game);
        findViewById(R.id.gameView).setBackgroundResource(resourceBase.bgMain());
        int color = resourceBase.ofText(this);
        ((TextView) findViewById(R.id.label1)).setTextColor(color);
        tvScore = findViewById(R.id.tv_value);
        tvQuestion = findViewById(R.id.title);
        tvRoundOver = findViewById(R.id.tv_alert_error);
        tvScore.setTextColor(color);
        tvQuestion.setTextColor(color);
        tvRoundOver.setTextColor(color);
        int[] ids = {R.id.btn_1, R.id.btn_2, R.id.btn_3};
        for (int i = 0; i < ids.length; i++) {
            choices[i] = findViewById(ids[i]);
            setupBtn(choices[i], resourceBase.btn1());
        }
        btnPlayAgain = findViewById(R.id.btn_retry);
        setupBtn(btnPlayAgain, resourceBase.btn2());
        // newRound touches the score, choice and round-over views, so it must run after every
        // findViewById above.
        newRound();
    }

    /**
     * resources holds the background at index 0 and the text color at index 1.
     */
    private void setupBtn(TextView btn, int[] resources) {
        btn.setBackgroundResource(resources[0]);
        btn.setTextColor(resources[1]);
        btn.setOnClickListener(this);
    }

    private void newRound() {
        score = 0;
        showRoundOver(false);
        nextQuestion();
    }

    private void showRoundOver(boolean over) {
        // Hiding the choices when the round is over stops further taps from being scored against a
        // finished question.
        for (TextView choice : choices) choice.setVisibility(over ? View.GONE : View.VISIBLE);
        tvRoundOver.setVisibility(over ? View.VISIBLE : View.GONE);
        btnPlayAgain.setVisibility(over ? View.VISIBLE : View.GONE);
    }

    private void nextQuestion() {
        tvScore.setText(String.valueOf(score));
        int a = 1 + random.nextInt(10);
        int b = 1 + random.nextInt(10);
        // Subtraction and division are built backwards from a and b, so the answer is always a
        // whole number from 1 to 10. For example, with a=3 and b=4, case 1 asks "7 − 4" and the
        // default case asks "12 ÷ 4", both with answer 3.
        switch (random.nextInt(4)) {
            case 0:
                answer = a + b;
                question = a + " " + getString(R.string.cong) + " " + b;
                break;
            case 1:
                answer = a;
                question = (a + b) + " " + getString(R.string.tru) + " " + b;
                break;
            case 2:
                answer = a * b;
                question = a + " " + getString(R.string.nhan) + " " + b;
                break;
            default:
                answer = a;
                question = (a * b) + " " + getString(R.string.chia) + " " + b;
                break;
        }
        // The stored question stops after "=" without the "?", so a wrong tap can append the
        // answer to it.
        question += " " + getString(R.string.bang) + " ";
        tvQuestion.setText(question + "?");
        List<Integer> values = new ArrayList<>();
        values.add(answer);
        // Wrong choices lie within 5 of the answer, are never negative and are distinct. Because
        // the answer is at least 1, answer+1 to answer+5 always remain available, so the loop
        // ends. For example, answer 2 draws from 0 to 7, skipping 2.
        while (values.size() < choices.length) {
            int value = answer + random.nextInt(11) - 5;
            if (value >= 0 && !values.contains(value)) values.add(value);
        }
        Collections.shuffle(values, random);
        for (int i = 0; i < choices.length; i++) choices[i].setText(String.valueOf(values.get(i)));
    }

    @Override
    public void onClick(View v) {
        if (v == btnPlayAgain) {
            newRound();
        } else if (Integer.parseInt(((TextView) v).getText().toString()) == answer) {
            score++;
            nextQuestion();
        } else {
            // This replaces the "?" with the right answer, showing the full equation.
            tvQuestion.setText(question + answer);
            showRoundOver(true);
        }
    }
}
