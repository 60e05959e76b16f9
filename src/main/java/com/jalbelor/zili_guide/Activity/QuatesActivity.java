/*
 * Loads the pages of the category named by the "cid" extra from the "waf" database in pg_id order
 * and numbers them from 1. It shows them through a PageListAdapter. The static showList helper,
 * which ZiliQuatesAct also uses, puts any adapter into the shared home_fragment list and switches
 * to the no-data text when the adapter is empty.
 */
package com.jalbelor.zili_guide.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PageListAdapter;
import app.data.CardItem;
import app.data.DatabaseHelper;

import com.jalbelor.zili_guide.R;

import java.util.ArrayList;

/**
 * Lists the pages of the category passed as "cid", numbered from 1, under the category's name.
 */
public class QuatesActivity extends AppCompatActivity {
    public ArrayList<CardItem> pages = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_fragment);
        setTitle(getIntent().getStringExtra("category"));

        // The id is bound as a query argument rather than joined into the SQL text; when the extra
        // is absent, the query asks for c_id 0.
        Cursor cursor = new DatabaseHelper(this, "waf").getReadableDatabase().rawQuery(
                "select * from page where c_id = ? order by pg_id",
                new String[]{String.valueOf(getIntent().getIntExtra("cid", 0))});
        while (cursor.moveToNext()) {
            // pages.size() + 1 is read before the add, so the first row gets 1, the second 2, and
            // so on; the other CardItem fields stay 0 and null.
            pages.add(new CardItem(cursor.getInt(cursor.getColumnIndex("pg_id")),
                    cursor.getString(cursor.getColumnIndex("pgname")), pages.size() + 1, 0, null, null));
        }
        cursor.close();

        recyclerView = showList(this, new PageListAdapter(this, pages));
    }

    /** Shows the adapter's rows in the home_fragment layout, or its no-data text when it has none. */
    public static RecyclerView showList(AppCompatActivity activity, RecyclerView.Adapter adapter) {
        RecyclerView list = activity.findViewById(R.id.home_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Checked only once, at setup: when the adapter has rows, the list keeps its default
        // visibility, and nothing here changes the visibility if rows arrive later.
        if (adapter.getItemCount() == 0) {
            list.setVisibility(View.GONE);
            activity.findViewById(R.id.txtnodata).setVisibility(View.VISIBLE);
        }
        return list;
    }
}
