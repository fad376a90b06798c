/*
 * Shows a fixed, vertically scrolling list of text messages in a RecyclerView. When its view is
 * created, the fragment configures the list and builds twenty MessageItem entries in order. It
 * then inserts "AdsPosition" placeholder items among them and hands the result to a QuotesAdapter.
 * The RecyclerView is found through a small cache that lives only as long as the fragment's view
 * and is emptied in onDestroyView.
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

public final class TipsListFragment extends Fragment {
    /**
     * Raw map from Integer view ids to the Views found for them, filled only by getCachedView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    // Cached lookup of the list view; the id argument is not used.
    public final View getCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        // Whatever id is passed, the key is always the list's id, so every successful call yields
        // the same RecyclerView.
        Integer key = com.mivavio.mojarstatus.R.id.recyclerview1;
        View view = (View)cache.get(key);
        if (view == null) {
            // Null before the view is created or after it is destroyed. The lookup then returns
            // null and caches nothing, so a later call searches again.
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(com.mivavio.mojarstatus.R.id.recyclerview1);
            if (view == null) {
                return null;
            }

            // Stored so that the repeated lookups in onViewCreated search the view tree only once.
            cache.put(key, view);
        }

        return view;
    }

    public TipsListFragment() {
        // Passing the layout resource to Fragment's constructor makes the default onCreateView
        // inflate it as this fragment's view.
        super(com.mivavio.mojarstatus.R.layout.porbo5);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared together with the view, so that a recreated view is never handed the
        // RecyclerView held from the previous one.
        this.viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // 1 is LinearLayoutManager's vertical orientation constant.
        layoutManager.setOrientation(1);
        ((RecyclerView)this.getCachedView(R.id.recyclerview1)).setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        ((RecyclerView)this.getCachedView(R.id.recyclerview1)).setHasFixedSize(true);
        ((RecyclerView)this.getCachedView(R.id.recyclerview1)).getRecycledViewPool().clear();
        ((RecyclerView)this.getCachedView(R.id.recyclerview1)).setItemViewCacheSize(200);


        // Items are added in source order. The gaps in the numbers of the variable names have no
        // effect on that order.
        ArrayList<MessageItem> tipsList = new ArrayList<>();
        MessageItem messageItem = new MessageItem( "  বালিকা ব্রেকআপ হইলে নক দিও, একা একা থাইক না দিনকাল ভালো না।");
        tipsList.add(messageItem);

        MessageItem messageItem1 = new MessageItem( "  ঘুম থেকে উঠে হঠাৎ চমকে গেলাম, আমার গলায় মালা পড়ালো ক" +
                "ে। পরে দেখি লুঙ্গি গলায়।");
        tipsList.add(messageItem1);

        MessageItem messageItem5 = new MessageItem( "  সত্যিকারের ভালোবাসা অনেকটা প্রেতাত্মার মতো, এ নিয়ে সবাই কথা বলে শুধুমাত্র কয়েকজনই এর দেখা পায়।");
        tipsList.add(messageItem5);

        MessageItem messageItem6 = new MessageItem( "  তারপর বলো ছোটবেলায় কে কে টেবিল ফ্যানের সামনে বসে আ আ\u00a0 আ আ করতে...");
        tipsList.add(messageItem6);

        MessageItem messageItem7 = new MessageItem( "  DSLR শুধু একটি Camera নয়, ইয়া একটি মানুষের ফেমাস হওয়ার গল্প।");
        tipsList.add(messageItem7);

        MessageItem messageItem9 = new MessageItem( " বিনা ঔষধে মোটা হতে চান? মৌমাছির চাকে ঢিল মেরে ধৈর্য্য ধরে বসে থাকুন।");
        tipsList.add(messageItem9);

        MessageItem messageItem17 = new MessageItem( "   Me: মন বসে না পড়ার টেবিলে। \n\n Maa: খাটের উপর বইসা পড়।");
        tipsList.add(messageItem17);

        MessageItem messageItem18 = new MessageItem( "  সাবধানে যেও, বাসায় গিয়ে একটা মেসেজ দিও। এইরকম কেয়ার গুলো পেতে ভাগ্য লাগে।");
        tipsList.add(messageItem18);

        MessageItem messageItem19 = new MessageItem( "  স্কুল লাইফের সবচেয়ে বড়ো মিথ্যা কথা... স্যার Homework করেছি কিন্তু খাতাটা আনতে ভুলে গেছি।");
        tipsList.add(messageItem19);



        MessageItem messageItem22 = new MessageItem( "  আমি: মা'কে দুষ্টামি করে বললাম পালিয়ে বিয়ে করবো। মা কাছে ডেকে নিয়ে গলা থেকে চেইন টা খুলে রেখে দিলো।");
        tipsList.add(messageItem22);



        MessageItem messageItem25 = new MessageItem( "  রিলেশনে যাওয়ার পর বয়ফ্রেন্ড এর কাছ থেকে শিখতে হয় ওড়না কিভাবে পড়বো।");
        tipsList.add(messageItem25);

        MessageItem messageItem26 = new MessageItem( "  ভাবীদের সাথে লুডু খেলছি, বড়ো। ভাবি বললো আমাকে খেয়েছ এবার ছোট ভাবীকে খাও, তোমরা কি বলো খেয়ে দেব নাকি...");
        tipsList.add(messageItem26);

        MessageItem messageItem27 = new MessageItem( "  বাড়িওয়ালার ছেলে Propose করেছিল, Accept করিনি দেখে Wifi এর Password তা Change করে দিয়েছে।");
        tipsList.add(messageItem27);

        MessageItem messageItem28 = new MessageItem( "  প্রেমিকার অভাবে নিউজফিডে ঘুরবো, তবুও কোনো মেয়েকে নক করবো না।");
        tipsList.add(messageItem28);

        MessageItem messageItem29 = new MessageItem( "  পরীক্ষা আর ঝগড়ার সময় মেইন মেইন পয়েন্ট গুলো মনে পড়েনা।");
        tipsList.add(messageItem29);


        MessageItem messageItem30 = new MessageItem( "   টিকটক ভিডিও বানিয়ে দুই বন্ধু নিজেদের নায়ক দাবি করায় শুয়ারগুলোরে ছেঁড়া জুতা দিয়ে একঘন্টা পেটালাম...!!!");
        tipsList.add(messageItem30);

        MessageItem messageItem31 = new MessageItem( "   আমার হাতে এখনো ফুল ওঠেনি! কাউকে ফুল দিয়ে বলতে পারিনি ভালোবাসি।");
        tipsList.add(messageItem31);

        MessageItem messageItem32 = new MessageItem( "   আমরা ফেসবুকে সময় কাটানোর ফলে, মার্ক জুকারবার্গ দুনিয়ার তৃতীয় ধনী ব্যক্তি হয়ে গেল।");
        tipsList.add(messageItem32);

        MessageItem messageItem34 = new MessageItem( "  মানুষের আজব ইচ্ছে, খাবে সেই টুকরো টুকরো করে, কিন্তু রুটি চায় গোল, আর পরোটা ত্রিকোণ আকৃতির।");
        tipsList.add(messageItem34);

        MessageItem messageItem35 = new MessageItem( "  ইমোশন কন্ট্রোল করা যায় কিন্তু গালি কন্ট্রোল করা যায় না।");
        tipsList.add(messageItem35);




            // Insert an ad placeholder at every eighth position of the original list
            int sids = tipsList.size() - 1;
            // An empty list gives sids -1 and skips the loop. Worked case: twenty items give sids
            // 19, so i runs from 0 to 19. At i 8, "AdsPosition : 8" is inserted at index 8 and the
            // list grows to 21. At i 16, another placeholder goes in at index 16. Since sids is
            // fixed from the original size, the loop ends at i 19, and the final 22-item list has
            // placeholders at indices 8 and 16 only.
            if(sids >= 0) {
                int i = 0;
                while (true) {
                    // Index 0 is excluded so the list never starts with a placeholder.
                    if (i % 8 == 0 && i != 0) {
                        String position = "AdsPosition : " + i ;
                        MessageItem messageItem39 = new MessageItem( position);
                        tipsList.add(i,messageItem39);
                    }
                    if (i == sids) {
                        break;
                    }
                    i += 1;

                }

            }







        ((RecyclerView)this.getCachedView(R.id.recyclerview1)).setHasFixedSize(true);
        FragmentActivity activity = this.getActivity();
        // Without an attached activity no adapter is made and the list receives null, so it shows
        // no rows.
        QuotesAdapter adapter = activity != null ? new QuotesAdapter(activity, tipsList) : null;
        ((RecyclerView)this.getCachedView(R.id.recyclerview1)).setAdapter(adapter);

    }


}
