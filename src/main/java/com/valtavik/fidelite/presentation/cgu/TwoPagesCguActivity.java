package com.valtavik.fidelite.presentation.cgu;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.FidelityViewIds;
import com.valtavik.fidelite.ui.fragment.WebViewFragment;
import com.valtavik.fidelite.ui.pager.FragmentListPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \r2\u00020\u0001:\u0001\rB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0014J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\u0012\u0010\u0007\u001a\u00020\u00062\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0014J\u0010\u0010\n\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\fH\u0016\u00a8\u0006\u000e", d2 = {"Lcom/valtavik/fidelite/presentation/cgu/TwoPagesCguActivity;",
        "Lcom/valtavik/fidelite/BaseActivity;", "()V", "mustBeConnected", "", "onBackPressed", "", "onCreate",
        "savedInstanceState", "Landroid/os/Bundle;", "onOptionsItemSelected", "item", "Landroid/view/MenuItem;",
        "Companion", "Fidelite-1.2.0-(554)_jumboProdRelease"}, mv = {1, 1, 15})
public final class TwoPagesCguActivity extends BaseActivity {
    public static final TwoPagesCguActivity.Companion companion = new TwoPagesCguActivity.Companion((DefaultConstructorMarker)null);
    private HashMap viewCache;

    public View findCachedViewById(int viewId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(Integer.valueOf(viewId));
        View view = cachedView;
        if(cachedView == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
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
        android.support.v4.app.BackTransition.play(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(re.vindemiadistribution.jsmax.R.layout.activity_two_pages_cgu);
        this.setSupportActionBar((Toolbar)this.findCachedViewById(FidelityViewIds.cgu_toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setHomeAsUpIndicator(re.vindemiadistribution.jsmax.R.drawable.ic_back_arrow);
        }

        actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        TwoPagesCguActivity.Companion parser = companion;
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        List<String> titles = parser.parseScreenTitles(intent);
        // Without a screen name there is nothing to show, and the screen closes.
        if(titles == null) {
            this.onBackPressed();
        } else {
            if(titles.isEmpty()) {
                this.onBackPressed();
            } else {
                TextView mainTitle = (TextView)this.findCachedViewById(FidelityViewIds.cgu_main_title);
                Intrinsics.checkExpressionValueIsNotNull(mainTitle, "cgu_main_title");
                mainTitle.setText(titles.get(0));
                TabLayout.Tab tab = ((TabLayout)this.findCachedViewById(FidelityViewIds.cgu_tab_layout)).getTabAt(0);
                if(tab != null) {
                    tab.setText(titles.get(1));
                }

                tab = ((TabLayout)this.findCachedViewById(FidelityViewIds.cgu_tab_layout)).getTabAt(1);
                if(tab != null) {
                    tab.setText(titles.get(2));
                }

                ViewPager viewPager = (ViewPager)this.findCachedViewById(FidelityViewIds.cgu_view_pager);
                Intrinsics.checkExpressionValueIsNotNull(viewPager, "cgu_view_pager");
                viewPager.setOffscreenPageLimit(2);
                FragmentManager fragmentManager = this.getSupportFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
                FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(fragmentManager);
                WebViewFragment.Companion fragmentFactory = WebViewFragment.companion;
                String pageUrl = titles.get(3);
                String url;
                if(pageUrl != null) {
                    url = pageUrl;
                } else {
                    url = "";
                }

                WebViewFragment firstPage = fragmentFactory.newInstance(url);
                pageUrl = titles.get(4);
                if(pageUrl != null) {
                    url = pageUrl;
                } else {
                    url = "";
                }

                WebViewFragment secondPage = fragmentFactory.newInstance(url);
                adapter.addFragment(firstPage);
                adapter.addFragment(secondPage);
                ViewPager pager = (ViewPager)this.findCachedViewById(FidelityViewIds.cgu_view_pager);
                Intrinsics.checkExpressionValueIsNotNull(pager, "cgu_view_pager");
                pager.setAdapter(adapter);
                pager = (ViewPager)this.findCachedViewById(FidelityViewIds.cgu_view_pager);
                TabLayout tabLayout = (TabLayout)this.findCachedViewById(FidelityViewIds.cgu_tab_layout);
                pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                ((TabLayout)this.findCachedViewById(FidelityViewIds.cgu_tab_layout)).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager)this.findCachedViewById(FidelityViewIds.cgu_view_pager)));
                if(titles.get(5) != null) {
                    TextView description = (AppCompatTextView)this.findCachedViewById(FidelityViewIds.description);
                    Intrinsics.checkExpressionValueIsNotNull(description, "description");
                    description.setText(titles.get(5));
                    description = (AppCompatTextView)this.findCachedViewById(FidelityViewIds.description);
                    Intrinsics.checkExpressionValueIsNotNull(description, "description");
                    description.setVisibility(View.VISIBLE);
                } else {
                    TextView description = (AppCompatTextView)this.findCachedViewById(FidelityViewIds.description);
                    Intrinsics.checkExpressionValueIsNotNull(description, "description");
                    description.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        int itemId = item.getItemId();
        boolean handled;
        if(itemId != android.R.id.home) {
            handled = super.onOptionsItemSelected(item);
        } else {
            this.onBackPressed();
            handled = true;
        }

        return handled;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Screen title, both tab titles, both page URLs and the description, or null without a screen name.
        public final List<String> parseScreenTitles(Intent intent) {
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            List<String> titles;
            if(intent.hasExtra("extra_screen_name")) {
                titles = kotlin.collections.CollectionsKt.listOf(new String[]{intent.getStringExtra("extra_screen_name"), intent.getStringExtra("extra_page_one_title"), intent.getStringExtra("extra_page_two_title"), intent.getStringExtra("extra_page_one_url"), intent.getStringExtra("extra_page_two_url"), intent.getStringExtra("extra_page_description")});
            } else {
                titles = null;
            }

            return titles;
        }
    }
}
