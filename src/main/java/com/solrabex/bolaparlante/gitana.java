/*
 * Plays a randomly chosen clip from a fixed run of raw resources, with button3 standing in for the
 * play and play-again buttons until it is pressed. Four other buttons play a shared click sound
 * and open the general, amor, salud or dinero screen; the dinero button may also show an
 * interstitial ad. A banner and the interstitial are each requested once when the screen is
 * created. The clip player is replaced on each play press and released, with the click player, in
 * onDestroy. Back returns to an existing MainActivity.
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

public class gitana extends AppCompatActivity {

    private AdView mAdView;

    /**
     * Holds the current random clip's player; it is null until the first play press.
     */
    MediaPlayer mp;

    /**
     * Kept as a field so onDestroy can release it; every navigation button uses this one click
     * player.
     */
    MediaPlayer mp1;

    /**
     * Created and loaded in onCreate; only the dinero button shows it.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gitana);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.drawable.e240);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The interstitial is requested now so it has time to load before the dinero button is
        // pressed.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mp1 = MediaPlayer.create(this,R.raw.bambu);

        // Each listener wires up the next button as soon as it is constructed
        Button button6 = findViewById(R.id.button6);
        // The chain from outside in is button6, button5, button7, button4, then the play button
        // button2. The onClick after each initializer block opens dinero, salud, amor and general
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

                                                // j ranges from 0 to 86, so the clips span z_gitana_000
                                                // to z_gitana_086.
                                                int j = (int) (Math.random() * 87 + 0);
                                                // For example, Math.random() at 0.5 gives 43.5,
                                                // which is truncated to 43. The previous clip's
                                                // player is released first, so clips never overlap.
                                                // It is skipped on the first press, while mp is
                                                // still null.
                                                if (mp != null) {
                                                    mp.release();
                                                }
                                                // first of this category's consecutive raw clip ids
                                                mp = MediaPlayer.create(gitana.this, R.raw.z_gitana_000 + j);
                                                mp.start();

                                                final Button button3 = findViewById(R.id.button3);
                                                // While a clip plays, button3 is shown and play
                                                // (button2) and play-again (R.id.button) are hidden;
                                                // each view is looked up again per press.
                                                button3.setVisibility(View.VISIBLE);


                                                final View button2 = findViewById(R.id.button2);
                                                button2.setVisibility(View.GONE);

                                                final Button play_again = findViewById(R.id.button);
                                                play_again.setVisibility(View.GONE);

                                                // Replaces button3's listener on every play press.
                                                // The new listener only restores visibility and
                                                // leaves the current clip playing.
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
                                        // Starting the click player after it has finished replays
                                        // it from the beginning.
                                        mp1.start();
                                        Intent i = new Intent(gitana.this, general.class);
                                        startActivity(i);

                                    }
                                });
                            }

                            public void onClick(View V) {

                                mp1.setLooping(false);
                                mp1.start();
                                Intent i = new Intent(gitana.this, amor.class);
                                startActivity(i);
                            }
                        });
                    }

                    public void onClick(View V) {

                        mp1.setLooping(false);
                        mp1.start();
                        Intent i = new Intent(gitana.this, salud.class);
                        startActivity(i);
                    }
                });
            }

            public void onClick(View V) {

                mp1.setLooping(false);
                mp1.start();
                Intent i = new Intent(gitana.this, dinero.class);
                startActivity(i);

                // The activity start was already requested, so navigation does not depend on the
                // ad. The interstitial appears only if the load from onCreate has finished;
                // otherwise the press logs.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back always returns to the MainActivity below, closing the screens above it, and
        // finishes this screen.
        Intent intent = new Intent(gitana.this, MainActivity.class);
        // SINGLE_TOP delivers the intent to an existing MainActivity through onNewIntent instead
        // of recreating it, so its onCreate and the intro clip do not run again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mp1 is always created in onCreate and is released directly; mp is null if play was never
        // pressed.
        mp1.release();
        if (mp != null) {
            mp.release();
        }
    }
}
