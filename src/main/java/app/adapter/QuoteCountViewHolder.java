/*
 * Holds the quote text, count text and clickable row layout of one home_detail_layout row.
 * PageListAdapter fills this row and wires it to PageOpenListener.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbelor.zili_guide.R;

public class QuoteCountViewHolder extends RecyclerView.ViewHolder {

    public TextView quoteView;
    public TextView countView;
    public RelativeLayout layout;

    public QuoteCountViewHolder(View v) {
        super(v);
        countView = v.findViewById(R.id.txtCount);
        quoteView = v.findViewById(R.id.txtQuote);
        layout = v.findViewById(R.id.rv);
    }
}
