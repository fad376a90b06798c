/*
 * Checks the status pages opened from the menu: each page's QuotesAdapter list with ad rows mixed
 * in, a card's copy and share actions, and the privacy, about, rate and more-apps entries. Every
 * test starts from AppRun.menu and idles the main looper after each click, so the fragment and its
 * RecyclerView exist before they are read.
 */
package com.mivavio.mojarstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.PrivacyFragment;
import app.ui.QuotesAdapter;
import app.ui.SecondTabFragment;

/** The pages' statuses and cards; about, privacy, rate and more apps. */
@RunWith(RobolectricTestRunner.class)
public class PageTest {
    @Test
    public void everyPageListsItsStatusesWithAnAdRowAtEveryEighthIndex() throws Exception {
        MainActivity menu = AppRun.menu().get();
        for (int n = 0; n < 15; n++) {
            menu.findViewById(MenuTest.BUTTONS[n]).performClick();
            AppRun.idle(0);
            QuotesAdapter adapter = (QuotesAdapter) ((RecyclerView) menu.findViewById(R.id.recyclerview1)).getAdapter();
            // Ad rows are recognised by text starting with "AdsPosition"; every other row counts
            // as a status.
            int ads = (int) adapter.quotes.stream().filter(item -> item.text.startsWith("AdsPosition")).count();
            int statuses = adapter.quotes.size() - ads;
            // At least 9 statuses means row 8 qualifies, so every page has at least one ad row to
            // check.
            assertTrue("page " + (n + 1), statuses >= 9);
            for (int i = 0; i < adapter.quotes.size(); i++) {
                // A row is an ad exactly when its index is a non-zero multiple of 8 below the
                // status count, and its text is "AdsPosition : " plus that index. For 16 statuses
                // there are 17 rows and only row 8 is an ad, since 16 is not below 16.
                boolean adRow = i % 8 == 0 && i != 0 && i < statuses;
                String text = adapter.quotes.get(i).text;
                assertEquals("page " + (n + 1) + " row " + i + ": " + text, adRow, text.equals("AdsPosition : " + i));
            }
        }
        // The second page's order is pinned by the opening text of rows 0 and 21. 21 is not a
        // multiple of 8, so both rows are statuses.
        menu.findViewById(R.id.two).performClick();
        AppRun.idle(0);
        QuotesAdapter quotes = (QuotesAdapter) ((RecyclerView) menu.findViewById(R.id.recyclerview1)).getAdapter();
        assertTrue(quotes.quotes.get(0).text.startsWith("  মেয়েরা খুন করে স্বীকার করবে"));
        assertTrue(quotes.quotes.get(21).text.startsWith(" বাইক ছাড়া হেলমেট চালাবেন না"));
    }

    @Test
    public void aCardCopiesItsStatusAndSharesIt() throws Exception {
        MainActivity menu = AppRun.menu().get();
        menu.findViewById(R.id.two).performClick();
        AppRun.idle(0);
        RecyclerView list = menu.findViewById(R.id.recyclerview1);
        String status = ((QuotesAdapter) list.getAdapter()).quotes.get(1).text;
        // Row 1 is a status, and in an unscrolled list the second child view is its card.
        View card = list.getChildAt(1);

        card.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) menu.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the status in the first clip item and confirms with a toast.
        assertEquals(status, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        card.findViewById(R.id.share).performClick();
        // Share wraps an ACTION_SEND text/plain intent carrying the status inside a chooser.
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(status, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyAboutRateAndMoreApps() throws Exception {
        MainActivity menu = AppRun.menu().get();
        menu.findViewById(R.id.privacy).performClick();
        assertSame(PrivacyFragment.class, MenuTest.page(menu).getClass());
        // Privacy hides the home area with GONE, while about below leaves it INVISIBLE, still
        // taking up its space.
        assertEquals(View.GONE, menu.findViewById(R.id.linear).getVisibility());

        menu.findViewById(R.id.about).performClick();
        assertSame(SecondTabFragment.class, MenuTest.page(menu).getClass());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.linear).getVisibility());

        menu.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store details page for this package.
        assertEquals("https://play.google.com/store/apps/details?id=com.mivavio.mojarstatus", rate.getDataString());

        menu.findViewById(R.id.moreapps).performClick();
        Intent more = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More apps opens a developer page rather than an app's details page.
        assertFalse(more.getDataString().contains("details?id="));
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }
}
