/*
 * Acts as the app's start screen: when created it plays an intro clip once and wires six buttons,
 * each of which plays a shared click sound and opens a different screen (general, amor, dinero,
 * gitana, mars or salud). The listeners are attached through nested instance initializers, so
 * every button is live as soon as onCreate returns rather than after an earlier press. One
 * click-sound player is created per screen creation and used by all six listeners. Back closes
 * this screen along with the activities under it in the task that share its affinity.
 */
package com.solrabex.bolaparlante;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {
    Button button5;

    Button button6;

    Button button7;

    Button button8;

    MediaPlayer mp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, because every button is looked up
        // in it.
        setContentView(R.layout.activity_main);
        // Showing home has to be enabled for the icon set on the next line to appear in the action
        // bar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.drawable.e241);

        // The click sound is created once and used by all six listeners; it is final because the
        // anonymous listener classes capture it. Calling start again after it has finished plays
        // it from the beginning.
        final MediaPlayer mp1 = MediaPlayer.create(this,R.raw.bambu);

        // The intro clip plays once as soon as the screen is created, and its player is released
        // when it ends. It is held in a local variable, so the mp field stays unassigned.
        MediaPlayer mp = MediaPlayer.create(this, R.raw.darker);
        mp.setLooping(false);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();

        // Each listener wires up the next button as soon as it is constructed
        Button button5 =  findViewById(R.id.button5);
        // Construction order matters: building the button5 listener runs its initializer, which
        // builds the button6 listener, and so on down to button8. The setOnClickListener calls
        // therefore complete from button8 outward to button5, all before onCreate returns.
        button5.setOnClickListener(new View.OnClickListener() {
            {
                Button button6 = findViewById(R.id.button6);
                button6.setOnClickListener(new View.OnClickListener() {
                    {
                        Button button7 = findViewById(R.id.button7);
                        button7.setOnClickListener(new View.OnClickListener() {
                            {
                                Button button10 = findViewById(R.id.button10);
                                button10.setOnClickListener(new View.OnClickListener() {
                                    {
                                        Button button19 = findViewById(R.id.button19);
                                        // The chain from outside in is button5, button6, button7,
                                        // button10, button19, button8. Each listener's own onClick
                                        // sits after its initializer block, so the screen a button
                                        // opens appears below its nested block rather than next to
                                        // its lookup.
                                        button19.setOnClickListener(new View.OnClickListener() {
                                            {
                                                Button button8 = findViewById(R.id.button8);
                                                // The innermost listener has no initializer, which
                                                // ends the chain; button8 opens salud.
                                                button8.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View V) {

                                                        mp1.setLooping(false);
                                                        mp1.start();
                                                        // The new screen is pushed on top of this one, so
                                                        // this activity stays underneath it in the task.
                                                        Intent i = new Intent(MainActivity.this, salud.class);
                                                        startActivity(i);

                                                    }
                                                });
                                            }

                                            @Override
                                            public void onClick(View V) {


                                                mp1.setLooping(false);
                                                mp1.start();
                                                Intent i = new Intent(MainActivity.this, mars.class);
                                                startActivity(i);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onClick(View V) {

                                        mp1.setLooping(false);
                                        mp1.start();
                                        Intent i = new Intent(MainActivity.this, gitana.class);
                                        startActivity(i);
                                    }
                                });
                            }

                            @Override
                            public void onClick(View V) {

                                mp1.setLooping(false);
                                mp1.start();
                                Intent i = new Intent(MainActivity.this, dinero.class);
                                startActivity(i);
                            }
                        });
                    }

                    @Override
                    public void onClick(View V) {

                        mp1.setLooping(false);
                        mp1.start();
                        Intent i = new Intent(MainActivity.this, amor.class);
                        startActivity(i);
                    }
                });
            }

            @Override
            public void onClick(View V) {
                mp1.setLooping(false);
                mp1.start();
                Intent i = new Intent(MainActivity.this, general.class);
                startActivity(i);

            }
        });

    }




    @Override
    public void onBackPressed() {

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // finishAffinity ends this activity and every activity below it in the task that has the
        // same affinity, so Back here closes the stack instead of only this screen.
        finishAffinity();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        android.os.Process.killProcess(android.os.Process.myPid());

    }}
