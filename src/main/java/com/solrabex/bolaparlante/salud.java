/*
 * Builds a screen whose play button speaks a random answer clip. onCreate sets the action bar
 * icon, loads a banner ad and creates one click sound that four buttons share; each of them plays
 * it and opens another screen. The play button releases any earlier answer player and starts a
 * random clip. It then hides itself and the button with id button, and shows button3, which
 * switches those controls back. Back goes to MainActivity, and onDestroy releases both players.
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

public class salud extends AppCompatActivity {

    /**
     * Player for the current answer clip; null until play is first pressed, and replaced on every
     * press.
     */
    MediaPlayer mp;
    /**
     * Click sound created once in onCreate and reused by all four navigation buttons, so it is
     * released only in onDestroy.
     */
    MediaPlayer sound;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salud);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.drawable.e240);


        // Initializes the ads SDK with the app ID before the banner makes its first request.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        sound = MediaPlayer.create(salud.this, R.raw.bambu);
        Button button6=findViewById(R.id.button6);
        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Looping is switched off so the click plays once while the next screen opens.
                sound.setLooping(false);
                sound.start();
                startActivity(new Intent(salud.this, amor.class));
            }
        });
        Button button5=findViewById(R.id.button5);
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sound.setLooping(false);
                sound.start();
                startActivity(new Intent(salud.this, general.class));
            }
        });
        Button button7=findViewById(R.id.button7);
        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sound.setLooping(false);
                sound.start();
                startActivity(new Intent(salud.this, gitana.class));
            }
        });
        Button button4=findViewById(R.id.button4);
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sound.setLooping(false);
                sound.start();
                startActivity(new Intent(salud.this, dinero.class));
            }
        });
        Button play=findViewById(R.id.button2); play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // plays one of 94 consecutive raw sound resources at random
                int min=0;
                int max=93;
                // Math.random() lies in [0, 1), so scaling by 94 and truncating yields 0 to 93
                // inclusive; for example 0.5 gives 47 and 0.999 gives 93.
                int m1= (int) (min + Math.random() * ((max - min+ 1)));
                // Draws one of the 94 consecutive raw resource IDs from salud_000 to salud_093; the
                // previous answer's player is released first.
                if (mp != null) {
                    mp.release();
                }
                mp = MediaPlayer.create(salud.this, R.raw.salud_000 + m1);
                mp.start();

                // Switches the controls to the after-answer state: button3 shown, while the play
                // button and the button with id button are hidden.
                Button button3 = findViewById(R.id.button3);
                button3.setVisibility(View.VISIBLE);
                View button2 = findViewById(R.id.button2);
                button2.setVisibility(View.GONE);
                Button play_again = findViewById(R.id.button);
                play_again.setVisibility(View.GONE);
                // Set again on every play, replacing the earlier listener; pressing button3
                // restores the before-answer state so play can be pressed again.
                button3.setOnClickListener(new View.OnClickListener() {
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
    public void onBackPressed() {
        // Back always returns to the MainActivity below, closing the screens above it, and then
        // finishes this screen, instead of returning to whatever screen opened it.
        Intent intent = new Intent(salud.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // sound is created in onCreate, whereas mp is only assigned once play has been pressed,
        // hence the null check on it alone.
        sound.release();
        if (mp != null) {
            mp.release();
        }
    }
}
