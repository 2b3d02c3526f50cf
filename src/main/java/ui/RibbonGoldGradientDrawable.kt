/*
 * Drawable that paints its bounds as a square-cornered rectangle with a six-color gold
 * LinearGradient rotated 35 degrees. onBoundsChange compares the new bounds with a stored copy and
 * rebuilds the shader only on a difference, then saves the bounds. draw then fills that stored
 * rectangle with the shared paint. Until the first differing bounds arrive, the paint has no
 * shader.
 */
package ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import nl.delotto.eurojackpot.R

/**
 * Represents a gold gradient colored [Drawable]
 */
class RibbonGoldGradientDrawable(val context: Context) : Drawable() {

    /**
     * Private copy of the last bounds, used to detect changes and as the rectangle to fill.
     */
    private val bounds = Rect(0, 0, 0, 0)
    val paint = Paint()

    override fun draw(canvas: Canvas) {
        // A zero corner radius makes this a plain rectangle.
        canvas.drawRoundRect(RectF(bounds), 0f, 0f, paint)
    }

    private fun updateBounds(bounds: Rect) {
        val paint = paint
        // The gradient goes from the right edge to x 0. With width 500, the stops land at x 500,
        // 410, 345, 205, 105 and 0. CLAMP extends the first and last colors past the ends.
        paint.shader = LinearGradient(
            bounds.right.toFloat(),
            0f,
            0f,
            0f, intArrayOf(
                ContextCompat.getColor(context, R.color.ribbon_gold_gradient_1),
                ContextCompat.getColor(context, R.color.ribbon_gold_gradient_2),
                ContextCompat.getColor(context, R.color.ribbon_gold_gradient_3),
                ContextCompat.getColor(context, R.color.ribbon_gold_gradient_4),
                ContextCompat.getColor(context, R.color.ribbon_gold_gradient_5),
                ContextCompat.getColor(context, R.color.ribbon_gold_gradient_6)
            ),
            floatArrayOf(0.0f, 0.18f, 0.31f, 0.59f, 0.79f, 1.0f), Shader.TileMode.CLAMP
        ).apply {
            val localMatrix = Matrix()
            // Rotation is around the canvas origin, so the bands run diagonally.
            localMatrix.setRotate(35f)
            setLocalMatrix(localMatrix)
        }
    }

    override fun getOpacity(): Int {
        // Alpha set through setAlpha can make pixels see-through.
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val thisBounds = this.bounds
        // Only an edge change triggers the color lookups and a new shader.
        if (thisBounds.left != bounds.left || thisBounds.top != bounds.top || thisBounds.right != bounds.right || thisBounds.bottom != bounds.bottom) {
            updateBounds(bounds)
        }
        thisBounds.left = bounds.left
        thisBounds.top = bounds.top
        thisBounds.right = bounds.right
        thisBounds.bottom = bounds.bottom
    }

    override fun setAlpha(alpha: Int) {
        // The new alpha takes effect through the paint at the next draw.
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }
}
