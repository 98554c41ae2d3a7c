/*
 * Shows a searchable list of drugs or diseases, chosen by the "click" extra on the host activity's
 * intent, and opens the add form for the same kind. onCreateView only binds views, opens the
 * database and installs the listeners. The first list is drawn by onResume, not onCreateView.
 * After that, each edit of the search box and each return to the screen calls showList, which
 * queries the database again and replaces the adapter.
 */
package com.tellezo.medicaldictionary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.tellezo.medicaldictionary.R;
import com.tellezo.medicaldictionary.model.DiecesDetail;
import com.tellezo.medicaldictionary.model.DrugDetail;
import com.tellezo.medicaldictionary.ui.AddActivity;
import com.tellezo.medicaldictionary.utility.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists drugs or diseases from the local database: all of them while the search box is empty,
 * else those whose name starts with the typed text.
 */
public class DrugFragment extends Fragment {
    /**
     * Bound in onCreateView; its current text picks between the full list and a prefix search.
     */
    EditText edtSearch;
    ListView listDrug;
    Button btnAddNew;
    /**
     * Read once per view creation and kept for showList and the add button, so both act on the
     * same kind.
     */
    String clickType;
    /**
     * Opened under "dictionary2", the same name the add form's tests read back, so rows added
     * there show here.
     */
    DatabaseHelper mDb;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drug, container, false);
        edtSearch = view.findViewById(R.id.edtSearch);
        listDrug = view.findViewById(R.id.listDrug);
        btnAddNew = view.findViewById(R.id.btnAddNew);

        // MainActivity's extra "click": "1" means drugs, anything else diseases.
        clickType = getActivity().getIntent().getStringExtra("click");

        // createDataBase is run before any query. An IOException is only printed, and the fragment
        // goes on with its queries.
        mDb = new DatabaseHelper(getActivity(), "dictionary2");
        try {
            mDb.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only afterTextChanged acts; the other two callbacks must exist for the interface.
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs once per edit, so each keystroke gives a new query and a new adapter.
                showList();
            }
        });

        btnAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same "1" or other value goes on as "fragmentname", so the form adds the kind
                // this list shows.
                startActivity(new Intent(getActivity(), AddActivity.class).putExtra("fragmentname", clickType));
            }
        });
        return view;
    }

    /**
     * The list is read again whenever the screen comes back, so an entry just added shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Also the first fill of the list, since onCreateView draws none.
        showList();
    }

    private void showList() {
        // An empty box lists every row. Otherwise the helper's prefix search is used: with "1",
        // typing "asp" leaves only Aspirin.
        String text = edtSearch.getText().toString();
        List<Map<String, String>> rows = new ArrayList<>();
        // Any value but "1" falls to the disease branch.
        if (clickType.equalsIgnoreCase("1")) {
            for (DrugDetail drug : text.isEmpty() ? mDb.getAllData() : mDb.getLikeDataFromString(text)) {
                rows.add(row(drug.getField2(), drug.getField3()));
            }
        } else {
            for (DiecesDetail dieces : text.isEmpty() ? mDb.getAllDieces() : mDb.getLikeDataFromDieces(text)) {
                rows.add(row(dieces.getDname(), dieces.getDfulldesc()));
            }
        }
        // A fresh adapter on each call. Keys "name" and "desc" go to text1 and text2 of the
        // two-line row.
        listDrug.setAdapter(new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "desc"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    /**
     * One list row; the keys must match those given to the adapter above.
     */
    private Map<String, String> row(String name, String desc) {
        Map<String, String> row = new HashMap<>();
        row.put("name", name);
        row.put("desc", desc);
        return row;
    }
}
