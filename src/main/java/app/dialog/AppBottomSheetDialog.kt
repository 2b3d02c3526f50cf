package app.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that opens fully expanded and closes instead of collapsing halfway.
 */
open class AppBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    init {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }
}
