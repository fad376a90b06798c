/*
 * Shows a fixed list of Bangla status texts in a vertical RecyclerView, with ad placeholder
 * entries mixed in. When its view is created, the fragment sets up the list's layout manager,
 * builds the MessageItem list, inserts the placeholders and hands the list to a QuotesAdapter.
 * getCachedView keeps the looked-up RecyclerView in viewCache, so the repeated calls that
 * configure it don't search the view hierarchy each time. onDestroyView empties that cache so that
 * a recreated view is looked up afresh.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.mojarstatus.R;

import text.TextFormatter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FourthContentFragment extends Fragment {
    /**
     * Maps an Integer view id to the View found for it. Only getCachedView fills it, and entries
     * are valid only while the current view hierarchy lives.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared because the cached views belong to the hierarchy being destroyed; without this,
        // a recreated view would get the old RecyclerView back.
        this.viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // 1 is the vertical orientation, so entries stack top to bottom.
        linearLayoutManager.setOrientation(1);
        ((RecyclerView) getCachedView(R.id.recyclerview1)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) getCachedView(R.id.recyclerview1)).setHasFixedSize(true);
        ((RecyclerView) getCachedView(R.id.recyclerview1)).getRecycledViewPool().clear();
        ((RecyclerView) getCachedView(R.id.recyclerview1)).setItemViewCacheSize(200);
        // Leading spaces in each text are part of the string and reach the adapter unchanged.
        ArrayList<MessageItem> B = new ArrayList<>();

        B.add(new MessageItem("     অলস হতে পারি কিন্তু পাশের বাড়ি ঝগড়া লাগলে সেই দৃশ্য দৌড়ে গিয়ে দেখা মিস করি না।"));
        B.add(new MessageItem("  বাইরে থেকে দুই ঘন্টা ঘুরে আসার পর দেখি প্যান্টের চেইন খোলা। ভাগ্যিস পাঞ্জাবিটা পড়ে ছিলাম।"));
        B.add(new MessageItem("  যদি পার হয়ে গেলে মাঝির কথা খুব কমজনই মনে রাখে।"));
        B.add(new MessageItem("  মেয়েরা যতই শার্ট পর না কেন, শার্টের বোতাম খুলে বাতাস খেতে পারবে না।"));
        B.add(new MessageItem("  ছ্যাকা তো ঐ দিনই খেয়েছিলাম, যেদিন মিষ্টির প্যাকেট খুলে জিলাপি পেয়েছিলাম।"));
        B.add(new MessageItem("  মেয়েদের মন চুরি করা কোনো ব্যাপারই না। কিন্তু মা বলেছে চুরি করা মহা পাপ, তাইতো তোমরা ছাড় পেয়ে গেলে।"));
        B.add(new MessageItem(" যে হারে ফেসবুকে রিলেশন বাড়ছে, ফেসবুকেই একটা কাজী অফিস খোলা দরকার।"));
        B.add(new MessageItem("  খারাপ সময় আসা ভালো। তাহলে বাস্তব জীবনে কিছু সত্যের মুখোমুখি হওয়া যায়।"));
        B.add(new MessageItem("  ভদ্র আর কিউট ছেলেদের গার্লফ্রেন্ড থাকে না, তা নিজেকে দেখলেই বুঝতে পারি।"));
        B.add(new MessageItem("  জাতির কাছে প্রশ্ন, বিউটি পার্লার মানেই মহিলা গ্যারেজ। যেখানে পুরাতন গাড়ি মেরামত করে সুন্দর করা হয়। ঠিক কি না...???"));
        B.add(new MessageItem(" বালিকা তুমি কি কেরোসিন হবে?? তোমাকে দিয়ে আমার বংশের বাতি জ্বালাবো।"));
        B.add(new MessageItem(" জাতি লেজেন্ডদের দেখতে চায়.... 4 জন মহিলা রাস্তা দিয়ে চুপচাপ যাচ্ছিল। বাণীটির কোথায় ভুল আছে বলুন তো...???"));
        B.add(new MessageItem("  মোটা-সোটা একটা Gf লাগবে। শুকনা একটা Gf ছিল, সেইটা হাড্ডি মনে করে কুত্তায় নিয়ে গেছে...!!!"));
        B.add(new MessageItem("  বাঁশ বাগানের মাথার উপর চাঁদ উঠেছে ওই, লাইফে শুধু বাঁশ খাইলাম চাঁদটা গেল কই..??"));
        B.add(new MessageItem("  শুনেছি মেয়েদের মন নাকি অনেক বড়ো, কিন্তু আমি এখনো জায়গা পেলাম না তো।"));
        B.add(new MessageItem("  বিয়ের পর বউ পিটাবে তাই না... তরকারিতে থুথু দিয়ে খাওয়াবো টেরও পাবে না..."));
        B.add(new MessageItem(" \u09ae\u09b6\u09be\u09a6\u09c7\u09b0 কোনো পারিবারিক শিক্ষা নেই, বাথরুমে আজব আজব জায়গাতে কামড় দেয়।"));
        B.add(new MessageItem("  চলো আজ দুজন দুজনের ব্যাথা অনুভব করি। তুমি দরজার চিপায় আঙ্গুল দাও, আমি কান্না করি..."));
        B.add(new MessageItem("  Exam বলতে কিছু নেই। এসব হলো স্টুডেন্ট দের সুখ শান্তি নষ্ট করার এক গভীর চক্রান্ত।"));
        B.add(new MessageItem("  মেয়েটি বলেছিল আমি অন্য মেয়েদের মতো না। আমি হিজড়া ভেবে ব্লক কইরা দিছি।"));

        // Insert an ad placeholder at every eighth position of the original range
        int x = B.size() - 1;
        // x stays fixed at the original last index (19 for 20 entries), so inserts don't extend
        // the loop. With 20 entries, i=8 inserts "AdsPosition : 8", which pushes the old entry at
        // index 8 to 9, and i=16 inserts "AdsPosition : 16", so the list ends with 22 entries.
        int i = 0;
        while (i <= x) {
            // i != 0 keeps a placeholder off the top of the list.
            if (i % 8 == 0 && i != 0) {
                // The label is built from the prefix and the current index.
                String ab = TextFormatter.concat("AdsPosition : ", i);
                B.add(i, new MessageItem(ab));
            }
            i += 1;
        }

        ((RecyclerView) getCachedView(R.id.recyclerview1)).setHasFixedSize(true);
        FragmentActivity activity = getActivity();
        // With no attached activity the adapter is null, and the RecyclerView is left without an
        // adapter.
        QuotesAdapter adapter = activity != null ? new QuotesAdapter(activity, B) : null;
        ((RecyclerView) getCachedView(R.id.recyclerview1)).setAdapter(adapter);

    }
    /**
     * Both the lookup and the cache key use recyclerview1, not the passed id. The view is searched
     * for in the fragment's view only when the cache has no entry. It returns null when the
     * fragment has no view yet or the id isn't found, and null is not cached, so the next call
     * searches again.
     */
    public final View getCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer valueOf = Integer.valueOf(R.id.recyclerview1);
        Object obj = linkedHashMap.get(valueOf);
        if (obj == null) {
            View view = this.getView();
            if (view != null) {
                obj = view.findViewById(R.id.recyclerview1);
                if (obj != null) {
                    linkedHashMap.put(valueOf, obj);
                } else {
                    obj = null;
                }
            } else {
                obj = null;
            }
        }
        return (View) obj;
    }

    public FourthContentFragment() {
        // Fragment inflates porbo11 as this fragment's view, so that layout must contain
        // recyclerview1 for getCachedView to find it.
        super(R.layout.porbo11);
    }
}
