/*
 * Binds the password-expired screen. It builds the message text with a clickable link line and
 * wires the change-password button and the skip text to the view model's action event. The setters
 * record changes in mDirtyFlags and request a rebind, and executeBindings takes and clears the
 * flags under the lock. Callback id 1 sends ChangePassword and id 2 sends Dismiss.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import app.ui.span.PasswordLinkSpan;
import dispatch.SourceIdClickListener;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel;

public final class PasswordExpiredBinding extends PasswordExpiredBindingBase implements SourceIdClickListener.ClickHandler {
    public final SourceIdClickListener mCallback2;
    public final SourceIdClickListener mCallback1;
    // Bit 1: view model changed, bit 2: initial bind.
    public long mDirtyFlags;

    public PasswordExpiredBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6,
                null, sViewsWithIds));
    }

    private PasswordExpiredBinding(DataBindingComponent component, View root, Object[] views) {
        // views[1] is the message text, views[2] the change-password button and views[3] the skip
        // text. Indexes 4 and 5 are assigned through sViewsWithIds.
        super(component, root,
                (TextView) views[3],
                (AppCompatButton) views[2],
                (AppCompatTextView) views[1]);
        // The -1 is replaced by invalidateAll at the end of the constructor, which leaves only the
        // initial-bind bit.
        mDirtyFlags = -1L;
        this.skipText.setTag(null);
        this.changePasswordButton.setTag(null);
        ConstraintLayout layout = (ConstraintLayout) views[0];
        layout.setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback2 = new SourceIdClickListener(this, 2);
        mCallback1 = new SourceIdClickListener(this, 1);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.text_title, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L; }

        PasswordExpiredViewModel viewModel = this.viewModel;
        SpannableString spannable = null;
        // With a null view model the spannable stays null, so the message text is cleared on that
        // pass.
        if (((3 & dirtyFlags) != 0) && (viewModel != null)) {
            Context context = getRoot().getContext();
            String baseMessage = context.getString(R.string.change_password_recommendation_message);
            String linkText = context.getString(R.string.change_password_recommendation_message_link);
            String fullText = baseMessage + "\n" + linkText;

            // The link text on the second line is made clickable.
            spannable = new SpannableString(fullText);
            // The span starts one past the base message to skip the newline. For example, a
            // 40-character message puts the link span from 41 to the full length. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannable.setSpan(new PasswordLinkSpan(context, viewModel), baseMessage.length() + 1, fullText.length(), 33);
        }
        // Underline and both listeners are set only on the initial bind.
        if ((dirtyFlags & 2) != 0) { ViewBindings.setUnderlined(this.skipText, true); this.skipText.setOnClickListener(mCallback2); this.changePasswordButton.setOnClickListener(mCallback1); }
        if ((dirtyFlags & 3) != 0) { TextBindingAdapter.setText(this.messageText, spannable); }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() { synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();}

    @Override
    public final boolean onFieldChange(int i, int i1, Object obj) {
        return false;
    }

    /**
     * Accepts null or a PasswordExpiredViewModel passed in through the HomeViewModel parameter,
     * sets it and returns true. Any other instance returns false and leaves the binding unchanged.
     */
    @Override
    public final boolean setVariable(HomeViewModel viewModel) { if (viewModel != null && !((Object) viewModel instanceof PasswordExpiredViewModel)) { return false; } setViewModel((PasswordExpiredViewModel) (Object) viewModel); return true; }

    @Override
    public final void setViewModel(PasswordExpiredViewModel vm) { this.viewModel = vm; synchronized (this) { mDirtyFlags |= 1L; }
        notifyPropertyChanged(62);
        requestRebind();}

    /**
     * mCallback1 (id 1) sits on the change-password button and sends ChangePassword; mCallback2
     * (id 2) sits on the skip text and sends Dismiss. With no view model, or for any other id,
     * nothing is sent.
     */
    @Override
    public final void handleCallback(int id) { if (id != 1) { if (id == 2) { PasswordExpiredViewModel vm = this.viewModel; boolean valid = vm != null; if (valid) { vm.actionEvent.setValue(PasswordExpiredViewModel.Action.Dismiss.INSTANCE); }
            }
        } else { PasswordExpiredViewModel vm = this.viewModel; boolean valid = vm != null; if (valid) { vm.actionEvent.setValue(PasswordExpiredViewModel.Action.ChangePassword.INSTANCE); }
        }}}
