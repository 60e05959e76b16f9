/*
 * Shows one message from the message table as the message of the day and keeps its id in the
 * "Alarm" preferences, so the same message returns on later loads. onActivityCreated calls setUp,
 * which opens the database, sets the shared title, builds the list and adapter, and then calls
 * loadMessage. setUp relies on the rootView that onCreateView stored.
 */
package app.ui;

import android.content.SharedPreferences;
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

import app.adapter.MessageAdapter;
import app.data.CardItem;
import app.data.DatabaseHelper;

import com.jalbelor.zili_guide.MainActivity;
import com.jalbelor.zili_guide.R;

import java.util.ArrayList;

public class MessageFragment extends Fragment {

    public SQLiteDatabase database;
    public DatabaseHelper databaseHelper;
    public RecyclerView recyclerView;
    public ArrayList<CardItem> items = new ArrayList<CardItem>();
    public MessageAdapter adapter;

    public View rootView;

    public MessageFragment() {

    }

    public TextView emptyView;
    public SharedPreferences prefs;

    public void loadMessage() {

        try {
            this.items.clear();
            this.prefs = getActivity().getSharedPreferences("Alarm", 0);

            Cursor cursor;
            int msg_id = 0;
            // LIMIT 0,1 skips no rows and returns one, so this picks a single random message.
            String query = "select * from message\norder by random() LIMIT 0,1";

            // Keep showing the stored message; pick a random one only when none is stored
            if (this.prefs.contains("msg_id")) {
                // The stored id is joined into the SQL as a number; if no row has it, the query
                // returns nothing.
                query = "select * from message\nWHERE msg_id = " + this.prefs.getInt("msg_id", 0);
            }
            cursor = this.database.rawQuery(query, null);
            while (cursor.moveToNext()) {
                String task = cursor.getString(cursor.getColumnIndex("msg"));
                msg_id = cursor.getInt(cursor.getColumnIndex("msg_id"));
                int isFavorite = cursor.getInt(cursor.getColumnIndex("favorite"));

                this.items.add(new CardItem(msg_id, task, 0, isFavorite, null, null));
            }

            // The id is written back even when nothing was read; msg_id is then still 0, so 0 is
            // stored and later calls ask for msg_id 0 instead of a random message.
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putInt("msg_id", msg_id);
            editor.apply();


            if (this.items.size() >= 1) {
                this.recyclerView.setVisibility(View.VISIBLE);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.message_fragment, container, false);
        return rootView;
    }

    public void setUp() {


        this.databaseHelper = new DatabaseHelper(this.getActivity(), "waf");
        this.database = this.databaseHelper.getReadableDatabase();


        LinearLayoutManager llm = new LinearLayoutManager(this.getActivity());

        // titleView is static on MainActivity, so this sets a title outside this fragment and
        // needs that view to exist before setUp runs.
        MainActivity.titleView.setText("Message Of Day");

        this.recyclerView = this.rootView.findViewById(R.id.home_recyclerview);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(llm);

        // Found before loadMessage, which switches its visibility against the list.
        this.emptyView = this.rootView.findViewById(R.id.txtnodata);
        adapter = new MessageAdapter(this.getActivity(), this.items);
        adapter.notifyDataSetChanged();


        this.recyclerView.setNestedScrollingEnabled(false);

        try {
            loadMessage();
            this.adapter.notifyDataSetChanged();
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            // Anything setUp throws, such as a missing view, is printed and the fragment is left
            // without a loaded message.
            super.onActivityCreated(savedInstanceState);
            setUp();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
