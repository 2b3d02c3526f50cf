/*
 * Debug screen fragment: it gets a DebugSettingsViewModel from the app component's factory, binds
 * it, and wires three rows to clearing cached info, clearing viewed hints and switching the
 * endpoint, each confirmed by a short Snackbar in toastHolder.
 */
package app.debug

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.SettingsBaseBinding
import app.glide.BaseBindingFragment
import com.google.android.material.snackbar.Snackbar
import nl.delotto.eurojackpot.R

/** Debug settings (account page, debug builds): cache, hints and back-end environment. */
class DebugSettingsFragment : BaseBindingFragment<SettingsBaseBinding>() {

    /**
     * NONE skips locking; the value is first read in onViewCreated on the main thread, and
     * ViewModelProvider keeps one instance for this fragment.
     */
    private val debugViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(DebugSettingsViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_debug_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = debugViewModel
        binding.setViewModel(model)
        binding.toolbar.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.clearCachedInfoSection.root.setOnClickListener {
            model.clearCachedInfo()
            Snackbar.make(binding.toastHolder, R.string.debug_cleared, Snackbar.LENGTH_SHORT).show()
        }
        binding.clearViewedHintsSection.root.setOnClickListener {
            model.clearViewedHints()
            Snackbar.make(binding.toastHolder, R.string.debug_cleared, Snackbar.LENGTH_SHORT).show()
        }
        binding.endpointSection.root.setOnClickListener {
            // switchEndpoint returns the new environment, whose name fills the
            // debug_endpoint_changed message after the model is set on the binding again.
            val environment = model.switchEndpoint()
            binding.setViewModel(model)
            Snackbar.make(binding.toastHolder, getString(R.string.debug_endpoint_changed, environment.name), Snackbar.LENGTH_SHORT).show()
        }
    }
}
