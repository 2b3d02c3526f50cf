package app.callbacks

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.jalsatra.android.core.api.payment.PaymentOption

/**
 * The ways to pay a top-up: one row per kind (iDEAL, credit card); tapping a kind opens its banks
 * or cards right below it, and tapping one of those chooses it.
 */
class PaymentOptionAdapter(private val onChosen: (PaymentOption?) -> Unit) : RecyclerView.Adapter<PaymentOptionAdapter.OptionViewHolder>() {

    class OptionViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var options: List<PaymentOption> = emptyList()
    private var types: List<PaymentOption.Type> = emptyList()
    private var expanded: List<PaymentOption> = emptyList()

    /** The kind row that is open, or -1. */
    @JvmField var selectedPosition = -1
    /** How many bank or card rows are open below it. */
    @JvmField var expandedItemCount = 0
    var chosen: PaymentOption? = null
        private set

    fun submit(list: List<PaymentOption>) {
        options = list
        types = list.map { it.type }.distinct()
        selectedPosition = -1
        expanded = emptyList()
        expandedItemCount = 0
        chosen = null
        notifyDataSetChanged()
    }

    fun removeExpandedItems() {
        if (expandedItemCount > 0) notifyItemRangeRemoved(selectedPosition + 1, expandedItemCount)
        expanded = emptyList()
        expandedItemCount = 0
    }

    /** Opens the options of a kind (null closes all); the choice is cleared. */
    fun selectType(type: PaymentOption.Type?) {
        expanded = if (type == null) emptyList() else options.filter { it.type == type }
        expandedItemCount = expanded.size
        if (type == null) selectedPosition = -1
        chosen = null
        onChosen(null)
    }

    override fun getItemCount() = types.size + expandedItemCount

    private fun childIndex(position: Int) = if (selectedPosition >= 0 && position > selectedPosition) position - selectedPosition - 1 else -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val child = childIndex(position)
        if (child in expanded.indices) {
            val option = expanded[child]
            holder.text.text = (if (option == chosen) "● " else "   ") + option.name
            holder.text.setOnClickListener {
                chosen = option
                onChosen(option)
                notifyItemRangeChanged(selectedPosition + 1, expandedItemCount)
            }
        } else {
            val type = types[if (child >= 0) position - expandedItemCount else position]
            holder.text.text = if (type == PaymentOption.Type.IDEAL) "iDEAL" else "Creditcard"
            holder.text.setOnClickListener(PaymentOptionClickListener(this, holder, type))
        }
    }
}
