package com.valtavik.fidelite.ui.fragment;

/**
 * Marks a fragment that Koin hands out as a page of a screen; the user information fragment (in
 * edit mode) is bound under this type.
 */
public interface FragmentMarker {
}
