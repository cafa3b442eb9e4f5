/*
 * Robolectric tests that drive the app through its screens as a user would. They cover the channel
 * list in MainActivity, filtering it by a category returned from CategoryActivity, and the
 * arithmetic game in TableHeroActivity with its scoring, timer and saved high scores. They also
 * check that a channel tap opens VideoActivity only after all four operations have been won. Each
 * screen is reached by clicking a view, catching the intent that click starts and building the
 * target activity from it; results are fed back with receiveResult. Helpers read on-screen text
 * and work out the correct answer from the game's own operands.
 */
package www.myjio.com.jiotvchannel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class JioTvChannelTest {

    /**
     * Ids of the four answer choices, scanned in this order by option().
     */
    private static final int[] OPTIONS = {R.id.tvOption1, R.id.tvOption2, R.id.tvOption3, R.id.tvOption4};

    @Before
    public void setUp() {
        // Gives every data source a default MediaInfo so the shadow MediaPlayers the game creates
        // for its sounds have media info to load.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        // Runs pending main-looper work first, so the RecyclerView has laid out its rows before
        // getChildAt is used.
        shadowOf(getMainLooper()).idle();
        return (RecyclerView) activity.findViewById(R.id.recyclerView);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String row(RecyclerView recyclerView, int index, int id) {
        // index counts laid-out child views, not adapter positions, so only rows on screen can be
        // read.
        return ((TextView) recyclerView.getChildAt(index).findViewById(id)).getText().toString();
    }

    private static SharedPreferences highScores() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("HighScores", Context.MODE_PRIVATE);
    }

    /** Starts the game from MainActivity's icon, as a user would. */
    private static TableHeroActivity game(MainActivity main, int icon) {
        main.findViewById(icon).performClick();
        // Checks that the click started TableHeroActivity for a result, then builds it from that
        // same intent so any extras MainActivity set reach the game.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(TableHeroActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TableHeroActivity.class, intent).setup().get();
    }

    private static int answer(Activity game) {
        // Recomputes the expected answer from the shown operands; "/" uses integer division and
        // any other operator, such as "X", counts as multiplication.
        int one = Integer.parseInt(text(game, R.id.tvOne));
        int two = Integer.parseInt(text(game, R.id.tvTwo));
        switch (text(game, R.id.tvOperator)) {
            case "+": return one + two;
            case "-": return one - two;
            case "/": return one / two;
            default: return one * two;
        }
    }

    private static TextView option(Activity game, boolean right) {
        for (int id : OPTIONS) {
            TextView option = (TextView) game.findViewById(id);
            // Returns the first choice that matches the answer when right is true, or differs from
            // it when false; returns null if no choice fits.
            if (right == (Integer.parseInt(option.getText().toString()) == answer(game))) {
                return option;
            }
        }
        return null;
    }

    private static void assertSoundsReleased(MediaPlayer... sounds) {
        for (MediaPlayer sound : sounds) {
            // END is the shadow state after release(), so this checks that the game freed each
            // sound.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        }
    }

    @Test
    public void mainListsEveryChannel() {
        MainActivity activity = main();
        assertEquals("All Channels in JIO TV", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView recyclerView = list(activity);
        assertEquals(373, recyclerView.getAdapter().getItemCount());
        assertEquals("Colors Tv HD", row(recyclerView, 0, R.id.tvName));
        assertEquals("Hindi", row(recyclerView, 0, R.id.tvCategory));
        assertEquals("Star Plus HD", row(recyclerView, 1, R.id.tvName));
    }

    @Test
    public void pickedCategoryFiltersTheListAndBackKeepsIt() {
        MainActivity main = main();
        main.findViewById(R.id.fab).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());

        CategoryActivity back = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        // Backing out must return RESULT_CANCELED, and handing that to MainActivity with null data
        // must keep all 373 channels.
        back.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertEquals(373, list(main).getAdapter().getItemCount());

        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        ListView categories = (ListView) category.findViewById(R.id.categoryList);
        assertEquals(15, categories.getCount());
        assertEquals("Hindi", categories.getItemAtPosition(0));
        assertEquals("Nepali", categories.getItemAtPosition(14));
        // The index comes from ChannelModel.categories(), the same list CategoryActivity's adapter
        // shows, so the click lands on the Gujarati row.
        int gujarati = ChannelModel.categories().indexOf("Gujarati");
        categories.performItemClick(null, gujarati, gujarati);
        assertTrue(category.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());

        // Passing the returned intent back narrows the list to the 8 Gujarati channels.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(category).getResultIntent());
        RecyclerView recyclerView = list(main);
        assertEquals(8, recyclerView.getAdapter().getItemCount());
        assertEquals("Cnbc Bazaar Gujrati", row(recyclerView, 0, R.id.tvName));
        assertEquals("Gujarati", row(recyclerView, 3, R.id.tvCategory));
    }

    @Test
    public void rightAnswerScoresAndSavesHighScore() {
        TableHeroActivity game = game(main(), R.id.imgMultiply);
        assertEquals("X", text(game, R.id.tvOperator));
        assertEquals("??", text(game, R.id.tvResult));
        // The sounds are read by reflection before answering, because the release check below
        // needs the same MediaPlayer objects the game holds.
        MediaPlayer win = ReflectionHelpers.getField(game, "winSound");
        MediaPlayer lose = ReflectionHelpers.getField(game, "loseSound");
        option(game, true).performClick();
        assertSoundsReleased(win, lose);
        assertEquals("Right answer!", text(game, R.id.tvMessage));
        // Each right answer adds 10, and the high score is saved in the "HighScores" preferences
        // keyed by the operator symbol.
        assertEquals("10", text(game, R.id.tvScore));
        assertEquals("10", text(game, R.id.tvHighScore));
        assertEquals(10, highScores().getInt("X", 0));
        assertEquals("" + answer(game), text(game, R.id.tvResult));
        assertEquals(View.VISIBLE, game.findViewById(R.id.tvContinue).getVisibility());
        // performClick returns false when no click listener is attached, so this checks that the
        // choices stop taking clicks once answered.
        assertFalse(game.findViewById(R.id.tvOption1).performClick());

        // Continue starts a new question: the result goes back to "??" and the Continue button is
        // hidden again.
        game.findViewById(R.id.tvContinue).performClick();
        assertEquals("??", text(game, R.id.tvResult));
        assertEquals(View.GONE, game.findViewById(R.id.tvContinue).getVisibility());
        option(game, true).performClick();
        assertEquals("20", text(game, R.id.tvScore));
        // The score carries over between questions, so the saved high score rises to 20.
        assertEquals(20, highScores().getInt("X", 0));
    }

    @Test
    public void wrongAnswerAndTimeUpScoreNothing() {
        TableHeroActivity game = game(main(), R.id.imgAdd);
        // Skips questions until some choice is wrong, because option(game, false) returns null
        // when none is.
        while (option(game, false) == null) {
            game.findViewById(R.id.tvContinue).performClick();
        }
        option(game, false).performClick();
        assertEquals("Wrong Answer!", text(game, R.id.tvMessage));
        assertEquals("0", text(game, R.id.tvScore));
        // A score of 0 is not written here, so no "+" key exists.
        assertFalse(highScores().contains("+"));

        game.findViewById(R.id.tvContinue).performClick();
        // Six seconds are enough for the question timer to run out, as the "Time up!" assertion
        // shows.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("Time up!", text(game, R.id.tvMessage));
        assertEquals("" + answer(game), text(game, R.id.tvResult));
        // After time-up the answer is shown, the choices take no clicks and the score stays 0.
        assertFalse(game.findViewById(R.id.tvOption1).performClick());
        assertEquals("0", text(game, R.id.tvScore));

        game.findViewById(R.id.tvContinue).performClick();
        // After back, six more seconds pass and the prompt is not replaced by a time-up message,
        // and both sounds end up released.
        game.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("Select the correct answer before time is out!!!", text(game, R.id.tvMessage));
        assertSoundsReleased(ReflectionHelpers.getField(game, "winSound"), ReflectionHelpers.getField(game, "loseSound"));
    }

    @Test
    public void divisionOperandsDivideExactly() {
        TableHeroActivity game = game(main(), R.id.imgDivide);
        // Fifty fresh questions, skipped unanswered with Continue, give a sample of operand pairs;
        // one % two would also throw if a divisor were ever zero.
        for (int i = 0; i < 50; i++) {
            assertEquals("/", text(game, R.id.tvOperator));
            int one = Integer.parseInt(text(game, R.id.tvOne));
            int two = Integer.parseInt(text(game, R.id.tvTwo));
            assertEquals(0, one % two);
            game.findViewById(R.id.tvContinue).performClick();
        }
    }

    @Test
    public void channelTapOpensVideoOnlyAfterAllFourGames() {
        MainActivity main = main();
        RecyclerView recyclerView = list(main);
        recyclerView.getChildAt(0).performClick();
        // Idles so the Snackbar is shown before its text view is looked up.
        shadowOf(getMainLooper()).idle();
        TextView snackbar = (TextView) main.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Remaining Operations: +, -, /, X, . Please play all the arithmetic games to be able to watch videos",
                snackbar.getText().toString());
        // Before any game is won, the tap only lists the remaining operations and starts no
        // activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Wins one question of each operation from the same MainActivity, which is what makes the
        // channel tap open the video.
        for (int icon : new int[] {R.id.imgAdd, R.id.imgSubstract, R.id.imgDivide, R.id.imgMultiply}) {
            option(game(main, icon), true).performClick();
        }
        recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        ShadowVideoView videoView = shadowOf((VideoView) video.findViewById(R.id.videoView));
        // The video URI is built from the package name and the raw resource id, and playback has
        // been started.
        assertEquals("android.resource://www.myjio.com.jiotvchannel/" + R.raw.video, videoView.getVideoURIString());
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
    }
}
