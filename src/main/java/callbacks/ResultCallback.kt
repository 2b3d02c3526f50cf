package callbacks

/** Told whether an action (e.g. opening a page) went through. */
fun interface ResultCallback {
    fun onResult(success: Boolean)
}
