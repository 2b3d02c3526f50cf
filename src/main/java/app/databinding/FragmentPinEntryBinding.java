/*
 * Binds the PIN entry screen to the PinEntryViewModel held in mVm. Typed digits flow into the view
 * model's pin, and H0 writes the title, pin, link visibility, error and message back into the
 * views. Each of the five LiveData sources is registered through b1 under local ids 0 to 4. U0
 * shifts each id into its own dirty bit, so only the matching block of H0 reruns. It extends
 * ViewDataBinding directly and holds its view fields itself.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ViewBindings;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.core.widget.PinEntryView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.pin.PinEntryViewModel;

/**
 * Binds fragment_pin_entry. Slots: 0 root, 1 toolbar include, 2 content layout holding the PIN
 * entry (3), the link to log in with a user name (4), the error (5) and the message (6). Dirty
 * bits: 0x1 view model, 0x2 full rebind.
 */
public final class FragmentPinEntryBinding extends ViewDataBinding {
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(7);

    static {
        sIncludes.a(0, new int[]{1}, new int[]{R.layout.include_toolbar}, new String[]{"include_toolbar"});
    }

    public final IncludeBinding toolbarLayout;
    public final LinearLayout contentLayout;
    public final PinEntryView pinEntry;
    public final TextView usernameLogin;
    public final ErrorView errorView;
    public final TextView messageText;

    public PinEntryViewModel mVm;
    public long mDirtyFlags = -1L;

    public FragmentPinEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 7, sIncludes, null));
    }

    private FragmentPinEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        toolbarLayout = (IncludeBinding) bindings[1];
        contentLayout = (LinearLayout) bindings[2];
        pinEntry = (PinEntryView) bindings[3];
        usernameLogin = (TextView) bindings[4];
        errorView = (ErrorView) bindings[5];
        messageText = (TextView) bindings[6];
        // Slot 1 holds the toolbar binding, so it is linked as a contained binding instead of
        // having a tag cleared. Each view slot below has its tag cleared.
        setContainedBinding(toolbarLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        contentLayout.setTag(null);
        pinEntry.setTag(null);
        usernameLogin.setTag(null);
        errorView.setTag(null);
        messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // What is typed goes to the view model's pin; the PIN view reports completion 10 ms later.
        pinEntry.getEditText().addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                // Typing before setVm is dropped, because mVm is null then.
                if (mVm != null) mVm.getPin().setValue(s.toString());
            }
        });
        R0();
    }

    public final void setVm(PinEntryViewModel vm) {
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        W0();
    }

    public final PinEntryViewModel getVm() {
        return mVm;
    }

    /** Bits: 0x1 view model, 0x2 full rebind, 0x4 title, 0x8 pin, 0x10 showNavigation, 0x20 error, 0x40 message. */
    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PinEntryViewModel vm = mVm;
        // Each block's mask is the view model bit 0x1 and the full rebind bit 0x2 plus that
        // block's own bit. For example, 0x7 adds title 0x4 and 0xb adds pin 0x8.
        if ((dirtyFlags & 0x7L) != 0) {
            b1(0, vm != null ? vm.getTitle() : null);
            String title = vm != null ? vm.getTitle().getValue() : null;
            toolbarLayout.setTitle(title);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            b1(1, vm != null ? vm.getPin() : null);
            String pin = vm != null ? vm.getPin().getValue() : null;
            String shown = pinEntry.getText();
            // Both sides are compared with null read as empty, and setText runs only when they
            // differ, so a pin echoed back after typing does not rewrite the PIN view. Example: a
            // null pin with the view showing "" leaves the view alone.
            if (!(pin == null ? "" : pin).equals(shown == null ? "" : shown)) pinEntry.setText(pin == null ? "" : pin);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            b1(2, vm != null ? vm.getShowNavigation() : null);
            Boolean show = vm != null ? vm.getShowNavigation().getValue() : null;
            // Only an explicit TRUE shows the link; null and FALSE hide it.
            usernameLogin.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            b1(3, vm != null ? vm.getError() : null);
            ViewBindings.updateErrorState(errorView, vm != null ? vm.getError().getValue() : null, false);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            b1(4, vm != null ? vm.getMessage() : null);
            TextViewBindingAdapter.setText(messageText, vm != null ? vm.getMessage().getValue() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The link's text is a fixed string resource, set only on a full rebind.
            usernameLogin.setText(R.string.pin_entry_login_with_username);
        }
        toolbarLayout.I0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.P0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // Assigns 0x2 and clears other pending bits. Every block's mask contains 0x2, so the
            // next H0 updates all views.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.R0();
        W0();
    }

    @Override
    public final void Z0(LifecycleOwner lifecycleOwner) {
        super.Z0(lifecycleOwner);
        toolbarLayout.Z0(lifecycleOwner);
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Any fieldId is accepted. Ids 0 to 4 shift 0x4 to the left, so id 3 gives 0x20, the error
        // bit, and only the error block reruns.
        if (localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }
}
