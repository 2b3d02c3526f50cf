package nl.jalsatra.android.scan.reader.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ui2.AnimationUpdateListener

/**
 * Three circles that pulse one after another while a scanned ticket is checked.
 */
class BarcodeLoadingCirclesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var animator: ValueAnimator? = null

    fun start() {
        if (animator != null) return
        visibility = VISIBLE
        animator = ValueAnimator.ofFloat(0f, 3f).apply {
            duration = 900L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(AnimationUpdateListener(this@BarcodeLoadingCirclesView, 0))
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val phase = animator?.animatedValue as? Float ?: return
        val radius = minOf(width / 8f, height / 2f)
        for (i in 0 until 3) {
            // The circle whose turn it is is drawn fully opaque, the others faded.
            paint.alpha = if (phase.toInt() == i) 255 else 96
            canvas.drawCircle(width / 2f + (i - 1) * radius * 3, height / 2f, radius, paint)
        }
    }
}
