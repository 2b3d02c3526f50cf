/*
 * Draws one pre-rendered text bitmap at a vertical offset, so a strip of stacked parts can be
 * moved through the view by changing offsetY and redrawing. The font and colour are read before
 * the first render, since renderText uses both. Each redraw while animating calls every listener.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import nl.delotto.eurojackpot.R
import ui.Callback

class PrizeDigitView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var animating: Boolean = false
    /**
     * "8" has one part, so it is sized from the font metrics and not from digitWidth and
     * digitHeight. Both are measured on first use, once init has read the font and colour.
     */
    private val digitWidth: Int by lazy { renderText("8").width }
    val digitHeight: Int by lazy { renderText("8").height }
    private val paint: Paint = Paint(Paint.LINEAR_TEXT_FLAG)
    /**
     * Y at which digitBitmap is drawn; with a strip, offsetY = -2 * digitHeight puts the third
     * part at the top of the view.
     */
    var offsetY: Float = 0f
    lateinit var digitBitmap: Bitmap
    private val fadeDuration = 400L
    var fadingZero: Boolean = false
    val listeners: ArrayList<Callback> = ArrayList<Callback>()
    private var fontResId: Int = 0
    private var textColor: Int = 0

    init {
        setBackgroundColor(Color.TRANSPARENT)
        // Index 1 is read as the font resource and index 0 as the colour; a default of 0 leaves
        // either one unset.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PrizeDigitView)
        fontResId = typedArray.getResourceId(1, 0)
        textColor = typedArray.getColor(0, 0)
        typedArray.recycle()
        // A single part is sized from the font metrics, so this does not force the lazy digit
        // sizes.
        digitBitmap = renderText("0")
    }


    // Renders the comma separated parts of the text below each other into one bitmap
    /** The height of one digit of the strip. */
    val cellHeight: Int get() = digitHeight

    fun renderText(n: String):Bitmap {
        // Trailing empty parts are dropped, so "0,1," gives two cells; an empty string leaves none
        // and so a zero bitmap height, which createBitmap rejects.
        val nArray = n.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val paint= Paint().apply {
            textSize = this@PrizeDigitView.resources.getDimension(R.dimen.font_h1)
            if (!isInEditMode) {
                if (fontResId != 0) {
                    typeface = ResourcesCompat.getFont(context, fontResId)
                }
            }
            if (textColor != 0) {
                color = textColor
            }
            textAlign = Paint.Align.LEFT
            isAntiAlias = true
        }
        var startY = -paint.ascent()
        val startX = 0f
        // E.g. ascent -30 and descent 8 give 8 + 30 + 0.5 = 38.5, truncated to 38.
        val bitmapHeight = if (nArray.size == 1) ( (paint.descent()+startY+0.5f).toInt() ) else digitHeight
        val bitmapWidth = if (nArray.size == 1) paint.measureText(n).toInt() else digitWidth

        val bitmap = Bitmap.createBitmap(bitmapWidth, (bitmapHeight * nArray.size), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        for(i in 0..nArray.size - 1) {
            // With cells 38 high, "0,1,2" gets baselines 30, 68 and 106 in a bitmap 114 high.
            val drawY = startY + bitmapHeight * i
            canvas.drawText(nArray[i], startX, drawY, paint)
        }
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        val translateY = offsetY
        canvas.drawBitmap(digitBitmap, 0f, translateY, paint)
        if(animating) {
            for(listener in listeners){
                listener.execute()
            }
        } else if (fadingZero) {
            // Repeated on each redraw while fadingZero is set; only alpha changes, so the view
            // stays VISIBLE.
            this@PrizeDigitView.animate().alpha(0f).setDuration(fadeDuration)
        } else {
            this@PrizeDigitView.alpha = 1f
            this@PrizeDigitView.visibility = View.VISIBLE
        }
        canvas.restore()
    }
}
