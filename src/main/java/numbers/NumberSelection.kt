package numbers

import app.play.IndexFilter

object NumberSelection {
    /** Takes a tapped number ([test]); false when the selection refuses it. */
    interface SelectNumberListener : IndexFilter
}
