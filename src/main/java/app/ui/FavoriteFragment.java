/*
 * Lists the rows of the message table whose favorite column is 1 in a vertical list. onCreateView
 * inflates the layout, then onActivityCreated opens the database, builds the adapter on the items
 * list and calls loadFavorites, which refills that list and switches between the list and the
 * empty-data text.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuoteAdapter;
import app.data.CardItem;
import app.data.DatabaseHelper;

import com.jalbelor.zili_guide.R;

import java.util.ArrayList;

public class FavoriteFragment extends Fragment {
    public SQLiteDatabase database;
    public DatabaseHelper databaseHelper;
    public RecyclerView recyclerView;

    public ArrayList<CardItem> items = new ArrayList<CardItem>();
    public QuoteAdapter adapter;

    public View rootView;
    public TextView emptyView;

    public FavoriteFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fav_fragment, container, false);
        return this.rootView;
    }

    public void loadFavorites() {
        try {
            this.items.clear();
            Cursor cursor = this.database.rawQuery("select * from message where favorite = 1", null);
            while (cursor.moveToNext()) {
                String task = cursor.getString(cursor.getColumnIndex("msg"));
                int msg_id = cursor.getInt(cursor.getColumnIndex("msg_id"));
                int isFavorite = cursor.getInt(cursor.getColumnIndex("favorite"));


                // Favorites carry no position or colors, so 0 and nulls are passed.
                this.items.add(new CardItem(msg_id, task, 0, isFavorite, null, null));
            }
            if (this.items.size() >= 1) {
                this.recyclerView.setVisibility(View.VISIBLE);
                // The adapter is attached to the list only here, when at least one favorite
                // exists; with none, the list has no adapter and the empty-data text shows.
                this.recyclerView.setAdapter(this.adapter);
                this.emptyView.setVisibility(View.GONE);
                this.adapter.notifyDataSetChanged();
            } else {
                this.recyclerView.setVisibility(View.GONE);
                this.emptyView.setVisibility(View.VISIBLE);
            }
            cursor.close();
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Each call builds a new helper and opens the database again, so the items reflect the
            // current favorite flags whenever the activity is created.
            this.databaseHelper = new DatabaseHelper(this.getActivity(), "waf");
            this.database = this.databaseHelper.getReadableDatabase();
            LinearLayoutManager llm = new LinearLayoutManager(this.getActivity());
            this.recyclerView = this.rootView.findViewById(R.id.detail_recycler_view);

            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setLayoutManager(llm);

            this.adapter = new QuoteAdapter(this.getActivity(), this.items);
            this.adapter.notifyDataSetChanged();
            this.recyclerView.setNestedScrollingEnabled(false);
            // emptyView has to be found before loadFavorites runs, since that method switches its
            // visibility; a failure anywhere in setup is printed and the list stays empty.
            this.emptyView = this.rootView.findViewById(R.id.notxt);
            loadFavorites();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
