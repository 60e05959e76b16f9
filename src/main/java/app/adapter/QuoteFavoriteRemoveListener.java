/*
 * Clears the favorite mark on the quote at the bound position. It stores 0 through QuoteAdapter's
 * database helper, resets the item's favorite field, and shows favButton in place of
 * fullFavButton.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

public class QuoteFavoriteRemoveListener implements View.OnClickListener {
    public final QuoteAdapter adapter;
    public final int position;
    public final QuoteViewHolder holder;


    public QuoteFavoriteRemoveListener(QuoteAdapter adapter, int position, QuoteViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // position is fixed at bind time, so the id comes from whichever item holds that index
        // when the tap happens.
        this.adapter.database.updateFavorite(this.adapter.items.get(position).id, 0);
        this.adapter.items.get(position).favorite = 0;
        holder.favButton.setVisibility(View.VISIBLE);
        holder.fullFavButton.setVisibility(View.GONE);
        Toast.makeText(adapter.context, "Removed from Zili_Favorite", Toast.LENGTH_SHORT).show();
    }
}
