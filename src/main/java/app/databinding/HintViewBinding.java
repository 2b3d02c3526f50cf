/*
 * Binds a HintState to the hint's icon, title and message. The constructor tags itself on the root
 * and then calls R0 to set the full-rebind bit 0x2, and setState stores the state and sets bit
 * 0x1. H0 takes and clears the flags under the lock and, when either bit is set, writes the
 * state's texts and icon, or clears all three for a null state. The close button has its tag
 * cleared but is not bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hint.HintState;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binds hint_view. Slots: 0 root, 1 icon, 2 title, 3 message, 4 close button. Dirty bits: 0x1
 * state, 0x2 full rebind.
 */
public final class HintViewBinding extends HintViewBindingBase {
    /**
     * -1 keeps every bit set until the constructor's R0 call replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public HintViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 5, null, null));
    }

    private HintViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        messageText.setTag(null);
        closeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    @Override
    public final void setState(HintState state) {
        mState = state;
        // Set under the same lock H0 uses, so a state set mid-pass leaves 0x1 for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        W0();
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The state is read once, so the null checks and the getters below all see the same state
        // even if setState runs meanwhile.
        HintState state = mState;
        if ((dirtyFlags & 0x3L) != 0) {
            titleText.setText(state != null ? state.getTitle() : null);
            messageText.setText(state != null ? state.getMessage() : null);
            if (state != null) {
                // The icon is passed as a resource id. The null branch clears the image instead of
                // loading one.
                iconImage.setImageResource(state.getIcon());
            } else {
                iconImage.setImageDrawable(null);
            }
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void R0() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }
}
