/*
 * Abstract binding for a home layout that holds seven views, among them a jackpot counter and a
 * last-update text, plus a public home view model field. The views are fixed when constructed, and
 * this class declares no setter for the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.HomeJackpotCounterView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.widgets.UpdateTextView;

public abstract class HomeBinding2 extends ViewDataBinding {

	public final TextView dateView;
	public final HomeJackpotCounterView jackpotCounter;
	public final UpdateTextView lastUpdateView;
	public final TextView amountView;
	public final TextView nameView;
	public final TextView drawView;
	public final TextView timeView;

	/**
	 * Not set by the constructor, so it is null until assigned.
	 */
	public HomeViewModel mViewModel;

	public HomeBinding2(Object obj, View view, TextView dateView, HomeJackpotCounterView jackpotCounter, UpdateTextView lastUpdateView, TextView amountView, TextView nameView, TextView drawView, TextView timeView) {
		// The views arrive already resolved; this constructor only stores them.
		super(8, view, obj);
		this.dateView = dateView;
		this.jackpotCounter = jackpotCounter;
		this.lastUpdateView = lastUpdateView;
		this.amountView = amountView;
		this.nameView = nameView;
		this.drawView = drawView;
		this.timeView = timeView;
	}
}
