/*
 * Compound view that inflates its frame layout into itself. It styles the card, divider and header
 * text from the CarouselFrameView attributes, falling back to defaultStyle for any the layout
 * leaves out. After construction, callers set the header text and a long-press action on the
 * divider.
 */
package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.use
import androidx.databinding.DataBindingUtil
import app.databinding.CarouselBinding
import app.listeners.CarouselLongClickListener
import nl.delotto.eurojackpot.R
import app.config.StyleableIds

class CarouselFrameView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    var binding: CarouselBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing this with true makes the inflated layout a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_carousel_frame,
            this,
            true
        )

        // use recycles the TypedArray after the block. The numeric indices are positions in
        // R.styleable.CarouselFrameView, so they follow the attribute order declared there.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CarouselFrameView,
            0,
            defaultStyle
        ).use { carouselAttrs ->
            with(binding) {
                cardView.background = carouselAttrs.getDrawable(4)
                divider.background = carouselAttrs.getDrawable(5)
                header.apply {
                    // A missing color gives 0, which is fully transparent.
                    setTextColor(
                        carouselAttrs.getColor(2, 0)
                    )
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension returning
                    // pixels, so the fallback 18f means 18 px.
                    setTextSize(
                        0,
                        carouselAttrs.getDimension(3, 18f)
                    )
                    typeface = ResourcesCompat.getFont(
                        context,
                        carouselAttrs.getResourceId(1, 0)
                    )
                    isAllCaps = carouselAttrs.getBoolean(0, false)
                }
            }
        }
    }

    fun setHeader(headerText: String?) {
        when {
            headerText != null -> {
                binding.header.apply {
                    visibility = View.VISIBLE
                    text = headerText
                }
            }
            else -> {
                // INVISIBLE rather than GONE keeps the header's space, so the layout does not
                // shift when the text is null.
                binding.header.visibility = View.INVISIBLE
            }
        }
    }

    fun setLongPressListener(onLongPressed: () -> Unit) {
        // Each call replaces the divider's previous long-click listener.
        binding.divider.setOnLongClickListener(CarouselLongClickListener(onLongPressed))
    }

    companion object {
        /** The look of the frame where the layout sets none of its attributes (see attrs.xml). */
        @JvmField
        val defaultStyle = R.style.CarouselFrameView
    }
}
