/*
 * Makes one centred TextView per draw and sizes it to a third of the list's width, so three dates
 * fill a row. Each item shows the draw's short weekday over its day and month.
 */
package app.listeners

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.format.FormatUtils
import nl.jalsatra.android.core.data.local.DrawNavigationData

/**
 * The dates of a draw carousel, in styleResId; a tap reports the item's position.
 */
class CarouselAdapter(
    private val items: List<DrawNavigationData>,
    private val styleResId: Int,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<CarouselAdapter.ViewHolder>() {

    class ViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = TextView(parent.context, null, 0, styleResId)
        // While the list is first measured, only its layout manager knows the list's width.
        val listWidth = (parent as RecyclerView).layoutManager?.width ?: parent.width
        // Before the list has a width, the item wraps its content instead. A 900 px list gives 300
        // px items.
        val width = if (listWidth > 0) listWidth / 3 else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.gravity = android.view.Gravity.CENTER
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val date = items[position].draw.drawDateTime
        // A draw without a date shows an empty cell.
        holder.view.text = date?.let { FormatUtils.shortWeekdayFormat.format(it) + "\n" + FormatUtils.dayMonthFormat.format(it) } ?: ""
        // The position is read at click time, so it stays right after items move; during removal
        // it is NO_POSITION (-1).
        holder.view.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }
}
