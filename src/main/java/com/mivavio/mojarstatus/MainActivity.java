/*
 * Drives the main screen. onCreate inflates the layout, confirms that every required view id is
 * present, installs that tree, starts a banner load and an interstitial load, and gives each
 * button a listener object built around this activity. The public helpers showFragment, showPage,
 * showPageOrAd and findCachedView are the entry points those listeners can reach. They share the
 * fragment container, the home area, the interstitial field, the click counter and the id-to-view
 * cache. An app update query runs in onCreate and again on every resume whenever an
 * AppUpdateManager exists, and back presses use a short timed flag so that a second quick press
 * ends the task and the process.
 */
package com.mivavio.mojarstatus;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.tasks.Task;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.LinkedHashMap;

import app.common.ModeClickListener;
import app.ui.AdClickListener;
import app.ui.AdClickListener2;
import app.ui.AdClickListener3;
import app.ui.AdClickListener4;
import app.ui.AdResultListener;
import app.ui.FifthAdClickListener;
import app.ui.FirstAdClickListener;
import app.ui.FirstOptionClickListener;
import app.ui.FourthAdClickListener;
import app.ui.FragmentSwitchListener;
import app.ui.HomeClickListener;
import app.ui.InterstitialClickListener;
import app.ui.MainNoOpListener;
import app.ui.MenuClickListener;
import app.ui.NavClickListener;
import app.ui.NavClickListener2;
import app.ui.NavigationClickListener;
import app.ui.PasswordOrNavClickListener;
import app.ui.RateClickListener;
import app.ui.SecondAdClickListener;
import app.ui.SecondOptionClickListener;
import app.ui.ShareOrNavClickListener;
import app.ui.TabClickListener;
import app.ui.ThirdAdClickListener;
import app.ui.ViewActionListener;

public final class MainActivity extends AppCompatActivity {

    /**
     * Counts showPageOrAd calls since the interstitial was last shown; it starts at 0 and goes
     * back to 0 only right after show() is called.
     */
    public int counter;
    /**
     * Null until the interstitial load in onCreate succeeds, and set back to null if that load
     * fails; showPageOrAd treats null as "no ad" and opens the page instead.
     */
    public InterstitialAd interstitialAd;
    /**
     * Assigned in onCreate from the installed content tree before the banner load starts;
     * AdLoadedListener reads this field when the banner arrives, so it must already be set by
     * then.
     */
    public AdView adView;
    /**
     * May stay null. When it does, onCreate and onResume both skip the update check entirely.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * True for about 700 ms after a back press that showed the exit toast; a back press made while
     * it is true exits.
     */
    public boolean exitPressedOnce;
    /**
     * Compared with counter using >=, so the ad can appear on the click that brings counter to
     * this value or on any later click while an ad is held.
     */
    public int maxRetries = 3;
    /**
     * Raw map from a boxed Integer view id to the View found for it, filled only by
     * findCachedView; ids that resolve to null are never stored.
     */
    public LinkedHashMap viewCache;

    /**
     * The cache is created here, before onCreate runs, because onCreate already goes through
     * findCachedView while wiring the b buttons.
     */
    public MainActivity() {
        viewCache = new LinkedHashMap();
    }

