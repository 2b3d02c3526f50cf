package app.livedata

import androidx.lifecycle.LiveData
import app.extensions.mapLiveData

/** LiveData helpers in the call form (source first) that some view models use. */
object LiveDataF {
    fun <I, O> mapLiveData(source: LiveData<I>, f: (I) -> O): LiveData<O> = source.mapLiveData(f)
}
