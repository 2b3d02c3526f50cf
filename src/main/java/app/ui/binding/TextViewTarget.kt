/*
 * Markwon plugin with the same theme and span setup as TextViewFormatTarget, except that its link
 * resolver comes from b0.c1_2 with the callback and view.
 */
package app.ui.binding

import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.MarkwonTheme
import org.commonmark.node.StrongEmphasis
import ui.span.ColorSpanFactory

class TextViewTarget(
    val callback: ((String, String?) -> Unit)?,
    val textView: TextView
) : AbstractMarkwonPlugin() {

    /**
     * tintColor is always null here, so configureSpansFactory never adds a color span.
     */
    val tintColor: Int? = null

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        tintColor?.let { builder.setFactory(StrongEmphasis::class.java, ColorSpanFactory(it)) }
    }

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        // defaultColor is read once, when the Markwon instance is built, so a later change of text
        // color does not recolor links.
        builder.linkColor(textView.textColors.defaultColor)
    }

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        builder.linkResolver(b0.c1_2(5, callback, textView))
    }
}
