/*
 * Shows the jackpot amount with a prefix built from the draw time text. It observes three LiveData
 * values of the home view model (the jackpot-empty flag, the amount and the draw time text) under
 * local field ids 0, 1 and 2. A change to any of them, or a new view model given through a1, sets
 * a dirty bit and leads to a rebind. executeBindings then re-reads the values, picks the minimal
 * or the expected prefix from the empty flag, and writes the amount and the prefix into
 * secondaryText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.LotteryTextBindings;
import app.format.ElapsedTime;
import nl.jalsatra.android.home.HomeViewModel;

public final class JackpotInfoBinding extends HomeTwoTextBinding {

    /**
     * Maps view ids to their slots in the array that mapBindings returns, here slots 2 and 3 out
     * of 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.header_text, 2);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.txt_draw_is_delayed, 3);
    }

    public JackpotInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor.
    private JackpotInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 1 go to the parent constructor together with the value 3. Slot 2, the header
        // text, is only read into a local.
        super(bindingComponent, root, 3, (TextView) bindings[3], (TextView) bindings[1]);
        TextView object = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean orphanedViews;
        long mDirtyFlags;

        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeViewModel homeViewModel = this.mHomeViewModel;
        // Mask 0x1F covers every input bit: 1 empty flag, 2 amount, 4 draw time text, 8 view model
        // and 16 full rebind. Any one of them causes both the empty flag and the amount to be
        // re-read.
        long jackpotDirty = mDirtyFlags & 0x1FL;
        ElapsedTime test;
        if (jackpotDirty != 0L) {
            LiveData jackpotEmptyLiveData;
            LiveData liveData2;
            if (homeViewModel != null) {
                jackpotEmptyLiveData = homeViewModel.getJackpotEmpty();
                liveData2 = homeViewModel.getJackpotAmount();
            } else {
                liveData2 = null;
                jackpotEmptyLiveData = null;
            }
            // Registering again on each pass keeps observation on the current view model's
            // LiveData. A null view model passes null, which drops the old observer for that field
            // id.
            this.updateLiveDataRegistration(0, jackpotEmptyLiveData);
            this.updateLiveDataRegistration(1, liveData2);

            Boolean b = (jackpotEmptyLiveData != null) ? (Boolean) jackpotEmptyLiveData.getValue() : null;
            test = (liveData2 != null) ? (ElapsedTime) liveData2.getValue() : null;
            // safeUnbox turns a null flag, from a missing view model or an unset value, into
            // false.
            orphanedViews = ViewDataBinding.safeUnbox(b);

            if (jackpotDirty != 0L) {
                // Records which prefix is needed: 0x40 for the minimal prefix when the jackpot is
                // empty, 0x20 for the expected prefix otherwise. Exactly one of the two is set
                // whenever the 0x1F mask matched.
                if (orphanedViews) {
                    mDirtyFlags |= 0x40L;
                } else {
                    mDirtyFlags |= 0x20L;
                }
            }
        } else {
            orphanedViews = false;
            test = null;
        }
        String expectedText;
        String minimalText;
        // Runs only when a prefix bit was just set, so the draw time LiveData is registered and
        // read on the same passes as the other two.
        if ((mDirtyFlags & 0x60L) != 0L) {
            LiveData text = (homeViewModel != null) ? homeViewModel.getDrawTimeText() : null;
            this.updateLiveDataRegistration(2, text);

            String str = (text != null) ? (String) text.getValue() : null;

            // Only the needed prefix is formatted. Example: an empty flag of false with the draw
            // time "Friday 20:00" sets 0x20, so expectedText is expected_jackpot_prefix formatted
            // with "Friday 20:00", and minimalText stays null.
            expectedText = (mDirtyFlags & 0x20L) != 0L
                    ? this.secondaryText.getResources().getString(nl.delotto.eurojackpot.R.string.expected_jackpot_prefix, str) : null;
            minimalText = (mDirtyFlags & 0x40L) != 0L
                    ? this.secondaryText.getResources().getString(nl.delotto.eurojackpot.R.string.minimal_jackpot_prefix, str) : null;
        } else {
            minimalText = null;
            expectedText = null;
        }
        long bindDirty = mDirtyFlags & 0x1FL;
        // The same empty flag that set the bits chooses the text, so whenever bindDirty is
        // non-zero the prefix is the one of the pair that was formatted.
        String prefix = bindDirty != 0L ? orphanedViews ? minimalText : expectedText : null;
        if (bindDirty != 0L) {
            // The amount and the prefix are always written together, on every pass that touched
            // any input, including a change to the draw time alone.
            LotteryTextBindings.setCurrencyText(this.secondaryText,
                    test, prefix, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 16 alone. Every mask in executeBindings includes it, so the next pass
            // redoes the text and registers all three LiveData again.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i1, Object object) {
        boolean bl = false;

        // Field ids match the registrations in executeBindings: 0 is the empty flag, 1 the amount
        // and 2 the draw time text. Only a change id of 0 counts; any other id returns false and
        // leaves the flags as they are.
        switch (localFieldId) {
            default:
                return false;
            case 2: {
                LiveData liveData = (LiveData) object;
                return onDelayChanged(i1);
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onJackpotChanged(i1);
            }
            case 0: {
                LiveData liveData = (LiveData) object;
                if (i1 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        bl = true;
                    }
                }
                return bl;
            }
        }
    }

    @Override
    public final boolean a1(HomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(62);
        this.requestRebind();
        return true;
    }

    /**
     * Called for the amount LiveData (field 1); sets bit 2.
     */
    public final boolean onJackpotChanged(int n2) {
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for the draw time text LiveData (field 2); sets bit 4.
     */
    public final boolean onDelayChanged(int n2) {
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
