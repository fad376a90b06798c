package app.ui;

import java.util.LinkedHashMap;

import com.mivavio.mojarstatus.R;

/**
 * Page inflated from R.layout.privacy; beyond that it only clears viewCache in F.
 */
public final class PrivacyFragment extends androidx.fragment.app.m_2 {

    public LinkedHashMap viewCache = new LinkedHashMap();

    public PrivacyFragment() {
        super(R.layout.privacy);
    }

    @Override
    public void F() {
        J = true;
        viewCache.clear();
    }
}
