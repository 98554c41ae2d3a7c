/*
 * Hosts the dictionary list screen. onCreate inflates the layout, attaches the bottom menu
 * listener, reads the "click" extra into clickType and places a DrugFragment into frameLayout.
 */
package com.tellezo.medicaldictionary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tellezo.medicaldictionary.R;
import com.tellezo.medicaldictionary.fragment.DrugFragment;

public class MainActivity extends AppCompatActivity {
    FrameLayout frame;
    ImageView imgBack;
    String clickType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        frame =findViewById(R.id.frameLayout);
        setBottomMenu();

        Intent i=getIntent();
        clickType=i.getStringExtra("click");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment =new DrugFragment();
        // replace swaps out any fragment already in frameLayout, so only this one fragment is
        // attached there.
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();

    }

    /**
     * Returning true for every item, including rateapp, makes BottomNavigationView display the
     * tapped item as selected.
     */
    private void setBottomMenu() {
        BottomNavigationView navigation=findViewById(R.id.bottomView);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.rateapp:

                        break;


                }
                return true;
            }
        });

    }


}
