/*
 * Click handler that loads one of two tab pages into the main activity's fragment container, based
 * on the index given at construction. It then shows the container over the linear layout.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class TabClickListener implements View.OnClickListener {
  public final int tabIndex;
  public final MainActivity activity;

  public TabClickListener(MainActivity activity, int tabIndex) {
    this.tabIndex = tabIndex;
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    switch (this.tabIndex) {
      // Index 0 picks the first tab; any other value picks the second.
      case 0:
        this.activity.loadFragment(new FirstTabFragment());
        ((FragmentContainerView) this.activity.findCachedViewById(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
        ((LinearLayout) this.activity.findCachedViewById(R.id.linear)).setVisibility(View.GONE);
        break;
      default:
        this.activity.loadFragment(new SecondTabFragment());
        ((FragmentContainerView) this.activity.findCachedViewById(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
        ((LinearLayout) this.activity.findCachedViewById(R.id.linear)).setVisibility(View.INVISIBLE);
    }

  }
}
