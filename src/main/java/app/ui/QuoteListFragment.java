/*
 * Shows a vertical RecyclerView list of fixed Bengali status messages with ad marker entries
 * inserted among them. onViewCreated configures the list, builds the messages, splices in the
 * markers and hands the result to a QuotesAdapter. findCachedView memoises the RecyclerView lookup
 * in viewCache, and onDestroyView empties that cache so a recreated view is looked up afresh.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.mojarstatus.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class QuoteListFragment
        extends Fragment {
    public QuoteListFragment() {
        super(R.layout.porbo8);
        // Holds the looked-up RecyclerView under its id. findCachedView fills it lazily, and
        // onDestroyView empties it.
        viewCache = new LinkedHashMap();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Without this, the cache would keep returning the destroyed view's RecyclerView after the
        // fragment's view is rebuilt.
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity();
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity());
        // 1 is LinearLayoutManager's vertical orientation constant.
        linearlayoutmanager.setOrientation(1);
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setLayoutManager(linearlayoutmanager);
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setHasFixedSize(true);
        ((RecyclerView) findCachedView(R.id.recyclerview1)).getRecycledViewPool().clear();
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setItemViewCacheSize(200);
        ArrayList<MessageItem> items = new ArrayList<>();
        items.add(new MessageItem(" মুরগির বাচ্চার মতো কিউট একটা GF ছিল, কুত্তায় নিয়ে গেছে..."));
        items.add(new MessageItem("  আর ভাল্লাগে না, কেউ বিষ খা আমি মইরা যাই..."));
        items.add(new MessageItem("  ছাত্ররা সব সহ্য করতে পারে কিন্তু শিক্ষকদের বানান ভুল সহ্য করতে পারে না।"));
        items.add(new MessageItem(" নিজ বাড়িতে থেকেই মেহমান, আদর্শ নারী তোমায় জানাই সম্মান।"));
        items.add(new MessageItem("  ঢুকতে না চাইলেও জোর করে থুথু দিয়ে ঢোকানোর নামই সুই-সুতো।"));
        items.add(new MessageItem("  বেশি বক বক করা মেয়েগুলো খুব তাড়াতাড়িই মইরা যায়।"));
        items.add(new MessageItem("  অন্যের খুশিতে যাদের পাছা জ্বলে, তাদেরকে জোনাকি পোকা বলে।"));
        items.add(new MessageItem("  সন্ধ্যা হলেই মোবাইল নিয়ে পড়তে বসি, হ্যাঁ এটাই আমি।"));
        items.add(new MessageItem("  কাউকে এতো বেশি কষ্ট দিওনা, যেটা সহ্য করার মতো ক্ষমতা তোমার নিজের মধ্যে নেই..."));
        items.add(new MessageItem("  কতটুকু ভাত খাইলে পেট ভরবে সেটাই বুঝি না, বেশি ভাত নিয়ে ফেলি প্রত্যেকবার। তোমরা কিভাবে একজন আরেকজনকে বুঝে ফেলো?"));
        items.add(new MessageItem("  রূপে বা* গুনে ছাল। আবার Facebook এ স্ট্যাটাস দেয় I'm Attitude Girl..."));
        items.add(new MessageItem("  সকালে মায়ের বকা শুনে ঘুম থেকে উঠা একটা ভাগ্যের ব্যাপার, যা সবার কপালে হয় না।"));
        items.add(new MessageItem("  উত্তপ্ত মরুভূমিতে পানির অপর নাম জীবন, কিন্তু ডুবন্ত সাগরের মাঝে পানির অপর নাম মরণ।"));
        items.add(new MessageItem("  কিছু কিছু মানুষ কমেন্টবক্সে বোন বইলা ইনবক্সে I Love You বলে।"));
        items.add(new MessageItem("  আজকে আমাদের দেশে যদি চান হাতির দাঁত, বাঘের নখ পাবেন। কিন্তু এমন সুন্দর স্বাভাবিক নখের একটা মেয়ে খুঁজে পাবেন না।"));
        items.add(new MessageItem("  যখন দেখি তোমার ছবি, নিজের অজান্তেই মুগ্ধ আমি।"));
        items.add(new MessageItem("  চাইলে আমিও প্রেম করতে পারতাম। কিন্তু প্রেমে পড়ে ঘুম নষ্ট করা আমার দ্বারা হবে না।"));
        items.add(new MessageItem("  Teacher: নবাব সিরাজ-উদ-দৌল্লা কে??? \n\n Student: চিনি না স্যার, মনে হয় এলাকায় নতুন আইছে।"));
        items.add(new MessageItem("  ছেলেটা একা একা রান্না করে খেতো। কষ্ট কমানোর জন্য সে একটা বিয়ে করলো, এখন ছেলেটা দুজনের জন্য রান্না করে।"));
        items.add(new MessageItem(" এখনো অনলাইনে কি করছো??? \n\n Wait করছি। \n\n কার জন্য? \n\n Battery low এর।"));
        // The last index is fixed before any marker is added, so the loop visits only the first 20
        // positions even though the list grows.
        int i = items.size() - 1;
        // An empty list gives -1 and skips the insertion.
        if (i >= 0) {

            int adInterval = 8; // Show an ad at every 8th position

            int count = 0; // Start count at 0
            while (true) {
                // Trace with 20 messages: at count 8 a marker goes in at index 8 (size 21), and at
                // count 16 another goes in at index 16 (size 22). The loop stops at count 19, so
                // two markers are placed, and each pushes the following messages one place right.
                if (count % adInterval == 0 && count != 0) { // Don't add an ad at the 0 position
                    items.add(count, new MessageItem("AdsPosition : " +
                            count));
                }
                if (count == i) {
                    break;
                } else {
                    count++;
                }
            }
        }
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setHasFixedSize(true);
        FragmentActivity fragmentactivity = getActivity();
        QuotesAdapter quotesadapter;
        // With no attached activity the RecyclerView gets a null adapter and shows nothing.
        if (fragmentactivity != null) {
            quotesadapter = new QuotesAdapter(fragmentactivity, items);
        } else {
            quotesadapter = null;
        }
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setAdapter(quotesadapter);
    }

    // Caches the looked-up view; only the list view is ever looked up
    public final View findCachedView(int i) {
        // The id argument is ignored; every call looks up and caches recyclerview1.
        Integer integer = R.id.recyclerview1;
        View view = (View) viewCache.get(integer);
        View _L1;
        if (view == null) {
            if ((_L1 = getView()) == null || (view = _L1.findViewById(R.id.recyclerview1)) == null) {
                // Returns null while the fragment has no view or the id is not found. Nothing is
                // cached in that case, so a later call retries the lookup.
                return null;
            }
            viewCache.put(integer, view);
        }
        return view;
    }

    public LinkedHashMap viewCache;
}
