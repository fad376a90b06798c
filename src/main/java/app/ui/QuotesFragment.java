/*
 * Shows a fixed list of Bengali text messages in a vertical RecyclerView. When the view is created
 * it configures the recycler, builds twenty MessageItem entries inline, inserts ad placeholder
 * entries among them, and attaches a QuotesAdapter if the fragment has an activity. Views are
 * looked up through findCachedView, which fills viewCache lazily from getView(). onDestroyView
 * empties that cache.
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

public final class QuotesFragment extends Fragment {
   /**
    * Raw map from Integer view id to View. Through findCachedView it only ever holds the recycler,
    * and entries are valid only while the current view hierarchy exists.
    */
   public LinkedHashMap viewCache = new LinkedHashMap();

   public QuotesFragment() {
      // Passing the layout id lets Fragment inflate the view itself, so no onCreateView override
      // is needed.
      super(R.layout.porbo2);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Without this, a recreated view would be handed the recycler from the destroyed hierarchy,
      // keeping it in memory and configuring a detached view.
      this.viewCache.clear();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      this.getActivity();
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
      // 1 is the vertical orientation constant.
      linearLayoutManager.setOrientation(1);
      ((RecyclerView)this.findCachedView(R.id.recyclerview1)).setLayoutManager(linearLayoutManager);
      ((RecyclerView)this.findCachedView(R.id.recyclerview1)).setHasFixedSize(true);
      ((RecyclerView)this.findCachedView(R.id.recyclerview1)).getRecycledViewPool().clear();
      ((RecyclerView)this.findCachedView(R.id.recyclerview1)).setItemViewCacheSize(200);
      // Each entry's text is shown as the row title by QuotesAdapter.
      ArrayList<MessageItem> list = new ArrayList<>();
      list.add(new MessageItem("  মেয়েরা খুন করে স্বীকার করবে, কিন্তু কোন ক্রিম মেখে ফর্সা হয়েছে ঐ কথা জীবনে স্বীকার করেনা।"));
      list.add(new MessageItem("  আর কতো টিপাটিপি করবা, এবার একটু ঢুকাও। মোবাইল চার্জ...!!!"));
      list.add(new MessageItem("  মোবাইল আর মেয়ে যতই ভালো কোয়ালিটির হোক না কেন, টিপলে গরম হবেই।"));
      list.add(new MessageItem("  \u0995\u09ac\u09bf \u09ac\u09b2\u09bf\u09df\u09be\u099b\u09c7\u09a8... \n\n \u09af\u09c7\u0996\u09be\u09a8\u09c7 \u09a6\u09c7\u0996\u09ac\u09bf \u09ae\u09be\u0987\u09df\u09be, \u09b2\u09be\u0987\u09a8 \u09ae\u09be\u09b0\u09ac\u09bf \u09af\u09be\u0987\u09df\u09be\u0964 \u09ad\u09be\u0997\u09cd\u09af\u09c7 \u09a5\u09be\u0995\u09b2\u09c7 \u09b9\u09ac\u09c7 Gf, \u09a8\u09be \u09b9\u09b2\u09c7 \u09b9\u09ac\u09bf \u09ad\u09be\u0987\u09df\u09be\u0964"));
      list.add(new MessageItem("  রতন রতন চেনে, মেয়েরা চেনে টাকা। এই কারণেই মেয়েদের কপালে জোটে বুড়া কাকা।"));
      list.add(new MessageItem("  পৃথিবীতে প্রকৃত সুখী মেয়েরাই। কারণ তাদের কোনো বউ নেই...!!!"));
      list.add(new MessageItem(" আমি সেই ঠেলাগাড়িটা খুজঁতেছি, যেটা দিয়ে নায়ক জসিম বড়লোক হইছে।"));
      list.add(new MessageItem(" জীবনে চলার পথে থামতে নেই, কিন্তু যদি জুতো ছিঁড়ে যায় তাহলে অন্য কথা।"));
      list.add(new MessageItem("  আমি বাংলা সিনেমার নায়ক না বলে... কেউ বলে না যে, আমার মেয়েটাকে তোমার হাতে তুলে দিয়ে গেলাম বাবা।"));
      list.add(new MessageItem("  আজ আমি মশাকে বোকা বানাবো। মশারি টাঙিয়ে খাটের নিচে ঘুমাবো, হা হা হা..."));
      list.add(new MessageItem("  না আছে কোনো Crush, না আছে ভালোবাসা। Arrange Marriage-ই এই গরিবের একমাত্র ভরসা!!"));
      list.add(new MessageItem("  \u098f\u0995\u099f\u09bf \u09ae\u09c7\u09df\u09c7\u09b0 \u09b0\u09bf\u09b2\u09c7\u09b6\u09a8\u09b6\u09bf\u09aa \u09b8\u09cd\u099f\u09cd\u09af\u09be\u099f\u09be\u09b8 \u09ae\u09be\u09a8\u09c7 \u09ab\u09cd\u09b0\u09c7\u09a8\u09cd\u09a1 \u09b2\u09bf\u09b8\u09cd\u099f\u09c7 \u09ac\u09be\u0995\u09bf \u099b\u09c7\u09b2\u09c7\u09a6\u09c7\u09b0 \u09b9\u09a4\u09be\u09b6\u09be\u09b0 \u09a8\u09c0\u09b0\u09ac \u0986\u09b0\u09cd\u09a4\u09a8\u09be\u09a6\u0964"));
      list.add(new MessageItem(" এই পৃথিবীতে অনেক কিছুর মিল খুঁজে পাবেন। কিন্তু ভোটার আইডি কার্ডের নাম এবং জন্মতারিখের সাথে মিল আছে, এমন কোনো মেয়ের ফেসবুক আইডি খুঁজে পাবেন না।"));
      list.add(new MessageItem(" \u09ac\u09be\u09b8\u09b0 \u0998\u09b0\u09c7 \u09a4\u09c7\u09b2\u09be\u09aa\u09cb\u0995\u09be \u09a6\u09c7\u0996\u09c7 \u09ac\u0989 \u0985\u099c\u09cd\u099e\u09be\u09a8\u0964 \u09ac\u0989\u09df\u09c7\u09b0 \u09ae\u09c1\u0996\u09c7 \u09aa\u09be\u09a8\u09bf \u09a6\u09bf\u09df\u09c7 \u09b8\u09cd\u09ac\u09be\u09ae\u09c0 \u0985\u099c\u09cd\u099e\u09be\u09a8\u0964 \u0995\u09bf\u099b\u09c1 \u09ac\u09c1\u099d\u09b2\u09c7\u09a8??? \u09a8\u09be \u09ac\u09c1\u099d\u09b2\u09c7 \u09ae\u09c1\u09dc\u09bf \u0995\u09bf\u09a8\u09c7 \u0996\u09be\u09a8\u0964"));
      list.add(new MessageItem("  \u0986\u099c\u0995\u09c7 \u099c\u09c0\u09ac\u09a8\u09c7\u09b0 \u09aa\u09cd\u09b0\u09a5\u09ae \u09b0\u09be\u09b8\u09cd\u09a4\u09be\u09df \u098f\u0995\u099f\u09be \u09ae\u09c7\u09df\u09c7 \u0986\u09ae\u09be\u0995\u09c7 \u099c\u09dc\u09bf\u09df\u09c7 \u09a7\u09b0\u09c7\u099b\u09c7 \u09a4\u09be\u0993 \u0986\u09ac\u09be\u09b0 \u0995\u09c1\u09a4\u09cd\u09a4\u09be\u09b0 \u09ad\u09df\u09c7\u0964"));
      list.add(new MessageItem("  কারো কাছে বিটিভির নাম্বার আছে??? আমাদের এলাকাতে জাম্বুরা গাছে বাতাবী লেবু ধরেছে।"));
      list.add(new MessageItem("  সবাই BTV নিয়ে অনেক কথা বলে। আজও জানলাম না এটা কি?? এটা মনে হয় গুজব।"));
      list.add(new MessageItem(" আতা গাছে তোতা পাখি, ডালিম গাছে মৌ। উপরের লাইনটা যে মেয়ে পড়েছে সে আমার বউ।"));
      list.add(new MessageItem(" ভিক্ষা চাওয়ার ডিজিটাল পদ্ধতি, I Wish কেউ আমাকে পাঞ্জাবি দিত। I Wish কেউ আমাকে শাড়ি চুড়ি দিত। ##ডিজিটাল ভিক্ষুক।"));
      list.add(new MessageItem(" বাইক ছাড়া হেলমেট চালাবেন না। মনে রাখবেন, একটি কান্না সারা জীবনের দুর্ঘটনা।"));
      // Insert an ad placeholder entry at every eighth position
      int endPosition = list.size() - 1;
      // An empty list gives endPosition -1 and skips insertion entirely.
      if (endPosition >= 0) {
         int index = 0;

         while(true) {
            // Index 0 is excluded so nothing is inserted before the first message. Worked through
            // with the twenty messages: at index 8 a placeholder goes in at 8 and the list grows
            // to 21. At index 16 another goes in and it grows to 22. The next placeholder would
            // need index 24.
            if (index % 8 == 0 && index != 0) {
               String positionText = "AdsPosition : " + index;
               list.add(index, new MessageItem(positionText));
            }

            // endPosition comes from the size before any insertion, so the loop stops at index 19
            // and the growth from inserted placeholders never extends it.
            if (index == endPosition) {
               break;
            }

            ++index;
         }
      }

      ((RecyclerView)this.findCachedView(R.id.recyclerview1)).setHasFixedSize(true);
      // getActivity() is null when the fragment is not attached to an activity. The recycler then
      // gets a null adapter and shows no rows.
      FragmentActivity contectApp = this.getActivity();
      QuotesAdapter adapter;
      if (contectApp != null) {
         adapter = new QuotesAdapter(contectApp, list);
      } else {
         adapter = null;
      }

      ((RecyclerView)this.findCachedView(R.id.recyclerview1)).setAdapter(adapter);
   }

   // Always resolves the recycler view, whatever id is passed
   public final View findCachedView(int id) {
      LinkedHashMap cache = this.viewCache;
      Integer key = R.id.recyclerview1;
      View viewData = (View)cache.get(key);
      // A miss looks the recycler up in the current view. getView() is null before the view is
      // created and after it is destroyed. A null result is not cached, so later calls try again.
      if (viewData == null) {
         View viewParent = this.getView();
         if (viewParent != null) {
            viewData = viewParent.findViewById(R.id.recyclerview1);
            if (viewData != null) {
               cache.put(key, viewData);
            } else {
               viewData = null;
            }
         } else {
            viewData = null;
         }
      }

      return viewData;
   }
}
