/*
 * Common base type for article, empty-result and placeholder search items.
 */
package com.valtavik.fidelite.shopping.presentation.fragment.parent.vo;

public class SearchItem {}
