package com.valtavik.fidelite.shopping.presentation.fragment.parent.vo;

/**
 * Placeholder search item
 */
public final class SearchItemPlaceholderVO extends SearchItem {}
