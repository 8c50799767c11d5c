/*
 * Screen telling the customer that scan express is blocked for them. It shows a toolbar whose up
 * button is a close icon that goes back, and a button that opens the scan express help page in a
 * web view. Views are looked up through a small cache keyed by id.
 */
package com.valtavik.fidelite.scanexpress.presentation.scan;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.valtavik.fidelite.navigation.NavigationKt;
import com.valtavik.fidelite.resources5.DrawableIds;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.resources5.StringResources;
import com.valtavik.fidelite.resources5.ViewIds;

import java.util.HashMap;

/**
 * Tells customer that the scan express is blocked and thus can't be used.
 */
public final class ClientBlockedActivity extends com.valtavik.fidelite.BaseActivity {
    /**
     * Map from view id to the view found for it, created on first lookup. Nothing in this class
     * clears it, so it lives as long as the activity.
     */
    private HashMap findViewCache;

    /**
     * Returns the cached view for the id, or finds it in the activity's content and stores it. A
     * missing view is stored as null, so the next call with that id searches again rather than
     * reusing the miss.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_blocked);
        // The toolbar must become the support action bar first; until then getSupportActionBar can
        // return null and the three settings below would be skipped.
        setSupportActionBar((Toolbar) findCachedViewById(ViewIds.scanExpressToolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setDisplayShowTitleEnabled(false);
        }
        ActionBar indicatorActionBar = getSupportActionBar();
        if (indicatorActionBar != null) {
            // Swaps the default back arrow for a close icon; a press still reaches
            // onOptionsItemSelected as the home item.
            indicatorActionBar.setHomeAsUpIndicator(DrawableIds.ic_close_blue);
        }
        // Opens the scan express help page
        ((ImageView) findCachedViewById(ViewIds.cguButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = ClientBlockedActivity.this;
                // Both the url and the title come from string resources.
                String url = activity.getString(StringResources.scan_express_help_url);
                String title = ClientBlockedActivity.this.getString(StringResources.scan_express_help_title);
                NavigationKt.openWebView(activity, url, title);
            }
        });
    }
    
    @java.lang.Override()
    public boolean onOptionsItemSelected(@org.jetbrains.annotations.Nullable()
    android.view.MenuItem item) {
        // The null check covers the nullable parameter. The home item triggers a back press, and
        // the call still falls through to the superclass, which supplies the return value.
        if (item != null && item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    
    public ClientBlockedActivity() {
        super();
    }
}
