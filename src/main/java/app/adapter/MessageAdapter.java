/*
 * Binds message cards in a RecyclerView. Each row shows an item's HTML text and four buttons.
 * Their listeners (FavoriteMarkListener, FavoriteRemoveListener, CopyTextListener,
 * ShareTextListener) read this adapter's public items, database, clipboard and context fields.
 * Favorite state is kept both through DatabaseHelper and in each CardItem's favorite field.
 * Binding decides which of the two favorite buttons is visible.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.CardItem;
import app.data.DatabaseHelper;

import com.jalbelor.zili_guide.R;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<CardItem> items = new ArrayList();
    public DatabaseHelper database;

    public ClipData clipData;
    public ClipboardManager clipboard;

    public MessageAdapter(Context context, ArrayList<CardItem> arraylist){
        this.context = context;
        this.items = arraylist;
        // The helper is created under the name "waf". Both getters are called once here, before
        // any listener calls updateFavorite, and their return values are not kept.
        this.database = new DatabaseHelper(context,"waf");

        this.database.getReadableDatabase();
        this.database.getWritableDatabase();

        // One ClipboardManager serves every CopyTextListener of this adapter, and clipData holds
        // the most recent copy.
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MessageViewHolder h = (MessageViewHolder) viewHolder;

        try {
            // Exactly one favorite button ends up visible: fullFavButton when the item reports 1,
            // and favButton for any other value, such as 0.
            if (items.get(position).getFavorite() == 1) {
                h.favButton.setVisibility(View.GONE);
                h.fullFavButton.setVisibility(View.VISIBLE);
            } else {
                h.favButton.setVisibility(View.VISIBLE);
                h.fullFavButton.setVisibility(View.GONE);
            }

            h.titleView.setText(Html.fromHtml(items.get(position).text));

            h.favButton.setOnClickListener(new FavoriteMarkListener(this, position, h));
            h.fullFavButton.setOnClickListener(new FavoriteRemoveListener(this, position, h));

            h.copyButton.setOnClickListener(new CopyTextListener(this, h));


            h.shareButton.setOnClickListener(new ShareTextListener(this, h));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_detail, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
