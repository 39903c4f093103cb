/*
 * Chapter 4 menu: onCreate inflates activity_chapter4 and wires btnA, btnB and btnC to
 * NetworkIntroduction, NetworkCable and NetworkCompo, each started with an explicit intent while
 * this menu stays beneath.
 */
package iti.santzone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The chapter 4 menu: one button for each topic of networks.
 */
public class Chapter4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any lookup, because findViewById searches only this layout.
        setContentView(R.layout.activity_chapter4);

        findViewById(R.id.btnA).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chapter4.this, NetworkIntroduction.class));
            }
        });

        findViewById(R.id.btnB).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chapter4.this, NetworkCable.class));
            }
        });

        // btnC is the third target of this menu's row in MenusTest; a new button needs its class
        // added there in the same position.
        findViewById(R.id.btnC).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chapter4.this, NetworkCompo.class));
            }
        });
    }
}
