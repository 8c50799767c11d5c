/*
 * Shows one enrollment slide, an image and a text taken from two resource arrays by the slide
 * index stored in the fragment's arguments. newInstance puts the index under the "position" key,
 * and onViewCreated reads it back once the view exists and fills both views. Views are fetched
 * through a per-fragment cache keyed by id, which onDestroyView empties so a later view is never
 * served references from an old one.
 */
package com.valtavik.fidelite.scanexpress.presentation.enrollment.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtavik.fidelite.base.BaseFragment;
import com.valtavik.fidelite.scanexpress.R;

import java.util.HashMap;

public final class ScanExpressEnrollmentFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    // Views already looked up, by id
    private HashMap<Integer, View> _$_findViewCache;

    //region Companion ===========================================================================
    public static final class Companion {
        private Companion() {
        }

        /**
         * Keeping the index in the arguments bundle rather than a field means it is restored with
         * the fragment when the system recreates it.
         */
        public final ScanExpressEnrollmentFragment newInstance(int position) {
            ScanExpressEnrollmentFragment fragment = new ScanExpressEnrollmentFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }
    }
    //endregion

    //region View Life Cycle =====================================================================
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after the view exists, because the cached lookups search getView(), which is null
        // before then.
        initViews(getSlidePosition(getArguments()));
    }

    @Override
    public void setupViews() {
        // The slide is set up in onViewCreated, from the fragment's arguments.
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_express_enrollment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }
    //endregion

    //region View Cache ==========================================================================
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        // On a miss it searches the current root view; a null result is stored but still reads as
        // a miss, so the search is repeated next time.
        if (view == null) {
            View root = getView();
            // Before the view is created or after it is destroyed there is nothing to search, so
            // it returns null and caches nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    //endregion

    //region Private Interface ===================================================================
    private int getSlidePosition(Bundle bundle) {
        // No arguments, or arguments lacking the key, give slide 0, since Bundle.getInt defaults
        // to 0.
        return bundle != null ? bundle.getInt("position") : 0;
    }

    private void initViews(int slidePosition) {
        // The index picks the same entry from both arrays, so their items must line up: entry 1 of
        // the images goes with entry 1 of the texts.
        TypedArray imgs = getResources().obtainTypedArray(R.array.boarding_imgs);
        ((ImageView) _$_findCachedViewById(R.id.boarding_image_view)).setBackgroundResource(imgs.getResourceId(slidePosition, 0));
        // Returns the TypedArray to the system; it must follow the last read from imgs.
        imgs.recycle();

        String[] texts = getResources().getStringArray(R.array.boarding_sliders);
        TextView textView = (TextView) _$_findCachedViewById(R.id.boarding_text_view);
        textView.setText(texts[slidePosition]);
    }
    //endregion
}
