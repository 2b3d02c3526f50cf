/*
 * Base activity that inflates the data-binding layout named by layoutId, gets a
 * BaseTrackingViewModel from the AppComponent's tokenProvider factory on first use, and passes its
 * base context through j1_2.S with the Dutch locale constant. binding is lateinit and assigned
 * only in onCreate, so it must not be read before super.onCreate runs. Subclasses supply layoutId,
 * while the context and configuration handling are final and cannot be overridden.
 */
package app.glide

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.config.AppComponent
import app.config.AppConstants
import app.logging.BindingLogger
import app.ui.binding.BindingLifecycleHolder
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j1_2
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel

abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B
    /**
     * Created on first access through ViewModelProvider, so later reads reuse the instance held in
     * this activity's store; the default lazy mode synchronizes that first access.
     */
    val viewModelLazy: Lazy<BaseTrackingViewModel> = lazy { ViewModelProvider(this, appComponent.tokenProvider).get(BaseTrackingViewModel::class.java) }
    val trackingViewModel: BaseTrackingViewModel by viewModelLazy
    /**
     * Looked up on every read as a system service under the AppComponent class name; the cast
     * throws if anything else comes back.
     */
    val appComponent: AppComponent
        get() = applicationContext.getSystemService(AppComponent::class.java.name) as AppComponent

    fun component(): AppComponent = appComponent
    fun appComponent(): AppComponent = appComponent

    /**
     * The layout id for the data binding generated class.
     */
    abstract val layoutId: Int

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        BindingLogger.getLog("Activity", this::class.java.simpleName)
        // A BindingLifecycleHolder built from this activity's lifecycle is passed as the binding
        // component of the generated class.
        binding = DataBindingUtil.setContentView(this, layoutId, BindingLifecycleHolder(lifecycle))
        // Lets LiveData bound in the layout update while the activity is active.
        binding.lifecycleOwner = this
    }

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(j1_2.S(newBase, AppConstants.DUTCH_LOCALE))
    }

    override fun onBackPressed() {
        // Only on API level 29, for the task root with supportFragmentManager.backStackEntryCount at zero, does
        // back call finishAfterTransition instead of the default handling.
        if (Build.VERSION.SDK_INT == 29 && isTaskRoot && supportFragmentManager.backStackEntryCount == 0) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        j1_2.S(this, AppConstants.DUTCH_LOCALE)
    }
}
