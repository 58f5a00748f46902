package com.solrabex.bolaparlante;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's MediaPlayer is the host's stand-in for the audio device: it is told to play every
 * clip, and each player the app creates is kept, newest last.
 */
final class Players {

    static List<ShadowMediaPlayer> record() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every source gets an empty MediaInfo, so prepare and start succeed; Robolectric rejects
        // sources it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The listener is static, so the latest record() call wins and earlier lists stop growing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    /** The raw names of the players that are playing now. */
    static List<String> playing(List<ShadowMediaPlayer> players) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        List<String> names = new ArrayList<>();
        for (ShadowMediaPlayer player : players) {
            // Only players in STARTED count; prepared, paused or released ones are left out.
            if (player.getState() == ShadowMediaPlayer.State.STARTED) {
                // Gives names such as "raw/darker".
                names.add(resources.getResourceTypeName(player.getSourceResId()) + "/"
                        + resources.getResourceEntryName(player.getSourceResId()));
            }
        }
        return names;
    }
}
