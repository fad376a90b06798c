/*
 * Fills a vertical RecyclerView with a fixed list of message texts and hands them to a
 * QuotesAdapter once the view exists. onViewCreated configures the list, builds the items, inserts
 * ad-label items at every eighth index from 8 onward, and then sets the adapter. findViewCached
 * supplies the RecyclerView and stores it in viewCache. onDestroyView empties viewCache, so a
 * later view is looked up afresh.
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

import text.TextFormatter;

public final class MessageListFragment6 extends Fragment {
    /**
     * Maps a view id to the found view. Only the RecyclerView id is ever stored, and the map must
     * be emptied when the view is destroyed, or a view from the old hierarchy would be returned.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public MessageListFragment6() {
        // The layout resource passed to the Fragment constructor is inflated as this fragment's
        // view.
        super(R.layout.porbo13);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached RecyclerView here makes the next created view trigger a fresh lookup
        // instead of reusing one that no longer belongs to the fragment.
        this.viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // 1 is the vertical orientation value of LinearLayoutManager, so items stack top to
        // bottom.
        linearLayoutManager.setOrientation(1);
        ((RecyclerView) findViewCached(R.id.recyclerview1)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) findViewCached(R.id.recyclerview1)).setHasFixedSize(true);
        ((RecyclerView) findViewCached(R.id.recyclerview1)).getRecycledViewPool().clear();
        ((RecyclerView) findViewCached(R.id.recyclerview1)).setItemViewCacheSize(200);
        // Each entry wraps one text unchanged, including its leading spaces and embedded line
        // breaks.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MessageItem("  প্রাপ্য চুমুর হিসেব রেখো, আমি কিন্তু সুদখোর প্রেমিক।"));
        arrayList.add(new MessageItem("  This Profile is Locked... এটার বাংলা অর্থ শয়তান খাঁচায় বন্দী আছে।"));
        arrayList.add(new MessageItem(" একটি মেয়ের অতিরিক্ত মেকআপ আর একটি মেয়ের ব্রেকআপের কারণ।"));
        arrayList.add(new MessageItem("  দোকানদার শসার উপর পানি ছিটাচ্ছে। \n\n আমি: ভাই শসার জ্ঞান ফিরলে এক কেজি দিয়েন তো।"));
        arrayList.add(new MessageItem(" জ্বরের ঠেলায় কিছুই ভালো লাগে না। অনেক কষ্টে সবজি দিয়ে সাতটা রুটি খেলাম...!!!"));
        arrayList.add(new MessageItem("  FOGG লাগিয়ে Exam দিতে গেছিলাম। Teacher আমার কাছ থেকে সরলোই না, অবশেষে ফেল।"));
        arrayList.add(new MessageItem("  স্বপ্নগুলো সব কাঁচের দেওয়ালে বন্দী। দেখা যায় কিন্তু ছোঁয়া যায় না।"));
        arrayList.add(new MessageItem(" তোমাকে ছাড়া বেঁচে থাকা যায়, কিন্তু ভালো থাকা যায় না।"));
        arrayList.add(new MessageItem("  I Wish... \n\n আমার সন্তান যেন একজন সুন্দরী মা পায়।"));
        arrayList.add(new MessageItem("  After BreakUp... \n\n বিদেশ: It's ok, bye.. \n\n আমাদের দেশ: ভালো থেকো, তুমি আমার থেকে ভালো কাউকে পেয়ে যাবে, আমি তো ভালো না। ভালো নিয়েই থাকো।"));
        arrayList.add(new MessageItem(" শখ করে একটা ছেড়া প্যান্ট কিনলাম, মা ভালোবেসে সেলাই করে দিয়েছে।"));
        arrayList.add(new MessageItem("  সত্যিকারের ভালোবাসা একদিন ঠিক ফিরে আসবে বিয়ের কার্ড দিতে।"));
        arrayList.add(new MessageItem(" টয়লেট শেষে পানি না ঢালা মেয়েটি স্ট্যাটাস দেয় ঢেলে দেই..."));
        arrayList.add(new MessageItem("  ভিক্ষা দে কথাটার আধুনিক ভার্সন হলো ট্রিট দে।"));
        arrayList.add(new MessageItem("  বিদেশি: Excuse Me Side Please \n\n বাঙালি: ওই ব্যাটা সর..রাস্তা কি তোর বাপের..."));
        arrayList.add(new MessageItem("  আজ তুমি নেই বলে রিক্সায় একজন বসে দুজনের ভাড়া দিতে হয়।"));
        arrayList.add(new MessageItem("  স্টুডেন্ট দুই প্রকার.... 1. যে সারাদিন পরে। 2. যে সারাদিন পড়ার কথা চিন্তা করে।"));
        arrayList.add(new MessageItem(" 80% মেয়েরা আর কিছু পারুক আর না পারুক, নুডুলস খুব ভালো রান্না করতে পারে।"));
        arrayList.add(new MessageItem("  Girl: ভাই, তুমি এতো হ্যান্ডসাম হয়েও সিঙ্গেল কেন?? \n\n Me: ওই যে ফাস্ট ওয়ার্ড বললি তাই।"));
        arrayList.add(new MessageItem("  কিছু মানুষের ব্যবহার দেখলে গালি আমাকে জিজ্ঞেস করে... May I Come In Sir...!!!"));
        // lastIndex is computed before any ad items are added and stays fixed, so the loop visits
        // indexes 0 to lastIndex of the growing list and never beyond.
        int lastIndex = arrayList.size() - 1;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                // every 8th position gets an ad placeholder item
                if (i % 8 == 0 && i != 0) {
                    // The label carries the insertion index. For the 20 messages here, lastIndex
                    // is 19: labels go in at 8 and 16, the list grows to 22, and each insert
                    // shifts the items after it one place to the right.
                    String adLabel = TextFormatter.concat("AdsPosition : ", i);
                    arrayList.add(i, new MessageItem(adLabel));
                }
                // The exit test comes after the insert, so the last index can also receive an ad
                // item. An empty list never enters the loop because of the lastIndex >= 0 guard.
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        ((RecyclerView) findViewCached(R.id.recyclerview1)).setHasFixedSize(true);
        FragmentActivity activity = getActivity();
        // getActivity returns null when the fragment is not attached, in which case the
        // RecyclerView receives a null adapter.
        QuotesAdapter quotesAdapter = activity != null ? new QuotesAdapter(activity, arrayList) : null;
        ((RecyclerView) findViewCached(R.id.recyclerview1)).setAdapter(quotesAdapter);
    }

    // the id argument is not used; only recyclerview1 is looked up and cached
    public final View findViewCached(int i) {
        View view;
        LinkedHashMap linkedHashMap = this.viewCache;
        View view2 = (View) linkedHashMap.get(Integer.valueOf(R.id.recyclerview1));
        // A cache hit returns the stored view directly, without searching the view hierarchy
        // again.
        if (view2 == null) {
            View view3 = this.getView();
            // If the fragment has no view yet, or the id is not found, the method returns null and
            // caches nothing, so a later call searches again.
            if (view3 != null && (view = view3.findViewById(R.id.recyclerview1)) != null) {
                linkedHashMap.put(Integer.valueOf(R.id.recyclerview1), view);
                return view;
            }
            return null;
        }
        return view2;
    }
}
