package app.text

import android.text.SpannableString
import android.text.Spanned

/** The text as a Spanned without markup, for views that take either form. */
fun String.asSpanned(): Spanned = SpannableString(this)
