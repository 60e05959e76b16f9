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

        Cursor cursor = new DatabaseHelper(this, "waf").getReadableDatabase().rawQuery(
                "select * from page where c_id = ? order by pg_id",
                new String[]{String.valueOf(getIntent().getIntExtra("cid", 0))});
        while (cursor.moveToNext()) {
            pages.add(new CardItem(cursor.getInt(cursor.getColumnIndex("pg_id")),
                    cursor.getString(cursor.getColumnIndex("pgname")), pages.size() + 1, 0, null, null));
        }
        cursor.close();

        recyclerView = findViewById(R.id.home_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PageListAdapter(this, pages));
        if (pages.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            findViewById(R.id.txtnodata).setVisibility(View.VISIBLE);
        }
    }
}
