/*
 * Builds the shared draw-result screen on a data-bound fragment: it creates the draw-result and
 * emergency-message view models, binds and registers them when the view is created, then flushes
 * pending bindings. Later draw lists set a default selection, and two buttons either finish the
 * host activity or open the home screen with the activities above it cleared.
 */
package drawresult.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.glide.BaseBindingFragment
import app.databinding.FragmentResultBinding
import app.extensions.setTrackedClickListener
import emergency.EmergencyMessageSource
import errors.typed.ErrorAction
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.result.DrawResultViewModel

abstract class BaseDrawResultFragment : BaseBindingFragment<FragmentResultBinding>() {

    override val layoutId: Int = R.layout.fragment_result

    /**
     * Created on first access without synchronisation, so it must only be read from the main
     * thread.
     */
    val drawResultModel: DrawResultViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory())[DrawResultViewModel::class.java]
    }

    /**
     * Uses the default synchronized lazy, so the source is set only once, when the model is first
     * created.
     */
    val emergencyModelLazy by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())[EmergencyMessageViewModel::class.java].apply {
            setSource(EmergencyMessageSource.DrawResult)
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        drawResultModel.apply {
            // Retrying detaches and reattaches the lifecycle owner, so the binding re-registers
            // its lifecycle-aware observers.
            retryAction = ErrorAction {
                with(binding) {
                    lifecycleOwner = null
                    lifecycleOwner = viewLifecycleOwner
                }
            }
            binding.setDrawResultViewModel(this)
            lifecycle.addObserver(this)
        }

        lifecycle.addObserver(emergencyModelLazy)
        emergencyModelLazy.messages.observe(viewLifecycleOwner) { alerts ->
            emergencyModelLazy.showMessages(alerts, requireActivity())
        }
        binding.executePendingBindings()

        binding.linkClose.setTrackedClickListener({
            activity?.finish()
        }, viewModel)

        drawResultModel.draws.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Fall back to the first draw when none has been selected yet
                val index = if (drawResultModel.selectedIndex == -1) 0 else drawResultModel.selectedIndex
                // Writes and emits only when the value changes: a selectedIndex of -1 becomes 0
                // and is emitted, while an existing index such as 3 is left alone and not emitted
                // again.
                if (drawResultModel.selectedIndex != index) {
                    drawResultModel.selectedIndex = index
                    drawResultModel.selectedIndexSubject.onNext(index)
                }
            }
        }

        binding.btnCheck.setTrackedClickListener({
            context?.let { context ->
                context.startActivity(
                    HomeActivity.IntentFactory.createIntent(context, true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            }
        }, viewModel)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
