/*
 * Plays a randomly chosen clip from a fixed run of raw resources and, while it plays, shows
 * button3 in place of the play and play-again buttons until button3 is pressed. Four other buttons
 * play a shared click sound and open the amor, salud, gitana or general screen. A banner ad is
 * requested once when the screen is created. The clip player is swapped on each play press, and
 * both it and the click player are released in onDestroy. Back returns to an existing
 * MainActivity.
 */
package com.solrabex.bolaparlante;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class dinero extends AppCompatActivity {

    private AdView mAdView;

    /**
     * Player for the current random clip; it stays null until the first play press.
     */
    MediaPlayer mp;

    /**
     * The click sound is kept as a field so onDestroy can release it; every navigation button uses
     * this same player.
     */
    MediaPlayer mp1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dinero);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.drawable.e240);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Only a banner is requested on this screen; it has no interstitial.
        mAdView.loadAd(adRequest);

        mp1 = MediaPlayer.create(this,R.raw.bambu);

        // Each listener wires up the next button as soon as it is constructed
        Button button6 = findViewById(R.id.button6);
        // The chain from outside in is button6, button5, button7, button4, then the play button
        // button2. The onClick following each initializer block opens amor, salud, gitana and
        // general respectively.
        button6.setOnClickListener(new View.OnClickListener() {
            {
                Button button5 = findViewById(R.id.button5);
                button5.setOnClickListener(new View.OnClickListener() {
                    {
                        Button button7 = findViewById(R.id.button7);
                        button7.setOnClickListener(new View.OnClickListener() {
                            {
                                Button button4 = findViewById(R.id.button4);
                                button4.setOnClickListener(new View.OnClickListener() {
                                    {
                                        Button play = findViewById(R.id.button2);
                                        play.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View V) {

                                                // j ranges from 0 to 233, giving the clips dinero_000
                                                // to dinero_233.
                                                int j = (int) (Math.random() * 234 + 0);
                                                // For example, Math.random() at 0.25 gives 58.5,
                                                // which the cast truncates to 58. The old clip's
                                                // player is released before the new one is made, so
                                                // two clips never overlap. On the first press mp is
                                                // null and nothing is released.
                                                if (mp != null) {
                                                    mp.release();
                                                }
                                                // first of this category's consecutive raw clip ids
                                                mp = MediaPlayer.create(dinero.this, R.raw.dinero_000 + j);
                                                mp.start();

                                                final Button button3 = findViewById(R.id.button3);
                                                // The views are fetched afresh on each press:
                                                // button3 appears, and play (button2) and play-again
                                                // (R.id.button) disappear.
                                                button3.setVisibility(View.VISIBLE);


                                                final View button2 = findViewById(R.id.button2);
                                                button2.setVisibility(View.GONE);

                                                final Button play_again = findViewById(R.id.button);
                                                play_again.setVisibility(View.GONE);
                                                // button3's listener is set again on every play
                                                // press, replacing the previous one.
                                                // Restores the initial layout: play and play-again
                                                // visible, button3 hidden.
                                                button3.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        Button button2 = findViewById(R.id.button2);
                                                        button2.setVisibility(View.VISIBLE);


                                                        View button3 = findViewById(R.id.button3);
                                                        button3.setVisibility(View.GONE);

                                                        Button play_again = findViewById(R.id.button);
                                                        // Only visibility changes here; the clip in mp is
                                                        // not stopped.
                                                        play_again.setVisibility(View.VISIBLE);
                                                    }
                                                });
                                            }


                                        });
                                    }

                                    public void onClick(View V) {

                                        mp1.setLooping(false);
                                        // Starting a player that has already finished replays the
                                        // click from the beginning.
                                        mp1.start();
                                        Intent i = new Intent(dinero.this, general.class);
                                        startActivity(i);

                                    }
                                });
                            }

                            public void onClick(View V) {

                                mp1.setLooping(false);
                                mp1.start();
                                Intent i = new Intent(dinero.this, gitana.class);
                                startActivity(i);
                            }
                        });
                    }

                    public void onClick(View V) {

                        mp1.setLooping(false);
                        mp1.start();
                        Intent i = new Intent(dinero.this, salud.class);
                        startActivity(i);
                    }
                });
            }

            public void onClick(View V) {

                mp1.setLooping(false);
                mp1.start();
                Intent i = new Intent(dinero.this, amor.class);
                startActivity(i);
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back returns to the MainActivity below, closing the screens above it, and ends this screen.
        Intent intent = new Intent(dinero.this, MainActivity.class);
        // SINGLE_TOP makes an existing MainActivity receive the intent through onNewIntent rather
        // than being recreated, so its onCreate and the intro clip it plays do not run again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mp1 is created unconditionally in onCreate; mp may still be null if play was never
        // pressed.
        mp1.release();
        if (mp != null) {
            mp.release();
        }
    }
}
