package com.valtavik.fidelite.v.items;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Represent a group item; a serie of cells with a specific layout and data update behavior
 *
 */
public interface GenericItem {

    /**
     *  Number of cells in a group item
     *
     */
    int getItemCount();

    /**
     *  Stores the index of the cell in a group of items at the first index
     *
     */
    void setFirstPosition(int position);

    /**
     *  Returns the index of the cell in a group of items at the first index
     *
     */
    int getFirstPosition();

    /**
     *  Layout of the item
     *
     */
    int getLayoutId();

    /**
     *  Method to be called to bind data to the cell
     *
     */
    Function2<View, Integer, Unit> getBindPosition();

}
