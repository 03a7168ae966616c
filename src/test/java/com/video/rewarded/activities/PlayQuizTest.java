/*
 * Plays a quiz category end to end and checks the result screen, the one-time wallet credit and
 * the half lifeline. play() opens the category list and waits for the first question. result()
 * answers three questions and returns the intent for the result screen. credit() opens that screen
 * and taps add-to-wallet, so the same intent can be credited twice.
 */
package com.video.rewarded.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.rewarded.BackendTest;
import com.video.rewarded.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

public class PlayQuizTest extends BackendTest {

    /**
     * The four answer buttons are searched by their text, so the test does not rely on which
     * button holds which answer.
     */
    private static final int[] OPTIONS = {R.id.option_a, R.id.option_b, R.id.option_c, R.id.option_d};

    /** Opens Quiz as a signed-in user and taps the first category. */
    private PlayQuiz play() {
        signIn("asha@example.com");
        Quiz quiz = Robolectric.buildActivity(Quiz.class).setup().get();
        RecyclerView list = quiz.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        PlayQuiz play = Robolectric.buildActivity(PlayQuiz.class, nextStarted(quiz)).setup().get();
        waitFor(() -> ((TextView) play.findViewById(R.id.question)).length() > 0);
        return play;
    }

    private Button option(PlayQuiz play, String text) {
        for (int id : OPTIONS) {
            Button option = play.findViewById(id);
            if (option.getText().toString().equals(text)) return option;
        }
        // When no button shows the text, the test fails with that text as the message.
        throw new AssertionError(text);
    }

    /** Two right answers and one wrong one. */
    private Intent result() {
        PlayQuiz play = play();
        option(play, "Pacific").performClick();
        option(play, "Seven").performClick();
        option(play, "Osaka").performClick();
        return nextStarted(play);
    }

    private QuizResult credit(Intent intent) {
        QuizResult result = Robolectric.buildActivity(QuizResult.class, intent).setup().get();
        result.findViewById(R.id.addtowallet).performClick();
        return result;
    }

    @Test
    public void playedQuizReachesResultAndIsCreditedOnce() {
        Intent intent = result();
        assertEquals(QuizResult.class.getName(), intent.getComponent().getClassName());
        QuizResult result = credit(intent);
        assertEquals("2", ((TextView) result.findViewById(R.id.tvright)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.tvwrong)).getText().toString());
        // The screen shows 10 coins, and the balance goes from the seeded 1200 to 1210 on both the
        // device and the backend.
        assertEquals("10", ((TextView) result.findViewById(R.id.coin)).getText().toString());
        waitFor(() -> session.getBalance() == 1210);
        assertEquals(1210, backend.userByEmail("asha@example.com").balance);
        assertEquals("quiz", backend.history.get(0).type);
        // Crediting the same result a second time must bring a toast and leave the balance
        // unchanged.
        credit(intent);
        waitFor(() -> "This quiz is already credited".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1210, backend.userByEmail("asha@example.com").balance);
    }

    @Test
    public void lifelineRemovesTwoWrongAnswersAndNeedsCoins() {
        PlayQuiz play = play();
        Backend.User user = backend.userByEmail("asha@example.com");
        // Five coins is below the lifeline's price, so the first tap only brings a toast.
        user.balance = 5;
        play.findViewById(R.id.half).performClick();
        waitFor(() -> "Not enough coins for the lifeline".equals(ShadowToast.getTextOfLatestToast()));
        user.balance = 1200;
        play.findViewById(R.id.half).performClick();
        // With 1200 coins the lifeline costs 10, leaving 1190.
        waitFor(() -> session.getBalance() == 1190);
        int shown = 0;
        // Exactly two buttons must stay visible, and the right answer "Pacific" must not be among
        // the hidden ones.
        for (int id : OPTIONS) {
            View option = play.findViewById(id);
            if (option.getVisibility() == View.VISIBLE) shown++;
            else assertNotEquals("Pacific", ((Button) option).getText().toString());
        }
        assertEquals(2, shown);
        assertEquals(1190, user.balance);
    }
}
