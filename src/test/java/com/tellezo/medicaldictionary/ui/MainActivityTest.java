/*
 * Drives MainActivity with the "click" extra and reads back what the list shows. Rows are read as
 * "name: description" strings from each adapter view. Three things are covered: the bundled order
 * and prefix narrowing, a disease added through the form showing after the list resumes, and the
 * rate item in the bottom bar changing only the selection.
 */
package com.tellezo.medicaldictionary.ui;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tellezo.medicaldictionary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup carries the activity through resume, so the list has already been filled.
     */
    private static ActivityController<MainActivity> open(String click) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("click", click)).setup();
    }

    /** The name and description lines that the list shows, row by row. */
    private static List<String> rows(MainActivity activity) {
        ListView list = activity.findViewById(R.id.listDrug);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row view for each position.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + ": "
                    + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        return rows;
    }

    private static List<String> names(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (String row : rows(activity)) {
            // Cuts at the first colon: "Aspirin: Salicylate..." gives "Aspirin". A name holding a
            // colon would be cut short.
            names.add(row.substring(0, row.indexOf(':')));
        }
        return names;
    }

    @Test
    public void listsBundledEntriesAndNarrowsAsTyped() {
        MainActivity drugs = open("1").get();
        // The expected lists give the database's own order, not an alphabetical one.
        assertEquals(Arrays.asList("Aspirin", "Amoxicillin", "Paracetamol", "Ibuprofen", "Metformin"), names(drugs));
        assertTrue(rows(drugs).get(0).startsWith("Aspirin: Salicylate"));
        ((EditText) drugs.findViewById(R.id.edtSearch)).setText("asp");
        assertEquals(Arrays.asList("Aspirin"), names(drugs));

        MainActivity dieces = open("2").get();
        assertEquals(Arrays.asList("Asthma", "Diabetes mellitus", "Malaria", "Influenza"), names(dieces));
        ((EditText) dieces.findViewById(R.id.edtSearch)).setText("ma");
        assertEquals(Arrays.asList("Malaria"), names(dieces));
    }

    @Test
    public void entryAddedThroughFormShowsOnReturn() {
        ActivityController<MainActivity> list = open("2");
        list.get().findViewById(R.id.btnAddNew).performClick();
        // The button only starts AddActivity; the test catches that intent and runs the form
        // itself.
        Intent form = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(AddActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("2", form.getStringExtra("fragmentname"));

        // Pauses and stops the list as the form covering it would, so the later resume is a real
        // return.
        list.pause().stop();
        AddActivity add = Robolectric.buildActivity(AddActivity.class, form).setup().get();
        ((EditText) add.findViewById(R.id.txtAddname)).setText("Measles");
        ((EditText) add.findViewById(R.id.txtAdddescription)).setText("Viral rash illness.");
        add.findViewById(R.id.btnadd).performClick();
        assertEquals("Dieces Added Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // resume runs the fragment's onResume, which queries the database again and so finds
        // Measles.
        list.restart().start().resume();
        assertTrue(rows(list.get()).contains("Measles: Viral rash illness."));
    }

    @Test
    public void rateInBottomBarIsSelectedAndDoesNothingMore() {
        MainActivity activity = open("1").get();
        // The bar marks the item selected, but no activity starts and the screen stays open.
        activity.findViewById(R.id.rateapp).performClick();
        assertEquals(R.id.rateapp, ((BottomNavigationView) activity.findViewById(R.id.bottomView)).getSelectedItemId());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
