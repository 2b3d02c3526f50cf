package app.ui.binding

import accessibility.AccessibilityUtils
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import errors.typed.FlaggedError
import app.glide.AppRequestManager
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.widget.ErrorView
import nl.jalsatra.android.core.widget.ViewStateAnimator
import app.viewmodel.ViewState

@Suppress("unused")
object ViewBindings {

    /**
     * Shows [error] on this [ErrorView]. Nothing happens when an error is already shown and [error] is set,
     * or when no error is shown and [error] is null.
     */
    @JvmStatic
    @Synchronized
    fun ErrorView.updateErrorState(error: Error?, suppressInProgress: Boolean) {
        // A non-null tag under errorview_current_error marks an error as currently applied to this
        // view.
        val errorStateApplied = getTag(R.id.errorview_current_error) != null

        // An error already on screen is kept; a new one cannot replace it until the state is
        // cleared with null.
        if (error != null && errorStateApplied) {
            return
        }

        // Clearing when nothing is shown does nothing.
        if (error == null && !errorStateApplied) {
            return
        }

        val isPassiveClient: Boolean = false

        if (isPassiveClient && error is FlaggedError) {
            return
        }

        setCurrentError(error)
        if (showError(error, suppressInProgress)) {
            return
        }
    }

    @JvmStatic
    fun View.setVisibleIfNotEmpty(toToggle: String?) {
        // Null, empty and whitespace-only strings all hide the view with GONE, so it takes no
        // layout space.
        val toHide = toToggle?.isBlank() ?: true
        if (toHide) {
            visibility = View.GONE
        } else if (!toHide) {
            visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun ImageView.setImageBitmapOrDrawable(
        originalBitmap: Bitmap?,
        useOriginalBitmap: Boolean?,
        originalDrawable: Drawable?
    ) {
        // The bitmap is used only when present and useOriginalBitmap is not true; otherwise the
        // drawable is set, and a null drawable clears the image.
        if (originalBitmap != null && (useOriginalBitmap == false || useOriginalBitmap == null)) {
            setImageBitmap(originalBitmap)
        } else {
            setImageDrawable(originalDrawable)
        }
    }

    @JvmStatic
    fun ImageView.loadImage(imageUrl: String?, sizeStyleCommand: String?) {
        // A null or blank URL clears the image and starts no request.
        if (imageUrl == null || imageUrl.isBlank()) {
            setImageBitmap(null)
            return
        }

        val networkClient = NloApplication.getAppComponent().networkClient
        var url = when (sizeStyleCommand) {
            "original" -> {
                networkClient.getResizedUrl(imageUrl)
            }
            "width" -> {
                // Width is below 1 until the view is laid out; the lambda handed to w3.v_2.a
                // repeats this call with the same arguments instead of requesting a zero-width
                // image.
                if (width < 1) {
                    w3.v_2.a(this) { loadImage(imageUrl, sizeStyleCommand) }
                    return
                }
                networkClient.getResizedUrl(imageUrl, width = width)
            }
            "height" -> {
                // Same deferral as for width, keyed on height.
                if (height < 1) {
                    w3.v_2.a(this) { loadImage(imageUrl, sizeStyleCommand) }
                    return
                }
                networkClient.getResizedUrl(imageUrl, height = height)
            }
            else -> {
                // Null or unknown size commands are logged and load the unresized URL, the same as
                // "original".
                rp.a_2.a.l("Load size '$sizeStyleCommand' does not exist. Falling back to original.")
                networkClient.getResizedUrl(imageUrl)
            }
        }

        rp.a_2.a.a("Load image $url")
        val requestBuilder = (com.bumptech.glide.c_2.e(context) as AppRequestManager).s().F(url)
        // Load at the original size
        val request = requestBuilder
            .r(t6.h_2.b, true)
            .n(Int.MIN_VALUE, Int.MIN_VALUE)
            .D(
                object : x6.f_2<Drawable> {
                    // Success needs no handling; only failures are logged, together with the URL.
                    override fun a(resource: Drawable?) {}

                    override fun b(error: i6.r_2?) {
                        rp.a_2.a.c(error, "Error loading image url: $url")
                    }
                }
            )

        // Pick the transformation for the view's scale type and a target for the transcoded type
        b7.l_2.a()
        val options = if (!x6.a_2.h(request.b, 2048) && request.o && scaleType != null) {
            // FIT_XY reuses the CENTER_INSIDE variant, and scale types not listed keep the request
            // unchanged.
            when (scaleType) {
                ImageView.ScaleType.CENTER_CROP -> request.c_5().j()
                ImageView.ScaleType.CENTER_INSIDE -> request.c_5().k()
                ImageView.ScaleType.FIT_CENTER,
                ImageView.ScaleType.FIT_START,
                ImageView.ScaleType.FIT_END -> request.c_5().l()
                ImageView.ScaleType.FIT_XY -> request.c_5().k()
                else -> request
            }
        } else {
            request
        }
        val transcodeClass = request.D
        // Bitmap gets a bitmap target and any Drawable subtype a drawable target; any other
        // transcode class throws before the request starts.
        val target = if (Bitmap::class.java == transcodeClass) {
            y6.b_2(this)
        } else {
            if (!Drawable::class.java.isAssignableFrom(transcodeClass)) {
                throw IllegalArgumentException(
                    "Unhandled class: $transcodeClass, try .as*(Class).transcode(ResourceTranscoder)"
                )
            }
            y6.d_2(this)
        }
        request.C(target, options)
    }

    @JvmStatic
    fun TextView?.setMarkdownTextWithLinks(markdownText: String?, onLinkClickListener: ((String, String?) -> Unit)?) {
        // A null TextView makes this a no-op; null markdown is rendered as empty text.
        this?.let { queryLabel ->
            val builder = vg.e_2(queryLabel.context)
            builder.b.add(wg.p_2())
            builder.b.add(TextViewTarget(onLinkClickListener, queryLabel))
            builder.a().t(queryLabel, markdownText ?: "")
        }
    }

    /**
     * Same as setMarkdownTextWithLinks, except that links are handled by TextViewFormatTarget.
     */
    @JvmStatic
    fun TextView?.setMarkdownTextWithHandler(markdownText: String?, onLinkClickListener: ((String, String?) -> Unit)?) {
        this?.let { queryLabel ->
            val builder = vg.e_2(queryLabel.context)
            builder.b.add(wg.p_2())
            builder.b.add(TextViewFormatTarget(onLinkClickListener, queryLabel))
            builder.a().t(queryLabel, markdownText ?: "")
        }
    }

    @JvmStatic
    fun View.setClickAction(clickAction: String?) {
        // A null action leaves any existing click listener in place.
        clickAction?.let {
            setOnClickListener(com.braze.ui.inappmessage.views.a_2(2, it, this))
        }
    }

    @JvmStatic
    fun View.setContentDescription(
        prio: String
    ) {
        AccessibilityUtils.setContentDescription(this, prio)
    }

    @JvmStatic
    fun View.animateVisibility(visibility: Int) {
        // final_visibility holds the target of a running fade, so a call made mid-fade compares
        // against where the view is heading, not its current visibility.
        val prevVisibility = getTag(R.id.final_visibility) as Int? ?: getVisibility()
        if (prevVisibility == visibility) return

        val prevVisible = prevVisibility == View.VISIBLE
        val newVisible = visibility == View.VISIBLE

        // The view must be visible for any fade to show, including a fade out.
        setVisibility(View.VISIBLE)

        // Fading in starts at 0; fading out starts at the current alpha, so an interrupted fade
        // carries on from where it stopped.
        val fromAlpha = if (prevVisible) alpha else 0f
        val toAlpha = if (newVisible) 1f else 0f
        val animator =
            ObjectAnimator.ofFloat(this, android.view.View.ALPHA, fromAlpha, toAlpha).apply {
                // Starting this animator cancels a running ALPHA animator on the same view, which
                // then skips its end-of-fade visibility change.
                isAutoCancel = true
                addListener(object : AnimatorListenerAdapter() {
                    private var cancelled = false
                    override fun onAnimationStart(animation: android.animation.Animator) {
                        this@animateVisibility.setTag(R.id.final_visibility, visibility)
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {
                        cancelled = true
                    }

                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        this@animateVisibility.setTag(R.id.final_visibility, null)
                        // Alpha returns to 1 so that a later plain visibility change shows the
                        // view fully opaque.
                        if (!cancelled) {
                            this@animateVisibility.alpha = 1f
                            this@animateVisibility.setVisibility(visibility)
                        }
                    }
                })
            }
        animator.start()
    }

    @JvmStatic
    fun View.animateVisibilityWithDuration(visibility: Int, animateTime: Long) {
        val prevVisibility = getTag(R.id.final_visibility) as Int? ?: getVisibility()
        if (prevVisibility == visibility) return

        val prevVisible = prevVisibility == View.VISIBLE
        val newVisible = visibility == View.VISIBLE

        setVisibility(View.VISIBLE)

        // Only visible-to-hidden is animated; showing the view, or switching between INVISIBLE and
        // GONE, applies at once with full alpha.
        if (prevVisible && !newVisible) {
            val fromAlpha = if (prevVisible) alpha else 0f
            val toAlpha = if (newVisible) 1f else 0f
            val animator =
                ObjectAnimator.ofFloat(this, android.view.View.ALPHA, fromAlpha, toAlpha).apply {
                    duration = animateTime
                    isAutoCancel = true
                    addListener(object : AnimatorListenerAdapter() {
                        private var cancelled = false

                        override fun onAnimationStart(animation: android.animation.Animator) {
                            this@animateVisibilityWithDuration.setTag(R.id.final_visibility, visibility)
                        }

                        override fun onAnimationCancel(animation: android.animation.Animator) {
                            cancelled = true
                        }

                        override fun onAnimationEnd(animation: android.animation.Animator) {
                            this@animateVisibilityWithDuration.setTag(R.id.final_visibility, null)
                            if (!cancelled) {
                                this@animateVisibilityWithDuration.alpha = 1f
                                this@animateVisibilityWithDuration.setVisibility(visibility)
                            }
                        }
                    })
                }
            animator.start()
        } else {
            this@animateVisibilityWithDuration.alpha = 1f
            this@animateVisibilityWithDuration.setVisibility(visibility)
        }
    }

    @JvmStatic
    fun setVisibilityDelayed(view: View, visibility: Int, delayMs: Int) {
        // Only showing the view is delayed; hiding it, or a delay of 0 or less, cancels any
        // pending show and animates immediately.
        if (delayMs > 0 && visibility == View.VISIBLE) {
            val runnableTag = view.getTag(R.id.delayed_visibility_runnable) as? Runnable
            // The first pending delay wins, and a later call does not restart the timer.
            if (runnableTag != null) {
                // We already have a runnable set: do nothing
                return
            }

            val runnable = VisibilityRunnable(view, visibility)
            // The tag lets a later hide find this runnable and remove it.
            view.setTag(R.id.delayed_visibility_runnable, runnable)
            view.postDelayed(runnable, delayMs.toLong())
        } else {
            // Cancel any previously-set runnable
            val runnable = view.getTag(R.id.delayed_visibility_runnable) as? Runnable
            if (runnable != null) {
                view.setTag(R.id.delayed_visibility_runnable, null)
                view.removeCallbacks(runnable)
            }
            view.animateVisibility(visibility)
        }
    }

    @JvmStatic
    fun ImageView.setImageResourceOrClear(resourceId: Int?) {
        if (resourceId != null) {
            setImageResource(resourceId)
        } else {
            setImageDrawable(null)
        }
    }

    @JvmStatic
    fun setImageTintColor(view: ImageView, tintColor: Int) {
        // A tint of 0 leaves the current tint as it is rather than applying a transparent one.
        if (tintColor != 0) {
            z3.e_2.c(view, ColorStateList.valueOf(tintColor))
        }
    }

    @JvmStatic
    fun setDimensionRatio(view: View, ratio: String) {
        // Throws ClassCastException unless the view's parent is a ConstraintLayout.
        val constraintLayout = view.layoutParams as ConstraintLayout.LayoutParams
        constraintLayout.G = ratio
        // Reassigning layoutParams requests a new layout, so the new ratio takes effect.
        view.layoutParams = constraintLayout
    }

    @JvmStatic
    fun setViewState(view: ViewStateAnimator, viewState: ViewState?) {
        // A null state leaves the current view state unchanged.
        viewState?.let { view.setViewState(it) }
    }

    @JvmStatic
    fun setStrikeThrough(textView: TextView, strikeThrough: Boolean) {
        if (strikeThrough) {
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            textView.paintFlags = textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }
}
