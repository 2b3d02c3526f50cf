/*
 * Binds the overview view model's code list to a RecyclerView and runs a two-step delete flow on
 * the scan button. Ticks live in the view model's selectedCodes, keyed by code id as Int. Each
 * bound row gets its own MutableLiveData, whose changes are written back into selectedCodes. The
 * list is reloaded on resume, after returning from the detail activity and after a delete. The
 * confirmation dialog reports back through a child fragment result under DELETE_RETAIL_CODES,
 * which starts deleteSelected.
 */
package retailcodes

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RetailCodeItemBinding
import app.databinding.RetailCodesBinding
import app.extensions.setTrackedClickListener
import app.glide.BaseBindingFragment
import app.tracking.AnalyticsTracker
import app.ui.binding.SingleEventLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.data.database.model.RetailCode
import nl.jalsatra.android.retail.RetailCodesOverviewViewModel
import nl.jalsatra.android.retail.confirmation.RetailCodeDeleteConfirmationFragment
import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity

/**
 * The shop codes saved on this device, newest first. A code opens its detail screen; the button
 * first turns on selecting, then deletes the selected codes after confirmation.
 */
open class RetailCodesOverviewFragment : BaseBindingFragment<RetailCodesBinding>() {

    override val viewModel: RetailCodesOverviewViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory).get(RetailCodesOverviewViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_retail_codes_overview

    /**
     * Whether rows show their tick boxes. Rows read it only when bound, so every change is
     * followed by a full resubmit.
     */
    private var selecting = false
    private val clicked = SingleEventLiveData<RetailCode>()
    private val adapter = CodesAdapter()

    /**
     * Registered as a field initializer, before the fragment is created, as the result API
     * requires. The callback ignores the result code, so any return from the detail screen reloads
     * the list.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.reload() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        super.onCreateView(inflater, container, bundle)
        binding.setOverviewViewModel(viewModel)
        binding.codesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.codesRecycler.adapter = adapter
        // An empty list shows the empty state and hides the button, so there is no select or
        // delete step on nothing.
        viewModel.retailCodes.observe(viewLifecycleOwner) { codes ->
            adapter.submit(codes)
            binding.emptyStateBinding.root.isVisible = codes.isEmpty()
            binding.scanButton.isVisible = codes.isNotEmpty()
        }
        clicked.observe(viewLifecycleOwner) { code ->
            detailLauncher.launch(RetailCodeDetailActivity.createIntent(requireContext(), code))
        }
        binding.scanButton.setTrackedClickListener({ onDeleteButton() }, viewModel)
        binding.scanButton.setText(R.string.retail_codes_select)
        // The dialog is shown on childFragmentManager under this key, so its result arrives here.
        // The bundle is not read: any result deletes.
        childFragmentManager.setFragmentResultListener(DELETE_RETAIL_CODES, viewLifecycleOwner) { _, _ -> deleteSelected() }
        viewModel.trackScreen(AnalyticsTracker.Screen.MyQrCodesScreen)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.reload()
    }

    private fun onDeleteButton() {
        // Counts true values, not keys, because unticked rows stay stored as false. E.g. {3: true,
        // 7: false, 9: true} gives 2.
        val count = (0 until viewModel.selectedCodes.size()).count { viewModel.selectedCodes.valueAt(it) }
        // Asks for confirmation only when in selecting mode with at least one tick. Otherwise the
        // button toggles the mode, so pressing it while selecting with nothing ticked leaves
        // selecting mode.
        if (selecting && count > 0) {
            RetailCodeDeleteConfirmationFragment().apply {
                arguments = Bundle().apply { putInt("key_items_selected", count) }
            }.show(childFragmentManager, DELETE_RETAIL_CODES)
        } else {
            selecting = !selecting
            binding.scanButton.setText(if (selecting) R.string.retail_code_detail_menu_delete else R.string.retail_codes_select)
            // Drops every tick and rebinds all rows, so each row's selectable flag follows the new
            // mode.
            viewModel.selectedCodes.clear()
            adapter.submit(viewModel.retailCodes.value.orEmpty())
        }
    }

    private fun deleteSelected() {
        // Takes the shown codes whose id is ticked. This must run before selectedCodes.clear()
        // below, which would leave nothing ticked.
        val ids = adapter.codes.filter { viewModel.selectedCodes.get(it.id.toInt()) }.map { it.id }
        selecting = false
        binding.scanButton.setText(R.string.retail_codes_select)
        viewModel.selectedCodes.clear()
        // Deletes run one after another off the main thread, followed by a single reload after the
        // last one.
        CoroutineScope(Dispatchers.IO).launch {
            ids.forEach { viewModel.deleteCode(it) }
            viewModel.reload()
        }
    }

    private inner class CodesAdapter : RecyclerView.Adapter<CodesAdapter.Holder>() {
        var codes: List<RetailCode> = emptyList()

        fun submit(list: List<RetailCode>) {
            codes = list
            // Refreshes the whole list, so every row is rebound; this is how mode changes reach
            // rows that are already on screen.
            notifyDataSetChanged()
        }

        inner class Holder(val binding: RetailCodeItemBinding) : RecyclerView.ViewHolder(binding.root) {
            var selected: MutableLiveData<Boolean>? = null
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_retail_codes_code, parent, false))

        override fun getItemCount() = codes.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val code = codes[position]
            // A recycled holder still carries the previous row's LiveData. Removing its observers
            // keeps a tick on this row from being stored under the old code's id.
            holder.selected?.removeObservers(viewLifecycleOwner)
            // Starts from the stored tick, so a rebound or scrolled-back row keeps its state. It
            // uses the same toInt() key as deleteSelected.
            val selected = MutableLiveData(viewModel.selectedCodes.get(code.id.toInt()))
            holder.selected = selected
            // Each value the row's binding sets, including the first one delivered on observe, is
            // stored back into selectedCodes.
            selected.observe(viewLifecycleOwner) { viewModel.selectedCodes.put(code.id.toInt(), it) }
            holder.binding.setRetailCodeViewModel(RetailCodeViewModel(code, viewModel.config, selecting, selected, clicked))
            holder.binding.lifecycleOwner = viewLifecycleOwner
            // Applies the bindings at once, so the row holds this code's values before it is laid
            // out.
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        const val DELETE_RETAIL_CODES = "delete-retail-codes"
    }
}
