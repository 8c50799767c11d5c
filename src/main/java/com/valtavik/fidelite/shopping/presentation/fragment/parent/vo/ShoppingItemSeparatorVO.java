/*
 * Field-free shopping-list row type; instances carry no data beyond their class.
 */
package com.valtavik.fidelite.shopping.presentation.fragment.parent.vo;

public final class ShoppingItemSeparatorVO extends ShoppingItem {}
