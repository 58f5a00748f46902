/*
 * Plays a randomly chosen clip from a fixed run of raw resources. Pressing play starts the clip
 * and swaps the play and play-again buttons for button3, which swaps them back. Four other buttons
 * play a shared click sound and open the dinero, salud, general or gitana screen; the one that
 * opens dinero may also show an interstitial ad. A banner ad and the interstitial are each
 * requested once in onCreate. The clip player is replaced on every play press and, with the click
 * player, released in onDestroy, while Back returns to MainActivity.
 */
package com.solrabex.bolaparlante;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class amor extends AppCompatActivity {

    private AdView mAdView;

    /**
     * Created and loaded once per screen creation; only the button that opens dinero ever shows
     * it.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Holds the current random clip's player; it is null until the first play press and is
     * replaced on each later press.
     */
    MediaPlayer mp;

    /**
     * The click sound for the navigation buttons is a field rather than a final local, so
     * onDestroy can release it.
     */
    MediaPlayer mp1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amor);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.drawable.e240);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The interstitial is requested here so it may be ready by the time the dinero button is
        // pressed.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mp1 = MediaPlayer.create(this,R.raw.bambu);

        // Each listener wires up the next button as soon as it is constructed
        Button button6 = findViewById(R.id.button6);
        // The chain from outside in is button6, button5, button4, button7, then the play button
        // button2. The onClick placed after each initializer block opens dinero, salud, general
        // and gitana respectively.
        button6.setOnClickListener(new View.OnClickListener() {
            {
                Button button5 = findViewById(R.id.button5);
                button5.setOnClickListener(new View.OnClickListener() {
                    {
                        Button button4 = findViewById(R.id.button4);
                        button4.setOnClickListener(new View.OnClickListener() {
                            {
                                Button button7 = findViewById(R.id.button7);
                                button7.setOnClickListener(new View.OnClickListener() {
                                    {
                                        Button play = findViewById(R.id.button2);
                                        play.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View V) {

                                                // j ranges from 0 to 167, so the clips run from
                                                // amor_000 to amor_167. Changing 168 changes which
                                                // clips can be picked.
                                                int j = (int) (Math.random() * 168 + 0);
                                                // For example, with Math.random() at 0.5, j is (int)
                                                // 84.0 = 84. The previous clip's player is released
                                                // before a new one is created, so only one clip
                                                // plays at a time and its resources are freed. On
                                                // the first press mp is still null.
                                                if (mp != null) {
                                                    mp.release();
                                                }
                                                // first of this category's consecutive raw clip ids
                                                mp = MediaPlayer.create(amor.this, R.raw.amor_000 + j);
                                                mp.start();

                                                final Button button3 = findViewById(R.id.button3);
                                                // While a clip plays, button3 is shown and both play
                                                // (button2) and play-again (R.id.button) are hidden.
                                                // The views are looked up again on each press rather
                                                // than kept in fields.
                                                button3.setVisibility(View.VISIBLE);


                                                final View button2 = findViewById(R.id.button2);
                                                button2.setVisibility(View.GONE);

                                                final Button play_again = findViewById(R.id.button);
                                                play_again.setVisibility(View.GONE);

                                                // A new listener object is installed on every play
                                                // press. It only changes visibility; the clip in mp
                                                // keeps playing until it ends or the next press
                                                // releases it.
                                                button3.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        Button button2 = findViewById(R.id.button2);
                                                        button2.setVisibility(View.VISIBLE);

                                                        View button3 = findViewById(R.id.button3);
                                                        button3.setVisibility(View.GONE);

                                                        Button play_again = findViewById(R.id.button);
                                                        play_again.setVisibility(View.VISIBLE);
                                                    }
                                                });
                                            }


                                        });
                                    }

                                    @Override
                                    public void onClick(View V) {

                                        mp1.setLooping(false);
                                        // start on a finished player replays the click from the
                                        // beginning.
                                        mp1.start();
                                        Intent i = new Intent(amor.this, gitana.class);
                                        startActivity(i);

                                    }
                                });
                            }

                            @Override
                            public void onClick(View V) {

                                mp1.setLooping(false);
                                mp1.start();
                                Intent i = new Intent(amor.this, general.class);
                                startActivity(i);
                            }
                        });
                    }

                    @Override
                    public void onClick(View V) {

                        mp1.setLooping(false);
                        mp1.start();
                        Intent i = new Intent(amor.this, salud.class);
                        startActivity(i);
                    }
                });
            }

            @Override
            public void onClick(View V) {

                mp1.setLooping(false);
                mp1.start();
                Intent i = new Intent(amor.this, dinero.class);
                startActivity(i);

                // startActivity has already been called, so navigation happens whether or not the
                // ad is ready. If the load started in onCreate has not finished, the press only
                // logs.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });


    }

    /**
     * Back always returns to the MainActivity below, closing the screens above it, and finishes this
     * screen, rather than popping to whichever category came before.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(amor.this, MainActivity  .class);
        // With SINGLE_TOP, a MainActivity already in the task is reused through onNewIntent
        // instead of being recreated, so its onCreate, which plays the intro clip, does not run
        // again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mp1 is always created in onCreate, so it is released without a check. mp needs the null
        // check because it exists only after a play press.
        mp1.release();
        if (mp != null) {
            mp.release();
        }
    }
}
