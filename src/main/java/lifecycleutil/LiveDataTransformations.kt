package lifecycleutil

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

object LiveDataTransformations {
    /** The value of source passed through f, updated with each change. */
    fun <X, Y> map(source: LiveData<X>, f: (X) -> Y): LiveData<Y> = source.map(f)
}
