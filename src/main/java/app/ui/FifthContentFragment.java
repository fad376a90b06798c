/*
 * Shows a vertical scrolling list of fixed Bengali text items in a RecyclerView. onViewCreated
 * sets up the recycler through findCachedView, builds twenty MessageItem entries, inserts ad
 * placeholder items among them and hands the list to a QuotesAdapter. findCachedView stores found
 * views in viewCache, and onDestroyView empties that cache so a recreated view hierarchy is looked
 * up afresh.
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

public final class FifthContentFragment extends Fragment {
    /**
     * Maps a view id to the View found for it; entries are valid only for the current view
     * hierarchy.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public FifthContentFragment() {
        // Passing the layout id lets Fragment inflate it itself, so no onCreateView override is
        // needed.
        super(R.layout.porbo12);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed so findCachedView cannot return a View from the old
        // hierarchy once the view is created again.
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // 1 is LinearLayoutManager.VERTICAL, giving a top-to-bottom list.
        layoutManager.setOrientation(1);
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setLayoutManager(layoutManager);
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setHasFixedSize(true);
        ((RecyclerView) findCachedView(R.id.recyclerview1)).getRecycledViewPool().clear();
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerview1);
        // Keeps up to 200 off-screen item views bound; the list built below ends with 22 entries,
        // so all of them fit.
        recyclerView.setItemViewCacheSize(200);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MessageItem("  বাঙালি বেহেশতে গেলেও বিকালে তারা ঘুরতে বের হবে দোজখ দেখতে।"));
        arrayList.add(new MessageItem(" মোটা তো আমিও হইতাম, যদি কেউ তিনবেলা ফোন দিয়ে কইতো বাবু তুমি খাইছো??"));
        arrayList.add(new MessageItem(" কপাল আর লুঙ্গির মধ্যে এক জাগায় মিল আছে। দুটোই যেকোনো সময় খুলে যেতে পারে। কপাল খুললে লাকি চান্স আর লুঙ্গি খুললে সর্বনাশ।"));
        arrayList.add(new MessageItem("  ক্রাশের পিক জুম করে দেখতে নেই, তাতে বিশ্বাস ফেটে যেতে পারে।"));
        arrayList.add(new MessageItem("  মেয়েরা আসলেই ভালো জিনিসের কদর করতে জানে না। কদর করতে জানলে কি আর আমি অযত্নে, অনাদরে, অবহেলায় একা পরে থাকতাম...???"));
        arrayList.add(new MessageItem("  সব মেয়েরা পরী হতে চায়, কিন্তু আজ পর্যন্ত কোনো ছেলে জ্বীন হতে চায়নি।"));
        arrayList.add(new MessageItem("  মেয়ে: আমি টয়লেটে গেলাম। \n\n মা: টয়লেটে যাবি যা, মোবাইল নিচ্ছিস কেন? \n\n মেয়ে: যদি কারেন্ট চলে যায় তাই। \n\n মা: তাহলে হেডফোন কেন? \n\n মেয়ে: ভয় লাগলে গান চালিয়ে শুনবো। \n\n মা: কাঁথা-বালিশও নিয়ে যা, যদি গান শুনতে শুনতে ঘুম আসে।"));
        arrayList.add(new MessageItem(" স্যুপ কাকে বলে? \n\n ভাতের মাড়কে চাইনিজ স্টাইলে খাওয়াকে স্যুপ বলে।"));
        arrayList.add(new MessageItem("  কত বছর কেটে গেল খবর নাইকো তার। কোন শহরে থাকে আমার বাম পাঁজরের হাড়???"));
        arrayList.add(new MessageItem("  আত্মায় নয়, রক্তেও নয়। বেশিরভাগ সম্পর্ক টিকে থাকে টাকায়..."));
        arrayList.add(new MessageItem("  হিজাব হচ্ছে পর্দার জন্য, মাথায় দশ তলা বিল্ডিং ওঠানোর জন্য নয়।"));
        arrayList.add(new MessageItem("  প্রত্যেকটি মেয়ে স্বভাবতই একটা অভ্যাস নিয়ে জন্মায় যে তাদের বিএফ বা হাসবেন্ডকে কখনো সিগারেট খেতে দেবে না।"));
        arrayList.add(new MessageItem("  বালিকা, প্রপোজ তো করবা না জানি। কিন্তু একটা কথা শুনে রাখো বিয়ের দিন তুমিই আগে কবুল বলবে।"));
        arrayList.add(new MessageItem(" আমি দাঁড়ি, তুমি কমা। \n\n আমি শার্ট, তুমি জামা। \n\n আমি পাহাড়, তুমি পর্বত। \n\n আমি চিনি, তুমি শরবত। \n\n আমি মনি, তুমি মুক্তা। \n\n আমি মানুষ, তুমি কুত্তা।"));
        arrayList.add(new MessageItem("  কবি বলিয়াছেন, কাউকে মন দিতে নেই মনের ফটোকপি দিতে হয়। মূলকপি দিলে, তা ফুলকপি ভেবে খেয়ে ফেলে।"));
        arrayList.add(new MessageItem("  Uncle: তুমি কিসে পড়ো বাবা? \n\n Me: BA পড়ছি চাচা। \n\n Uncle: দুই অক্ষর পড়ছো তাও আবার উল্টো..."));
        arrayList.add(new MessageItem("  শুনলাম মেয়েদের মনের ডিজাইন দেখে নাকি জিলাপি আবিষ্কার হইছে...!!!"));
        arrayList.add(new MessageItem("  আপনার সন্তানকে পোস্ট বুঝে রিয়েক্ট দেওয়ার শিক্ষা দিন।"));
        arrayList.add(new MessageItem("  লোক দেখানো সুশীল জাতির প্রতি আমার মধ্যা আঙুলের স্যালুট।"));
        arrayList.add(new MessageItem("  পৃথিবী থেকে মিথ্যাবাদীদের তুলে নিলে, পৃথিবী বাঙালি শুন্য হয়ে যাবে..."));

        // Insert an ad placeholder item at every 8th position of the original range
        int lastArrayIndex = arrayList.size()-1;
        if(lastArrayIndex>=0){
            // The loop ends at the original last index, not at the growing size, so insertions
            // cannot keep it running. With 20 items, lastArrayIndex is 19: at i = 8 a placeholder
            // is inserted at index 8 (size 21), at i = 16 another at index 16 (size 22), and the
            // loop stops at i = 19.
            for(int i=0; true ; i++){
                // i != 0 keeps a placeholder off the top. Each insert shifts later items down, so
                // index 16 is counted in a list that already holds the first placeholder.
                if( i%8==0 && i!=0){
                    String s = TextFormatter.concat("AdsPosition : ", i);
                    arrayList.add(i, new MessageItem(s));
                }
                if(i==lastArrayIndex) break;
            }
        }
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setHasFixedSize(true);
        FragmentActivity activity = getActivity();
        // getActivity is null when the fragment is not attached; then a null adapter is set and
        // the list shows nothing.
        QuotesAdapter quoteAdapter = activity != null ? new QuotesAdapter(activity, arrayList) : null;
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setAdapter(quoteAdapter);
    }

    // Cached lookup; this fragment only ever resolves the recycler view
    public final View findCachedView(int id) {
        LinkedHashMap viewCache = this.viewCache;
        // The key comes from the fixed recycler id rather than the id argument, so every call
        // returns the same view.
        Integer valueOf = Integer.valueOf(R.id.recyclerview1);
        View viewFindViewById = (View) viewCache.get(valueOf);
        if (viewFindViewById == null) {
            View view = getView();
            // Only a found view is cached. Before the fragment has a view, or when the id is
            // absent, null is returned and the next call searches again.
            if (view != null && (viewFindViewById = view.findViewById(R.id.recyclerview1)) != null) {
                viewCache.put(valueOf, viewFindViewById);
            } else {
                viewFindViewById = null;
            }
        }
        return viewFindViewById;
    }
}
