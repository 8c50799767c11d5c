package com.valtavik.fidelite.v.items

import android.view.View

// The Java classes, named apart from the builders below.
private typealias UniqueItemClass = UniqueItem
private typealias ArrayItemClass<D> = ArrayItem<D>

/**
 * A single cell drawn with the layout, shown while shouldDisplay (when given) answers true;
 * initialize runs on the cell's view at each bind.
 */
fun UniqueItem(
    layoutId: Int,
    shouldDisplay: (() -> Boolean)? = null,
    initialize: (View.() -> Unit)? = null
): UniqueItem = UniqueItemClass(layoutId, shouldDisplay, initialize)

/**
 * One cell a data item, each drawn with the layout; bindData runs on the cell's view with its item.
 */
fun <D> ArrayItem(
    layoutId: Int,
    getData: () -> List<D>,
    bindData: View.(D) -> Unit
): ArrayItem<D> = ArrayItemClass(layoutId, getData, bindData)
