/*
 * Shows a CMS home page explanation in a bottom sheet. The explanation is read from the fragment
 * arguments under "home_page_explanation" and pushed into the view model, which the data-bound
 * layout renders. The sheet closes when the pull handle is tapped and canDismiss() allows it, or
 * when the view model emits a close event.
 */
package home

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.config.AppComponent
import app.databinding.DialogFragmentHomeBlockExplanationBinding
import app.dialog.AppBottomSheetDialog
import app.extensions.canDismiss
import app.extensions.setTrackedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation
import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel

class HomeBlockExplanationDialog : BottomSheetDialogFragment() {
    lateinit var binding: DialogFragmentHomeBlockExplanationBinding
    /**
     * Created lazily on first use, in onCreateView. Its factory is the token provider of the
     * AppComponent that the application context returns for that class name; the cast throws if
     * none is returned.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            (context?.applicationContext?.getSystemService(AppComponent::class.java.name) as AppComponent).tokenProvider
        ).get(
            HomeBlockExplanationViewModel::class.java
        )
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentHomeBlockExplanationBinding.inflate(inflater, container, false)

        // set the explanation for the view model
        val arguments = requireArguments()
        // API 33 added the typed getParcelable overload, so older versions use the deprecated form
        // with a safe cast. A missing or wrongly typed argument makes the !! below throw.
        val explanation = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("home_page_explanation", HomePageExplanation::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("home_page_explanation") as? HomePageExplanation
        }
        viewModel.explanation.value = explanation!!

        // bind to the view model and set click listener to close the dialog
        binding.viewModel = viewModel
        // Without a lifecycle owner, the binding would not react to LiveData changes in the view
        // model.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.pullHandle.setTrackedClickListener({
            if (canDismiss()) {
                dismiss()
            }
        }, viewModel)

        // observe close event to close the dialog
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        return binding.root
    }
}
