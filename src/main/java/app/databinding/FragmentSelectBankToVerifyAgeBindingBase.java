/*
 * Holds the list, empty-state text and message text views that a subclass passes in. It also holds
 * the VerifyAgeViewModel field that the subclass's setViewModel assigns and that getViewModel
 * returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

/**
 * Base for a list screen with a RecyclerView, an empty-state text and a message text, bound from a
 * VerifyAgeViewModel.
 */
public abstract class FragmentSelectBankToVerifyAgeBindingBase
extends ViewDataBinding {

    public final RecyclerView list;
    public final TextView emptyView;
    public final AppCompatTextView messageText;

    /**
     * Public and not final, so subclasses write it in setViewModel and read it while binding. It
     * stays null until a model is set.
     */
    public VerifyAgeViewModel mViewModel;

    public FragmentSelectBankToVerifyAgeBindingBase(Object object, View view, RecyclerView recyclerView, TextView textView, AppCompatTextView appCompatTextView) {
        super(2, view, object);
        this.list = recyclerView;
        this.emptyView = textView;
        this.messageText = appCompatTextView;
    }

    public abstract void setViewModel(VerifyAgeViewModel verifyAgeViewModel);

    public VerifyAgeViewModel getViewModel() {
        return mViewModel;
    }
}
