/*
 * Shows a two-page help screen in a swipeable pager linked to a tab strip, with a toolbar and a
 * close button. onCreate sets the layout first, installs the toolbar as the action bar, and then
 * fills the pager with two HelpPageFragment pages that differ only in their layout resource. The
 * pager and the tab layout each get a listener that follows the other, so swiping and tapping stay
 * in step. The intent flag EXTRA_SECOND_TAB opens the screen on the second page. The close button
 * and the toolbar home item both go through onBackPressed, so every exit path takes the same
 * route.
 */
package com.valtavik.fidelite.presentation.help;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.FidelityViewIds;
import com.valtavik.fidelite.ui.pager.FragmentListPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import re.vindemiadistribution.jsmax.R;

public final class HelpActivity extends BaseActivity {
    /**
     * Maps boxed view ids to views found in this activity. It is created on first lookup and never
     * cleared, so it is only valid once setContentView has run.
     */
    private HashMap viewCache;
    private static final String EXTRA_SECOND_TAB = "EXTRA_SECOND_TAB";

    static {
        new Companion(null);
    }

    /** Looks a view up by id once and keeps it for later calls. */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    protected boolean mustBeConnected() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the transition is played on every close path
        // that routes here.
        android.support.v4.app.BackTransition.play(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_help);
        // The toolbar must be installed before getSupportActionBar is called below, otherwise
        // those calls return null and the three null-guarded setups are skipped.
        setSupportActionBar((Toolbar) findCachedView(FidelityViewIds.help_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Whether the up arrow shows depends on a boolean resource, so it can differ by build
            // or configuration without any code change.
            actionBar.setDisplayHomeAsUpEnabled(getResources().getBoolean(R.bool.display_back_in_help));
        }
        ActionBar actionBarForIndicator = getSupportActionBar();
        if (actionBarForIndicator != null) {
            actionBarForIndicator.setHomeAsUpIndicator(R.drawable.ic_back_arrow);
        }
        ActionBar actionBarForTitle = getSupportActionBar();
        if (actionBarForTitle != null) {
            actionBarForTitle.setDisplayShowTitleEnabled(false);
        }
        ViewPager viewPager = (ViewPager) findCachedView(FidelityViewIds.help_view_pager);
        // With only two pages, a limit of 2 keeps both fragments' views alive, so switching tabs
        // never recreates a page.
        viewPager.setOffscreenPageLimit(2);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(supportFragmentManager);
        HelpPageFragment helpPageFragment = new HelpPageFragment();
        helpPageFragment.setLayoutResId(R.layout.fragment_help_first);
        HelpPageFragment helpPageFragment2 = new HelpPageFragment();
        helpPageFragment2.setLayoutResId(R.layout.fragment_help_second);
        // Adding order sets page indices: the first layout is index 0 and the second is index 1.
        // The EXTRA_SECOND_TAB check below depends on this order.
        fragmentListPagerAdapter.addFragment(helpPageFragment);
        fragmentListPagerAdapter.addFragment(helpPageFragment2);
        ViewPager viewPager2 = (ViewPager) findCachedView(FidelityViewIds.help_view_pager);
        viewPager2.setAdapter(fragmentListPagerAdapter);
        ((ViewPager) findCachedView(FidelityViewIds.help_view_pager)).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) findCachedView(FidelityViewIds.help_tab_layout)));
        ((TabLayout) findCachedView(FidelityViewIds.help_tab_layout)).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) findCachedView(FidelityViewIds.help_view_pager)));
        // This must follow setAdapter: before an adapter is set, setCurrentItem has no pages to
        // move to. A missing extra defaults to false, which leaves the first page showing.
        if (getIntent().getBooleanExtra(EXTRA_SECOND_TAB, false)) {
            ViewPager viewPager3 = (ViewPager) findCachedView(FidelityViewIds.help_view_pager);
            viewPager3.setCurrentItem(1);
        }
        ((Button) findCachedView(FidelityViewIds.help_close_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HelpActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home item is handled here; it is consumed by returning true. Every
        // other item falls back to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
