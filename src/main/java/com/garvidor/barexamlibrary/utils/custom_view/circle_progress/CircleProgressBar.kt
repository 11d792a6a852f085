/*
 * Draws a grey full ring and, over it, a primary-colour arc with round caps. The arc's sweep is
 * progress percent of 360 degrees, measured from -90 degrees, which is the top.
 */
package com.garvidor.barexamlibrary.utils.custom_view.circle_progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.garvidor.barexamlibrary.R

/**
 * A ring that fills clockwise from the top with progress (0..100).
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Clamped to 0..100 and redrawn on each set: 150 stores 100 and -5 stores 0.
     */
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    /**
     * 10 dp in pixels, for example 20 px at density 2.
     */
    private val strokeWidth = 10 * resources.displayMetrics.density
    private val rect = RectF()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        color = ContextCompat.getColor(context, R.color.gray_eeeeee)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        val half = strokeWidth / 2
        val left = (width - size) / 2
        val top = (height - size) / 2
        // The ring fits a centred square of the shorter side, inset by half the stroke so the
        // stroke is not clipped. At 200 by 150 and density 2 this gives 35,10 to 165,140.
        rect.set(left + half, top + half, left + size - half, top + size - half)
        canvas.drawArc(rect, 0f, 360f, false, backgroundPaint)
        // The sweep is a float: progress 40 sweeps 144 degrees.
        canvas.drawArc(rect, -90f, 360f * progress / 100, false, progressPaint)
    }
}
