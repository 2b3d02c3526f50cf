package app.util

/** A new ArrayList holding the same elements, in order (for Parcelable extras). */
fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
