/*
 * Holds the state shown for a piece of action content. Pushing an ActionContent into
 * contentSubject feeds activeText, title and disclaimer: each maps the emission, keeps only the
 * latest value under backpressure, and becomes LiveData. Because a BehaviorSubject replays its
 * last item, observers that attach later still get the current texts. onTitleSelected pairs a
 * picked name with the current title and publishes it once through selectedTitle, which
 * trackingEvent exposes under another name.
 */
package app.play

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveDataReactiveStreams
import app.ui.binding.SingleEventLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.subjects.BehaviorSubject
import nl.jalsatra.android.core.api.cms.ActionContent

class ActionViewModel(application: Application) : AndroidViewModel(application)
{
	val loading = MutableLiveData<Boolean>()
	val contentSubject = BehaviorSubject.create<ActionContent>()
	val activeText = LiveDataReactiveStreams.fromPublisher(ObservableMap(
		contentSubject) { it.activeText }.toFlowable(BackpressureStrategy.LATEST))
	val title = LiveDataReactiveStreams.fromPublisher(ObservableMap(
		contentSubject) { it.title }.toFlowable(BackpressureStrategy.LATEST))
	val disclaimer = LiveDataReactiveStreams.fromPublisher(ObservableMap(
		contentSubject) { it.disclaimer }.toFlowable(BackpressureStrategy.LATEST))
	val selectedTitle = SingleEventLiveData<Pair<String, String>>()
	/** (category, action) pairs to report, from the links picked in the content. */
	val trackingEvent: SingleEventLiveData<Pair<String, String>> get() = selectedTitle
	/**
	 * The second argument is ignored, and nothing is published while no content has been pushed or
	 * its title is null.
	 */
	val onTitleSelected: (String, String) -> Unit = { name, _ ->
		contentSubject.value
			?.title
			?.let {
				selectedTitle.setValue(Pair(name, it))
			}
	}

	init
	{
		loading.setValue(false)
	}
}
