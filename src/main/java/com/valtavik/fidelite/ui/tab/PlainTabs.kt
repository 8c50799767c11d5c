package com.valtavik.fidelite.ui.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

// Plain tabs that show only their name. Each stands in, under its tab's Koin key, for a tab whose
// real fragment is not in the build yet.

private fun Fragment.nameView(name: String): View = TextView(requireContext()).apply { text = name }

class PlainPromotionFragment : PromotionFragment() {
    override fun getLayoutId(): Int = 0
    override fun setupViews() {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        nameView("Promos")
}

class PlainStoresFragment : StoresFragment() {
    override fun getLayoutId(): Int = 0
    override fun setupViews() {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        nameView("Magasins")
}

