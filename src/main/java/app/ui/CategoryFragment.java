/*
 * Shows the rows of the category table in a three-column grid, each item carrying colors, filtered
 * by the static MainActivity.pendingQuery. onCreateView inflates the layout, then
 * onActivityCreated opens the database, fills the color tables, builds the grid and adapter, and
 * calls loadCategories. That method refills the items list handed to the adapter and switches
 * between the grid and the empty-data text. Setup has to finish first, since loading uses the
 * database, views and adapter it creates.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeCategoryAdapter;
import app.data.CardItem;
import app.data.DatabaseHelper;

import com.jalbelor.zili_guide.MainActivity;
import com.jalbelor.zili_guide.R;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {

    public SQLiteDatabase database;
    public DatabaseHelper databaseHelper;
    public RecyclerView recyclerView;
    public String[] gradientColors;
    public String[] cardColors;
    /**
     * The same list object is handed to the adapter; loadCategories clears and refills it in place
     * and then calls notifyDataSetChanged instead of building a new adapter.
     */
    public ArrayList<CardItem> items = new ArrayList<CardItem>();
    public HomeCategoryAdapter adapter;

    public View rootView;
    public TextView emptyView;

    public CategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.home_fragment, container, false);

        return this.rootView;
    }

    public void loadCategories() {
        try {
            this.items.clear();
            int count = 0;
            Cursor cursor = this.database.rawQuery("select * from category order by category\n ", null);
            while (cursor.moveToNext()) {
                boolean add = false;

                String category = cursor.getString(cursor.getColumnIndex("category"));

                int cardId = cursor.getInt(cursor.getColumnIndex("c_id"));
                // count grows for every row, including ones the filter drops, so a card's color
                // follows its place in the whole sorted table rather than in the shown list.
                count++;
                CardItem item;
                // Cycle through the 15 colors, wrapping back to the first one
                if (count == 15) {
                    // Rows 1 to 14 take indexes 1 to 14, row 15 takes index 0 and resets count, so
                    // row 16 takes index 1 again; both color arrays need at least 15 entries for
                    // this.
                    item = new CardItem(cardId, category, 0, 0, this.gradientColors[0], this.cardColors[0]);
                    count = 0;
                } else {
                    item = new CardItem(cardId, category, 0, 0, this.gradientColors[count], this.cardColors[count]);
                }

                // With no pending query every row is kept; otherwise a row is kept only when its
                // name contains the query ignoring case, so "art" matches "Party".
                if(MainActivity.pendingQuery==null)
                {
                    add = true;
                }
                else {

                    if (category.toLowerCase().contains(MainActivity.pendingQuery.toLowerCase())) {
                        add = true;
                    }

                }

                if(add==true)
                {

                    this.items.add(item);
                }



            }
            cursor.close();
            if (this.items.size() >= 1) {
                this.recyclerView.setVisibility(View.VISIBLE);
                this.recyclerView.setAdapter(this.adapter);
                this.emptyView.setVisibility(View.GONE);
                this.adapter.notifyDataSetChanged();
            } else {
                this.recyclerView.setVisibility(View.GONE);
                this.emptyView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignore) {

        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Building the helper with "waf" also sets the static name that every DatabaseHelper
            // uses.
            this.databaseHelper = new DatabaseHelper(this.getActivity(), "waf");

            this.database = this.databaseHelper.getReadableDatabase();

            GridLayoutManager llm = new GridLayoutManager(this.getActivity(), 3);

            this.gradientColors = new String[]{"#f6fb00",
                    "#f6fb00",
                    "#f6fb00",
                    "#ffecd2",
                    "#ff9a9e",
                    "#f6d365",
                    "#fbc2eb",
                    "#fdcbf1",
                    "#a1c4fd",
                    "#d4fc79",
                    "#84fab0",
                    "#a6c0fe",
                    "#fccb90",
                    "#e0c3fc",
                    "#f093fb"
            };

            // Every card gets the same color, yet the array still holds 15 entries so the indexes
            // 0 to 14 used by loadCategories stay in range.
            this.cardColors = new String[]{
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D",
                    "#E1F15D"
            };


            this.recyclerView = this.rootView.findViewById(R.id.home_recyclerview);
            this.emptyView = this.rootView.findViewById(R.id.txtnodata);

            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setLayoutManager(llm);

            this.adapter = new HomeCategoryAdapter(this.getActivity(), this.items);
            this.adapter.notifyDataSetChanged();

            this.recyclerView.setAdapter(this.adapter);

            this.recyclerView.setNestedScrollingEnabled(true);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Returns without loading if any setup step throws, since loadCategories needs the
            // objects that failed to be built.
            return;
        }
        try {
            loadCategories();
            this.adapter.notifyDataSetChanged();
        } catch (Exception ignore) {

        }
    }
}
