/*
 * Loads the messages of the page named by the "pg_id" extra in msg_id order, keeping each one's
 * stored favorite flag. It shows them through a QuoteAdapter in the shared home_fragment list and
 * then opens the ad-loading dialog over it. The title comes from the "pgname" extra.
 */
package com.jalbelor.zili_guide.Activity;

import android.database.Cursor;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuoteAdapter;
import app.data.CardItem;
import app.data.DatabaseHelper;
import app.guide.ZiliQuatesGuideDismissTask;

import com.jalbelor.zili_guide.R;

import java.util.ArrayList;

/**
 * Lists the messages of the page passed as "pg_id" under the page's name, behind the ad-loading
 * dialog.
 */
public class ZiliQuatesAct extends AdLoadingActivity {
    public ArrayList<CardItem> items = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_fragment);
        setTitle(getIntent().getStringExtra("pgname"));

        Cursor cursor = new DatabaseHelper(this, "waf").getReadableDatabase().rawQuery(
                "select * from message where pg_id = ? order by msg_id",
                new String[]{String.valueOf(getIntent().getIntExtra("pg_id", 0))});
        while (cursor.moveToNext()) {
            // Messages get 0 as their number; the favorite column carries the stored flag into
            // each item.
            items.add(new CardItem(cursor.getInt(cursor.getColumnIndex("msg_id")),
                    cursor.getString(cursor.getColumnIndex("msg")), 0,
                    cursor.getInt(cursor.getColumnIndex("favorite")), null, null));
        }
        cursor.close();

        recyclerView = QuatesActivity.showList(this, new QuoteAdapter(this, items));
        // Runs after the list is filled, so the dialog covers a screen whose rows are already
        // there.
        showLoading(new ZiliQuatesGuideDismissTask(this, loadingDialog));
    }
}
