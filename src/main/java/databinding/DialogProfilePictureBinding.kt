/*
 * Wraps the group menu data binding of the dialog_profile_picture layout and names its three row
 * layouts for the profile photo sheet.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GroupMenuBinding
import nl.delotto.eurojackpot.R

/** The profile photo sheet (dialog_profile_picture): delete, take and choose. */
class DialogProfilePictureBinding(val binding: GroupMenuBinding) {
    val root: View get() = binding.root
    /**
     * Maps firstLayout to createGroup, secondLayout to deleteGroup and thirdLayout to selectGroup,
     * so callers need not know the layout's generic names.
     */
    val createGroup: LinearLayout get() = binding.firstLayout
    val deleteGroup: LinearLayout get() = binding.secondLayout
    val selectGroup: LinearLayout get() = binding.thirdLayout

    companion object {
        /**
         * Inflates with no parent and without attaching, so the caller must place root itself.
         */
        fun inflate(inflater: LayoutInflater) =
            DialogProfilePictureBinding(DataBindingUtil.inflate(inflater, R.layout.dialog_profile_picture, null, false))
    }
}
