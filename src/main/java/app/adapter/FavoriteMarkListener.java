/*
 * Marks the message at the bound position as a favorite. It passes the item's id and 1 to the
 * adapter's database helper, sets the item's favorite field to 1, then hides favButton and shows
 * fullFavButton.
 */
package app.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class FavoriteMarkListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final int position;
    public final MessageViewHolder holder;


    public FavoriteMarkListener(MessageAdapter adapter, int position, MessageViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Log.i("ContentValues", "onClick: " + this.adapter.items.get(position).id);
        this.adapter.database.updateFavorite(this.adapter.items.get(position).id, 1);
        // Setting the in-memory field keeps the list in step with the value just stored, without
        // reloading it.
        this.adapter.items.get(position).favorite = 1;
        holder.favButton.setVisibility(View.GONE);
        holder.fullFavButton.setVisibility(View.VISIBLE);
        Toast.makeText(adapter.context, "Marked Zili_Favorite", Toast.LENGTH_SHORT).show();
    }
}
