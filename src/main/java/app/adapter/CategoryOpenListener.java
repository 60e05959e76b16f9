/*
 * Handles a tap on a home category card. When the adapter's context is a MainActivity, it opens
 * QuatesActivity for the category at the bound position and passes that category's id as "cid" and
 * its text as "category".
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.jalbelor.zili_guide.Activity.QuatesActivity;
import com.jalbelor.zili_guide.MainActivity;

public class CategoryOpenListener implements View.OnClickListener {
    public final HomeCategoryAdapter adapter;
    public final int position;


    public CategoryOpenListener(HomeCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A tap from any other host context, or with no context, starts nothing and is silently
        // ignored.
        if (adapter.context != null && adapter.context instanceof MainActivity) {

            Intent intent = new Intent(this.adapter.context, QuatesActivity.class);
            intent.putExtra("cid", this.adapter.categories.get(position).id);
            intent.putExtra("category", this.adapter.categories.get(position).text);
            this.adapter.context.startActivity(intent);
        }
    }
}
