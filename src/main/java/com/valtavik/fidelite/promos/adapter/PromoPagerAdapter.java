/*
 * Supplies a view pager with two promo list pages, each a ListPromoGenericFragment built once when
 * the adapter is constructed: position 0 comes from newInstance(false) and position 1 from
 * newInstance(true). getCount and getItem both read that fixed list, so each request for a
 * position returns the same fragment object.
 */
package com.valtavik.fidelite.promos.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtavik.fidelite.promos.presentation.fragment.ListPromoGenericFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Pager adapter holding the two promo list pages.
 */
public class PromoPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = CollectionsKt.listOf(new Fragment[]{ListPromoGenericFragment.Companion.newInstance(false), ListPromoGenericFragment.Companion.newInstance(true)});

    public PromoPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
