/*
 * List adapter for a single-choice dialog that styles one row, fixed at construction, as selected:
 * bold text, selected color, a tinted check icon and the checked state. It styles all other rows
 * as regular with no icon. Rows come from the base ArrayAdapter, so a recycled view is restyled on
 * every call.
 */
package ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import nl.delotto.eurojackpot.R

/**
 * A selectedIndex outside the list range (for example -1) leaves every row unselected.
 */
class ChoiceAdapter(context: Context, list: ArrayList<String>, val selectedIndex: Int) : ArrayAdapter<String>(context, R.layout.list_item_single_choice, list) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = super.getView(position, convertView, parent)
        // The row layout must give android.R.id.text1 as an AppCompatCheckedTextView, or this cast
        // throws.
        val checkedTextView = row.findViewById<View>(android.R.id.text1) as AppCompatCheckedTextView

        if (selectedIndex == position) {
            // The text appearance is applied before the color because a style can carry its own
            // text color, which would otherwise override the explicit one.
            checkedTextView.setTextAppearance(R.style.NLOAppTheme_Standard_Body_Bold)
            checkedTextView.setTextColor(ContextCompat.getColor(row.context, R.color.dialog_choice_selected_text_color))

            val selectedTickDrawable = ContextCompat.getDrawable(
                checkedTextView.context,
                R.drawable.ic_check
            )
            // If the drawable cannot be loaded, the row is still bold and checked but shows no
            // tick.
            selectedTickDrawable?.let {
                DrawableCompat.setTint(
                    selectedTickDrawable,
                    ContextCompat.getColor(checkedTextView.context, R.color.dialog_choice_selected_text_color)
                )

                checkedTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    selectedTickDrawable,
                    null
                )
            }
            checkedTextView.isChecked = true
        } else {
            checkedTextView.setTextAppearance(R.style.NLOAppTheme_Standard_Body_Regular)
            checkedTextView.setTextColor(ContextCompat.getColor(row.context, R.color.dialog_choice_text_color))
            // Recycled rows may still hold the tick from an earlier selected position, so every
            // property set in the selected branch is reset here.
            checkedTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            checkedTextView.isChecked = false
        }
        return row
    }
}
