/*
 * Builds a PIN entry row. A row of digitCount PinDot circles forms the visible UI, and the
 * keystrokes go into a transparent, cursorless EditText added as an extra child. The children are
 * added in a fixed order: the dots at indexes 0 until digitCount, then editText at digitCount,
 * then disabledEditText. onLayout and onMeasure rely on that order. Text changes go to a
 * PinTextWatcher and focus changes to a PinFocusListener. When the view is disabled, focus moves
 * to a second, hidden EditText. The typed text is saved and restored through SavedState.
 */
package nl.jalsatra.android.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import extensions.showKeyboard
import nl.delotto.eurojackpot.R
import ui.PinFocusListener
import ui.PinTextWatcher

class PinEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ViewGroup(context, attrs, 0) {

    /**
     * Defaults, when the attributes are absent, are four digits, numeric input, 50×50 dp dots and
     * 20 dp spacing.
     */
    val digitCount: Int
    private val inputType: Int
    private val digitWidth: Int
    private val digitHeight: Int
    private val digitSpacing: Int
    /**
     * The colours are read once here; each PinDot copies them into its paints at creation and
     * again in its own setEnabled, so the setters below reach existing dots only through that
     * call.
     */
    private var accentColor: Int
    private var borderColor: Int

    private var focusListener: OnFocusChangeListener? = null
    private var pinEnteredListener: OnPinEnteredListener? = null

