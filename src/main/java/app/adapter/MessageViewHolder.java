/*
 * Looks up the views of one message_detail row once. MessageAdapter's bind step and its click
 * listeners can then reach the text view and the share, copy, favorite and filled-favorite buttons
 * directly.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbelor.zili_guide.R;

public class MessageViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageButton shareButton;
    public ImageButton copyButton;
    public ImageButton favButton;
    public ImageButton fullFavButton;

    public MessageViewHolder(View v) {
        super(v);
        titleView = v.findViewById(R.id.txtTitle);
        CardView cardView = v.findViewById(R.id.crdview);
        shareButton = v.findViewById(R.id.imgshare);
        copyButton = v.findViewById(R.id.imgcopy);
        favButton = v.findViewById(R.id.imgfav);
        // favButton and fullFavButton are set as a pair: the bind step and both favorite listeners
        // make one VISIBLE and the other GONE.
        fullFavButton = v.findViewById(R.id.imgfullfav);
        RelativeLayout layout = v.findViewById(R.id.rv);
    }
}
