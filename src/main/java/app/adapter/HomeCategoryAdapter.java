/*
 * Feeds a RecyclerView with category cards built from a list of CardItem. Each bound card shows
 * the item's text over a vertical gradient made from the item's two color strings. It also carries
 * a CategoryOpenListener that opens that category. That listener reads the public context and
 * categories fields directly, so both must stay set for as long as the adapter is in use.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.CardItem;

import com.jalbelor.zili_guide.R;

import java.util.ArrayList;

public class HomeCategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<CardItem> categories = new ArrayList<>();


    public HomeCategoryAdapter(Context context, ArrayList<CardItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        PageViewHolder h = (PageViewHolder) viewHolder;
        try {
            h.titleView.setText(this.categories.get(position).text);

            // The card is not laid out yet at bind time, so the gradient takes the height the
            // drawable is given when it is drawn.
            final int gradientColor = Color.parseColor(categories.get(position).gradientColor);
            // Color.parseColor throws IllegalArgumentException for an unrecognized string. The
            // catch below then leaves the title set, but the card gets neither this background nor
            // a new click listener.
            final int color = Color.parseColor(categories.get(position).color);
            ShapeDrawable drawable = new ShapeDrawable(new RectShape());
            drawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int width, int height) {
                    // The top edge takes gradientColor and the bottom edge takes color. For a card
                    // 200 pixels tall the shader runs from y 0 to y 200, so REPEAT tiling never
                    // shows inside the card.
                    return new LinearGradient(0, 0,
                            0, height,
                            gradientColor, color,
                            Shader.TileMode.REPEAT);
                }
            });
            h.card.setBackgroundDrawable(drawable);

            h.card.setOnClickListener(new CategoryOpenListener(this,position));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_item, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is reused only for the same
        // position.
        return position;
    }



}
