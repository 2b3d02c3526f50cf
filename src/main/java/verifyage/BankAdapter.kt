/*
 * Renders each VerifyOption as a bank row through data binding, and tapping a row starts
 * verification with that row's option. The VerifyAgeViewModel passed in is used for click tracking
 * and is also read by InitiateVerificationAction through the adapter.
 */
package verifyage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVerifyAgeSelectBankBinding
import app.extensions.setTrackedClickListener
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

/**
 * Both checks use equality, so a changed option is treated as a removal plus an insertion rather
 * than an in-place update.
 */
class BankAdapter(val viewModel: VerifyAgeViewModel) : ListAdapter<VerifyOption, BankAdapter.BankViewHolder>(object : DiffUtil.ItemCallback<VerifyOption>() {
    override fun areItemsTheSame(oldItem: VerifyOption, newItem: VerifyOption): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: VerifyOption, newItem: VerifyOption): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BankViewHolder(ItemVerifyAgeSelectBankBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // BankOptionItem resolves the icon from the row's context on every bind.
            bankOption = BankOptionItem(item, root.context)
            root.setTrackedClickListener(InitiateVerificationAction(this@BankAdapter, item), viewModel)
            // Applies the bindings now so a recycled row does not briefly show the previous
            // option.
            executePendingBindings()
        }
    }

    inner class BankViewHolder(val binding: ItemVerifyAgeSelectBankBinding) : RecyclerView.ViewHolder(binding.root)
}
