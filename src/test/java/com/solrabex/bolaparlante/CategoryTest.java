/*
 * Runs each of the five category screens under Robolectric from one shared table, SCREENS. Each
 * row gives the activity class, a pattern for its raw clip names, the clip count, and the four
 * classes that button4 to button7 must open. Players.record hooks player creation, so each test
 * reads which clips are playing and whether a player has reached END. The tests cover the ask and
 * ready cycle, navigation by the side buttons, back to the menu, and leaving by button6 with no
 * interstitial loaded.
 */
package com.solrabex.bolaparlante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /** Each screen, the raw names of its clip block and their count, and what button4 to button7 open. */
    private static final Object[][] SCREENS = {
            {amor.class, "amor_\\d{3}", 168, general.class, salud.class, dinero.class, gitana.class},
            {dinero.class, "dinero_\\d{3}", 234, general.class, salud.class, amor.class, gitana.class},
            {general.class, "general_\\d{3}", 217, dinero.class, salud.class, amor.class, gitana.class},
            {gitana.class, "z_gitana_\\d{3}", 87, general.class, salud.class, dinero.class, amor.class},
            {salud.class, "salud_\\d{3}", 94, dinero.class, general.class, amor.class, gitana.class},
    };

    /**
     * JUnit builds a new instance for each test method, so each test re-registers the create
     * listener and gets its own empty list.
     */
    private final List<ShadowMediaPlayer> players = Players.record();

    private static Activity open(Object screen) {
        // setup() drives the activity through create, start and resume, so its click listeners are
        // live; asSubclass throws ClassCastException if a row's first column is not an Activity.
        return Robolectric.buildActivity(((Class<?>) screen).asSubclass(Activity.class)).setup().get();
    }

    private static String opened(Activity activity) {
        // If the click started nothing, the intent is null and getComponent throws, which fails
        // the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Asks until every clip of the block has played; a clip from outside the block fails. Each answer's
     * player is released when the next one is drawn.
     */
    @Test
    public void askPlaysEveryClipOfTheScreensBlockAndOnlyThose() {
        // Each row is checked on a new activity, so clips heard on one screen never count for
        // another.
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen[0]);
            View play = activity.findViewById(R.id.button2);
            View ready = activity.findViewById(R.id.button3);
            View playAgain = activity.findViewById(R.id.button);
            int count = (Integer) screen[2];
            Set<String> heard = new HashSet<>();
            ShadowMediaPlayer previous = null;
            // The cap of 30 presses per clip ends the loop when a clip is never drawn: for amor
            // that is 30 × 168 = 5040 presses, and the check after the loop then fails.
            for (int press = 0; heard.size() < count && press < 30 * count; press++) {
                // Clearing before the press makes get(0) the player created by this press; a press
                // that creates none makes get(0) throw.
                players.clear();
                play.performClick();

                if (previous != null) {
                    assertEquals(ShadowMediaPlayer.State.END, previous.getState());
                }
                previous = players.get(0);
                List<String> playing = Players.playing(players);
                assertEquals(1, playing.size());
                // A name such as "raw/amor_042" matches "raw/amor_\d{3}"; the failure message is
                // the clip name that was played.
                assertTrue(playing.get(0), playing.get(0).matches("raw/" + screen[1]));
                heard.add(playing.get(0));
                // While an answer plays, only the ready button (button3) may be visible.
                assertEquals(View.GONE, play.getVisibility());
                assertEquals(View.GONE, playAgain.getVisibility());
                assertEquals(View.VISIBLE, ready.getVisibility());

                // Pressing ready must bring back ask and play-again and hide itself, so the next
                // loop pass can press ask again.
                ready.performClick();
                assertEquals(View.VISIBLE, play.getVisibility());
                assertEquals(View.VISIBLE, playAgain.getVisibility());
                assertEquals(View.GONE, ready.getVisibility());
            }
            // Every heard name matched the block's pattern, so reaching the count means every clip
            // of the block was played.
            assertEquals(count, heard.size());
        }
    }

    @Test
    public void sideButtonsOpenTheOtherFourScreens() {
        int[] buttons = {R.id.button4, R.id.button5, R.id.button6, R.id.button7};
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen[0]);
            for (int k = 0; k < buttons.length; k++) {
                activity.findViewById(buttons[k]).performClick();
                // Button k is checked against column 3 + k; for amor, button4 must open general
                // and button7 must open gitana.
                assertEquals(((Class<?>) screen[3 + k]).getName(), opened(activity));
            }
        }
    }

    @Test
    public void backReturnsToTheMenuAndTheFinishedScreenReleasesItsPlayers() {
        for (Object[] screen : SCREENS) {
            // Cleared for each row, so the count below covers only this screen's players.
            players.clear();
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class)).setup();
            Activity activity = controller.get();
            activity.findViewById(R.id.button2).performClick();

            activity.onBackPressed();

            assertEquals(MainActivity.class.getName(), opened(activity));
            assertTrue(activity.isFinishing());
            // Only after destroy must every player be in END; exactly two are expected since the
            // clear, one of them the asked clip.
            controller.pause().stop().destroy();
            assertEquals(2, players.size());
            for (ShadowMediaPlayer player : players) {
                assertEquals(ShadowMediaPlayer.State.END, player.getState());
            }
        }
    }

    /** amor, general and gitana show an interstitial on leaving by button6 when one has loaded. */
    @Test
    public void leavingWithNoInterstitialLoadedStillNavigatesAndLogs() {
        // Rows 0, 2 and 3 are amor, general and gitana.
        for (Object[] screen : new Object[][] {SCREENS[0], SCREENS[2], SCREENS[3]}) {
            Activity activity = open(screen[0]);
            // Clearing drops the logs written during setup, so index 0 below is this click's first
            // log.
            ShadowLog.clear();

            activity.findViewById(R.id.button6).performClick();

            // Column 5 is button6's target: amor and gitana open dinero, general opens amor.
            assertEquals(((Class<?>) screen[5]).getName(), opened(activity));
            // The InterstitialAd shown here always returns false from isLoaded, so this log line
            // is always expected.
            assertEquals("The interstitial wasn't loaded yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
        }
    }
}
