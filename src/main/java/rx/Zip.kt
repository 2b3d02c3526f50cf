package rx

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

/** Both results once both Singles succeed. */
fun <A : Any, B : Any> zipToPair(first: Single<A>, second: Single<B>): Single<Pair<A, B>> = Singles.zip(first, second)
