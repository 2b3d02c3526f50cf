package app.ui.binding

import android.widget.TextView
import ui.span.ColorSpanFactory

class TextViewTarget(
    val callback: ((String, String?) -> Unit)?,
    val textView: TextView
) : vg.a_2() {

    /**
     * tintColor is always null here, so e never adds a color span.
     */
    val tintColor: Int? = null

    override fun e(builder: vg.j_2.a_2) {
        tintColor?.let { builder.a(ip.v_2::class.java, ColorSpanFactory(it)) }
    }

    override fun h(builder: wg.r_2.a_2) {
        builder.a = textView.textColors.defaultColor
    }

    override fun i(builder: vg.f_2.a_2) {
        builder.d = b0.c1_2(5, callback, textView)
    }
}
