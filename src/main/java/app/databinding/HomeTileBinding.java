/*
 * Keeps a tile's title and value texts in step with two LiveData strings that a subclass picks
 * from a HomeViewModel. a1 and U0 only set dirty bits. H0 takes and clears those bits under the
 * lock, rewrites just the texts whose bits are set, and hands each LiveData to b1 with slot 0 or
 * 1.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Shared binding of the home draw-state tiles that show two texts of the HomeViewModel. Slots: 0
 * root, 1 title, 2 value. Dirty bits: 0x1 title data, 0x2 value data, 0x4 view model, 0x8 full
 * rebind.
 */
public abstract class HomeTileBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView valueText;

    public HomeViewModel mViewModel;
    /**
     * Starts with every bit set, and the constructor's R0 call then replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    protected HomeTileBinding(Object bindingComponent, View root, Object[] bindings) {
        super(2, root, bindingComponent);
        titleText = (TextView) bindings[1];
        valueText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // R0 assigns 0x8 instead of OR-ing it in. 0x8 matches both masks in H0, so the first pass
        // writes both texts even before a view model is set.
        R0();
    }

    protected abstract LiveData<String> title(HomeViewModel viewModel);

    protected abstract LiveData<String> value(HomeViewModel viewModel);

    @Override
    public final boolean a1(HomeViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        W0();
        return true;
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeViewModel viewModel = mViewModel;
        // 0xd covers title data, a new model or a full rebind. With no model the LiveData is null,
        // so the title is set to null.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> data = viewModel != null ? title(viewModel) : null;
            b1(0, data);
            titleText.setText(data != null ? data.getValue() : null);
        }
        // 0xe is the same test, with the value bit 0x2 in place of the title bit 0x1.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<String> data = viewModel != null ? value(viewModel) : null;
            b1(1, data);
            valueText.setText(data != null ? data.getValue() : null);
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
            mDirtyFlags = 0x8L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Only fieldId 0 counts. For example, localFieldId 1 sets 1 << 1 = 0x2, which is the
            // value bit.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
