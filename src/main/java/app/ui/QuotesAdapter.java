/*
 * Binds a list of MessageItem entries to card rows of a RecyclerView. Each holder is inflated from
 * one layout and gets its share and copy listeners once, when it is created. Each bind then sets
 * the title text and stores the current item on the holder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.mojarstatus.R;

import java.util.ArrayList;

public final class QuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public Context context;
   public final ArrayList<MessageItem> quotes;

   public QuotesAdapter(Context context, ArrayList<MessageItem> qoutes) {
      this.context = context;
      this.quotes = qoutes;
   }

   @Override
   public int getItemCount() {
      return this.quotes.size();
   }

   @Override
   public long getItemId(int position) {
      // Ids equal positions, so they follow an item's place in the list, not the item itself.
      return (long)position;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.cardview_activity, parent, false);
      return new QuoteViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only creates QuoteViewHolder.
      QuotesAdapter.QuoteViewHolder voiceHolder = (QuotesAdapter.QuoteViewHolder)holder;
      MessageItem quote = this.quotes.get(position);
      ((TextView)voiceHolder.itemView.findViewById(R.id.txvTitle)).setText(quote.text);
      // Holders are recycled, so this is reassigned on every bind; the listeners are given the
      // holder, not an item.
      voiceHolder.quote = quote;
   }

   public final class QuoteViewHolder extends RecyclerView.ViewHolder {
      public MessageItem quote;

      public QuoteViewHolder(View itemView) {
         super(itemView);
         ((ImageButton)itemView.findViewById(R.id.share)).setOnClickListener(new ShareOrNavClickListener(this, 0));
         ((ImageButton)itemView.findViewById(R.id.copy)).setOnClickListener(new CopyClickListener(this));
      }
   }
}
