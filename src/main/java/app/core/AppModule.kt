package app.core

/**
 * Module of the app's repositories and view-model factory (its providers live in app.di).
 */
open class AppModule {
    companion object {
        /** A provided value must not be null. */
        @JvmStatic
        fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
