package app.ui.binding

object ImageBindings {
    /** An image to load by its address; Glide keys its cache on it (a data class, so by value). */
    data class Model(val url: String)
}
