/*
 * Lists pages in a RecyclerView. Each row shows a CardItem's text and its position number, and the
 * whole row opens that page through PageOpenListener. That listener reads the public context and
 * pages fields.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.CardItem;

import com.jalbelor.zili_guide.R;

import java.util.ArrayList;

public class PageListAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<CardItem> pages = new ArrayList<>();


    public PageListAdapter(Context context, ArrayList<CardItem> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        QuoteCountViewHolder h = (QuoteCountViewHolder) viewHolder;
        try {
            h.quoteView.setText(this.pages.get(position).text);
            // The number shown is the item's own position field, not the adapter index. An item
            // whose position is 7 shows "7" wherever it sits in the list.
            h.countView.setText(String.valueOf(this.pages.get(position).position));
            h.layout.setOnClickListener(new PageOpenListener(this,position));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new QuoteCountViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_detail_layout, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
