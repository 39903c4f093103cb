/*
 * Chapter 5 menu: onCreate inflates activity_chapter5 and wires btnA, btnB and btnC to
 * InternetIntroduction, InternetSecurity and InternetCloudStroge, each started by an explicit
 * intent with this menu kept beneath.
 */
package iti.santzone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The chapter 5 menu: one button for each topic of the internet.
 */
public class Chapter5 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the lookups below, which find buttons only in this layout.
        setContentView(R.layout.activity_chapter5);

        findViewById(R.id.btnA).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chapter5.this, InternetIntroduction.class));
            }
        });

        findViewById(R.id.btnB).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chapter5.this, InternetSecurity.class));
            }
        });

        // The ids run btnA, btnB, btnC in the same order as this menu's row in MenusTest, which
        // clicks them by position.
        findViewById(R.id.btnC).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chapter5.this, InternetCloudStroge.class));
            }
        });
    }
}
