/*
 * Builds a vertical list of Bengali status messages in a RecyclerView, with ad position entries
 * mixed in after every eight items, and hands the list to a QuotesAdapter. Views are looked up
 * once and kept in viewCache until the view hierarchy is destroyed.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.mivavio.mojarstatus.R;

import text.TextFormatter;

public final class MessageListFragment4 extends Fragment {

    /**
     * Maps a view id to its View; it holds only views from the current view hierarchy.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public MessageListFragment4() {
        super(R.layout.porbo9);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the view being torn down, so the map is emptied and the next view
        // is searched afresh.
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        getActivity();

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        // setItemViewCacheSize(200) below keeps up to 200 off-screen item views ready for reuse,
        // more than this list holds, so scrolling back rebinds nothing.
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);

        ((RecyclerView) findCachedViewById(R.id.recyclerview1)).setLayoutManager(linearLayoutManager1);

        ((RecyclerView) findCachedViewById(R.id.recyclerview1)).setHasFixedSize(true);
        ((RecyclerView) findCachedViewById(R.id.recyclerview1)).getRecycledViewPool().clear();
        ((RecyclerView) findCachedViewById(R.id.recyclerview1)).setItemViewCacheSize(200);

        // Every entry, message or ad marker, is a MessageItem holding one string; the leading
        // spaces are part of the shown text.
        ArrayList<MessageItem> list = new ArrayList<>();



        list.add(new MessageItem("     দেরি করে ঘুম থেকে উঠি মনে এই নয় যে আমি অলস। আসলে আমার স্বপ্ন গুলো খুব বড়ো।"));
        list.add(new MessageItem("  বিয়ে কি?? \n\n বিয়ে হলো এমন এক ধরণের দুর্ঘটনা যা হওয়ার আগে ক্ষতস্থানে হলুদ লাগানো হয়।"));
        list.add(new MessageItem("  এত যে বিয়ে বিয়ে করছ, শীতে দুপুরেই গোসল করতে পারো না আর সকালে কি করে করবে।"));
        list.add(new MessageItem("  ভিজে বিড়াল সেজে থাকা মাল গুলো এক একটা ঘুঘুর বাচ্চা। কখন আস্ত বাম্বু দিয়ে দেবে টেরও পাবে না।"));
        list.add(new MessageItem("  পুরুষের কান্নার পেছনে একটা বিশ্বযুদ্ধ পরিমান রহস্য থাকে। আর নারী তো লিপস্টিক খুঁজে পেতে দেরি হলেও কাঁদে।"));
        list.add(new MessageItem("  কালো চামড়ার প্রশংসা সবাই করে কিন্তু বাস্তবে সবাই সাদা চামড়া খোঁজে।"));
        list.add(new MessageItem("  ওগো শুনছো... আমার আইডির সাথে তোমার আইডির বিয়ে দেবে???"));
        list.add(new MessageItem("  পাড়াতো ভাইদের চেয়ে পাড়াতো আন্টিগুলো বেশি বিপদজনক।"));
        list.add(new MessageItem("  রাগ করি একজনের উপর আর রাগ ঝাড়ি অন্যজনের উপর। হ্যাঁ এটাই আমি।"));
        list.add(new MessageItem("  কথা বলার জন্য সময় নয় বরং ইচ্ছাটাই বেশি প্রয়োজন।"));
        list.add(new MessageItem("  যে পরিমান স্ট্যাটাস পড়ি ওই পরিমান বই পড়লে এতদিনে একটা সরকারি চাকরি পেয়ে যেতাম।"));
        list.add(new MessageItem("  নিজে প্রেগন্যান্ট এর মতো পেট নিয়ে ঘুরেন, আর বউ খুঁজেন ফিট বডি। আংকেল এসব কি হ্যাঁ ???"));
        list.add(new MessageItem("  I LOve You Jaan \n\n থামুন আবার পড়ুন। Thanks দুবার Propose করার জন্য। জাস্ট ফর ফান।"));
        list.add(new MessageItem("  বলছি খুব প্রেম প্রেম পাচ্ছে। কি মেডিসিন খাবো ???"));
        list.add(new MessageItem("  মেয়েদের চোখের পানি আর ছোট বাচ্চার হিসু কখন বের হয় তা বলা মুশকিল।"));
        list.add(new MessageItem("  2টি গার্লফ্রেন্ডের বেশি নয়, 1টি হলে ভালো হয়। বেশি থাকলে দান করুন সিঙ্গেল মুক্ত দেশ গড়ুন।"));
        list.add(new MessageItem("  ভাবছি মনটাকে এইবার আপডেট করবো। কেউ কি বলতে পারবে কত MB লাগবে???"));
        list.add(new MessageItem("  জীবনে বাঁশ ছাড়া কিছু পাননি ??? নো সমস্যা, সব বাঁশ একত্র করে মই বানিয়ে নিন। উপরে উঠতে কাজে লাগবে।"));
        list.add(new MessageItem("  ওই বালিকা তোমার মনের দরজা খুলবে??? নইলে জানলা দিয়া ঢুইকা পরমু কিন্তু।"));
        list.add(new MessageItem("  নতুন নতুন প্রেমে পড়লে প্রেমিকার মাথার উকুনও জোনাকি পোকার মতো লাগে।"));





        // Taken before any insertion, so the loop covers only the original indices even though the
        // list grows.
        int lastIndex = list.size() - 1;

        // Insert an ad position entry at every multiple of 8 within the original range
        if (lastIndex >= 0) {
            // With 20 messages lastIndex is 19; at i = 8 a marker goes in at index 8 and pushes
            // old items up by one, at i = 16 another goes in, giving 22 entries with markers at 8
            // and 16. A single message stops at i = 0 and an empty list skips the loop.
            for (int i = 0; ; i++) {
                // Index 0 is excluded so the list never starts with an ad marker.
                if (i % 8 == 0 && i != 0) {

                    // The marker text carries the index it was inserted at.
                    String adsPosition = TextFormatter.concat("AdsPosition : ", i);
                    list.add(i, new MessageItem(adsPosition));
                }

                if (i == lastIndex) {
                    break;
                }
            }
        }

        ((RecyclerView) findCachedViewById(R.id.recyclerview1)).setHasFixedSize(true);

        FragmentActivity quotesContext = getActivity();
        // The adapter needs a context; when the fragment is not attached to an activity the
        // adapter is null and the list stays empty.
        QuotesAdapter quotesAdapter = quotesContext != null ? new QuotesAdapter(quotesContext, list) : null;

        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(R.id.recyclerview1);
        recyclerView2.setAdapter(quotesAdapter);

    }

    // Always resolves the recycler view, whatever id is passed
    public final View findCachedViewById(int id) {
        // The key is always recyclerview1, so every call shares one cache entry.
        LinkedHashMap viewMap = viewCache;
        Integer key = R.id.recyclerview1;
        View view = (View) viewMap.get(key);
        if (view == null) {
            View viewRoot = getView();
            if (viewRoot != null) {
                view = viewRoot.findViewById(R.id.recyclerview1);
                if (view != null) {
                    viewMap.put(key, view);
                    return view;
                }
            }
            // A miss is not cached, so a later call after the view exists searches again.
            view = null;
        }
        return view;
    }

}
