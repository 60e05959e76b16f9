/*
 * Looks up the text view and the share, copy, favorite and filled-favorite buttons of one
 * quote_detail row once, for QuoteAdapter's bind step and the Quote listeners to use.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbelor.zili_guide.R;

public class QuoteViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageButton shareButton;
    public ImageButton copyButton;
    public ImageButton favButton;
    public ImageButton fullFavButton;

    public QuoteViewHolder(View v) {
        super(v);
        titleView = v.findViewById(R.id.txtTitle);
        CardView cardView = v.findViewById(R.id.crdview);
        shareButton = v.findViewById(R.id.imgshare);
        copyButton = v.findViewById(R.id.imgcopy);
        // The bind step and both favorite listeners set these two buttons together: one VISIBLE
        // and the other GONE.
        favButton = v.findViewById(R.id.imgfav);
        fullFavButton = v.findViewById(R.id.imgfullfav);
    }
}
