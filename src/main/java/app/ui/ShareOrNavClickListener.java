/*
 * Click listener whose owner type depends on mode: mode 0 casts owner to a QuoteViewHolder and
 * shares its quote, while other modes cast it to MainActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.mivavio.mojarstatus.MainActivity;

/**
 * Mode 0, from a card's holder, shares the card's status; any other value, from MainActivity,
 * opens page 2 (QuotesFragment).
 */
public final class ShareOrNavClickListener implements View.OnClickListener {
    /**
     * Typed as Object because it holds either a holder or the activity; a mode that doesn't match
     * the owner throws ClassCastException on click.
     */
    public final Object owner;
    public final int mode;

    public ShareOrNavClickListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            QuotesAdapter.QuoteViewHolder holder = (QuotesAdapter.QuoteViewHolder) owner;
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // The text is read when the button is tapped, so a holder rebound to another row
            // shares that row's status.
            send.putExtra(Intent.EXTRA_TEXT, holder.quote.text);
            // The chooser lets the user pick which app receives the text.
            view.getContext().startActivity(Intent.createChooser(send, "Share via"));
        } else {
            ((MainActivity) owner).showPage(new QuotesFragment());
        }
    }
}
