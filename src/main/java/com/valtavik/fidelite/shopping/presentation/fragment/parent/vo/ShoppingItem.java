/*
 * Abstract base for shopping-list rows: article, product and separator items.
 */
package com.valtavik.fidelite.shopping.presentation.fragment.parent.vo;

public abstract class ShoppingItem {}
