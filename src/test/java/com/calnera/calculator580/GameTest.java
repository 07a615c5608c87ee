/*
 * Plays the menu's quiz game the way a user reaches it: MainActivity is started, its menu key
 * opens MenuActivity, and the menu's game button starts GameActivity from the intent it fires.
 * choice reads the question on the title, works out its answer and returns a button that either
 * matches it or does not, so the test can answer right or wrong on purpose. Each test starts from
 * reset singletons and a returning-user state, and the work left running is settled afterwards.
 */
package com.calnera.calculator580;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.game.GameActivity;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.MenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The menu's game: a mental-arithmetic quiz, played as a user would, to a wrong answer and again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class GameTest {

    @Before
    public void freshSingletons() throws Exception {
        // Resets the app singletons before each test, so this test gets a new application and new
        // databases.
        AppLaunch.freshSingletons();
        AppLaunch.returningUser();
    }

    @After
    public void settle() throws Exception {
        AppLaunch.settle();
    }

    @Test
    public void rightAnswersScoreAWrongOneEndsTheRoundAndPlayAgainStartsOver() throws Exception {
        // Starts MainActivity on the normal screen. Clicking its menu key only records an intent,
        // which AppLaunch.menu turns into a running MenuActivity.
        MainActivity main = AppLaunch.start(TYPE_PHUONG_TRINH.NORMAL).get();
        AppLaunch.screen(main).requireView().findViewById(R.id.ac_menu).performClick();
        MenuActivity menu = AppLaunch.menu(shadowOf(main).getNextStartedActivity());
        menu.findViewById(R.id.btn_game).performClick();
        // setup() takes the built activity through create, start and resume, so the score view and
        // the choice buttons exist when it returns.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        TextView score = game.findViewById(R.id.tv_value);
        assertEquals("0", score.getText().toString());

        // Each right answer adds one to the score, so two of them take it from 0 to 2.
        choice(game, true).performClick();
        choice(game, true).performClick();
        assertEquals("2", score.getText().toString());

        // A wrong answer ends the round: the error alert shows, the choice buttons are hidden and
        // the score stays at 2.
        choice(game, false).performClick();
        assertTrue(game.findViewById(R.id.tv_alert_error).isShown());
        assertEquals(View.GONE, game.findViewById(R.id.btn_1).getVisibility());
        assertEquals("2", score.getText().toString());

        // Retry starts a new round. The score goes back to 0, the choices show again and the retry
        // button is hidden.
        game.findViewById(R.id.btn_retry).performClick();
        assertEquals("0", score.getText().toString());
        assertTrue(game.findViewById(R.id.btn_1).isShown());
        assertFalse(game.findViewById(R.id.btn_retry).isShown());
    }

    /** The choice shown that answers the question shown ("a op b = ?"), or one that does not. */
    private static View choice(GameActivity game, boolean right) {
        // Splitting the title on single spaces puts the left operand at index 0, the operator at 1
        // and the right operand at 2. For example, "12 ÷ 4 = ?" gives 12, ÷ and 4.
        String[] q = ((TextView) game.findViewById(R.id.title)).getText().toString().split(" ");
        int a = Integer.parseInt(q[0]);
        int b = Integer.parseInt(q[2]);
        int answer = switch (q[1]) {
            case "+" -> a + b;
            case "-" -> a - b;
            case "×" -> a * b;
            case "÷" -> {
                // Division must come out exact for the integer quotient to be the answer. In 12 ÷
                // 4 the remainder is 0, so the answer is 3.
                assertEquals(0, a % b);
                yield a / b;
            }
            // Any other operator fails the test, with the operator as the message.
            default -> throw new AssertionError(q[1]);
        };
        for (int id : new int[]{R.id.btn_1, R.id.btn_2, R.id.btn_3}) {
            TextView choice = game.findViewById(id);
            // The test is whether a choice's equality with the answer equals the wanted flag. With
            // answer 7 and buttons 5, 7, 9, right=true returns btn_2 and right=false returns
            // btn_1.
            if ((Integer.parseInt(choice.getText().toString()) == answer) == right) return choice;
        }
        // Reached only when no button fits, for example when a wrong choice is wanted but all
        // three show the answer.
        throw new AssertionError("no such choice for " + String.join(" ", q));
    }
}
