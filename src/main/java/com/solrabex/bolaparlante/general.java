/*
 * Plays a randomly chosen clip from a fixed run of raw resources, hiding the play and play-again
 * buttons behind button3 until button3 is pressed. Four navigation buttons play a shared click
 * sound and open the amor, salud, gitana or dinero screen; the amor button may also show an
 * interstitial. The banner and interstitial ads are each requested once during onCreate. The clip
 * player is replaced on every play press and released with the click player in onDestroy. Back
 * goes to an existing MainActivity.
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

public class general extends AppCompatActivity {

    Button button4;
    Button button5;
    Button button6;

    private AdView mAdView;

    /**
     * Player for the current random clip; it is null until play is first pressed and is swapped on
     * each later press.
     */
    MediaPlayer mp;

    /**
     * The click sound is a field so onDestroy can release it.
     */
    MediaPlayer mp1;

    /**
     * Loaded once in onCreate; only the amor button shows it.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.drawable.e240);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The interstitial is requested up front so it has time to load before the amor button is
        // pressed.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mp1 = MediaPlayer.create(this,R.raw.bambu);

        // Each listener wires up the next button as soon as it is constructed
        Button button6 = findViewById(R.id.button6);
        // The chain from outside in is button6, button5, button7, button4, then the play button
        // button2. The onClick after each initializer block opens amor, salud, gitana and dinero
        // respectively.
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

                                                // j ranges from 0 to 216, so the clips span general_000
                                                // to general_216.
                                                int j = (int) (Math.random() * 217 + 0);
                                                // For example, Math.random() at 0.5 gives 108.5,
                                                // which is truncated to 108. The old clip's player
                                                // is released before being replaced, so only one
                                                // clip sounds at a time. mp is null on the first
                                                // press.
                                                if (mp != null) {
                                                    mp.release();
                                                }
                                                // first of this category's consecutive raw clip ids
                                                mp = MediaPlayer.create(general.this, R.raw.general_000 + j);
                                                mp.start();

                                                final Button button3 = findViewById(R.id.button3);
                                                // While a clip plays, button3 is visible and both
                                                // play (button2) and play-again (R.id.button) are
                                                // gone; the views are looked up again on each press.
                                                button3.setVisibility(View.VISIBLE);


                                                final View button2 = findViewById(R.id.button2);
                                                button2.setVisibility(View.GONE);

                                                final Button play_again = findViewById(R.id.button);
                                                play_again.setVisibility(View.GONE);

                                                // A fresh listener replaces the previous one on
                                                // every play press. It only restores visibility, and
                                                // the clip keeps playing.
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

                                    public void onClick(View V) {

                                        mp1.setLooping(false);
                                        // The shared click player restarts from the beginning if
                                        // it has already finished.
                                        mp1.start();
                                        Intent i = new Intent(general.this, dinero.class);
                                        startActivity(i);

                                    }
                                });
                            }

                            public void onClick(View V) {

                                mp1.setLooping(false);
                                mp1.start();
                                Intent i = new Intent(general.this, gitana.class);
                                startActivity(i);
                            }
                        });
                    }

                    public void onClick(View V) {

                        mp1.setLooping(false);
                        mp1.start();
                        Intent i = new Intent(general.this, salud.class);
                        startActivity(i);
                    }
                });
            }

            public void onClick(View V) {

                mp1.setLooping(false);
                mp1.start();
                Intent i = new Intent(general.this, amor.class);
                startActivity(i);

                // The activity start was requested first, so navigation happens either way. The ad
                // is shown only when the load started in onCreate has completed; otherwise the
                // press just logs.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

        });

    }

    /**
     * Back goes to the MainActivity below, closing the screens above it, instead of the previous
     * category screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(general.this, MainActivity.class);
        // With SINGLE_TOP, an existing MainActivity is reused through onNewIntent rather than
        // recreated, so the intro clip in its onCreate does not replay.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mp1 always exists after onCreate; mp is checked because it is created only by a play
        // press.
        mp1.release();
        if (mp != null) {
            mp.release();
        }
    }
}
