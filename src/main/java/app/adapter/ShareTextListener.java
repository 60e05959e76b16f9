/*
 * Click listener for a message row's share button: it takes the text the row's title view shows at
 * that moment and passes it to share, which QuoteShareListener also calls.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Shares the row's displayed text, after HTML rendering, as plain text through a chooser.
 */
public class ShareTextListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final MessageViewHolder holder;


    public ShareTextListener(MessageAdapter adapter, MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        share(adapter.context, holder.titleView.getText().toString());
    }

    /**
     * Wraps a plain-text ACTION_SEND intent in a chooser titled "Share via", so the user picks the
     * target app each time.
     */
    public static void share(Context context, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(share, "Share via"));
    }
}
