/*
 * Copies a message row's displayed text to the system clipboard held by MessageAdapter, then
 * confirms with a short toast.
 */
package app.adapter;

import android.content.ClipData;
import android.view.View;
import android.widget.Toast;

public class CopyTextListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final MessageViewHolder holder;


    public CopyTextListener(MessageAdapter adapter, MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The view holds text already rendered by Html.fromHtml, so toString yields plain text
        // without the markup tags.
        String textToCopy = holder.titleView.getText().toString();
        adapter.clipData = ClipData.newPlainText("text", textToCopy);
        adapter.clipboard.setPrimaryClip(adapter.clipData);
        Toast.makeText(adapter.context, "Text Copied", Toast.LENGTH_SHORT).show();
    }
}
