/*
 * Static binding adapters for error views, visibility, images, markdown text and small view
 * properties. Several methods keep per-view state in tags. R.id.final_visibility holds the
 * visibility an alpha animation is heading for, so a new request is compared against that target
 * rather than against the momentarily VISIBLE view. R.id.delayed_visibility_runnable holds at most
 * one pending delayed show; setVisibilityDelayed cancels it before passing other changes to
 * animateVisibility. Images are requested through Glide with a URL resized by the network client,
 * and markdown is rendered with a new Markwon instance on each call.
 */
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
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.ImageViewCompat
import errors.typed.FlaggedError
import app.glide.AppRequestManager
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.widget.ErrorView
import nl.jalsatra.android.core.widget.ViewStateAnimator
import app.viewmodel.ViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import timber.log.Timber

@Suppress("unused")
object ViewBindings {

    /**
     * Shows [error] on this [ErrorView]. Nothing happens when an error is already shown and [error] is set,
     * or when no error is shown and [error] is null.
     */
    @JvmStatic
    @Synchronized
    fun ErrorView.updateErrorState(error: Error?, suppressInProgress: Boolean) {
        // The tag under errorview_current_error marks an error as applied. Because a second error
        // is ignored while one is shown, moving from one error to another needs a null in between.
        // @Synchronized locks the ViewBindings object, so calls for all views run one at a time.
        val errorStateApplied = getTag(R.id.errorview_current_error) != null

        if (error != null && errorStateApplied) {
            return
        }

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

    /**
     * Null, empty and whitespace-only strings all hide the view with GONE; any other text makes it
     * VISIBLE.
     */
    @JvmStatic
    fun View.setVisibleIfNotEmpty(toToggle: String?) {
        val toHide = toToggle?.isBlank() ?: true
        if (toHide) {
            visibility = View.GONE
        } else if (!toHide) {
            visibility = View.VISIBLE
        }
    }

    /**
     * The bitmap is used only when it is non-null and useOriginalBitmap is false or null;
     * otherwise the drawable is set, and a null drawable clears the image.
     */
    @JvmStatic
    fun ImageView.setImageBitmapOrDrawable(
        originalBitmap: Bitmap?,
        useOriginalBitmap: Boolean?,
        originalDrawable: Drawable?
    ) {
        if (originalBitmap != null && (useOriginalBitmap == false || useOriginalBitmap == null)) {
            setImageBitmap(originalBitmap)
        } else {
            setImageDrawable(originalDrawable)
        }
    }

    @JvmStatic
    fun ImageView.loadImage(imageUrl: String?, sizeStyleCommand: String?) {
        // A missing or blank URL clears the image at once and starts no request.
        if (imageUrl == null || imageUrl.isBlank()) {
            setImageBitmap(null)
            return
        }

        val networkClient = NloApplication.appComponent.getNetworkClient()
        // The size command chooses how the URL is resized: original size, the view's laid-out
        // width, or its height. Any other command, null included, logs a warning and uses the
        // original size.
        var url = when (sizeStyleCommand) {
            "original" -> {
                networkClient.getResizedUrl(imageUrl)
            }
            "width" -> {
                // Width is below 1 until the view is laid out; the lambda handed to OneShotPreDrawListener.add
                // repeats this call with the same arguments instead of requesting a zero-width
                // image.
                if (width < 1) {
                    OneShotPreDrawListener.add(this) { loadImage(imageUrl, sizeStyleCommand) }
                    return
                }
                networkClient.getResizedUrl(imageUrl, width = width)
            }
            "height" -> {
                // Same deferral as for width, based on height.
                if (height < 1) {
                    OneShotPreDrawListener.add(this) { loadImage(imageUrl, sizeStyleCommand) }
                    return
                }
                networkClient.getResizedUrl(imageUrl, height = height)
            }
            else -> {
                Timber.w("Load size '$sizeStyleCommand' does not exist. Falling back to original.")
                networkClient.getResizedUrl(imageUrl)
            }
        }

        Timber.d("Load image $url")
        // The cast throws ClassCastException if Glide.with returns a request manager of another
        // type.
        val requestBuilder = (Glide.with(context) as AppRequestManager).asDrawable().load(url)
        // Load at the original size
        val request = requestBuilder
            .set<Boolean>(GifOptions.DISABLE_ANIMATION, true)
            .override(Int.MIN_VALUE, Int.MIN_VALUE)
            .listener(
                object : RequestListener<Drawable> {
                    // Returning false from both callbacks lets Glide continue with its normal
                    // handling, setting the resource or running failure handling on the target.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false

                    override fun onLoadFailed(error: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        Timber.d(error, "Error loading image url: $url")
                        return false
                    }
                }
            )

        // The transformation follows the view's scale type, and the target the transcoded type
        request.into(this)
    }

    /**
     * A null view does nothing, and null markdown renders as empty text, which clears the view.
     * builderNoCore leaves CorePlugin out, so it is added explicitly, followed by TextViewTarget
     * for links.
     */
    @JvmStatic
    fun TextView?.setMarkdownTextWithLinks(markdownText: String?, onLinkClickListener: ((String, String?) -> Unit)?) {
        this?.let { queryLabel ->
            val builder = Markwon.builderNoCore(queryLabel.context)
            builder.usePlugin(CorePlugin.create())
            builder.usePlugin(TextViewTarget(onLinkClickListener, queryLabel))
            builder.build().setMarkdown(queryLabel, markdownText ?: "")
        }
    }

    /**
     * Works like setMarkdownTextWithLinks, but uses TextViewFormatTarget, whose link resolver
     * comes from b0.d1_2.
     */
    @JvmStatic
    fun TextView?.setMarkdownTextWithHandler(markdownText: String?, onLinkClickListener: ((String, String?) -> Unit)?) {
        this?.let { queryLabel ->
            val builder = Markwon.builderNoCore(queryLabel.context)
            builder.usePlugin(CorePlugin.create())
            builder.usePlugin(TextViewFormatTarget(onLinkClickListener, queryLabel))
            builder.build().setMarkdown(queryLabel, markdownText ?: "")
        }
    }

    /**
     * A null action leaves any earlier click listener in place.
     */
    @JvmStatic
    fun View.setClickAction(clickAction: String?) {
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
        // An in-flight animation's target visibility takes precedence over the view's current one,
        // and a repeated request for the same target is dropped.
        val prevVisibility = getTag(R.id.final_visibility) as Int? ?: getVisibility()
        if (prevVisibility == visibility) return

        val prevVisible = prevVisibility == View.VISIBLE
        val newVisible = visibility == View.VISIBLE

        // The view must be VISIBLE for either fade to be seen; the requested visibility is applied
        // only when the animation ends.
        setVisibility(View.VISIBLE)

        // A fade-out starts from the current alpha, so an interrupted fade continues from where it
        // stopped, while a fade-in starts from 0. For example, with alpha 0.4, VISIBLE to GONE
        // animates 0.4 to 0.
        val fromAlpha = if (prevVisible) alpha else 0f
        val toAlpha = if (newVisible) 1f else 0f
        val animator =
            ObjectAnimator.ofFloat(this, android.view.View.ALPHA, fromAlpha, toAlpha).apply {
                // Auto-cancel stops an earlier alpha animation on this view when this one starts.
                setAutoCancel(true)
                addListener(object : AnimatorListenerAdapter() {
                    // A cancelled animation still receives onAnimationEnd; this flag keeps it from
                    // applying its visibility over the newer animation.
                    private var cancelled = false
                    override fun onAnimationStart(animation: android.animation.Animator) {
                        this@animateVisibility.setTag(R.id.final_visibility, visibility)
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {
                        cancelled = true
                    }

                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        this@animateVisibility.setTag(R.id.final_visibility, null)
                        if (!cancelled) {
                            // Alpha is reset to 1 so that a later plain visibility change shows
                            // the view fully opaque.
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

        // Only a VISIBLE-to-hidden change is animated, over animateTime milliseconds. Every other
        // change, such as GONE to VISIBLE or INVISIBLE to GONE, is applied at once with alpha 1.
        if (prevVisible && !newVisible) {
            // Inside this branch these resolve to the current alpha and 0. For example, alpha 1
            // with animateTime 300 fades to 0 over 300 ms, then alpha goes back to 1 and the
            // hidden state is applied.
            val fromAlpha = if (prevVisible) alpha else 0f
            val toAlpha = if (newVisible) 1f else 0f
            val animator =
                ObjectAnimator.ofFloat(this, android.view.View.ALPHA, fromAlpha, toAlpha).apply {
                    duration = animateTime
                    setAutoCancel(true)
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
        // Only a show with a positive delay is deferred, and at most one per view is pending. A
        // second call while one waits keeps the first schedule: a 500 ms delay at time 0 and
        // another at 300 still fire at 500. Any other call removes the pending runnable and goes
        // straight to animateVisibility, so a hide issued during the wait stops the show.
        if (delayMs > 0 && visibility == View.VISIBLE) {
            val runnableTag = view.getTag(R.id.delayed_visibility_runnable) as? Runnable
            if (runnableTag != null) {
                // We already have a runnable set: do nothing
                return
            }

            val runnable = VisibilityRunnable(view, visibility)
            // The tag is set before posting so that the check above sees it on the next call.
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
            // A null resource clears the image instead of keeping the previous one.
            setImageResource(resourceId)
        } else {
            setImageDrawable(null)
        }
    }

    @JvmStatic
    fun setImageTintColor(view: ImageView, tintColor: Int) {
        // A tint of 0 leaves the current tint unchanged rather than clearing it, so a fully
        // transparent tint cannot be set this way.
        if (tintColor != 0) {
            ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(tintColor))
        }
    }

    @JvmStatic
    fun setDimensionRatio(view: View, ratio: String?) {
        // The cast throws unless the layout params are ConstraintLayout.LayoutParams. Assigning
        // them back requests a new layout so the new ratio takes effect.
        val constraintLayout = view.layoutParams as ConstraintLayout.LayoutParams
        constraintLayout.dimensionRatio = ratio
        view.layoutParams = constraintLayout
    }

    @JvmStatic
    fun setViewState(view: ViewStateAnimator, viewState: ViewState?) {
        // A null state is ignored and the previous state stays.
        viewState?.let { view.setViewState(it) }
    }

    @JvmStatic
    fun setUnderlined(textView: TextView, underlined: Boolean) {
        // Only the underline bit is set or cleared; the other paint flags are kept.
        if (underlined) {
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            textView.paintFlags = textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    /** Shows [amount] in bold where it stands in the text already set (the jackpot of its info line). */
    @JvmStatic
    fun setAmount(textView: TextView, amount: String?) {
        // The text is read as a String, so any spans already on it are dropped. Only the first
        // occurrence is bolded: for "Jackpot 10 mln" with amount "10 mln", start is 8 and the span
        // covers 8 to 14. Missing text, a null or empty amount, or an amount that is not found
        // leaves the view as it is.
        val text = textView.text?.toString() ?: return
        val start = if (amount.isNullOrEmpty()) -1 else text.indexOf(amount)
        if (start < 0) return
        textView.text = android.text.SpannableString(text).apply {
            setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, start + amount!!.length, 0)
        }
    }
}
