package base

import app.glide.RxErrorHandler
import io.reactivex.functions.Consumer

/** The RxJava plugin error handler (RxErrorHandler) in the form RxJavaPlugins takes. */
val rxErrorHandler = Consumer<Throwable> { RxErrorHandler(it) }
