/*
 * Shows a jackpot amount in a child TextView. The text is painted with a six-colour diagonal
 * gradient, and the view swaps between a two-digit and a three-digit background and layout.
 * onFinishInflate runs first: it finds and styles the TextView and attaches a TextWatcher, and
 * every later step depends on that. The watcher resizes and repositions the text whenever its
 * content changes. onDraw rebuilds the text shader when the TextView's frame differs from the
 * cached one. onMeasure always gives the view a fixed 291×204 dp, whatever the parent asks for.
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
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import nl.delotto.eurojackpot.R

class HomeJackpotCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Holds the counter's frame from the last shader rebuild, so onDraw can skip rebuilding while
     * nothing has moved; its top and bottom are stored inset by the counter's vertical margins.
     */
    private val cachedBounds = Rect()

    /**
     * Assigned in onFinishInflate; onDraw and the text watcher both read it, so reaching either
     * before inflation finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var counterTextView: TextView

    /**
     * onDraw runs before dispatchDraw draws the children, so a shader installed here already
     * applies to the counter's text in the same frame.
     */
    override fun onDraw(canvas: Canvas) {
        // Rebuild the gradient shader when the cached bounds no longer match the counter text view.
        if (cachedBounds.left != counterTextView.left ||
                cachedBounds.top != counterTextView.top ||
                cachedBounds.right != counterTextView.right ||
                cachedBounds.bottom != counterTextView.bottom) {
            cachedBounds.run {
                left = counterTextView.left
                top = counterTextView.top + ((counterTextView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
                right = counterTextView.right
                bottom = counterTextView.bottom - ((counterTextView.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
            }
            // The gradient runs from the TextView's own top-left corner to its bottom-right
            // corner, and its six colours pair one-to-one with the six stops; for example the
            // fourth colour sits 45% along that diagonal, and MIRROR reflects the pattern beyond
            // the ends.
            counterTextView.paint.shader = LinearGradient(
                0.0f,
                0.0f,
                counterTextView.width.toFloat(),
                counterTextView.height.toFloat(),
                intArrayOf(
                    ContextCompat.getColor(counterTextView.context, R.color.jackpot_gradient_1),
                    ContextCompat.getColor(counterTextView.context, R.color.jackpot_gradient_2),
                    ContextCompat.getColor(counterTextView.context, R.color.jackpot_gradient_3),
                    ContextCompat.getColor(counterTextView.context, R.color.jackpot_gradient_4),
                    ContextCompat.getColor(counterTextView.context, R.color.jackpot_gradient_5),
                    ContextCompat.getColor(counterTextView.context, R.color.jackpot_gradient_6),
                ),
                floatArrayOf(
                    0.0f,
                    0.19f,
                    0.28f,
                    0.45f,
                    0.53f,
                    1.0f
                ),
                Shader.TileMode.MIRROR
            )
        }

        super.onDraw(canvas)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // In the layout editor the text watcher never fires, so the two-digit background is set
        // here to give the preview an image.
        if (isInEditMode) {
            background = ContextCompat.getDrawable(context, R.drawable.img_home_jackpot_counter_gold_two_digits)
        }

        counterTextView = findViewById<TextView>(R.id.jackpotCounterTextView).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            typeface = ResourcesCompat.getFont(context, R.font.ejpcijfersenacties)
            // Zero padding and no font padding keep the glyphs tight inside the TextView bounds
            // that the gradient spans.
            setPadding(0, 0, 0, 0)
            includeFontPadding = false
        }

        counterTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Switch background and text layout between the three-digit and two-digit variants.
                if (count == 3) {
                    background = ContextCompat.getDrawable(context, R.drawable.img_home_jackpot_counter_gold_three_digits)
                    counterTextView.apply {
                        // DIP sizing keeps the digits at a fixed physical size that ignores the
                        // user's font scale; at density 3.0 the 190 dp width below becomes 570 px.
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 118.0f)
                        // Reassigning layoutParams rather than only mutating them makes the parent
                        // relayout the counter with the new width and margins.
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 190.0f, resources.displayMetrics).toInt()
                            topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, resources.displayMetrics).toInt()
                            marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38.0f, resources.displayMetrics).toInt()
                        }
                    }
                } else {
                    background = ContextCompat.getDrawable(context, R.drawable.img_home_jackpot_counter_gold_two_digits)
                    counterTextView.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 123.0f)
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 139.0f, resources.displayMetrics).toInt()
                            topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, resources.displayMetrics).toInt()
                            marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70.0f, resources.displayMetrics).toInt()
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's measure specs are ignored; at density 2.0 this yields exactly 582×408 px,
        // and applyDimension results are truncated by toInt.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 291.0f, resources.displayMetrics).toInt()
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 204.0f, resources.displayMetrics).toInt()
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }
}
