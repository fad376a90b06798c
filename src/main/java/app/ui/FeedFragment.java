/*
 * Builds a vertical RecyclerView list of short Bengali text entries, with ad placeholder entries
 * spliced in at fixed positions, once the fragment's view exists. The Fragment base class inflates
 * the layout given in the constructor. onViewCreated then configures the list, fills an ArrayList
 * of MessageItem, inserts the placeholders and hands the list to a QuotesAdapter. The recycler
 * view is always fetched through findCachedView, whose map lasts only as long as the view
 * hierarchy.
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

public final class FeedFragment extends Fragment {
    /**
     * Maps a boxed view id to the view found for it. Only findCachedView fills it, and it is
     * emptied whenever the view hierarchy is destroyed.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {


        getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Orientation 1 is the vertical constant, so rows stack top to bottom. The 200-item view
        // cache keeps every row of this short list attached off-screen instead of recycling it.
        layoutManager.setOrientation(1);
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setLayoutManager(layoutManager);
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setHasFixedSize(true);
        ((RecyclerView) findCachedView(R.id.recyclerview1)).getRecycledViewPool().clear();
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setItemViewCacheSize(200);

        ArrayList<MessageItem> nicknames = new ArrayList();
        nicknames.add(new MessageItem("  নিব্বি: বাবু আমার খুব জ্বর। \n\n নিব্বা: আমার থার্মোমিটারটা তোমার মুখের মধ্যে ঢুকিয়ে দেই...!!!"));
        nicknames.add(new MessageItem(
                "  যে হারে ঘুমাই... একদিন মইরা গেলেও সবাই মনে করবো ঘুমাইতাছি..."));
        nicknames.add(new MessageItem(
                "  এলাকার এক চাচারে সালাম দিলাম, সে বললো আমার মেয়ে নেই বাবা... কেমনডালাগে..."));
        nicknames.add(new MessageItem("  ভালো থাকুক ওই আন্টিটা, যার মেয়েকে আমার হাতে তুলে দেবে।"));
        nicknames.add(new MessageItem(
                "  গেছিলাম বিষ খাইতে, Date Over দেইখা আর খাইলাম না যদি মইরা যাই..."));
        nicknames.add(new MessageItem(
                "  বিবাহিত ভাইয়ারা দয়া করে ভাবি সহ প্রোফাইল পিক দিন, নইলে আমাদের সমস্য হয়।"));
        nicknames.add(new MessageItem(
                "  আমি আগে ভাবতাম জানালা দিয়ে নেটওয়ার্ক আসে।"));
        nicknames.add(new MessageItem(
                " 2010: আমি অনেক ভালো স্টুডেন্ট ছিলাম। \n\n 2020: বই আমারে দেখলে লজ্জা দেয়।"));
        nicknames.add(new MessageItem(
                "  কারোর বাসায় নাকি খালি হাতে যাইতে নেই। তাই আমি চার্জার নিয়ে যাই।"));
        nicknames.add(new MessageItem(
                "  সবাই দোকানে গিয়ে জিনিসপত্র দেখে আর আমি দেখি CC tv তে আমাকে কেমন দেখা যায়।"));
        nicknames.add(new MessageItem(
                "  আমি যখন বিয়ে করবো, তখন আমি তোদের জন্য একঘন্টা বিরতি দেবো। তোরা যে যার নিজের বাড়িতে খেয়ে আবার চলে আসবি। ধন্যবাদ দেওয়ার দরকার নেই ঠিক আছে।"));
        nicknames.add(new MessageItem(
                "  নিজের প্রশংসা নিজে করুন, বদনাম করার জন্য তো পাড়ার লোক আছে..."));
        nicknames.add(new MessageItem(
                "  এতো Ego কিসের হুম??? প্রথম ম্যাসেজটা তুমি করলে কি তোমার AIDS হয়ে যাবে???"));
        nicknames.add(new MessageItem(
                "  বলছি কাকিমা অন্যের মেয়েকে নিয়ে যে নিন্দা করেন, জানেন আপনার কটা জামাই আছে?? তাও আবার অবৈধ।"));
        nicknames.add(new MessageItem(
                "  আমাকে Attitude দেখতে এসো না, কোটি কোটি টাকা খরচ করে বানানো Movie ও নিজের ইচ্ছে মতো দেখি আর তুমি কে হে"));
        nicknames.add(new MessageItem(
                " সৎ উপার্জনে যেমন টাকা কম, তেমন সৎ পড়াশোনায় নম্বর কম।"));
        nicknames.add(new MessageItem(
                "   রাস্তা দিয়ে একটি ছেলে আর একটি মেয়ে যাচ্ছে, এদের মাঝে কে বেশি সুন্দর???"));
        nicknames.add(new MessageItem(
                "  প্রতিটা মেয়ে একবার হলেও ভাবে, ইস আমি যদি ছেলে হতাম..."));
        nicknames.add(new MessageItem(
                "  ছোট থেকে শুনেছি মেয়েদের নিজের কোনো বাড়ি হয় না। কিন্তু সত্যি কথা হলো তাদের ছাড়া কোনো বাড়িই সম্পূর্ণ হয় না।"));
        nicknames.add(new MessageItem(
                " এলাকার সুন্দরী মেয়েদের বাবগুলোকে দেখলেই কেন যেন হবু শ্বশুর মনে করে সালাম দিয়ে জড়িয়ে ধরতে ইচ্ছে করে।"));
        // This is the index of the last original entry, taken before any insertion. With the 20
        // entries above it is 19, and it stays 19 while the list grows.
        int item_count = nicknames.size() - 1;

        // Insert an ad placeholder entry at every non-zero index that is a multiple of 8
        if( item_count >= 0 ) {
            int ad_count_index = 0;

            if(ad_count_index % 8 == 0 && ad_count_index != 0)
                nicknames.add(ad_count_index, new MessageItem("AdsPosition : "+(ad_count_index)));

            // Trace with 20 entries: the index runs from 1 to 19, so placeholders "AdsPosition :
            // 8" and "AdsPosition : 16" go in and the list ends with 22 items. An empty list skips
            // the block, and a single entry makes no pass.
            while( ad_count_index != item_count )
            {
                ad_count_index++;
                if(ad_count_index % 8 == 0 && ad_count_index != 0){
                    String abc = "AdsPosition : ";
                    String a = abc + ad_count_index;
                    // Each insert shifts every later entry up by one, so later multiples of 8
                    // count positions in the grown list.
                    nicknames.add(ad_count_index, new MessageItem(a));

                }

            }
        }
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setHasFixedSize(true);
        FragmentActivity h1 = getActivity();
        QuotesAdapter adapter = null;
        // With no attached activity, no adapter is built and setAdapter gets null, which leaves
        // the list empty.
        if (h1 != null) {
            adapter = new QuotesAdapter(h1, nicknames);
        }
        ((RecyclerView) findCachedView(R.id.recyclerview1)).setAdapter(adapter);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache makes a later view hierarchy get looked up afresh instead of handing
        // back the destroyed recycler view.
        viewCache.clear();
    }

    // The recycler view is the only view ever looked up, so the id argument is not consulted
    public final View findCachedView(int i) {
        Integer valueOf = R.id.recyclerview1;
        // A miss searches the current view. If there is no view yet or the id is absent, it
        // returns null without caching, so the next call searches again.
        View view = (View) viewCache.get(valueOf);
        if (view == null) {
            View view2;
            View view3 = getView();
            if (view3 != null) {
                view2 = view3.findViewById(R.id.recyclerview1);
            } else {
                view2 = null;
            }
            if (view2 != null) {
                view = view2;
                viewCache.put(valueOf, view);
            }
        }
        return view;
    }

    public FeedFragment() {
        // The recycler view looked up above comes from this layout, which the base class inflates
        // itself.
        super(R.layout.porbo6);
    }
}
