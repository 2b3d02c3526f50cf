/*
 * Fills the view with a radial gradient, then draws every other wedge of a full circle from the
 * centre, each with its own linear gradient. Both colours are required attributes, or the
 * constructor throws. The radial gradient is made in onSizeChanged, so before the first size
 * change the background fill has no shader.
 */
package nl.jalsatra.android.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import nl.delotto.eurojackpot.R

class SunburstView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private var radialGradient: RadialGradient? = null

    private val lightColor: Int

    private val darkColor: Int

    private val rayCount: Int

    private val rayPath: Path = Path()

    private val fillPaint: Paint = Paint()

    init {
        if (context == null || attrs == null) {
            throw RuntimeException("SunburstView has to be created with a context and attributes!")
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SunburstView, 0, 0)
        // Int.MIN_VALUE marks a missing colour, so a colour with exactly that ARGB value is
        // rejected too.
        lightColor = typedArray.getColor(2, Int.MIN_VALUE)
        darkColor = typedArray.getColor(1, Int.MIN_VALUE)
        val count = typedArray.getInt(0, 16)
        // The count defaults to 16; an odd one such as 5 becomes 6, so drawn and skipped wedges
        // alternate all the way round.
        rayCount = if (count % 2 == 1) { count + 1 } else { count }
        if (lightColor == Int.MIN_VALUE) {
            throw RuntimeException("lightColor has to be defined for SunburstView!")
        }
        if (darkColor == Int.MIN_VALUE) {
            throw RuntimeException("darkColor has to be defined for SunburstView!")
        }
        typedArray.recycle()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) {
            return
        }
        val centerX = width / 2.0f
        val centerY = height / 2.0f
        fillPaint.style = Paint.Style.FILL
        fillPaint.shader = radialGradient
        canvas.drawPaint(fillPaint)
        // The larger side keeps wedge tips outside the view: at 400 by 300 the corners lie only
        // 250 from the centre.
        val radius = Math.max(width, height).toDouble()
        // Minus half a wedge: with 16 rays wedge 0 spans -π/16 to π/16, centred straight down
        // since x uses sin and y uses cos.
        val shift: Double = 1f / rayCount * 2f * Math.PI / -2
        for (i in 0 until rayCount) {
            // Only even indices are drawn, so 16 rays give 8 wedges.
            if (i % 2 != 1) {
                val startAngle = i.toFloat() / rayCount * 2f * Math.PI + shift
                val startX = (centerX + Math.sin(startAngle) * radius)
                val startY = (centerY + Math.cos(startAngle) * radius)
                val angle = ((i + 1).toFloat() / rayCount * 2f * Math.PI + shift)
                val endX = (Math.sin(angle) * radius) + centerX
                val endY = (Math.cos(angle) * radius) + centerY
                rayPath.moveTo(centerX, centerY)
                rayPath.lineTo(startX.toFloat(), startY.toFloat())
                rayPath.lineTo(endX.toFloat(), endY.toFloat())
                rayPath.close()
                // Light at the centre, dark halfway to the wedge's start corner, then mirrored
                // back towards light.
                val inShader: Shader = LinearGradient(centerX, centerY,
                        ((startX + centerX)/2).toFloat(),
                        ((startY + centerY)/2).toFloat(),
                        lightColor, darkColor, Shader.TileMode.MIRROR)

                fillPaint.shader = inShader
                canvas.drawPath(rayPath, fillPaint)

                // Without reset each wedge would add to the previous path.
                rayPath.reset()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        val gradientRadius = Math.max(w, h) * 0.85f
        radialGradient = RadialGradient(w / 2.0f, h / 2.0f, gradientRadius, lightColor, darkColor, Shader.TileMode.MIRROR)
    }

}
