package ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatCheckedTextView
import nl.delotto.eurojackpot.R

/**
 * Single-choice list adapter. The row at selectedIndex is bold, tinted and has a trailing tick;
 * every other row is plain.
 */
class ChoiceAdapter(context: Context, list: ArrayList<String>, val selectedIndex: Int) : ArrayAdapter<String>(context, R.layout.list_item_single_choice, list) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = super.getView(position, convertView, parent)
        val checkedTextView = row.findViewById<View>(android.R.id.text1) as AppCompatCheckedTextView

        // Rows are recycled through convertView, so the else branch resets everything this branch
        // sets. Otherwise a reused row would keep the tick and bold style.
        if (selectedIndex == position) {
            checkedTextView.setTextAppearance(R.style.NLOAppTheme_Standard_Body_Bold)
            checkedTextView.setTextColor(l3.a_2.d_2.a(row.context, R.color.dialog_choice_selected_text_color))

            val selectedTickDrawable = l3.a_2.c_2.b(
                checkedTextView.context,
                R.drawable.ic_check
            )
            // If the tick cannot be loaded, the row is still styled and checked, just without an
            // icon.
            selectedTickDrawable?.let {
                p3.a_2.b_2.g(
                    selectedTickDrawable,
                    l3.a_2.d_2.a(checkedTextView.context, R.color.dialog_choice_selected_text_color)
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
            checkedTextView.setTextColor(l3.a_2.d_2.a(row.context, R.color.dialog_choice_text_color))
            checkedTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            checkedTextView.isChecked = false
        }
        return row
    }
}
