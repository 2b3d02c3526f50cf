package app.play

import android.content.DialogInterface
import nl.jalsatra.android.play.PlayActivity

/**
 * Choice of the number of draws in the play screen's dialog: entry p stands for p + 2 draws, which
 * is the count the draw selection stores.
 */
class DrawSelectListener(private val activity: PlayActivity, private val offset: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.drawViewModel.setDrawCount(which + offset)
        dialog.dismiss()
    }
}
