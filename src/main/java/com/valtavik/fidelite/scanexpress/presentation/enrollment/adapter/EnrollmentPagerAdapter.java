/*
 * Supplies a view pager with three slides, each built as a new enrollment fragment given its page
 * index, which that fragment uses to choose its image and text.
 */
package com.valtavik.fidelite.scanexpress.presentation.enrollment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtavik.fidelite.scanexpress.presentation.enrollment.fragment.ScanExpressEnrollmentFragment;

public final class EnrollmentPagerAdapter extends FragmentPagerAdapter {

    //region Public Interface ====================================================================
    public EnrollmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // Pages 0, 1 and 2 reach getItem, so both slide resource arrays need at least three
        // entries.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        return ScanExpressEnrollmentFragment.Companion.newInstance(position);
    }
    //endregion
}
