/*
 * Shows the start screen, with entries for drugs and diseases, share and rate buttons, and both
 * banner and interstitial ads. Tapping either section shows an interstitial and opens
 * MainActivity, passing "1" for drugs or "2" for diseases in the "click" extra. Share builds a
 * plain-text send intent and hands it to a chooser.
 */
package com.tellezo.medicaldictionary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tellezo.medicaldictionary.R;
import com.tellezo.medicaldictionary.utility.AdUtility;

public class MainPageActivity extends AppCompatActivity {
RelativeLayout rlDrug,rlDieces;
Button share,rate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainpage);
        rlDrug=findViewById(R.id.rlDrug);
        rlDieces=findViewById(R.id.rlDieces);
        share=findViewById(R.id.shareMain);
        rate=findViewById(R.id.rateMain);

        // This preload lives in its own AdUtility instance's list. The click handlers below each
        // create a new instance, so they load their own ads rather than showing this one.
        new AdUtility(this).loadInterstitial();

        RelativeLayout relative=findViewById(R.id.rlads);
        new AdUtility(this).loadBanner(relative);

        rlDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad loads asynchronously, so startActivity runs at once and the interstitial
                // appears later over whatever screen is then in front.
                new AdUtility(MainPageActivity.this).loadandshowInterstitial();
                startActivity(new Intent(MainPageActivity.this,MainActivity.class).putExtra("click","1"));
            }
        });

        rlDieces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AdUtility(MainPageActivity.this).loadandshowInterstitial();
                startActivity(new Intent(MainPageActivity.this,MainActivity.class).putExtra("click","2"));
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Appending the package name makes the shared text end with this app's store
                // listing, whatever package it is built under.
                String shareBody = "Medical Dictionary \n\n =>The Offline medical dictionary contains drugs and disease details.\n\n => The medical dictionary covers 16,000+ medical words & terminologies.\n\n =>  Learn words to increase knowledge with your pocket thesaurus\n\n https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
                String shareSub ="Medical Dictionary";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the system show the app picker every time, titled "Share",
                // instead of reusing a default target.
                startActivity(Intent.createChooser(sharingIntent, "Share"));
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainPageActivity.this, "Rate this app with 5 star.!", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
