package base

/** The screens that bind their layout; the same base as the other activities. */
typealias BindingActivity<B> = app.glide.BaseBindingActivity<B>
