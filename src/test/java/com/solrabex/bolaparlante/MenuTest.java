/*
 * Tests MainActivity as the app's launcher menu. It checks that the manifest launches MainActivity
 * with its action bar shown and the darker clip playing. It checks that each of six buttons plays
 * a click and opens its screen, and that back leaves the app. The last test opens mars from the
 * menu's own intent and checks its title, its empty content and its back behaviour.
 */
package com.solrabex.bolaparlante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final List<ShadowMediaPlayer> players = Players.record();

    @Test
    public void startOpensTheMenuUnderItsActionBarAndPlaysTheIntro() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The package manager resolves the launch intent from the manifest's launcher entry.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(menu.getSupportActionBar().isShowing());
        // Right after setup, exactly one player may be playing, the intro clip.
        assertEquals(Collections.singletonList("raw/darker"), Players.playing(players));
    }

    @Test
    public void eachMenuButtonClicksAndOpensItsScreen() {
        // buttons and screens are parallel arrays: the k-th button must open the k-th class.
        int[] buttons = {R.id.button5, R.id.button6, R.id.button7, R.id.button10, R.id.button19, R.id.button8};
        Class<?>[] screens = {general.class, amor.class, dinero.class, gitana.class, mars.class, salud.class};
        for (int k = 0; k < buttons.length; k++) {
            // A new menu is built for each button, so each click is checked against a fresh set of
            // players and a single started intent.
            players.clear();
            MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

            menu.findViewById(buttons[k]).performClick();

            assertEquals(screens[k].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // Players.playing keeps creation order, so bambu's player must be created before
            // darker's, and both must still be playing.
            assertEquals(Arrays.asList("raw/bambu", "raw/darker"), Players.playing(players));
        }
    }

    @Test
    public void backOnTheMenuLeavesTheApp() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        menu.onBackPressed();

        assertTrue(menu.isFinishing());
        // Back finishes the menu without starting any activity.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void marsOpensFromTheMenuUnderItsOwnTitleAndBackReturns() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.button19).performClick();
        Intent opened = shadowOf(menu).getNextStartedActivity();

        // Building mars from the menu's own intent starts it the way the click would.
        mars screen = Robolectric.buildActivity(mars.class, opened).setup().get();

        assertEquals(screen.getString(R.string.mars), screen.getSupportActionBar().getTitle());
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The layout's root view has no children.
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
