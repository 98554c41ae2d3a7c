/*
 * Collects a name and description from the user and stores them as a new drug or disease row
 * through DatabaseHelper. The "fragmentname" intent extra decides which form is shown and which
 * table receives the insert. onCreate binds the views, makes sure the bundled database has been
 * copied, loads a banner ad and then wires the add, cancel and back controls. Each of the three
 * controls leaves the screen.
 */
package com.tellezo.medicaldictionary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tellezo.medicaldictionary.R;
import com.tellezo.medicaldictionary.model.DiecesDetail;
import com.tellezo.medicaldictionary.model.DrugDetail;
import com.tellezo.medicaldictionary.utility.AdUtility;
import com.tellezo.medicaldictionary.utility.DatabaseHelper;

import java.io.IOException;
import java.util.Date;

public class AddActivity extends AppCompatActivity {
    TextView txtAddMedical;
    EditText txtAddName,txtAddDesc;
    FrameLayout frame;
    ImageView imgBack,imgAddBack;
    String fragmentName;
    Button btnadd,btncancle;
    DatabaseHelper mDb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addtion);
        txtAddName=findViewById(R.id.txtAddname);
        txtAddDesc=findViewById(R.id.txtAdddescription);
        btnadd=findViewById(R.id.btnadd);
        btncancle=findViewById(R.id.btncancle);
        txtAddMedical=findViewById(R.id.txtAddMedical);
        imgAddBack=findViewById(R.id.imgAddBack);

        // The word and diecesList tables exist only in the copied asset database, because the
        // helper's onCreate is empty, so the inserts below fail unless this copy has run first.
        mDb = new DatabaseHelper(AddActivity.this,"dictionary2");
        try {
            mDb.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        RelativeLayout relative=findViewById(R.id.rladsa);
        new AdUtility(this).loadBanner(relative);

        Intent i=getIntent();

        // "1" means the drug form, anything else the disease form
        fragmentName=i.getStringExtra("fragmentname");

        if(fragmentName.equalsIgnoreCase("1")){
            txtAddMedical.setText("Add Your Drugs details");
            txtAddName.setHint("Enter Drug name");
        }else{
            txtAddMedical.setText("Add Your Dieces details");
            txtAddName.setHint("Enter Dieces name");
        }


        btnadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //insert data
                if(fragmentName.equalsIgnoreCase("1")){
                    // The current epoch-millisecond time is passed as text for the first
                    // constructor argument. insertDataDrug writes its own fresh timestamp into
                    // field1 and does not read an id from the detail.
                    DrugDetail drugDetail=new DrugDetail(new Date().getTime()+"",txtAddName.getText().toString(),txtAddDesc.getText().toString());
                    mDb.insertDataDrug(drugDetail);
                    Toast.makeText(AddActivity.this, "Drug Added Successfully", Toast.LENGTH_SHORT).show();
                }else{
                    // As with drugs, insertDataDieces sets the id column from the clock itself and
                    // ignores the first argument.
                    DiecesDetail diecesDetail=new DiecesDetail(new Date().getTime()+"",txtAddName.getText().toString(),txtAddDesc.getText().toString());
                    mDb.insertDataDieces(diecesDetail);
                    Toast.makeText(AddActivity.this, "Dieces Added Successfully", Toast.LENGTH_SHORT).show();
                }


                // The screen closes right after the insert and toast, and no result is sent back
                // to the caller.
                finish();

            }
        });


        btncancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                finish();
            }
        });
        imgAddBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The header back arrow takes the same path as the system back key.
                onBackPressed();
            }
        });


    }

    /**
     * The listener handles the rateapp item with no action and returns true for every item, so
     * BottomNavigationView shows whichever item was tapped as selected.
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
