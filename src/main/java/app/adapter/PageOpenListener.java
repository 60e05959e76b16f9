/*
 * Opens the page at the bound position in ZiliQuatesAct when the adapter's context is a
 * QuatesActivity. It passes the page id as "pg_id" and the page text as "pgname".
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.jalbelor.zili_guide.Activity.QuatesActivity;
import com.jalbelor.zili_guide.Activity.ZiliQuatesAct;
import com.jalbelor.zili_guide.MainActivity;

public class PageOpenListener implements View.OnClickListener {
    public final PageListAdapter adapter;
    public final int position;


    public PageOpenListener(PageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // These static MainActivity fields change on every tap, before the context check, so they
        // change even when no activity is started.
        MainActivity.selectedIndex++;
        MainActivity.searchActive = true;
        if (adapter.context != null && adapter.context instanceof QuatesActivity) {

            Intent intent = new Intent(this.adapter.context, ZiliQuatesAct.class);
            intent.putExtra("pg_id", this.adapter.pages.get(position).id);
            intent.putExtra("pgname", this.adapter.pages.get(position).text);
            this.adapter.context.startActivity(intent);
        }
    }
}
