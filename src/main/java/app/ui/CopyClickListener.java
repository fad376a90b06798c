/*
 * Click handler that puts the bound quote's text on the system clipboard under the label "status",
 * then shows a short "Copied" toast.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Copies the card's status to the clipboard and says so.
 */
public final class CopyClickListener implements View.OnClickListener {
    public final QuotesAdapter.QuoteViewHolder holder;

    public CopyClickListener(QuotesAdapter.QuoteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // holder.quote is read at click time, so a recycled holder copies whichever quote it is
        // bound to when tapped, not the one it had when this listener was built.
        clipboard.setPrimaryClip(ClipData.newPlainText("status", holder.quote.text));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
