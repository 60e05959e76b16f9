package app.adapter;

import android.view.View;

/**
 * Shares the row's displayed text, after HTML rendering, as plain text through a chooser.
 */
public class QuoteShareListener implements View.OnClickListener {
    public final QuoteAdapter adapter;
    public final QuoteViewHolder holder;


    public QuoteShareListener(QuoteAdapter adapter, QuoteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Reads the text as the title view shows it, so the shared string matches what the user
        // sees.
        ShareTextListener.share(adapter.context, holder.titleView.getText().toString());
    }
}
