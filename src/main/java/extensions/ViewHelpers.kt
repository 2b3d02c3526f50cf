/*
 * Thin forwarders that expose app.extensions helpers under the names and call shapes some screens
 * use; each call goes straight to the aliased helper with no added logic.
 */
package extensions

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.extensions.ioToMainCompletable
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Completable
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel
import app.extensions.addClearTextButton as appAddClearTextButton
import app.extensions.bindClearIconVisibility as appBindClearIconVisibility
import app.extensions.hideKeyboard as appHideKeyboard
import app.extensions.setTrackedClickListener as appSetTrackedClickListener
import app.extensions.showKeyboard as appShowKeyboard

// The helpers of app.extensions under the names some screens import.

fun View.hideKeyboard() = appHideKeyboard()

/**
 * Top-level form that takes the view as a parameter; it and the two extension forms below all
 * reach the same helper.
 */
fun setTrackedClickListener(view: View, listener: () -> Unit, viewModel: BaseTrackingViewModel) = appSetTrackedClickListener(view, listener, viewModel)

/**
 * Without this JVM name, the extension would compile to the same static signature (View, listener,
 * view model) as the top-level function above, and the two would clash.
 */
@JvmName("setTrackedClickListenerOn")
fun View.setTrackedClickListener(listener: () -> Unit, viewModel: BaseTrackingViewModel) = appSetTrackedClickListener(this, listener, viewModel)

fun View.setOnTrackedClickListener(listener: () -> Unit, viewModel: BaseTrackingViewModel) = appSetTrackedClickListener(this, listener, viewModel)

fun EditText.addClearTextButton(callbackWhenCleared: () -> Unit) = appAddClearTextButton(this, callbackWhenCleared)

fun TextInputLayout.bindClearIconVisibility(icon: ImageView, callbackWhenCleared: () -> Unit) = appBindClearIconVisibility(this, icon, callbackWhenCleared)

/** Runs on the IO pool and reports on the main thread. */
fun Completable.applySchedulers(): Completable = ioToMainCompletable()

fun EditText.showKeyboard() = appShowKeyboard()
