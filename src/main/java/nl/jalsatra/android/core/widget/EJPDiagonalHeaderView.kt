/*
 * Draws a header as a gradient-filled rectangle, sheared so its bottom edge slopes, with a logo
 * bitmap drawn on top. Sizes, colours, paint, bitmap and rects come from providers that are
 * resolved lazily on first use. onMeasure asks for enough height for the logo plus the rise.
 * onSizeChanged rebuilds the bounds and gradient for the new size, and onDraw paints with them.
 * The companion exposes private values through getters that take the view.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ui.BlueGradientEndColor
import ui.BlueGradientStartColor
import ui.HeaderBoundsProvider
import ui.HeaderDp69Provider
import ui.HeaderGradientProvider
import ui.HeaderLogoBitmapProvider
import ui.HeaderLogoHeightProvider
import ui.HeaderLogoRectProvider
import ui.HeaderLogoStartSpacingProvider
import ui.HeaderLogoTopSpacingProvider
import ui.HeaderLogoWidthProvider
import ui.HeaderPaintProvider

/**
 * The home header: a blue gradient band whose bottom edge rises by 69 dp from left to right, with
 * the logo in its top start corner.
 */
class EJPDiagonalHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val gradientStartColor by lazy(BlueGradientStartColor(context))
    private val gradientEndColor by lazy(BlueGradientEndColor(context))
    /**
     * Used twice: as an Int added to the wanted height in onMeasure, and as the vertical shear
     * amount in onDraw.
     */
    private val diagonalRise by lazy(HeaderDp69Provider(this))
    private val logoWidth by lazy(HeaderLogoWidthProvider(this))
    private val logoHeight by lazy(HeaderLogoHeightProvider(this))
    private val logoStartSpacing by lazy(HeaderLogoStartSpacingProvider(this))
    private val logoTopSpacing by lazy(HeaderLogoTopSpacingProvider(this))
    private val logoBitmap by lazy(HeaderLogoBitmapProvider(this))
    private val logoRect by lazy(HeaderLogoRectProvider(this))
    private val paint by lazy(HeaderPaintProvider)
    /**
     * Replaced on every size change; until the first onSizeChanged it is an empty RectF.
     */
    private var bounds = RectF()
    private var gradient: LinearGradient? = null

    /** The band's height at its start edge: the whole view. */
    private val headerHeight: Float get() = height.toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Spacing and logo height are summed before the result is truncated. For example, 16.5 +
        // 40 = 56.5 becomes 56, and a rise of 69 then asks for 125 px before padding.
        val wanted = (logoTopSpacing + logoHeight).toInt() + diagonalRise
        // resolveSize lets an exact parent height win and caps the wanted height at an AT_MOST
        // limit. The width simply follows the parent's spec.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bounds and gradient depend on the view's size, so they are built here once per size
        // change rather than on every onDraw.
        bounds = HeaderBoundsProvider(this).invoke()
        gradient = HeaderGradientProvider(this).invoke()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Guards the division by width below; a view with zero width draws nothing.
        if (width == 0) return
        // The gradient is set only for the rectangle and cleared afterwards, so the logo bitmap is
        // drawn without it.
        paint.shader = gradient
        // save and restore keep the shear from applying to the logo drawn after it.
        canvas.save()
        // Skewing keeps the start edge at full height and lifts the end edge by the rise.
        canvas.skew(0f, -diagonalRise / width.toFloat())
        canvas.drawRect(bounds, paint)
        canvas.restore()
        paint.shader = null
        canvas.drawBitmap(logoBitmap, null, logoRect, paint)
    }

    companion object {
        fun getHeaderHeight(view: EJPDiagonalHeaderView): Float = view.headerHeight
        fun getGradientStartColor(view: EJPDiagonalHeaderView): Int = view.gradientStartColor
        fun getGradientEndColor(view: EJPDiagonalHeaderView): Int = view.gradientEndColor
        fun getLogoWidth(view: EJPDiagonalHeaderView): Int = view.logoWidth
        fun getLogoHeight(view: EJPDiagonalHeaderView): Int = view.logoHeight
        fun getLogoStartSpacing(view: EJPDiagonalHeaderView): Float = view.logoStartSpacing
        fun getLogoTopSpacing(view: EJPDiagonalHeaderView): Float = view.logoTopSpacing
    }
}
