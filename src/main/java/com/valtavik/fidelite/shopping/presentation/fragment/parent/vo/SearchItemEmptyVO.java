package com.valtavik.fidelite.shopping.presentation.fragment.parent.vo;

/**
 * Empty result item
 */
public final class SearchItemEmptyVO extends SearchItem {}
