/*
 * Checks ViewFactory's text views and its layout helper in Robolectric at xhdpi. There the density
 * is 2, so each dp or sp becomes two pixels, and the expected pixel sizes below follow from that.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xhdpi")
public class ViewFactoryTest {
    /**
     * The application context is enough, because the views are only built and read through their
     * fields and are never attached to a window.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createTextViewMakesSmallGreyWrappedText() {
        TextView view = ViewFactory.createTextView(context, "Ad", "debug");
        assertEquals("Ad", view.getText().toString());
        assertEquals("debug", view.getTag());
        // getCurrentTextColor returns the full ARGB int, so the alpha byte is part of the
        // comparison.
        assertEquals(0xFF73767B, view.getCurrentTextColor());
        // TextAppearance.Small is 14sp: 28px at density 2.
        assertEquals(28f, view.getTextSize(), 0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        // The plain factory method leaves the bottom margin at 0. In the styled call below, 8 dp
        // becomes a 16 px margin.
        assertEquals(0, params.bottomMargin);
    }

    @Test
    public void bottomMarginIsInDpAndLayoutSizeTakesHeightFirst() {
        // The 8 is in dp, so at density 2 it becomes the 16 px margin checked next.
        TextView view = ViewFactory.createStyledTextView(context, "Ad", android.R.style.TextAppearance_Large, 0xFF000000, 8, null);
        assertEquals(16, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin);
        View plain = new View(context);
        // setLayoutSize takes the height before the width, so 10 and 20 become height 10 and width
        // 20. The params are LinearLayout ones even though the view has no parent.
        ViewFactory.setLayoutSize(plain, 10, 20);
        assertTrue(plain.getLayoutParams() instanceof LinearLayout.LayoutParams);
        assertEquals(10, plain.getLayoutParams().height);
        assertEquals(20, plain.getLayoutParams().width);
    }
}
