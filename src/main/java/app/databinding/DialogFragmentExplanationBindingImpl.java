/*
 * Binds an explanation dialog's view model to a title, a message, a divider and two buttons, and
 * sends the button clicks back into the view model. The setters and invalidateAll record what
 * changed in mDirtyFlags and request a rebind. executeBindings later takes and clears those flags
 * under the lock and applies only the parts they cover. The two SourceIdClickListener instances
 * carry ids 1 and 2, and handleCallback uses that id to tell the action button from the link.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.explanation.ExplanationViewModel;
import app.ui.adapter.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import dispatch.SourceIdClickListener;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.explanation.data.Button;
import nl.jalsatra.android.home.HomeViewModel;

public final class DialogFragmentExplanationBindingImpl extends DialogFragmentExplanationBinding implements SourceIdClickListener.ClickHandler {
    public final TextView titleView;
    public final TextView subtitleView;
    public final View dividerView;
    public final AppCompatButton actionButton;
    public final TextView linkView;
    /**
     * mCallback1 (id 1) is attached to actionButton and mCallback2 (id 2) to linkView on the
     * initial bind; each listener passes its id back to handleCallback.
     */
    public final SourceIdClickListener mCallback2;
    public final SourceIdClickListener mCallback1;
    // Bit 1: view model changed, bit 2: initial bind.
    public long mDirtyFlags;

    public DialogFragmentExplanationBindingImpl(DataBindingComponent component, View root) {
        // mapBindings collects 7 views into an array indexed 0 to 6, with the pull handle placed
        // at index 6 as sViewsWithIds requests.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7,
                null, sViewsWithIds));
    }

    private DialogFragmentExplanationBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (LinearLayout) views[0], (ImageView) views[6]);
        // The -1 does not last: invalidateAll at the end of the constructor replaces it with the
        // initial-bind bit alone.
        mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleView = (TextView) views[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) views[2];
        this.subtitleView.setTag(null);
        this.dividerView = (View) views[3];
        this.dividerView.setTag(null);
        this.actionButton = (AppCompatButton) views[4];
        this.actionButton.setTag(null);
        this.linkView = (TextView) views[5];
        this.linkView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both callbacks have to exist before the first executeBindings, because the initial-bind
        // pass attaches them to the buttons.
        mCallback2 = new SourceIdClickListener(this, 2);
        mCallback1 = new SourceIdClickListener(this, 1);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pull_handle, 6);
    }
    @Override
    public final void executeBindings() { long dirtyFlags; String str;
        int subtitleVisibility;
        int actionVisibility;
        int viewVisibility;
        int dividerVisibility;
        String actionText;
        String linkText;

        // Flags are read and cleared in one locked step, so a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        ExplanationViewModel vm = this.viewModel;
        String subtitle = null;
        // Mask 3 covers both the view model bit and the initial-bind bit. When neither is set,
        // every value here defaults and nothing that depends on the view model is written below.
        if ((3 & dirtyFlags) == 0) { str = null; actionText = null; linkText = null; subtitleVisibility = 0; dividerVisibility = 0; actionVisibility = 0; viewVisibility = 0; } else { boolean anyButtonShown;
                boolean actionShown;
                String title;
                boolean secondActionShown;
                boolean messageShown;
                // With no view model every flag is false, so the subtitle, divider, action button
                // and link all end up GONE (8) with null text.
                if (vm != null) {
                    subtitle = vm.getMessage(); anyButtonShown = vm.getHasAnyButton();
                    actionText = vm.getFirstButtonText(); actionShown = vm.getHasFirstButton();
                    linkText = vm.getSecondButtonText(); title = vm.getTitle(); secondActionShown = vm.getHasSecondButton();
                    messageShown = vm.getHasMessage();
                } else { actionText = null; linkText = null; title = null; messageShown = false; secondActionShown = false; anyButtonShown = false; actionShown = false; } boolean anyButtonFlag = ViewDataBinding.safeUnbox(anyButtonShown); boolean actionFlag = ViewDataBinding.safeUnbox(actionShown); boolean secondActionFlag = ViewDataBinding.safeUnbox(secondActionShown); boolean messageFlag = ViewDataBinding.safeUnbox(messageShown);
                if ((dirtyFlags & 3) != 0) { if (anyButtonFlag) { dirtyFlags |= 32; } else { dirtyFlags |= 16; } }
                if ((dirtyFlags & 3) != 0) { if (actionFlag) { dirtyFlags |= 512; } else { dirtyFlags |= 256; } }
                if ((dirtyFlags & 3) != 0) { if (secondActionFlag) { dirtyFlags |= 8; } else { dirtyFlags |= 4; } }
                // Visibility values are View.VISIBLE (0) and View.GONE (8). The divider shows
                // whenever any button is shown. For example, a model with only a second button
                // gives divider 0, action button 8 and link 0.
                if ((dirtyFlags & 3) != 0) { if (messageFlag) { dirtyFlags |= 128; } else { dirtyFlags |= 64; } }dividerVisibility = anyButtonFlag ? 0 : 8; actionVisibility = actionFlag ? 0 : 8; viewVisibility = secondActionFlag ? 0 : 8; str = title; subtitleVisibility = messageFlag ? 0 : 8;
            }
        if ((dirtyFlags & 3) != 0) { TextBindingAdapter.setText(this.titleView, str); TextBindingAdapter.setText(this.subtitleView, subtitle); this.subtitleView.setVisibility(subtitleVisibility); this.dividerView.setVisibility(dividerVisibility); TextBindingAdapter.setText(this.actionButton, actionText); this.actionButton.setVisibility(actionVisibility); TextBindingAdapter.setText(this.linkView, linkText); this.linkView.setVisibility(viewVisibility); }
        // Listeners and underline do not depend on the view model, so they are set only on
        // the initial bind.
        if ((dirtyFlags & 2) != 0) { this.actionButton.setOnClickListener(this.mCallback1); ViewBindings.setUnderlined(this.linkView, true); this.linkView.setOnClickListener(this.mCallback2); }}

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is left, including the initial-bind bit set right after
            // construction.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() { synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();}

    @Override
    public final boolean onFieldChange(int i, int fieldId, Object o) { return false; }

    @Override
    public final boolean setVariable(HomeViewModel viewModel) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final void setViewModel(ExplanationViewModel vm) { this.viewModel = vm; synchronized (this) { mDirtyFlags |= 1L; }
        notifyPropertyChanged(62);
        requestRebind();}

    @Override
    public final void handleCallback(int id) { boolean vmNotNull;
        ExplanationViewModel vm;
        // Ids other than 1 and 2 do nothing, and a click with no view model is ignored. For either
        // button the button's action runs first, if present. The dismiss event is then set even
        // when the button or its action is null.
        if (id != 1) {
            if (id == 2) {
                vm = this.viewModel;
                vmNotNull = vm != null;
                if (vmNotNull) {
                    Button secondButton = vm.getExplanation().secondButton;
                    if (secondButton != null) {
                        kotlin.jvm.functions.Function0<kotlin.Unit> action = secondButton.getOnClickAction();
                        if (action != null) {
                            action.invoke();
                        }
                    }
                    vm.getDismissEvent().setValue(null);
                }
            }
        } else {
            vm = this.viewModel;
            vmNotNull = vm != null;
            if (vmNotNull) {
                Button firstButton = vm.getExplanation().firstButton;
                if (firstButton != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> action = firstButton.getOnClickAction();
                    if (action != null) {
                        action.invoke();
                    }
                }
                vm.getDismissEvent().setValue(null);
            }
        }}}
