package com.solrabex.bolaparlante;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Mars screen, opened by the menu's button19. It has no clips, buttons or ads; back returns to
 * the menu.
 */
public class mars extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set; MenuTest expects its root to have no children.
        setContentView(R.layout.activity_mars);
    }
}
