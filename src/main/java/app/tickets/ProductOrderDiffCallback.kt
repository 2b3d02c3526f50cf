package app.tickets

import androidx.recyclerview.widget.DiffUtil

import nl.jalsatra.android.product.ProductOrderOverview

/**
 * Every list item must be a ProductOrderOverview; any other type throws ClassCastException in both
 * checks.
 */
class ProductOrderDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Check whether two items have the same content
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem as ProductOrderOverview == newItem as ProductOrderOverview

    /**
     * Check whether two items represent the same draw
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as ProductOrderOverview).draw.drawId == (newItem as ProductOrderOverview).draw.drawId
}
