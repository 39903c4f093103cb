/*
 * Chapter 1 menu screen: onCreate inflates activity_chapter1 and binds its four buttons, btnA
 * through btnD, each to an explicit intent for one topic screen, in the order MenusTest checks. A
 * tap never finishes this menu, so back from a topic returns here.
 */
package iti.santzone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The chapter 1 menu: one button for each topic of computer basics.
 */
public class Chapter1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first: the findViewById lookups below search only this layout, and an id missing
        // from it gives null and crashes on setOnClickListener.
        setContentView(R.layout.activity_chapter1);

        findViewById(R.id.btnA).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chapter1.this, CompterHistory.class));
            }
        });

        findViewById(R.id.btnB).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chapter1.this, HardwareAndSoftware.class));
            }
        });

        findViewById(R.id.btnC).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chapter1.this, FormattingSystem.class));
            }
        });

        findViewById(R.id.btnD).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chapter1.this, Troubleshooting.class));
            }
        });
    }
}
