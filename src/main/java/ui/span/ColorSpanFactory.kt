/*
 * Gives each rendered Markwon node a new bold span in the single configured colour.
 */
package ui.span

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

class ColorSpanFactory(private val color: Int) : SpanFactory {

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any = BoldColorSpan(color)
}
