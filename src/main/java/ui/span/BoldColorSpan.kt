/*
 * Renders emphasised text in one fixed colour with fake bold, applying the same paint changes when
 * measuring and when drawing so measured widths match the drawn glyphs.
 */
package ui.span

import android.text.TextPaint
import io.noties.markwon.core.spans.StrongEmphasisSpan

class BoldColorSpan(private val color: Int) : StrongEmphasisSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isFakeBoldText = true
        textPaint.color = color
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.isFakeBoldText = true
        paint.color = color
    }
}
