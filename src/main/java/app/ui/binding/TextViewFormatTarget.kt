package app.ui.binding

import android.widget.TextView
import ui.span.ColorSpanFactory

class TextViewFormatTarget(
    val callback: ((String, String?) -> Unit)?,
    val textView: TextView
) : vg.a_2() {

    val tintColor: Int? = null

    override fun e(builder: vg.j_2.a_2) {
        tintColor?.let { builder.a(ip.v_2::class.java, ColorSpanFactory(it)) }
    }

    override fun h(builder: wg.r_2.a_2) {
        builder.a = textView.textColors.defaultColor
    }

    override fun i(builder: vg.f_2.a_2) {
        builder.d = b0.d1_2(8, callback, textView)
    }
}
