/*
 * Manages a SQLite file that ships in the assets under database/<name>. createDataBase copies it
 * into the app's databases directory on first run, and all later queries and inserts work on that
 * copy. onCreate and onUpgrade are empty, so the schema comes entirely from the bundled file:
 * drugs live in word and diseases in diecesList. Lookups return either up to 20 prefix matches or
 * whole tables, mapped from the first three columns. Inserts stamp a millisecond id and then close
 * the connection.
 */
package com.tellezo.medicaldictionary.utility;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.tellezo.medicaldictionary.model.DiecesDetail;
import com.tellezo.medicaldictionary.model.DrugDetail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseHelper extends  SQLiteOpenHelper{

    /**
     * Both fields are static, so the most recently constructed helper sets the name and path that
     * every instance's checkDataBase and copyDataBase use.
     */
    public static String DB_NAME;
    public static String DB_PATH;
    private SQLiteDatabase mDatabase;
    private Context mContext;

    public DatabaseHelper(Context context, String name) {
        // With onCreate and onUpgrade empty, opening at version 3 never alters tables;
        // SQLiteOpenHelper only records the version number.
        super(context, name,null, 3);
        DB_NAME = name;
        // Taken from the context, so it is where SQLiteOpenHelper keeps this package's databases;
        // checkDataBase and copyDataBase use it directly.
        DB_PATH = context.getDatabasePath(name).getParent() + "/";
        this.mContext = context;

    }

    public void createDataBase() throws IOException {
        boolean mDataBaseExist = checkDataBase();
        // Only existence is checked; a failed copy deletes its partial file, so the next start
        // copies again.
        if(!mDataBaseExist) {
            // Opening and closing once makes SQLiteOpenHelper create the databases directory and
            // an empty file, so the FileOutputStream in copyDataBase has a directory to write
            // into. The copy then overwrites that file.
            this.getReadableDatabase();
            this.close();
            try {
                //Copy the database from assests
                copyDataBase();
                Log.e("DB", "createDatabase database created");
            } catch (IOException mIOException) {
                new File(DB_PATH + DB_NAME).delete();
                // The IOException is rethrown as an Error, so a caller that catches only
                // IOException does not intercept a failed copy.
                throw new Error("ErrorCopyingDataBase");
            }
        } else {
            return;
        }
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
    private boolean checkDataBase() {
        File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }

    private void copyDataBase() throws IOException {
        InputStream mInput = mContext.getAssets().open("database/"+DB_NAME);
        String outFileName = DB_PATH + DB_NAME;
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int mLength;
        // The asset is copied in 1024-byte chunks. For a 2500-byte asset the loop writes 1024,
        // 1024 and 452 bytes, then read returns -1 and the loop stops.
        while ((mLength = mInput.read(buffer))>0) {
            mOutput.write(buffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    /**
     * Opens the copied file straight into mDatabase, separate from the SQLiteOpenHelper connection
     * that the query methods use. close() releases both.
     */
    public boolean openDataBase() throws SQLException {
        String mPath = DB_PATH + DB_NAME;
        mDatabase = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDatabase != null;
    }

    @Override
    public synchronized void close() {
        if(mDatabase != null)
            mDatabase.close();
        super.close();
    }

    public List<DrugDetail> getLikeDataFromString(String prefix){

        SQLiteDatabase database = this.getReadableDatabase();
        List<DrugDetail> drugDetailArray = new ArrayList<>();



        // The bound argument prefix+"%" matches rows whose field2 starts with the prefix, so "asp"
        // binds "asp%". SQLite's LIKE ignores case for ASCII letters, so "Asp" also matches, and
        // any % or _ inside the prefix act as wildcards. LIMIT 20 caps the result.
        Cursor cursor = database.rawQuery("select * from word WHERE field2 LIKE ? LIMIT 20",new String[] {prefix+"%"});
        if(cursor!=null) {
            if (cursor.moveToFirst()) {
                do {

                    // Columns are read by position from select *, so the DrugDetail constructor's
                    // argument order must follow the column order of the word table.
                    DrugDetail detail= new DrugDetail(cursor.getString(0),cursor.getString(1),cursor.getString(2));

                    drugDetailArray.add(detail);

                    Log.i("data","=>"+cursor.getString(0)+cursor.getString(1)+cursor.getString(2));
                } while(cursor.moveToNext());
            }
            cursor.close();
        }


        return  drugDetailArray;


    }
    public  void insertDataDrug(DrugDetail drugDetail)
    {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Only field2 and field3 are taken from the detail. field1 is set to the current time in
        // milliseconds, so two inserts in the same millisecond get the same field1.
        contentValues.put("field2",drugDetail.getField2());
        contentValues.put("field3",drugDetail.getField3());
        contentValues.put("field1",new Date().getTime());

        sqLiteDatabase.insert("word", null ,contentValues);
        // This closes the helper's cached connection, and the next getReadableDatabase or
        // getWritableDatabase call opens a new one.
        sqLiteDatabase.close();
        Log.i("result","add record Successfully");

    }

    public  void insertDataDieces(DiecesDetail diecesDetail)
    {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("dname",diecesDetail.getDname());
        contentValues.put("dfulldesc",diecesDetail.getDfulldesc());
        // The disease row's id is the current millisecond time set here, not a value taken from
        // the detail.
        contentValues.put("id",new Date().getTime());

        sqLiteDatabase.insert("diecesList", null ,contentValues);
        sqLiteDatabase.close();
        Log.i("result","add record Successfully");

    }
    public List<DiecesDetail> getLikeDataFromDieces(String prefix){

        SQLiteDatabase database = this.getReadableDatabase();
        List<DiecesDetail> diecesDetailArray = new ArrayList<>();



        // Uses the same prefix match and 20-row cap as getLikeDataFromString, but on dname in
        // diecesList.
        Cursor cursor = database.rawQuery("select * from diecesList WHERE dname LIKE ? LIMIT 20",new String[] {prefix+"%"});
        if(cursor!=null) {
            if (cursor.moveToFirst()) {
                do {

                    // Positional reads mean the DiecesDetail constructor order must match the
                    // column order of diecesList.
                    DiecesDetail detail= new DiecesDetail(cursor.getString(0),cursor.getString(1),cursor.getString(2));

                    diecesDetailArray.add(detail);

                    Log.i("data","=>"+cursor.getString(0)+cursor.getString(1)+cursor.getString(2));
                } while(cursor.moveToNext());
            }
            cursor.close();
        }


        return  diecesDetailArray;


    }
    /*
    get All Data
     */
    public List<DrugDetail> getAllData(){

        SQLiteDatabase database = this.getReadableDatabase();
        List<DrugDetail> drugDetailArray = new ArrayList<>();
        // There is no LIMIT here, so every row of word is loaded into the list at once.
        Cursor cursor = database.rawQuery("select * from word",null);
        if(cursor!=null) {
            if (cursor.moveToFirst()) {
                do {
                    DrugDetail detail= new DrugDetail(cursor.getString(0),cursor.getString(1),cursor.getString(2));
                    drugDetailArray.add(detail);

                } while(cursor.moveToNext());
            }
            cursor.close();
        }


        return  drugDetailArray;


    }

    /*
    get All Data
     */
    public List<DiecesDetail> getAllDieces(){

        SQLiteDatabase database = this.getReadableDatabase();
        List<DiecesDetail> diecesDetailArray = new ArrayList<>();
        // As with getAllData, every row of diecesList is read into memory in a single pass.
        Cursor cursor = database.rawQuery("select * from diecesList",null);
        if(cursor!=null) {
            if (cursor.moveToFirst()) {
                do {
                    DiecesDetail detail= new DiecesDetail(cursor.getString(0),cursor.getString(1),cursor.getString(2));
                    diecesDetailArray.add(detail);

                } while(cursor.moveToNext());
            }
            cursor.close();
        }


        return  diecesDetailArray;


    }
}
