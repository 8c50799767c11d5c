/*
 * Shows a screen whose main label names a store, with a toolbar and a close button that finishes
 * it. Callers launch it through Companion.start, which puts the store title into the intent extras
 * under the key that onCreate reads back, so the two key strings must stay identical. Views are
 * found through a per-instance map that caches each lookup by id.
 */
package com.valtavik.fidelite.scanexpress.presentation.enrollment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.valtavik.fidelite.BaseActivity;
import com.valtavik.fidelite.R;
import com.valtavik.fidelite.resources5.StringResources;
import com.valtavik.fidelite.resources5.ViewIds;

import java.util.HashMap;

public final class ScanExpressStateActivity
        extends BaseActivity {
    public static final Companion Companion;
    private HashMap _$_findViewCache;

    static {
        Companion = new Companion();
    }

    // Looks a view up by id once and keeps it for later calls.
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View cachedView = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        Object view = cachedView;
        // A cached null counts as a miss, so an id with no view is looked up again on every call.
        if (cachedView == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return (View) view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_express_state);
        setupToolbar((Toolbar) _$_findCachedViewById(ViewIds.scanExpressStateToolbar));
        ((FrameLayout) _$_findCachedViewById(ViewIds.scanExpressStateCloseBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Closing only finishes this activity and returns no result.
                ScanExpressStateActivity.this.finish();
            }
        });
        // This is null if the activity was started without the extra, and the label is still
        // formatted with it.
        String storeTitle = getIntent().getStringExtra("storeTitleExtra");
        AppCompatTextView mainLabel = (AppCompatTextView) _$_findCachedViewById(ViewIds.scanExpressStateMainLabel);
        // The store title fills the first format argument of the label string.
        mainLabel.setText(getString(StringResources.scan_express_state_main_label, new Object[]{storeTitle}));
    }

    public static final class Companion {
        private Companion() {
        }

        public static void start(Context context, String storeTitle) {
            Intent intent = new Intent(context, ScanExpressStateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("storeTitleExtra", storeTitle);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
