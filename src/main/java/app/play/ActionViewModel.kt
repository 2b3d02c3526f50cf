package app.play

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.q_2
import app.ui.binding.SingleEventLiveData
import io.reactivex.internal.operators.observable.t_2
import io.reactivex.subjects.a_2
import nl.jalsatra.android.core.api.cms.ActionContent

class ActionViewModel(application: Application) : AndroidViewModel(application)
{
	val loading = MutableLiveData<Boolean>()
	val contentSubject = a_2<ActionContent>()
	/**
	 * Each derived value follows one field of the ActionContent emitted by contentSubject.
	 */
	val activeText = q_2(t_2(
		contentSubject) { it.activeText }.k())
	val title = q_2(t_2(
		contentSubject) { it.title }.k())
	val disclaimer = q_2(t_2(
		contentSubject) { it.disclaimer }.k())
	val selectedTitle = SingleEventLiveData<Pair<String, String>>()
	/**
	 * The second argument is ignored. If there is no content or no title, no selection event is
	 * sent.
	 */
	val onTitleSelected: (String, String) -> Unit = { name, _ ->
		contentSubject.o()
			?.title
			?.let {
				selectedTitle.k(Pair(name, it))
			}
	}

	init
	{
		loading.k(false)
	}
}
