/*
 * Shows the privacy layout as a fragment; it has no logic beyond clearing its view cache.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import com.mivavio.mojarstatus.R;

public final class PrivacyFragment extends Fragment {

    public LinkedHashMap viewCache = new LinkedHashMap();

    public PrivacyFragment() {
        super(R.layout.privacy);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties cached views when the view is torn down.
        viewCache.clear();
    }
}
