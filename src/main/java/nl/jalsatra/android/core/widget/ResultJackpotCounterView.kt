/*
 * Fixes its size at 321 by 90 dp and styles the child TextView jackpotCounterTextView once
 * inflation has finished. A text watcher swaps the background between the three-digit and
 * two-digit images, and onDraw gives the text a six-colour diagonal gradient. onFinishInflate must
 * have run before the first onDraw, because counterTextView is lateinit and onDraw reads it.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import nl.delotto.eurojackpot.R

class ResultJackpotCounterView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private lateinit var counterTextView: TextView
    /**
     * Edges last used for the gradient; it starts at all zeros, so a child not yet laid out gets
     * no shader.
     */
    private val counterRect: Rect = Rect(0, 0, 0, 0)

    override fun onDraw(canvas: Canvas) {
        if (counterRect.left != counterTextView.left
                || counterRect.top != counterTextView.top
                || counterRect.right != counterTextView.right
                || counterRect.bottom != counterTextView.bottom
        ) {
            counterRect.left = counterTextView.left
            // Top and bottom are stored inset by the child's margins, or by 0 when its params
            // carry none.
            counterRect.top = counterTextView.top + ((counterTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            counterRect.right = counterTextView.right
            counterRect.bottom = counterTextView.bottom - ((counterTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            val textPaint = counterTextView.paint
            // Spans the TextView's own box from top-left to bottom-right; MIRROR reflects the
            // colours past those corners.
            val shader = LinearGradient(
                0f, 0f, counterTextView.width.toFloat(), counterTextView.height.toFloat(),
                intArrayOf(
                    ContextCompat.getColor(counterTextView.context, R.color.jackpot_gradient_1),
                    ContextCompat.getColor(counterTextView.context, R.color.jackpot_gradient_2),
                    ContextCompat.getColor(counterTextView.context, R.color.jackpot_gradient_3),
                    ContextCompat.getColor(counterTextView.context, R.color.jackpot_gradient_4),
                    ContextCompat.getColor(counterTextView.context, R.color.jackpot_gradient_5),
                    ContextCompat.getColor(counterTextView.context, R.color.jackpot_gradient_6)
                ),
                floatArrayOf(.0f, .19f, .28f, .45f, .53f, 1f),
                Shader.TileMode.MIRROR
            )
            textPaint.shader = shader
        }
        // The child draws in dispatchDraw, after onDraw, so the new shader is already in place for
        // this frame.
        super.onDraw(canvas)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The watcher only reacts to text changes, so the layout preview gets the three-digit
        // image up front.
        if (isInEditMode) {
            background = ContextCompat.getDrawable(
                context,
                R.drawable.img_result_jackpot_counter_gold_three_digits
            )
        }

        counterTextView = findViewById<TextView>(R.id.jackpotCounterTextView).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            typeface = ResourcesCompat.getFont(context, R.font.ejpcijfersenacties)
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 56f)
            (layoutParams as ConstraintLayout.LayoutParams).let {
                // 100 dp; at density 3.0 that is 300 px.
                it.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics).toInt()
                it.bottomMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt()
                it.marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
                // Setting layoutParams again requests a layout so the new width and margins apply.
                layoutParams = it
            }
        }

        counterTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted by this change, not the text length:
                // setText("123") gives 3 and the three-digit image, while "45", "1234" or a
                // deletion (0) give the two-digit one.
                background = when(count)  {
                    3 -> ContextCompat.getDrawable(context, R.drawable.img_result_jackpot_counter_gold_three_digits)
                    else -> ContextCompat.getDrawable(context, R.drawable.img_result_jackpot_counter_gold_two_digits)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                //Do nothing
            }
        })
    }

    /**
     * The parent's specs are ignored; at density 2.0 this is always 642 by 180 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 321f, resources.displayMetrics).toInt()
        val h: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 90f, resources.displayMetrics).toInt()
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
    }

}
