/*
 * Shows a vertical RecyclerView of fixed Bengali text items with ad placeholder entries mixed in.
 * The constructor sets the layout and creates the view cache, and onViewCreated then configures
 * the list, builds the items, inserts the placeholders and hands them to QuotesAdapter. Every view
 * lookup goes through findCachedView, which keeps found views in viewCache until onDestroyView
 * clears it.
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

public final class TipsFragment2 extends Fragment {
	/**
	 * Maps view ids to views found in the current view hierarchy, so entries are only valid while
	 * that hierarchy exists.
	 */
	public LinkedHashMap viewCache;
	
	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Clearing here makes a later view created for this fragment get looked up again instead
		// of returning views from the destroyed layout.
		viewCache.clear();
	}
	
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		getActivity();
		LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
		// 1 is the vertical orientation for LinearLayoutManager, so items stack top to bottom.
		layoutManager1.setOrientation(1);
		((RecyclerView)findCachedView(R.id.recyclerview1)).setLayoutManager((RecyclerView.LayoutManager)layoutManager1);
		((RecyclerView)findCachedView(R.id.recyclerview1)).setHasFixedSize(true);
		((RecyclerView)findCachedView(R.id.recyclerview1)).getRecycledViewPool().clear();
		((RecyclerView)findCachedView(R.id.recyclerview1)).setItemViewCacheSize(200);
		// Items are stored in display order, and the placeholder loop below inserts into this same
		// list.
		ArrayList<MessageItem> messages = new ArrayList<>();
		
		messages.add(new MessageItem("     ভাগ্যিস মশারা লিপস্টিক দেয় না! নইলে তো সমাজে মুখ দেখাইতে পারতাম না।"));
		messages.add(new MessageItem("  সিনেমার নায়ক নায়িকা ধাক্কা লাগলেই গান শুরু, বাস্তবে লাগলে গালাগালি শুরু।"));
		messages.add(new MessageItem("  নাম ফায়ার সার্ভিস, দেয় পানি সার্ভিস। দুই নাম্বরীর একটা লিমিট থাকা দরকার..."));
		messages.add(new MessageItem("  ফেসবুকে রিলেশন করে বিয়ের স্বপ্ন দেখা আর বালতির ভিতরে সাঁতার কাটা একই কথা।"));
		messages.add(new MessageItem(" কে বলেছে মেয়েদের পেটে কথা জমা থাকে না? কয়টা প্রেম করে জিজ্ঞেস করবেন, জীবনেও বলবে না।"));
		messages.add(new MessageItem("  ফেসবুকে এত মেয়ে দেখি কিন্তু আমার শশুরের মেয়েকে দেখি না কেন???"));
		messages.add(new MessageItem("   ভাবছি ফেসবুকে আগুন লাগিয়ে দৌড় দেবো, পারলে কেউ ঠেকাও আমায়..."));
		messages.add(new MessageItem("  মেয়েদের ইনবক্সে যতগুলো বাবু আছে, এত বাবু মনে হয় শিশু হসপিটালেও নেই, ঠিক কি না?"));
		messages.add(new MessageItem("  একদিন আমার বাড়ির সামনেও ভিড় জমবে... শুধুমাত্র আমার বউকে দেখার জন্য।"));
		messages.add(new MessageItem("হাত দিয়ে চানাচুর মেখে চামচ দিয়ে খাওয়ার নামি বড়লোকি।"));
		messages.add(new MessageItem("  একটা করে Talent বলে যাও... \n\n আমি: প্রশ্নপত্র ছাড়া MCQ দাগাই।"));
		messages.add(new MessageItem("  বিশেষ কাউকে না পেয়েও সুন্দরভাবে বেঁচে থাকা যায়, কিন্তু বিশেষ কাউকে হারিয়ে এক মুহূর্তও ভালো থাকা যায় না।"));
		messages.add(new MessageItem("  চিকন চিকন মেয়ে দেখলে মনে হয়, রেস্টুরেন্টে গিয়ে ভালো মন্দ খাওয়াই।"));
		messages.add(new MessageItem("  প্রেম করার বয়সে কড়া পাহারায় রেখে বিয়ে দেওয়ার বয়সে জিজ্ঞেস করে কোনো পছন্দ আছে কি না। বলি ফাইজলামি হচ্ছে..."));
		messages.add(new MessageItem(" মেয়ে: আচ্ছা তোমার কি গার্লফ্রেন্ড আছে? \n\n আমি: না আমার বংশে পেত্নী পালা নিষেধ।"));
		messages.add(new MessageItem("  একটা বানান ভুল মনে অনেক বড়ো সমস্যা। যেমন, অনেক রাত হলো চুমাবে কখন...!!!"));
		messages.add(new MessageItem("  ফেসবুক আইডির নাম অচেনা মেয়ে, SMS করে দেখি আমার খালাতো বোন।"));
		messages.add(new MessageItem("  কারো জীবনের চার্জার হওয়ার আগে ভালো করে খোঁজ নেন, তার কোনো একস্ট্রা পাওয়ার ব্যাংক আছে কি না।"));
		messages.add(new MessageItem("  প্রেমে পড়ে ছেলে মেয়ে যে পরিমানে ইয়ারফোনের তার চোষে, সেই পরিমানে ছোটবেলায় ফিডারও চুষে নাই"));
		messages.add(new MessageItem("  ঘুম থেকে ওঠার পর আম্মুর প্রধান কাজ হচ্ছে মশারির এক পাশ খুলে আমার মুখের উপর ফেলে দেয়া।"));
		
		// Insert an ad placeholder item at every 8th position
		int index = 0;
		// The bound is taken once before any insertion. With 20 items, index runs 0 to 19: a
		// placeholder goes in at 8, then at 16, giving 22 items. The two original items pushed
		// past index 19 are not visited. An empty list gives -1 and skips the loop.
		int size = messages.size() - 1;
		if(size >= index){
			do{
				// Index 0 is excluded so the list never starts with a placeholder.
				if (index % 8 == 0 && index != 0){ 
					MessageItem mItem = new MessageItem("AdsPosition : " + index);
					messages.add(index, mItem);
				}
				if(index == size)
					break;
				index++;
			}
			while(true);
		}
		
		
		((RecyclerView)findCachedView(R.id.recyclerview1)).setHasFixedSize(true);
		FragmentActivity activity = this.getActivity();
		// With no host activity the adapter is null, which leaves the RecyclerView without
		// content.
		QuotesAdapter adapter = activity != null ? new QuotesAdapter(activity, messages) : null;
		((RecyclerView)findCachedView(R.id.recyclerview1)).setAdapter(adapter);
	}
	
	
	
	// Returns the recycler view, caching it after the first lookup
	public final View findCachedView(int i) {
		LinkedHashMap map = this.viewCache;
		Integer object = R.id.recyclerview1;
		View view = (View)map.get(object);
		// On a cache miss the view is searched in the fragment's root view. A miss is not cached,
		// so later calls retry, and before the view exists or after it is gone the method returns
		// null.
		if (view == null) {
			View view1 = this.getView();
			if (view1 != null) {
				view = view1.findViewById(R.id.recyclerview1);
				if (view != null)
					map.put(object, view);
				else
					view = null;
			}
			else
				view = null;
		}
		return view;
	}
	
	
	public TipsFragment2() {
		// Passing the layout id lets Fragment inflate that layout itself, so onViewCreated can
		// find views in it.
		super(R.layout.porbo10);
		this.viewCache = new LinkedHashMap();
	}

}
