/*
 * Chapter 2 menu: onCreate inflates activity_chapter2 and binds btnA to DOSIntroduction and btnB
 * to DOSCommands through explicit intents, leaving this menu on the back stack beneath them.
 */
package iti.santzone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The chapter 2 menu: one button for each topic of DOS.
 */
public class Chapter2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the lookups below, which search only this view tree.
        setContentView(R.layout.activity_chapter2);

        findViewById(R.id.btnA).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chapter2.this, DOSIntroduction.class));
            }
        });

        findViewById(R.id.btnB).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chapter2.this, DOSCommands.class));
            }
        });
    }
}