    lateinit var editText: EditText
    private lateinit var disabledEditText: EditText

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PinEntryView).run {
            digitCount = getInt(5, 4)
            inputType = getInt(8, InputType.TYPE_CLASS_NUMBER)
            digitWidth = getDimensionPixelSize(
                4,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, this@PinEntryView.resources.displayMetrics).toInt()
            )
            digitHeight = getDimensionPixelSize(
                2,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, this@PinEntryView.resources.displayMetrics).toInt()
            )
            digitSpacing = getDimensionPixelSize(
                3,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, this@PinEntryView.resources.displayMetrics).toInt()
            )

            val themeTypedValue = TypedValue()
            val theme = context.theme
            theme.resolveAttribute(android.R.attr.windowBackground, themeTypedValue, true)
            getResourceId(1, themeTypedValue.resourceId)
            theme.resolveAttribute(android.R.attr.textColorPrimary, TypedValue(), true)
            val accentTypedValue = TypedValue()
            theme.resolveAttribute(R.attr.colorAccent, accentTypedValue, true)
            // A colour attribute may resolve to a colour resource or hold an inline colour value;
            // a positive resourceId selects the resource, otherwise the raw data is the colour.
            val colorAccent = if (accentTypedValue.resourceId > 0) ContextCompat.getColor(context, accentTypedValue.resourceId) else accentTypedValue.data
            accentColor = getColor(6, colorAccent)
            val borderTypedValue = TypedValue()
            theme.resolveAttribute(R.attr.colorAccent, borderTypedValue, true)
            val colorBorder = if (borderTypedValue.resourceId > 0) ContextCompat.getColor(context, borderTypedValue.resourceId) else borderTypedValue.data
            // Accent and border both fall back to the theme's colorAccent, so unless overridden
            // they are equal and PinDot draws a single circle.
            borderColor = getColor(7, colorBorder)
            getBoolean(0, true)
            recycle()
        }

        // The dots are added first so they occupy child indexes 0 until digitCount, the positions
        // onLayout lays out.
        for (i in 0 until digitCount) {
            PinDot(context).apply {
                isSelected = false
                addView(this, LayoutParams(digitWidth, digitHeight))
            }
        }

        // Invisible input field that receives the typed PIN.
        editText = EditText(context).apply {
            contentDescription = context.getString(R.string.content_description_pin_code)
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
            isCursorVisible = false
            // The length filter stops input at digitCount characters, one per dot.
            filters = arrayOf(InputFilter.LengthFilter(digitCount))
            this.inputType = this@PinEntryView.inputType
            // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from replacing the screen with a
            // fullscreen editor in landscape.
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            onFocusChangeListener = PinFocusListener(this, this@PinEntryView)

            addTextChangedListener(PinTextWatcher(this@PinEntryView))
        }

        // Input field that takes over focus while the view is disabled.
        disabledEditText = EditText(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
            isCursorVisible = false
            filters = arrayOf(InputFilter.LengthFilter(digitCount))
            this.inputType = this@PinEntryView.inputType
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        }.also {
            // Hidden until setEnabled(false) shows it to hold focus.
            it.visibility = View.GONE
        }

        // editText must be added right after the dots, because onLayout places the child at index
        // digitCount as the input field.
        addView(editText)
        addView(disabledEditText)
    }

    fun focus() = requestPinFocus()

    fun requestPinFocus() {
        editText.requestFocus()
        editText.showKeyboard()
    }

    /**
     * The listener is kept in focusListener and never handed to View, so callers get it back only
     * through this getter and the framework does not invoke it.
     */
    override fun getOnFocusChangeListener(): OnFocusChangeListener? {
        return focusListener
    }

    var text: String?
        get() = editText.text?.toString()
        set(value) {
            // Setting text runs the PinTextWatcher just like typing does.
            editText.setText(value)
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Dot i starts at paddingLeft + i × (digitWidth + digitSpacing); with 100 px dots and 40
        // px spacing the third dot starts at paddingLeft + 280.
        for (i in 0 until digitCount) {
            (if (i > 0) digitSpacing * i else 0).let { spacing ->
                getChildAt(i).layout(
                    spacing + paddingLeft + digitWidth * i,
                    paddingTop,
                    spacing + paddingLeft + digitWidth * i + digitWidth,
                    paddingTop + digitHeight
                )
            }
        }

        // The input field gets a 1 px wide strip at the left edge spanning the full height; it
        // stays focusable while its transparent text never shows.
        getChildAt(digitCount).layout(0, 0, 1, measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For four 100 px dots with 40 px spacing this gives 400 + 120 = 520 px, with padding
        // added on each side; the parent's specs are not consulted.
        val digitTotalWidth = digitWidth * digitCount + (digitCount - 1) * digitSpacing
        setMeasuredDimension(
            paddingLeft + digitTotalWidth + paddingRight,
            paddingTop + digitHeight + paddingBottom
        )

        // Every child is measured to exactly the view's measured height.
        val childHeightSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            getChildAt(i).measure(digitTotalWidth, childHeightSpec)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only a SavedState produced by onSaveInstanceState is expected here; any other Parcelable
        // makes the cast throw.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)

        editText.setText(savedState.text)
        // Moving the selection to the end makes further typing append after the restored digits.
        savedState.text?.length?.let { length ->
            editText.setSelection(length)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass has no state to save, null is returned and the typed text is not
        // saved.
        return super.onSaveInstanceState()?.let { superState ->
            SavedState(superState).apply {
                text = this@PinEntryView.editText.text.toString()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consuming ACTION_DOWN means a tap anywhere on the row focuses the hidden field and shows
        // the keyboard, and the rest of the gesture is still delivered to this view.
        if (event.action == MotionEvent.ACTION_DOWN) {
            requestPinFocus()
            return true
        }

        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Focus moves back before disabledEditText is hidden, because a GONE view cannot keep
        // focus.
        if (enabled) {
            if (disabledEditText.isFocused) {
                editText.requestFocus()
            }

            disabledEditText.visibility = View.GONE
        } else {
            // disabledEditText is made visible before it requests focus, because a GONE view
            // cannot take it.
            disabledEditText.visibility = View.VISIBLE

            if (editText.isFocused) {
                disabledEditText.requestFocus()
            }
        }

        // Only the dots are restyled; the two EditTexts are left as they are.
        for (view in children) {
            if (view is PinDot) {
                view.isEnabled = enabled
            }
        }
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener) {
        focusListener = listener
    }

    var onPinEnteredListener: OnPinEnteredListener?
        get() = pinEnteredListener
        set(value) {
            pinEnteredListener = value
        }

    fun setPinAccentColor(color: Int) {
        accentColor = color
    }

    fun setPinBorderColor(color: Int) {
        borderColor = color
    }

    /**
     * Returning false tells the framework this is not a scrolling container, so child pressed
     * states show immediately.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    /**
     * Inner class so that it reads the outer view's current accentColor and borderColor.
     */
    internal inner class PinDot(context: Context) : View(context, null, 0) {

        private val borderPaint = Paint()
        private val fillPaint = Paint()
        private val borderRadius: Float
        private val fillRadius: Float

        init {
            resources.getDimension(R.dimen.pin_entry_border_width).also { dimension ->
                borderPaint.strokeWidth = dimension

                borderPaint.color = borderColor
                borderPaint.isAntiAlias = true
                borderPaint.style = Paint.Style.STROKE

                borderRadius = resources.getDimension(R.dimen.pin_entry_radius)
                fillPaint.color = accentColor
                fillPaint.isAntiAlias = true

                // With equal colours, one paint does both jobs: its stroke width matches the
                // border, so as a STROKE it draws the ring and as FILL_AND_STROKE it draws a full
                // disc. With different colours, the fill shrinks by half the border width; for
                // example, radius 10 and width 2 give 9, which is where the ring's inner edge
                // lies.
                if (accentColor == borderColor) {
                    fillPaint.strokeWidth = dimension
                    fillRadius = borderRadius
                } else
                    fillRadius = borderRadius - dimension / 2
            }
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            val pinRadiusX = width / 2.0f
            val pinRadiusY = height / 2.0f
            // The separate border ring is drawn only when the colours differ, since with equal
            // colours fillPaint already draws it.
            if (accentColor != borderColor) {
                canvas.drawCircle(pinRadiusX, pinRadiusY, borderRadius, borderPaint)
            }
            canvas.drawCircle(pinRadiusX, pinRadiusY, fillRadius, fillPaint)
        }

        override fun setEnabled(enabled: Boolean) {
            super.setEnabled(enabled)

            if (enabled) {
                borderPaint.color = borderColor
                fillPaint.color = accentColor
            } else {
                // Alpha 0x60 is 96 of 255, about 38% opacity, for both ring and fill.
                borderPaint.color = ColorUtils.setAlphaComponent(borderColor, 0x60)
                fillPaint.color = ColorUtils.setAlphaComponent(accentColor, 0x60)
            }

            invalidate()
        }

        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)

            // Selection is signalled only through the fill paint's style; the radius and colours
            // stay the same.
            if (selected) {
                fillPaint.style = Paint.Style.FILL_AND_STROKE
            } else {
                fillPaint.style = Paint.Style.STROKE
            }
        }
    }

    internal class SavedState : BaseSavedState {
        var text: String? = null

        constructor(superState: Parcelable) : super(superState)

        /**
         * The fields are read back in the same order writeToParcel wrote them: the superclass
         * state first, then the text.
         */
        constructor(source: Parcel) : super(source) {
            text = source.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    /**
     * Stored through onPinEnteredListener; pin is a plain String.
     */
    interface OnPinEnteredListener {
        fun onPinEntered(pin: String)
    }

    companion object {
        internal const val INITIAL_INDEX = 0
    }
}
