/*
 * Runs DatabaseHelper against "dictionary2" under Robolectric. It checks that the prefix searches
 * of both tables return at most twenty rows and that rows added stay after a new helper opens the
 * same database. It also checks that a name the helper cannot copy fails with an Error on each
 * try.
 */
package com.tellezo.medicaldictionary.utility;

import android.content.Context;

import com.tellezo.medicaldictionary.model.DiecesDetail;
import com.tellezo.medicaldictionary.model.DrugDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call makes a new helper and runs createDataBase before handing it back, as the fragment
     * does.
     */
    private DatabaseHelper open() throws IOException {
        DatabaseHelper db = new DatabaseHelper(context, "dictionary2");
        db.createDataBase();
        return db;
    }

    @Test
    public void prefixSearchReturnsAtMostTwenty() throws IOException {
        DatabaseHelper db = open();
        // Twenty-five matches per table plus bundled ones, such as Aspirin for "asp" and Malaria
        // for "Ma": 26 each, cut to 20.
        for (int i = 0; i < 25; i++) {
            db.insertDataDrug(new DrugDetail("", "Aspartame " + i, "Sweetener."));
            db.insertDataDieces(new DiecesDetail("", "Malaise " + i, "Unease."));
        }
        // "asp" matches "Aspartame", so the search ignores case.
        assertEquals(20, db.getLikeDataFromString("asp").size());
        assertEquals(20, db.getLikeDataFromDieces("Ma").size());
    }

    @Test
    public void reopeningKeepsAddedRows() throws IOException {
        open().insertDataDrug(new DrugDetail("", "Atenolol", "Beta blocker."));
        // The second open must not copy the bundled file over the row just added.
        assertEquals("Beta blocker.", open().getLikeDataFromString("Aten").get(0).getField3());
    }

    @Test
    public void failedCopyIsRetriedOnNextStart() {
        DatabaseHelper db = new DatabaseHelper(context, "missing");
        // Error, not IOException, so this failure gets past the fragment's IOException catch.
        assertThrows(Error.class, db::createDataBase);
        // The second try must fail too: a failed copy leaves nothing that a later call takes as
        // the database.
        assertThrows("a left-over file passed as the database", Error.class, db::createDataBase);
    }
}
