/*
 * Drawable that fills its bounds with a rounded rectangle painted by a rotated multi-stop gold
 * LinearGradient. onBoundsChange rebuilds the shader only when the new bounds differ from the
 * stored copy, then saves them. draw uses that stored copy with the shared paint. Until the first
 * differing bounds arrive, the paint has no shader.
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
 * Represents a gold gradient colored [Drawable] that has rounded corners
 */
class GoldGradientDrawable(val context: Context, val cornerRadius: Float) : Drawable() {

    /**
     * Private copy of the last bounds seen, used for change detection and as the draw rectangle.
     */
    private val bounds = Rect(0, 0, 0, 0)
    /**
     * Holds the gradient shader, alpha and color filter used by draw.
     */
    val paint = Paint()

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(RectF(bounds), cornerRadius, cornerRadius, paint)
    }

    private fun updateBounds(bounds: Rect) {
        val paint = paint
        // The gradient runs from the right edge to x 0 in canvas coordinates. With width 400 the
        // stops fall at x 400, 224, 96 and 0, so the two colors alternate. CLAMP repeats the end
        // colors beyond that span.
        paint.shader = LinearGradient(
            bounds.right.toFloat(),
            0f,
            0f,
            0f, intArrayOf(
                ContextCompat.getColor(context, R.color.gold_gradient_1),
                ContextCompat.getColor(context, R.color.gold_gradient_2),
                ContextCompat.getColor(context, R.color.gold_gradient_1),
                ContextCompat.getColor(context, R.color.gold_gradient_2)
            ),
            floatArrayOf(0.0f, 0.44f, 0.76f, 1.0f), Shader.TileMode.CLAMP
        ).apply {
            val localMatrix = Matrix()
            // Rotates the gradient 35 degrees around the origin, giving diagonal bands.
            localMatrix.setRotate(35f)
            setLocalMatrix(localMatrix)
        }
    }

    override fun getOpacity(): Int {
        // The rounded corners and any alpha leave some pixels transparent.
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val thisBounds = this.bounds
        // Only a real change of any edge rebuilds the shader, because each rebuild resolves four
        // colors and makes a new gradient.
        if (thisBounds.left != bounds.left || thisBounds.top != bounds.top || thisBounds.right != bounds.right || thisBounds.bottom != bounds.bottom) {
            updateBounds(bounds)
        }
        thisBounds.left = bounds.left
        thisBounds.top = bounds.top
        thisBounds.right = bounds.right
        thisBounds.bottom = bounds.bottom
    }

    override fun setAlpha(alpha: Int) {
        // Alpha and color filter act through the paint at the next draw.
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }
}
