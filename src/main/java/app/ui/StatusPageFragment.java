/*
 * Base for status pages: a subclass passes its layout and strings, and onViewCreated wraps them as
 * MessageItems, adds ad placeholder rows and hands the list to a QuotesAdapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.mojarstatus.R;

import java.util.ArrayList;

import text.TextFormatter;

/**
 * A page of statuses in recyclerview1, laid out as the first pages do: an ad placeholder row at
 * every eighth index of the original range.
 */
public abstract class StatusPageFragment extends Fragment {
    public final String[] statuses;

    public StatusPageFragment(int layout, String... statuses) {
        super(layout);
        this.statuses = statuses;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ArrayList<MessageItem> list = new ArrayList<>();
        for (String status : statuses) {
            list.add(new MessageItem(status));
        }
        // The bound is taken before any insert, so placeholders cover only the original range.
        // With 20 statuses, lastIndex is 19: rows go in at 8 and 16, giving 22 items.
        int lastIndex = list.size() - 1;
        for (int i = 8; i <= lastIndex; i += 8) {
            list.add(i, new MessageItem(TextFormatter.concat("AdsPosition : ", i)));
        }
        // The subclass layout must contain recyclerview1, or the calls below run on null.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // requireActivity throws if the fragment is not attached to an activity.
        recyclerView.setAdapter(new QuotesAdapter(requireActivity(), list));
    }
}
