package b0

import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import io.noties.markwon.LinkResolver
import io.noties.markwon.LinkResolverDef

/**
 * Link resolver of the markdown texts (TextViewTarget): a tapped link goes to the callback with the
 * link's text and its address; without a callback the link opens as usual.
 */
open class c1_2(val kind: Int, private val callback: ((String, String?) -> Unit)?, private val textView: TextView) : LinkResolver {
    override fun resolve(view: View, link: String) {
        val onLink = callback ?: return LinkResolverDef().resolve(view, link)
        val text = textView.text
        val span = (text as? Spanned)?.let { s -> s.getSpans(0, s.length, URLSpan::class.java).firstOrNull { it.url == link } }
        val label = if (span != null) text.subSequence((text as Spanned).getSpanStart(span), text.getSpanEnd(span)) else text
        onLink(label.toString(), link)
    }
}
