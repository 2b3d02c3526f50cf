package app.extensions

import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout

// The view helpers of ViewExtensions.kt called on the view itself (more in ViewCallForms.kt).

fun TextInputLayout.bindClearIconVisibility(clearIconImageView: ImageView, callbackWhenCleared: () -> Unit) =
    bindClearIconVisibility(this, clearIconImageView, callbackWhenCleared)
