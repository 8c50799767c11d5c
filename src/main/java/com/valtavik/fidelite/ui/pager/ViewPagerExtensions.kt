/*
 * Wires a ViewPager to a list of layout resources. An inline adapter inflates each layout on
 * demand, and a row of dots in the indicator follows the current page. Each call rebuilds the dots
 * from scratch, colors them for the current item, and recolors them on every page selection.
 */
package com.valtavik.fidelite.ui.pager

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Shows one page per layout in [slides], and in [indicator] one round dot per page, [dotSizeDp]
 * wide; the dot of the page shown takes the color [selectedColorRes], the others are light grey.
 */
fun ViewPager.setupSlides(slides: List<Int>, dotSizeDp: Int, indicator: LinearLayout, selectedColorRes: Int) {
    adapter = object : PagerAdapter() {
        override fun getCount(): Int = slides.size

        // Each page object is the inflated view itself, so identity is enough.
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = LayoutInflater.from(container.context).inflate(slides[position], container, false)
            // The page is attached here because inflate was told not to attach it, and destroyItem
            // removes it again.
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    val selectedColor = ContextCompat.getColor(context, selectedColorRes)
    // Converts dp to pixels: 8 dp at density 2.0 gives 16 px, and toInt truncates any fraction.
    val dotSize = (dotSizeDp * resources.displayMetrics.density).toInt()
    indicator.removeAllViews()
    val dots = slides.map {
        val dot = View(context)
        val params = LinearLayout.LayoutParams(dotSize, dotSize)
        params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
        dot.layoutParams = params
        indicator.addView(dot)
        dot
    }

    fun showSelected(position: Int) {
        dots.forEachIndexed { index, dot ->
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(if (index == position) selectedColor else Color.LTGRAY)
            dot.background = shape
        }
    }

    // Colors the dots for the page already shown, because the listener fires only on later
    // changes.
    showSelected(currentItem)
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            showSelected(position)
        }
    })
}
