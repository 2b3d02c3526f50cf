/*
 * Step indicator built from four numbered circles, four labels and three connectors in an inflated
 * binding. The constructor sets default colors, gathers the views into lists, then styles
 * everything in one pass from the XML attributes. Circles and labels look default, current or
 * completed by their index against the current step. Connectors before the current step are
 * filled, and a three-step layout hides the fourth step and retitles two labels. The step and the
 * step count are read only during construction.
 */
package nl.jalsatra.android.play

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.ViewNavigationStepperBinding
import nl.delotto.eurojackpot.R

class StepperView : ConstraintLayout {

    val binding: ViewNavigationStepperBinding

    /**
     * Set in the constructor because Kotlin needs non-null properties definitely assigned there;
     * setupStyling then overwrites them from attributes with the same fallbacks.
     */
    internal var circleSelectedFontColor: Int
    internal var circleFontColor: Int
    internal var circleCompletedFontColor: Int
    internal var labelSelectedFontColor: Int
    internal var labelFontColor: Int
    internal var labelCompletedFontColor: Int

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes, 0) {

        val inflater = LayoutInflater.from(context)
        binding = ViewNavigationStepperBinding.inflate(inflater, this, true)

        circleSelectedFontColor = ContextCompat.getColor(context, R.color.white)
        circleFontColor = ContextCompat.getColor(context, R.color.black)
        circleCompletedFontColor = ContextCompat.getColor(context, R.color.black)
        labelSelectedFontColor = ContextCompat.getColor(context, R.color.black)
        labelFontColor = ContextCompat.getColor(context, R.color.black)
        labelCompletedFontColor = ContextCompat.getColor(context, R.color.black)

        // Must be assigned before setupStyling, which iterates them; index 0 is step one.
        circles = listOf(binding.circleOne, binding.circleTwo, binding.circleThree, binding.circleFour)
        labels = listOf(binding.labelOne, binding.labelTwo, binding.labelThree, binding.labelFour)
        connectors = listOf(binding.connectorOne, binding.connectorTwo, binding.connectorThree)

        setupStyling(attributes)
    }

    val circles: List<TextView>
    val labels: List<TextView>
    val connectors: List<View>

    private fun setupStyling(attributes: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributes, R.styleable.StepperView)

        circleSelectedFontColor = array.getColor(4, ContextCompat.getColor(context, R.color.white))
        circleFontColor = array.getColor(2, ContextCompat.getColor(context, R.color.black))
        circleCompletedFontColor = array.getColor(1, ContextCompat.getColor(context, R.color.black))
        labelSelectedFontColor = array.getColor(9, ContextCompat.getColor(context, R.color.black))
        labelFontColor = array.getColor(7, ContextCompat.getColor(context, R.color.black))
        labelCompletedFontColor = array.getColor(6, ContextCompat.getColor(context, R.color.black))

        // Defaults to step 1 of 3; only steps 1 to 4 pass.
        val currentStep = array.getInteger(0, 1)
        val totalSteps = array.getInteger(10, 3)

        if (currentStep < 1 || currentStep > 4) {
            throw RuntimeException("Stepper currentStep cannot be smaller than 1 or larger then 4. Currently ${currentStep}")
        }

        // At currentStep 3, indexes 0 and 1 are completed, 2 is selected and 3 stays default.
        // Completed circles lose their text and get the tinted checked background.
        circles.forEachIndexed { index, circle ->

            // Apply default styling
            circle.setTextColor(circleFontColor)
            // Size is in pixels, 14 px when missing; a font id of 0 keeps the current typeface.
            circle.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(3, 14f))
            if (array.getResourceId(5, 0) != 0) circle.typeface = ResourcesCompat.getFont(circle.context, array.getResourceId(5, 0))

            if (index == currentStep - 1) {
                // Apply styling for selected circle
                circle.setTextColor(circleSelectedFontColor)
                circle.background = AppCompatResources.getDrawable(circle.context, R.drawable.bg_stepper_circle_filled)
            }

            if (index < currentStep - 1) {
                // Apply styling for completed circles
                circle.setTextColor(circleCompletedFontColor)
                circle.background = AppCompatResources.getDrawable(circle.context, R.drawable.bg_stepper_circle_checked)
                circle.backgroundTintList = AppCompatResources.getColorStateList(circle.context, R.color.stepper_completed_color)
                circle.setText("")
            }
        }

        // Same index rule as the circles, but only the text color changes; labels share the
        // circles' font attribute.
        labels.forEachIndexed { index, label ->
            // Apply default styling
            label.setTextColor(labelFontColor)
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(8, 14f))
            if (array.getResourceId(5, 0) != 0) label.typeface = ResourcesCompat.getFont(label.context, array.getResourceId(5, 0))

            if (index == currentStep - 1) {
                // Apply styling for selected label
                label.setTextColor(labelSelectedFontColor)
            }

            if (index < currentStep - 1) {
                // Apply styling for completed labels
                label.setTextColor(labelCompletedFontColor)
            }
        }

        // Update connectors
        if (currentStep > 1) {
            // Connector one fills from step 2 and connector two from step 3, so step 3 fills both.
            binding.connectorOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.stepper_completed_color))
        }
        if (currentStep > 2) {
            binding.connectorTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.stepper_completed_color))
        }
        // The third connector fills only at step 4 of a four-step layout.
        if (totalSteps == 4) {
            if (currentStep == 4) {
                binding.connectorThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.stepper_completed_color))
            }
        }

        //Update label text tot match needed steps
        if (totalSteps < 4) {
            // Labels two and three get new titles, replacing the layout's text.
            binding.stepFourGroup.visibility = View.GONE
            binding.labelTwo.text = getResources().getText(R.string.stepper_control_title)
            binding.labelThree.text = getResources().getText(R.string.stepper_complete_title)
        }

        // Runs after all styling, so an out-of-range count still styles the views before throwing.
        if (totalSteps < 3 || totalSteps > 4) {
            throw RuntimeException("Stepper totalSteps cannot be smaller than 3 or larger then 4. Currently ${totalSteps}")
        }

        // Values from the TypedArray must not be read after this call.
        array.recycle()
    }
}
