/*
 * Click handler that switches the main activity's fragment container to a page picked by the index
 * it was built with. It then shows the container and removes the linear layout from view.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.mivavio.mojarstatus.MainActivity;
import com.mivavio.mojarstatus.R;

public final class MenuClickListener implements View.OnClickListener {
  public final int tabIndex;
  public final MainActivity activity;

  public MenuClickListener(MainActivity activity, int tabIndex) {
    this.tabIndex = tabIndex;
    this.activity = activity;
  }

  @Override
  public final void onClick(View it) {
    // Index 0 opens the fourth content page; every other value, including negatives, falls through
    // to the menu page.
    switch (this.tabIndex) {
      case 0:
        this.activity.loadFragment(new FourthContentFragment());
        ((FragmentContainerView) this.activity.findCachedViewById(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
        ((LinearLayout) this.activity.findCachedViewById(R.id.linear)).setVisibility(View.GONE);
        break;
      default:
        this.activity.loadFragment(new MenuFragment());
        ((FragmentContainerView) this.activity.findCachedViewById(R.id.fragmentContainer)).setVisibility(View.VISIBLE);
        ((LinearLayout) this.activity.findCachedViewById(R.id.linear)).setVisibility(View.GONE);
    }

  }
}
