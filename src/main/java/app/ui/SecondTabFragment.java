package app.ui;

import androidx.fragment.app.Fragment;

import com.mivavio.mojarstatus.R;

/**
 * The about page, inflated from R.layout.about.
 */
public final class SecondTabFragment extends Fragment {
    public SecondTabFragment() {
        super(R.layout.about);
    }
}
