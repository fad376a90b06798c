package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class NavClickListener2 implements View.OnClickListener{
	
	@Override
	public final void onClick(View view) {
		// Choice 0 opens FifthContentFragment and every other value opens GalleryFragment. Both
		// branches then show fragmentContainer and hide linear so only the new page is visible.
		switch (this.choice) {
		case 0:
			((MainActivity)this.activity).showFragment(new FifthContentFragment());
			((FragmentContainerView)activity.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
			((LinearLayout)activity.findCachedView(R.id.linear)).setVisibility(View.GONE);
			return;
		default:
			((MainActivity)this.activity).showFragment(new GalleryFragment());
			((FragmentContainerView)activity.findCachedView(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
			((LinearLayout)activity.findCachedView(R.id.linear)).setVisibility(View.GONE);
			return;
		}
	}
	
	
	public final int choice;
	public final MainActivity activity;
	
	
	public NavClickListener2(MainActivity activity, int choice) {
		super();
		this.choice = choice;
		this.activity = activity;
	}

}
