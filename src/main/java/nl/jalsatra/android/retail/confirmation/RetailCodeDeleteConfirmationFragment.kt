/*
 * A dialog that titles itself from the "key_items_selected" argument and sends both button clicks
 * through view model events rather than acting on them directly. On confirm it reports a fragment
 * result under its own tag, carrying the same count, and dismisses itself. On cancel it only
 * dismisses.
 */
package nl.jalsatra.android.retail.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.config.AppComponent
import app.databinding.RetailCodeDeleteConfirmationBinding
import nl.delotto.eurojackpot.R

/**
 * Asks to confirm deleting the selected shop codes ("key_items_selected" of them). Confirming
 * reports a fragment result under this dialog's tag, which the screen that showed it listens to.
 */
class RetailCodeDeleteConfirmationFragment : DialogFragment() {

    /**
     * The factory comes from the app component, fetched as a system service of the application
     * context by its class name. Being lazy, it resolves on first use in onCreateView, once the
     * fragment is attached.
     */
    private val viewModel by lazy {
        val component = requireContext().applicationContext.getSystemService(AppComponent::class.java.name) as AppComponent
        ViewModelProvider(this, component.viewModelFactory).get(RetailCodeDeleteConfirmationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RetailCodeDeleteConfirmationBinding>(inflater, R.layout.dialog_fragment_retail_code_delete_confirmation, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Without the argument the count is 1, so the title takes the singular form.
        val count = requireArguments().getInt("key_items_selected", 1)
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // For example, 3 picks the plural text and fills in 3.
        binding.titleText.text = resources.getQuantityString(R.plurals.RetailCodes_Delete_Title, count, count)
        binding.confirmButton.setOnClickListener { viewModel.confirmEvent.value = Unit }
        binding.cancelButton.setOnClickListener { viewModel.cancelEvent.value = Unit }
        // The count is echoed back in the result so the listening screen knows how many codes were
        // confirmed.
        viewModel.confirmEvent.observe(viewLifecycleOwner) {
            setFragmentResult(tag ?: "", Bundle().apply { putInt("key_items_selected", count) })
            dismiss()
        }
        viewModel.cancelEvent.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }
}
