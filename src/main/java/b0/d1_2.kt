package b0

import android.widget.TextView

/** Link resolver of TextViewFormatTarget: the same handling as c1_2. */
class d1_2(kind: Int, callback: ((String, String?) -> Unit)?, textView: TextView) : c1_2(kind, callback, textView)