    public final int requestCode = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set once here. The tree inflated below replaces it at
        // setContentView(rootView), and every later findViewById searches that second tree.
        setContentView(R.layout.activity_main);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        // Completion goes to MainNoOpListener.INSTANCE; MyApplication.onCreate also calls
        // MobileAds.initialize, with its own InitListener.
        MobileAds.initialize(this, MainNoOpListener.INSTANCE);
        // Creates the update manager from AppUpdateManagerFactory, built on the application context
        Context applicationContext = getApplicationContext();
        // The application context is preferred so the shared instance does not keep this
        // activity reachable. This activity is used only when no application context is
        // available.
        // Can be null, in which case the checks below skip the update callback.
        this.appUpdateManager = AppUpdateManagerFactory.create(applicationContext == null ? this : applicationContext);
        // A local copy of the field, so the null check and the call work on the same reference.
        AppUpdateManager info = this.appUpdateManager;
        if (info != null) {
            // getAppUpdateInfo returns a Task, and AdResultListener is called with its
            // AppUpdateInfo only if that task succeeds; nothing here waits for it, so layout setup
            // continues at once.
            Task<AppUpdateInfo> onFinished = info.getAppUpdateInfo();
            if (onFinished != null) {
                // A new AdResultListener holding this activity is created for each query, both
                // here and in onResume.
                onFinished.addOnSuccessListener(new AdResultListener(this));
            }
        }
        // Inflated with no parent and attachToRoot false, so the tree stands alone until
        // setContentView installs it; the lookups below verify it first.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, (ViewGroup) null, false);
        // i always holds the id being checked, so when a lookup returns null the chain exits with
        // i naming that view. Example: if R.id.eight is absent, the test on boundEight fails,
        // every enclosing block is skipped, and the exception at the end reports that resource
        // name.
        int i = R.id.about;
        // Each cast is checked at run time: a view that exists under the id but has another type
        // throws ClassCastException here and never reaches the missing-view exception.
        Button boundAbout = (Button) ViewBindings.findChildViewById(rootView, i);
        if (boundAbout != null) {
            i = R.id.adView;
            // The banner checked here is the same view later fetched into adView and loaded.
            AdView boundAdView = (AdView) ViewBindings.findChildViewById(rootView, i);
            if (boundAdView != null) {
                i = R.id.adstext;
                // adstext is the RelativeLayout that AdLoadedListener hides once the banner has
                // loaded.
                RelativeLayout boundAdsText = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                if (boundAdsText != null) {
                    i = R.id.eight;
                    // Ids are tested one at a time and the chain stops at the first null, so only
                    // one missing id is reported per launch even when several are absent.
                    Button boundEight = (Button) ViewBindings.findChildViewById(rootView, i);
                    if (boundEight != null) {
                        i = R.id.eightb;
                        Button boundEightB = (Button) ViewBindings.findChildViewById(rootView, i);
                        if (boundEightB != null) {
                            i = R.id.eleven;
                            Button boundEleven = (Button) ViewBindings.findChildViewById(rootView, i);
                            if (boundEleven != null) {
                                i = R.id.elevenb;
                                Button boundElevenB = (Button) ViewBindings.findChildViewById(rootView, i);
                                if (boundElevenB != null) {
                                    i = R.id.fifteen;
                                    Button boundFifteen = (Button) ViewBindings.findChildViewById(rootView, i);
                                    if (boundFifteen != null) {
                                        i = R.id.fifteenb;
                                        Button boundFifteenB = (Button) ViewBindings.findChildViewById(rootView, i);
                                        if (boundFifteenB != null) {
                                            i = R.id.five;
                                            Button boundFive = (Button) ViewBindings.findChildViewById(rootView, i);
                                            if (boundFive != null) {
                                                i = R.id.fiveb;
                                                Button boundFiveB = (Button) ViewBindings.findChildViewById(rootView, i);
                                                if (boundFiveB != null) {
                                                    i = R.id.four;
                                                    Button boundFour = (Button) ViewBindings.findChildViewById(rootView, i);
                                                    if (boundFour != null) {
                                                        i = R.id.fourb;
                                                        Button boundFourB = (Button) ViewBindings.findChildViewById(rootView, i);
                                                        if (boundFourB != null) {
                                                            i = R.id.fourteen;
                                                            Button boundFourteen = (Button) ViewBindings.findChildViewById(rootView, i);
                                                            if (boundFourteen != null) {
                                                                i = R.id.fourteenb;
                                                                // Each numbered id from one to fifteen is required
                                                                // together with its b twin; the plain button gets a
                                                                // listener built from this activity and an int
                                                                // (except eight), and the b twin gets one that also
                                                                // receives adRequest.
                                                                Button boundFourteenB = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                if (boundFourteenB != null) {
                                                                    i = R.id.fragmentContainer;
                                                                    // fragmentContainer is the target of every replace
                                                                    // in showFragment, and showPage makes it visible.
                                                                    FragmentContainerView boundFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (boundFragmentContainer != null) {
                                                                        i = R.id.linear;
                                                                        // linear is the area that showPage hides whenever a
                                                                        // page is opened.
                                                                        LinearLayout boundLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                        if (boundLinear != null) {
                                                                            i = R.id.linearbottom;
                                                                            LinearLayout boundLinearBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                            if (boundLinearBottom != null) {
                                                                                i = R.id.moreapps;
                                                                                // moreapps, privacy, about and rate are the
                                                                                // unnumbered buttons; they are wired last, after all
                                                                                // the numbered ones.
                                                                                Button boundMoreApps = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                if (boundMoreApps != null) {
                                                                                    i = R.id.nine;
                                                                                    Button boundNine = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (boundNine != null) {
                                                                                        i = R.id.nineb;
                                                                                        Button boundNineB = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (boundNineB != null) {
                                                                                            i = R.id.one;
                                                                                            Button boundOne = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (boundOne != null) {
                                                                                                i = R.id.oneb;
                                                                                                // The b buttons are later fetched through
                                                                                                // findCachedView rather than plain findViewById, so
                                                                                                // they end up in viewCache.
                                                                                                Button boundOneB = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                if (boundOneB != null) {
                                                                                                    i = R.id.privacy;
                                                                                                    Button boundPrivacy = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (boundPrivacy != null) {
                                                                                                        i = R.id.rate;
                                                                                                        Button boundRate = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (boundRate != null) {
                                                                                                            i = R.id.scrlvw;
                                                                                                            // The two scroll containers are required like every
                                                                                                            // other id, so removing either one from the layout
                                                                                                            // makes onCreate throw.
                                                                                                            ScrollView bottomScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (bottomScrollView != null) {
                                                                                                                i = R.id.scroller;
                                                                                                                HorizontalScrollView boundScroller = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (boundScroller != null) {
                                                                                                                    i = R.id.seven;
                                                                                                                    Button boundSeven = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                    if (boundSeven != null) {
                                                                                                                        i = R.id.sevenb;
                                                                                                                        Button boundSevenB = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                        if (boundSevenB != null) {
                                                                                                                            i = R.id.six;
                                                                                                                            Button boundSix = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                            if (boundSix != null) {
                                                                                                                                i = R.id.sixb;
                                                                                                                                Button boundSixB = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                if (boundSixB != null) {
                                                                                                                                    i = R.id.ten;
                                                                                                                                    Button boundTen = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                    if (boundTen != null) {
                                                                                                                                        i = R.id.tenb;
                                                                                                                                        Button boundTenB = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                        if (boundTenB != null) {
                                                                                                                                            i = R.id.thirteen;
                                                                                                                                            Button boundThirteen = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                            if (boundThirteen != null) {
                                                                                                                                                i = R.id.thirteenb;
                                                                                                                                                Button boundThirteenB = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                if (boundThirteenB != null) {
                                                                                                                                                    i = R.id.three;
                                                                                                                                                    Button boundThree = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                    if (boundThree != null) {
                                                                                                                                                        i = R.id.threeb;
                                                                                                                                                        Button boundThreeB = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                        if (boundThreeB != null) {
                                                                                                                                                            i = R.id.twelve;
                                                                                                                                                            Button boundTwelve = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                            if (boundTwelve != null) {
                                                                                                                                                                i = R.id.twelveb;
                                                                                                                                                                Button boundTwelveB = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                if (boundTwelveB != null) {
                                                                                                                                                                    i = R.id.two;
                                                                                                                                                                    Button boundTwo = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                    if (boundTwo != null) {
                                                                                                                                                                        i = R.id.twob;
                                                                                                                                                                        Button boundTwoB = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                                        // The last lookup in the chain; reaching the inner
                                                                                                                                                                        // block means every checked id resolved to a view of
                                                                                                                                                                        // its cast type.
                                                                                                                                                                        if (boundTwoB != null) {
                                                                                                                                                                            // The root must be a RelativeLayout or this cast
                                                                                                                                                                            // throws. Installing it discards the tree from the
                                                                                                                                                                            // first setContentView, so findViewById from here on
                                                                                                                                                                            // returns views of rootView.
                                                                                                                                                                            setContentView((RelativeLayout) rootView);
                                                                                                                                                                            // Looked up only after installation, because
                                                                                                                                                                            // findViewById searches the activity's current
                                                                                                                                                                            // content, which is now rootView.
                                                                                                                                                                            RelativeLayout adsText = findViewById(R.id.adstext);
                                                                                                                                                                            View adViewById = findViewById(R.id.adView);
                                                                                                                                                                            // Stored before loadAd and setAdListener so that
                                                                                                                                                                            // AdLoadedListener.onAdLoaded can reach the banner
                                                                                                                                                                            // through activity.adView.
                                                                                                                                                                            this.adView = (AdView) adViewById;
                                                                                                                                                                            // One AdRequest is built and reused for the banner,
                                                                                                                                                                            // the interstitial load and every b-button listener
                                                                                                                                                                            // below.
                                                                                                                                                                            AdRequest adRequest = new AdRequest.Builder().build();
                                                                                                                                                                            // Starts the banner request; its outcome arrives
                                                                                                                                                                            // later through the listener set on the next line.
                                                                                                                                                                            this.adView.loadAd(adRequest);
                                                                                                                                                                            // AdLoadedListener gets the placeholder layout and
                                                                                                                                                                            // this activity, and it reads adView from the
                                                                                                                                                                            // activity when the callback fires rather than
                                                                                                                                                                            // keeping its own reference.
                                                                                                                                                                            this.adView.setAdListener(new AdLoadedListener(adsText, this));
                                                                                                                                                                            // One interstitial load is started per onCreate; its
                                                                                                                                                                            // outcome only sets or clears interstitialAd, which
                                                                                                                                                                            // showPageOrAd checks on each call.
                                                                                                                                                                            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
                                                                                                                                                                                @Override
                                                                                                                                                                                public void onAdFailedToLoad(LoadAdError adError) {
                                                                                                                                                                                    // With the field null, showPageOrAd opens the page
                                                                                                                                                                                    // on every call while counter keeps climbing past
                                                                                                                                                                                    // maxRetries.
                                                                                                                                                                                    MainActivity.this.interstitialAd = null;
                                                                                                                                                                                }

                                                                                                                                                                                @Override
                                                                                                                                                                                public void onAdLoaded(InterstitialAd ad) {
                                                                                                                                                                                    // From here on, the next showPageOrAd call that
                                                                                                                                                                                    // lifts counter to maxRetries or above shows this
                                                                                                                                                                                    // ad.
                                                                                                                                                                                    MainActivity.this.interstitialAd = ad;
                                                                                                                                                                                }
                                                                                                                                                                            });
                                                                                                                                                                            // The plain numbered buttons and the four unnumbered
                                                                                                                                                                            // ones are fetched with findViewById into locals and
                                                                                                                                                                            // are not stored in viewCache.
                                                                                                                                                                            View oneButton = findViewById(R.id.one);
                                                                                                                                                                            View twoButton = findViewById(R.id.two);
                                                                                                                                                                            View threeButton = findViewById(R.id.three);
                                                                                                                                                                            View fourButton = findViewById(R.id.four);
                                                                                                                                                                            View fiveButton = findViewById(R.id.five);
                                                                                                                                                                            View sixButton = findViewById(R.id.six);
                                                                                                                                                                            View sevenButton = findViewById(R.id.seven);
                                                                                                                                                                            View eightButton = findViewById(R.id.eight);
                                                                                                                                                                            View nineButton = findViewById(R.id.nine);
                                                                                                                                                                            View tenButton = findViewById(R.id.ten);
                                                                                                                                                                            View elevenButton = findViewById(R.id.eleven);
                                                                                                                                                                            View twelveButton = findViewById(R.id.twelve);
                                                                                                                                                                            View thirteenButton = findViewById(R.id.thirteen);
                                                                                                                                                                            View fourteenButton = findViewById(R.id.fourteen);
                                                                                                                                                                            View fifteenButton = findViewById(R.id.fifteen);
                                                                                                                                                                            View aboutButton = findViewById(R.id.about);
                                                                                                                                                                            View privacyButton = findViewById(R.id.privacy);
                                                                                                                                                                            View rateButton = findViewById(R.id.rate);
                                                                                                                                                                            View moreAppsButton = findViewById(R.id.moreapps);
                                                                                                                                                                            // one gets TabClickListener with 0; about gets the
                                                                                                                                                                            // same class with 1 further down.
                                                                                                                                                                            oneButton.setOnClickListener(new TabClickListener(this, 0));
                                                                                                                                                                            // two is the only button given
                                                                                                                                                                            // ShareOrNavClickListener.
                                                                                                                                                                            twoButton.setOnClickListener(new ShareOrNavClickListener(this, 1));
                                                                                                                                                                            // Buttons three to seven take argument 1, and eleven
                                                                                                                                                                            // to fifteen take argument 0, using the same five
                                                                                                                                                                            // classes in the same order: MenuClickListener,
                                                                                                                                                                            // NavClickListener2, PasswordOrNavClickListener,
                                                                                                                                                                            // FragmentSwitchListener and ViewActionListener.
                                                                                                                                                                            threeButton.setOnClickListener(new MenuClickListener(this, 1));
                                                                                                                                                                            fourButton.setOnClickListener(new NavClickListener2(this, 1));
                                                                                                                                                                            fiveButton.setOnClickListener(new PasswordOrNavClickListener(this, 1));
                                                                                                                                                                            sixButton.setOnClickListener(new FragmentSwitchListener(this, 1));
                                                                                                                                                                            sevenButton.setOnClickListener(new ViewActionListener(this, 1));
                                                                                                                                                                            // eight is the only numbered plain button whose
                                                                                                                                                                            // listener, HomeClickListener, takes no int
                                                                                                                                                                            // argument.
                                                                                                                                                                            eightButton.setOnClickListener(new HomeClickListener(this));
                                                                                                                                                                            // ModeClickListener comes from app.common, while
                                                                                                                                                                            // every other listener wired here comes from app.ui.
                                                                                                                                                                            nineButton.setOnClickListener(new ModeClickListener(this, 1));
                                                                                                                                                                            // ten gets NavigationClickListener with 0; moreapps
                                                                                                                                                                            // gets the same class with 1.
                                                                                                                                                                            tenButton.setOnClickListener(new NavigationClickListener(this, 0));
                                                                                                                                                                            elevenButton.setOnClickListener(new MenuClickListener(this, 0));
                                                                                                                                                                            twelveButton.setOnClickListener(new NavClickListener2(this, 0));
                                                                                                                                                                            thirteenButton.setOnClickListener(new PasswordOrNavClickListener(this, 0));
                                                                                                                                                                            fourteenButton.setOnClickListener(new FragmentSwitchListener(this, 0));
                                                                                                                                                                            // After this, each b button is cast to Button
                                                                                                                                                                            // without a null check, which the chain above makes
                                                                                                                                                                            // sound. All of them receive this activity and the
                                                                                                                                                                            // shared adRequest. oneb and thirteenb share
                                                                                                                                                                            // InterstitialClickListener with 0 and 1, twob and
                                                                                                                                                                            // fourteenb share AdClickListener4, fourb and
                                                                                                                                                                            // fifteenb share AdClickListener, and each of the
                                                                                                                                                                            // others has a class of its own.
                                                                                                                                                                            fifteenButton.setOnClickListener(new ViewActionListener(this, 0));
                                                                                                                                                                            ((Button) findCachedView(R.id.oneb)).setOnClickListener(new InterstitialClickListener(this, adRequest, 0));
                                                                                                                                                                            ((Button) findCachedView(R.id.twob)).setOnClickListener(new AdClickListener4(this, adRequest, 0));
                                                                                                                                                                            ((Button) findCachedView(R.id.threeb)).setOnClickListener(new AdClickListener2(this, adRequest));
                                                                                                                                                                            ((Button) findCachedView(R.id.fourb)).setOnClickListener(new AdClickListener(this, adRequest, 0));
                                                                                                                                                                            ((Button) findCachedView(R.id.fiveb)).setOnClickListener(new AdClickListener3(this, adRequest));
                                                                                                                                                                            ((Button) findCachedView(R.id.sixb)).setOnClickListener(new FirstOptionClickListener(this, adRequest));
                                                                                                                                                                            ((Button) findCachedView(R.id.sevenb)).setOnClickListener(new SecondOptionClickListener(this, adRequest));
                                                                                                                                                                            ((Button) findCachedView(R.id.eightb)).setOnClickListener(new FirstAdClickListener(this, adRequest));
                                                                                                                                                                            ((Button) findCachedView(R.id.nineb)).setOnClickListener(new SecondAdClickListener(this, adRequest));
                                                                                                                                                                            ((Button) findCachedView(R.id.tenb)).setOnClickListener(new ThirdAdClickListener(this, adRequest));
                                                                                                                                                                            ((Button) findCachedView(R.id.elevenb)).setOnClickListener(new FourthAdClickListener(this, adRequest));
                                                                                                                                                                            ((Button) findCachedView(R.id.twelveb)).setOnClickListener(new FifthAdClickListener(this, adRequest));
                                                                                                                                                                            ((Button) findCachedView(R.id.thirteenb)).setOnClickListener(new InterstitialClickListener(this, adRequest, 1));
                                                                                                                                                                            ((Button) findCachedView(R.id.fourteenb)).setOnClickListener(new AdClickListener4(this, adRequest, 1));
                                                                                                                                                                            ((Button) findCachedView(R.id.fifteenb)).setOnClickListener(new AdClickListener(this, adRequest, 1));
                                                                                                                                                                            aboutButton.setOnClickListener(new TabClickListener(this, 1));
                                                                                                                                                                            // privacy is the only button using NavClickListener,
                                                                                                                                                                            // with 0, and rate gets RateClickListener with no
                                                                                                                                                                            // int argument.
                                                                                                                                                                            privacyButton.setOnClickListener(new NavClickListener(this, 0));
                                                                                                                                                                            rateButton.setOnClickListener(new RateClickListener(this));
                                                                                                                                                                            moreAppsButton.setOnClickListener(new NavigationClickListener(this, 1));
                                                                                                                                                                            // The normal exit; returning skips the throw below,
                                                                                                                                                                            // which runs only when some lookup in the chain
                                                                                                                                                                            // failed.
                                                                                                                                                                            return;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup. i still holds that id, and getResourceName turns it
        // into the package:type/name string used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The update info is queried again on every resume, so an update that shows up later in
        // the session still reaches an AdResultListener. On first launch onResume follows
        // onCreate, so two queries and two listeners are issued at startup.
        AppUpdateManager info = this.appUpdateManager;
        if (info != null) {
            Task<AppUpdateInfo> onFinished = info.getAppUpdateInfo();
            if (onFinished != null) {
                onFinished.addOnSuccessListener(new AdResultListener(this));
            }
        }
    }

    public final void showFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment currently in fragmentContainer, so one page shows at a
        // time; with a null tag the fragment can be found only by container id.
        transaction.replace(R.id.fragmentContainer, fragment, null);
        // commit schedules the transaction instead of running it at once, and it throws
        // IllegalStateException if called after the activity state has been saved.
        transaction.commit();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // A first press shows the toast and sets the flag; a press while the flag is set ends
        // every activity in the task and then the whole process.
        if (this.exitPressedOnce) {
            finishAffinity();
            // System.exit(0) does not return, so the reset posted below is not reached on this
            // path.
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Double Tap To Exit", Toast.LENGTH_SHORT).show();
            this.exitPressedOnce = true;
        }
        // Each press that reaches here posts a reset to the current thread's Looper after 700 ms.
        // Example: a press at 0 ms sets the flag, a press at 500 ms exits, and a press at 800 ms
        // finds the flag cleared and shows the toast again.
        new Handler().postDelayed(() -> this.exitPressedOnce = false, 700);
    }

    public final void loadFragment(Fragment fragment) {
        // Only swaps the fragment; unlike showPage it leaves the visibility of fragmentContainer
        // and linear unchanged.
        showFragment(fragment);
    }

    public final View findCachedViewById(int i) {
        // The same lookup as findCachedView, including the null result for an id absent from the
        // content view.
        return findCachedView(i);
    }

    /**
     * Opens a page as every menu listener does: the fragment goes into fragmentContainer, which is
     * shown, and the home area is hidden.
     */
    public final void showPage(Fragment fragment) {
        // The visibility changes below take effect in this call, while the replace itself runs
        // later because commit is asynchronous.
        showFragment(fragment);
        // The chain in onCreate requires both ids, so these lookups do not return null; after the
        // first call both are map hits.
        findCachedView(R.id.fragmentContainer).setVisibility(View.VISIBLE);
        findCachedView(R.id.linear).setVisibility(View.GONE);
    }

    /**
     * The "b" buttons' rule: the click on which counter reaches maxRetries with an interstitial
     * loaded shows the ad instead of the page, and restarts the count. The callback then goes on
     * whatever ad is held.
     */
    public final void showPageOrAd(Fragment page, FullScreenContentCallback callback) {
        // Example with maxRetries 3 and an ad loaded: calls one and two take counter to 1 and 2
        // and open the page, and call three reaches 3, shows the ad and resets to 0. With no ad
        // loaded counter keeps rising, so the first call after a load succeeds shows the ad at
        // once.
        counter = counter + 1;
        if (interstitialAd != null && counter >= maxRetries) {
            interstitialAd.show(this);
            // Reset only here, so with the default threshold another three calls are needed before
            // the next ad.
            counter = 0;
        } else {
            showPage(page);
        }
        // Runs on both branches; setFullScreenContentCallback holds one callback, so each call
        // overwrites the callback set by the previous one.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(callback);
        }
    }

    public final View findCachedView(int i) {
        LinkedHashMap cache = this.viewCache;
        // Looked up by boxed Integer key; a miss falls through to findViewById on the current
        // content view.
        View view = (View) cache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            // Only views that are found get cached; an id that resolves to null is looked up again
            // on every call and returned as null.
            if (view != null) {
                // This class never removes entries, so an entry keeps pointing at the view found
                // in the content that was installed when it was first cached.
                cache.put(Integer.valueOf(i), view);
            } else {
                return null;
            }
        }
        return view;
    }
}
