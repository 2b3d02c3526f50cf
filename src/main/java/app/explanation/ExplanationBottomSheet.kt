/*
 * Shows an Explanation in a themed bottom sheet. newInstance stores it under the "explanation"
 * argument key, and onCreateView reads it back and wraps it in an ExplanationViewModel for data
 * binding. The sheet closes on the view model's dismissEvent or on a tap on the pull handle.
 */
package app.explanation

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DialogFragmentExplanationBinding
import app.dialog.ThemedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.jalsatra.android.explanation.data.Explanation
import nl.delotto.eurojackpot.R

class ExplanationBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: DialogFragmentExplanationBinding

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ThemedBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_explanation, container, false)

        val args = requireArguments()
        // API 33 added the type-checked getParcelable overload, and older versions read untyped
        // and cast, so a wrong type gives null. A missing or null argument then throws at !!, so
        // the sheet must be built through newInstance.
        val explanation = (if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable("explanation", Explanation::class.java)
        } else {
            args.getParcelable<Parcelable>("explanation") as? Explanation
        })!!

        // The view model is built directly rather than through a ViewModelProvider, so each view
        // creation makes a new one.
        val vm = ExplanationViewModel(explanation)
        binding.setViewModel(vm)
        vm.dismissEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        binding.pullHandle.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    companion object Factory {
        fun newInstance(explanation: Explanation) = ExplanationBottomSheet().apply {
            arguments = Bundle().also { it.putParcelable("explanation", explanation) }
        }
    }
}
