/*
 * DiffUtil callback that uses equals for both item identity and contents, so any unequal item
 * counts as removed and reinserted, never as changed.
 */
package app.listeners

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class ObjectDiffCallback : DiffUtil.ItemCallback<Any>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
