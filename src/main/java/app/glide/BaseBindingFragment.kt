/*
 * Base fragment that inflates the data-binding layout named by layoutId in onCreateView, ties it
 * to the view lifecycle, and unbinds it in onDestroyView. The AppComponent and the
 * BaseTrackingViewModel are resolved from the attached context, so they work only while the
 * fragment is attached. A shared animationsEnabled flag swaps every fragment transition for a
 * zero-length animation.
 */
package app.glide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.AppComponent
import app.logging.BindingLogger
import app.ui.binding.BindingLifecycleHolder
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
    /**
     * Reading this while detached casts null to AppComponent and throws.
     */
    val appComponent: AppComponent
        get() = context?.applicationContext?.getSystemService(AppComponent::class.java.name) as AppComponent

    fun component(): AppComponent = appComponent
    fun appComponent(): AppComponent = appComponent
    /**
     * Unsynchronized lazy, so first access is expected from a single thread.
     */
    val viewModelLazy: Lazy<BaseTrackingViewModel> = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, appComponent.tokenProvider).get(BaseTrackingViewModel::class.java) }
    open val viewModel: BaseTrackingViewModel by viewModelLazy
    /**
     * Reads the same lazy as viewModel, so a subclass overriding viewModel leaves this property
     * unchanged.
     */
    val trackingViewModel: BaseTrackingViewModel get() = viewModelLazy.value

    abstract val layoutId: Int

    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (animationsEnabled) {
            super.onCreateAnimation(transit, enter, nextAnim)
        } else {
            // Returned instead of the default animation, so the transition ends at once.
            object : Animation() {}.apply {
                duration = 0L
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        BindingLogger.getLog("Fragment", this::class.java.simpleName)
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false, BindingLifecycleHolder(lifecycle))
        // The view lifecycle is used, not the fragment's, so layout observers stop when the view
        // is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ViewCompat.requestApplyInsets(view)
    }

    companion object {
        /**
         * Shared by every instance of every subclass and read on each onCreateAnimation call.
         */
        var animationsEnabled = true
    }
}
