/*
 * Draws a page indicator inside a RecyclerView: a centred row of outlined dots, one per adapter
 * item, near the bottom, with the first visible item's dot filled. getItemOffsets reserves
 * bottomMargin below each item. onDraw computes the row's left edge and vertical centre from the
 * parent size. Both draw helpers place dot i at left + dotRadius + i * (2 * dotRadius +
 * dotSpacing), so the filled dot lands exactly on its outline.
 */
package com.valtavik.fidelite.promos.adapter

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class DotIndicatorDecoration(
    private val dotRadius: Int,
    private val dotSpacing: Int,
    private val bottomMargin: Int,
    strokeColor: Int,
    fillColor: Int
) :
    RecyclerView.ItemDecoration() {

    private val strokePaint: Paint = Paint()
    private val fillPaint: Paint = Paint()

    init {
        // A one-dp stroke converted to pixels with the system display density.
        val strokeWidth = 1 * Resources.getSystem().displayMetrics.density

        strokePaint.apply {
            strokeCap = Paint.Cap.ROUND
            this.strokeWidth = strokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = strokeColor
        }

        fillPaint.apply {
            strokeCap = Paint.Cap.ROUND
            this.strokeWidth = strokeWidth
            style = Paint.Style.FILL
            isAntiAlias = true
            color = fillColor
        }
    }

    private fun drawFilledDot(c: Canvas, left: Float, top: Float, position: Int) {
        // With radius 4, spacing 6 and position 2, cx = left + 4 + 14 * 2 = left + 32, the centre
        // of the third outlined dot.
        val cx = left + dotRadius + (dotSpacing + dotRadius * 2) * position
        c.drawCircle(cx, top, dotRadius.toFloat(), fillPaint)
    }

    private fun drawOutlinedDots(c: Canvas, left: Float, top: Float, itemsCount: Int) {
        var cx = left + dotRadius
        val step = dotRadius * 2 + dotSpacing
        for (i in 0 until itemsCount) {
            c.drawCircle(cx, top, dotRadius.toFloat(), strokePaint)
            cx += step
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The dots themselves are drawn inside the parent, at 2.5 * bottomMargin above its bottom
        // edge.
        outRect.bottom = bottomMargin
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount
        // center horizontally, calculate width and subtract half from center
        val totalLength = dotRadius * 2 * itemCount
        // max keeps the gap total at zero for an empty adapter instead of -dotSpacing.
        val paddingBetweenItems = max(0, itemCount - 1) * dotSpacing
        val elementsWidth = totalLength + paddingBetweenItems
        // Example: width 300 with 3 dots of radius 4 and spacing 6 gives 24 + 12 = 36, so left =
        // 132.
        val left = (parent.width - elementsWidth) / 2f
        // top is the row's vertical centre, passed to drawCircle as cy.
        val top = parent.height.toFloat() - bottomMargin * 2.5f
        drawOutlinedDots(c, left, top, itemCount)
        val layoutManager = parent.layoutManager
        // Without a LinearLayoutManager there is no selected position, so only the outlines
        // appear.
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        // A partly visible first item still counts as selected.
        val selectedIndex = layoutManager.findFirstVisibleItemPosition()
        if (selectedIndex == RecyclerView.NO_POSITION) {
            return
        }
        drawFilledDot(c, left, top, selectedIndex)
    }
}
