/*
 * Opens AddActivity with a "fragmentname" extra and checks the heading and hint for each kind of
 * form. It also checks that only the add button stores a row, shown by a toast, the activity
 * finishing and a prefix search of "dictionary2".
 */
package com.tellezo.medicaldictionary.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tellezo.medicaldictionary.R;
import com.tellezo.medicaldictionary.utility.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddActivityTest {
    /**
     * "fragmentname" picks the form: "1" is the drug form, "2" the disease form.
     */
    private static AddActivity open(String fragmentName) {
        return Robolectric.buildActivity(AddActivity.class, new Intent().putExtra("fragmentname", fragmentName)).setup().get();
    }

    @Test
    public void drugFormStoresDrug() {
        AddActivity add = open("1");
        assertEquals("Add Your Drugs details", ((TextView) add.findViewById(R.id.txtAddMedical)).getText().toString());
        EditText name = add.findViewById(R.id.txtAddname);
        assertEquals("Enter Drug name", name.getHint().toString());
        name.setText("Atenolol");
        // The description is left empty here, so an empty description must still be stored.
        add.findViewById(R.id.btnadd).performClick();
        assertEquals("Drug Added Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // A second helper on the same database name sees the new row, so the add writes to the
        // shared database file.
        assertEquals(1, new DatabaseHelper(add, "dictionary2").getLikeDataFromString("Atenolol").size());
    }

    @Test
    public void diseaseFormHeading() {
        // The disease form is only checked for its texts; nothing is stored.
        AddActivity add = open("2");
        assertEquals("Add Your Dieces details", ((TextView) add.findViewById(R.id.txtAddMedical)).getText().toString());
        assertEquals("Enter Dieces name", ((EditText) add.findViewById(R.id.txtAddname)).getHint().toString());
    }

    @Test
    public void cancelAndBackStoreNothing() {
        // Both the cancel button and the back image must finish the form without storing the typed
        // name.
        for (int control : new int[]{R.id.btncancle, R.id.imgAddBack}) {
            AddActivity add = open("1");
            ((EditText) add.findViewById(R.id.txtAddname)).setText("Atenolol");
            add.findViewById(control).performClick();
            assertTrue(add.isFinishing());
            // Zero rows relies on each test starting with fresh data, since another test adds the
            // same name.
            assertEquals(0, new DatabaseHelper(add, "dictionary2").getLikeDataFromString("Atenolol").size());
        }
    }
}
