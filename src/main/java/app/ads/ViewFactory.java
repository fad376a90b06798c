/*
 * Builds text views for layouts made in code. createTextView applies the small text appearance, a
 * fixed text colour and no bottom margin by delegating to createStyledTextView. That method sets a
 * tag, wrap-content size, a bottom margin converted from dp, the appearance, the colour and the
 * text.
 */
package app.ads;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

public final class ViewFactory {

    public static TextView createTextView(Context context, String text, String debugTagText) {
        return createStyledTextView(
                context,
                text,
                android.R.style.TextAppearance_Small,
                -9210245,
                0,
                debugTagText);
    }

    public static TextView createStyledTextView(Context context, String text, int textAppearanceResId, int textColor, float bottomMarginDp, String debugTagText) {
        TextView textView = new TextView(context);
        textView.setTag(debugTagText);
        // setLayoutSize takes height before width; -2 is wrap content for both. It installs
        // LinearLayout params, and the next lines copy them into plain MarginLayoutParams, keeping
        // the size.
        setLayoutSize(textView, -2, -2);
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (params == null) {
            params = new TableRow.LayoutParams();
        }
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(params);
        // Converts dp to pixels with the view's display metrics: 8 dp at density 2.0 gives 16. The
        // int cast drops any fraction.
        marginParams.bottomMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bottomMarginDp,
                textView.getResources().getDisplayMetrics());
        textView.setLayoutParams(marginParams);
        textView.setTextAppearance(context, textAppearanceResId);
        textView.setTextColor(textColor);
        textView.setText(text);
        return textView;
    }

    /**
     * A view with no params first gets default TableRow params, so the copy constructor always has
     * a source to copy from.
     */
    public static void setLayoutSize(View view, int height, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new TableRow.LayoutParams();
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(params);
        layoutParams.height = height;
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }
}
