/*
 * Switches among its child views to show a loading, content or error view, with fade animations
 * chosen by a layout attribute. The constructor reads the styled attributes once: the transition
 * type picks which of fade-in and fade-out are set, and in the layout editor a skip count is also
 * read, which addView then uses up to drop the first children. setViewState maps a ViewState to a
 * child index, so children must be ordered loading, content, then an optional error view.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ViewAnimator
import nl.delotto.eurojackpot.R
import app.viewmodel.ViewState

class ViewStateAnimator(context: Context?, attrs: AttributeSet?) : ViewAnimator(context, attrs) {

    /**
     * -1 turns skipping off; only edit mode ever sets another value.
     */
    private var editModeSkipCount = -1

    init {
        // ViewAnimator makes every child but the displayed one GONE, so with this off the size
        // follows the displayed child rather than the largest one.
        setMeasureAllChildren(false)
        // Throws if the context is null, even though the parameter type allows null.
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.ViewStateAnimator)
        // 0: fade in and out, 1: fade in only, 2: fade out only
        val transitionType = typedArray.getInt(0, 0)
        // Any other value sets no animation, so children switch instantly.
        when (transitionType) {
            0 -> {
                val inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
                val outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
                setInAnimation(inAnimation)
                setOutAnimation(outAnimation)
            }
            1 -> {
                val inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
                setInAnimation(inAnimation)
            }
            2 -> {
                val outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
                setOutAnimation(outAnimation)
            }
        }

        if (isInEditMode) {
            // Reads the attribute at index 1; if it is absent, the -1 default leaves skipping off.
            editModeSkipCount = typedArray.getInt(1, -1)
        }

        // Must come after every read, since a recycled TypedArray cannot be used again.
        typedArray.recycle()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // In edit mode the first configured number of children are not added
        if (isInEditMode && editModeSkipCount-- > 0) {
            return
        }

        super.addView(child, index, params)
    }

    fun setViewState(viewState: ViewState) {
        // Error falls back to index 1 when there are only two children; with three children it
        // shows index 2.
        displayedChild = when (viewState) {
            ViewState.Loading -> 0
            ViewState.Content -> 1
            ViewState.Error -> if (childCount > 2) 2 else 1
        }
    }
}
