/*
 * Holds the title view and card of one home_item row, so HomeCategoryAdapter can set the text,
 * gradient background and click listener without repeating the lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbelor.zili_guide.R;

public class PageViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public CardView card;

    public PageViewHolder(View v) {
        super(v);
        titleView = v.findViewById(R.id.txtTitle);
        card = v.findViewById(R.id.crd);
        titleView.setDrawingCacheEnabled(true);

        RelativeLayout layout = v.findViewById(R.id.rc);
    }
}
