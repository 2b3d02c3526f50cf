/*
 * Binds one selected number row to seven included ball views: five main balls in the root layout,
 * and two bonus balls that each sit in a clickable frame. Changes are tracked as bits in
 * mDirtyFlags. Each setter stores its value, sets its bit and calls W0. H0 then takes and clears
 * the mask, recomputes only the values whose bits are set, pushes them into the balls, and calls
 * I0 on every ball. Taps on the two frames come back through SourceIdClickListener with ids 1 and
 * 2. onSelectionClick then removes a bonus number from the view model's live row and sets that row
 * again.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.play.SelectedNumbersViewModel;
import app.ordersuccess.ExcludedNumbers;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;
import vm.SourceIdClickListener;

public final class PlayNumbersBinding extends NumberSelectionBinding implements SourceIdClickListener.ClickHandler {
    /**
     * Sized for ten binding slots, the same count passed to T0 in the public constructor; the
     * bindings array indices 0 to 9 used below stay inside it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Starts with every bit set, but the constructor's call to R0 replaces it with the single
     * full-rebind bit 0x1000 (4096).
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final SourceIdClickListener mCallback1;
    public final SourceIdClickListener mCallback2;

    static {
        // All five main balls reuse the same ball_row_ball layout, so the names array just repeats
        // it five times.
        String[] mainLayouts = {"ball_row_ball", "ball_row_ball", "ball_row_ball", "ball_row_ball", "ball_row_ball"};
        // Slots 3 to 7 listed under 0 are the indices the private constructor casts to ball1 to
        // ball5, and 0 is the index it casts to the root ConstraintLayout.
        sIncludes.a(0, new int[]{3, 4, 5, 6, 7},
                new int[]{nl.delotto.eurojackpot.R.layout.ball_row_ball, nl.delotto.eurojackpot.R.layout.ball_row_ball,
                nl.delotto.eurojackpot.R.layout.ball_row_ball, nl.delotto.eurojackpot.R.layout.ball_row_ball,
                nl.delotto.eurojackpot.R.layout.ball_row_ball}, mainLayouts);
        String[] firstBonusLayouts = {"ball_row_ball"};
        // Slot 8 is listed under 1, which the constructor casts to frame1, and slot 8 becomes
        // ball6, the first bonus ball.
        sIncludes.a(1, new int[]{8}, new int[]{nl.delotto.eurojackpot.R.layout.ball_row_ball}, firstBonusLayouts);
        String[] secondBonusLayouts = {"ball_row_ball"};
        // Slot 9 is listed under 2, which the constructor casts to frame2, and slot 9 becomes
        // ball7, the second bonus ball.
        sIncludes.a(2, new int[]{9}, new int[]{nl.delotto.eurojackpot.R.layout.ball_row_ball}, secondBonusLayouts);
    }

    public PlayNumbersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 10, sIncludes, null));
    }

    private PlayNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments fixes the mapping used everywhere else: slots 3 to 7 become
        // ball1 to ball5, slot 8 becomes ball6, slot 1 becomes frame1, slot 9 becomes ball7 and
        // slot 2 becomes frame2.
        super(bindingComponent, root, (ViewStateBinding) bindings[3], (ViewStateBinding) bindings[4],
                (ViewStateBinding) bindings[5], (ViewStateBinding) bindings[6], (ViewStateBinding) bindings[7],
                (ViewStateBinding) bindings[8], (FrameLayout) bindings[1], (ViewStateBinding) bindings[9],
                (FrameLayout) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The same null-checked assignment is repeated for all seven included ball bindings, and a
        // ball whose slot is null is skipped.
        ViewDataBinding included = this.ball1;
        if (included != null) {
            included.G = this;
        }

        included = this.ball2;
        if (included != null) {
            included.G = this;
        }

        included = this.ball3;
        if (included != null) {
            included.G = this;
        }

        included = this.ball4;
        if (included != null) {
            included.G = this;
        }

        included = this.ball5;
        if (included != null) {
            included.G = this;
        }

        included = this.ball6;
        if (included != null) {
            included.G = this;
        }

        this.frame1.setTag(null);
        included = this.ball7;
        if (included != null) {
            included.G = this;
        }

        this.frame2.setTag(null);
        // Storing this binding on the root view under the dataBinding id ties it to its view.
        root.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        // The ids 1 and 2 are the values onSelectionClick branches on, and H0 attaches mCallback1
        // to frame1 and mCallback2 to frame2.
        this.mCallback1 = new SourceIdClickListener(this, 1);
        this.mCallback2 = new SourceIdClickListener(this, 2);
        // Forces a first full rebind, so the static bonus flags and click listeners are applied
        // before any setter has been called.
        this.R0();
    }

    @Override
    public final void R0() {
        // The lock guards the mask because setters and change callbacks also modify it under this
        // same monitor.
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }

        // Every included ball is reset too, so a full rebind of this row also rebinds each ball's
        // own state.
        this.ball1.R0();
        this.ball2.R0();
        this.ball3.R0();
        this.ball4.R0();
        this.ball5.R0();
        this.ball6.R0();
        this.ball7.R0();
        this.W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Each local field id n, with field id 0, sets bit 1 << n, so id 0 sets 1 and id 3 sets 8.
        // Any other field id, or an id above 6, leaves the mask alone and returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return this.onChangeRowFlag1(fieldId);
            case 2:
                return this.onChangeRowFlag2(fieldId);
            case 3:
                return this.onChangeRowFlag3(fieldId);
            case 4:
                return this.onChangeRowFlag4(fieldId);
            case 5:
                return this.onChangeRowFlag5(fieldId);
            case 6:
                return this.onChangeRowFlag6(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void Z0(LifecycleOwner lifecycleOwner) {
        super.Z0(lifecycleOwner);
        this.ball1.Z0(lifecycleOwner);
        this.ball2.Z0(lifecycleOwner);
        this.ball3.Z0(lifecycleOwner);
        this.ball4.Z0(lifecycleOwner);
        this.ball5.Z0(lifecycleOwner);
        this.ball6.Z0(lifecycleOwner);
        this.ball7.Z0(lifecycleOwner);
    }

    @Override
    public final boolean P0() {
        // Reports pending work if this binding has any dirty bit set. Otherwise it asks the balls
        // in order and stops at the first one that reports true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.ball1.P0()) {
            return true;
        } else if (this.ball2.P0()) {
            return true;
        } else if (this.ball3.P0()) {
            return true;
        } else if (this.ball4.P0()) {
            return true;
        } else if (this.ball5.P0()) {
            return true;
        } else if (this.ball6.P0()) {
            return true;
        } else if (this.ball7.P0()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        // The mask is copied and zeroed in one locked step. A setter that runs during the rest of
        // this pass sets its bit again for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ExcludedNumbers numbers = this.mNumbers;
        Boolean flag = this.mFlag;
        SelectedNumberRow selectedRow = this.mSelectedRow;
        boolean available1;
        boolean available2;
        boolean available3;
        boolean available4;
        boolean available5;
        boolean available6;
        boolean available7;
        // The mask 0x1080 is the numbers bit 0x80 plus the full-rebind bit 0x1000, so availability
        // is recomputed only when the excluded numbers change or on a full rebind.
        if ((0x1080L & dirtyFlags) != 0L) {
            boolean included1;
            boolean included2;
            boolean included3;
            boolean included4;
            boolean included5;
            boolean included6;
            boolean included7;
            // Index n of the excluded numbers feeds ball n+1: isNotExcluded(0) goes to ball1 and
            // isNotExcluded(6) to ball7. With no numbers bound, every ball gets the value derived
            // from false.
            if (numbers != null) {
                included5 = numbers.isNotExcluded(4);
                included7 = numbers.isNotExcluded(6);
                included4 = numbers.isNotExcluded(3);
                included6 = numbers.isNotExcluded(5);
                included1 = numbers.isNotExcluded(0);
                included3 = numbers.isNotExcluded(2);
                included2 = numbers.isNotExcluded(1);
            } else {
                included2 = false;
                included6 = false;
                included1 = false;
                included5 = false;
                included3 = false;
                included7 = false;
                included4 = false;
            }
            available5 = ViewDataBinding.Y0(included5);
            available7 = ViewDataBinding.Y0(included7);
            available4 = ViewDataBinding.Y0(included4);
            available6 = ViewDataBinding.Y0(included6);
            available1 = ViewDataBinding.Y0(included1);
            available3 = ViewDataBinding.Y0(included3);
            available2 = ViewDataBinding.Y0(included2);
        } else {
            available2 = false;
            available6 = false;
            available1 = false;
            available5 = false;
            available7 = false;
            available3 = false;
            available4 = false;
        }

        // The mask 0x1500 includes the full-rebind bit and the selected-row bit 0x400. The result
        // taken here picks between the marker bits 0x4000 and 0x2000, and only 0x4000 enables the
        // accessibility text below.
        long accessibilityDirty = dirtyFlags & 0x1500L;
        boolean accessible;
        if (accessibilityDirty != 0L) {
            accessible = ViewDataBinding.Y0(null);
            if (accessibilityDirty != 0L) {
                // Marks which branch of the content description is needed
                if (accessible) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            accessible = false;
        }

        // The mask 0x1200 is the flag bit 0x200 plus full rebind, so setFlag alone is enough to
        // recompute the expanded state.
        long flagDirty = dirtyFlags & 0x1200L;
        boolean expanded;
        if (flagDirty != 0L) {
            expanded = ViewDataBinding.Y0(flag);
        } else {
            expanded = false;
        }

        long rowDirty = dirtyFlags & 0x1400L;
        int secondNumber;
        int firstNumber;
        int secondBonusNumber;
        int firstBonusNumber;
        int fourthNumber;
        int thirdNumber;
        int fifthNumber;
        // When the row bit is set but no row is bound, all seven counts fall back to 0. Those
        // zeros are still pushed into the balls below, because the push depends only on rowDirty.
        if (rowDirty != 0L && selectedRow != null) {
            secondNumber = selectedRow.getSecondNumber();
            firstNumber = selectedRow.getFirstNumber();
            secondBonusNumber = selectedRow.getSecondBonusNumber();
            firstBonusNumber = selectedRow.getFirstBonusNumber();
            fourthNumber = selectedRow.getFourthNumber();
            thirdNumber = selectedRow.getThirdNumber();
            fifthNumber = selectedRow.getFifthNumber();
        } else {
            firstNumber = 0;
            secondNumber = 0;
            secondBonusNumber = 0;
            firstBonusNumber = 0;
            fourthNumber = 0;
            thirdNumber = 0;
            fifthNumber = 0;
        }

        String contentDescription = null;
        // The row's accessibility text is built only when the 0x4000 marker was set above.
        // Otherwise it stays null, and so does the content description.
        String accessibleText = (dirtyFlags & 0x4000L) != 0L && selectedRow != null
                ? selectedRow.formatForAccessibility(this.A.getContext()) : null;
        long descriptionDirty = 0x1500L & dirtyFlags;
        if (descriptionDirty != 0L && accessible) {
            contentDescription = accessibleText;
        }

        // The description is written even when it is null, which clears any earlier description
        // whenever the mask bits are set.
        if (descriptionDirty != 0L && ViewDataBinding.K >= 4) {
            this.mboundView0.setContentDescription(contentDescription);
        }

        if ((0x1100L & dirtyFlags) != 0L) {
            this.mboundView0.setFocusable(accessible);
        }

        // First binding: static values and click listeners
        if ((0x1000L & dirtyFlags) != 0L) {
            ViewStateBinding firstBall = this.ball1;
            Boolean notBonus = Boolean.FALSE;
            firstBall.setBonus(notBonus);
            this.ball2.setBonus(notBonus);
            this.ball3.setBonus(notBonus);
            this.ball4.setBonus(notBonus);
            this.ball5.setBonus(notBonus);
            ViewStateBinding firstBonusBall = this.ball6;
            Boolean bonus = Boolean.TRUE;
            firstBonusBall.setBonus(bonus);
            this.frame1.setOnClickListener(this.mCallback1);
            this.ball7.setBonus(bonus);
            this.frame2.setOnClickListener(this.mCallback2);
        }

        if ((dirtyFlags & 0x1080L) != 0L) {
            this.ball1.setAvailable(available1);
            this.ball2.setAvailable(available2);
            this.ball3.setAvailable(available3);
            this.ball4.setAvailable(available4);
            this.ball5.setAvailable(available5);
            this.ball6.setAvailable(available6);
            this.ball7.setAvailable(available7);
        }

        // Counts follow the getter order: first to fifth number go to ball1 to ball5, and the
        // first and second bonus numbers go to ball6 and ball7.
        if (rowDirty != 0L) {
            this.ball1.setCount(firstNumber);
            this.ball2.setCount(secondNumber);
            this.ball3.setCount(thirdNumber);
            this.ball4.setCount(fourthNumber);
            this.ball5.setCount(fifthNumber);
            this.ball6.setCount(firstBonusNumber);
            this.ball7.setCount(secondBonusNumber);
        }

        // Only the two bonus balls take the expanded state; the main balls never receive it.
        if (flagDirty != 0L) {
            this.ball6.setExpanded(expanded);
            this.ball7.setExpanded(expanded);
        }

        // Each ball is called on every pass after all its values are set, even when no bit in this
        // binding's mask was dirty.
        this.ball1.I0();
        this.ball2.I0();
        this.ball3.I0();
        this.ball4.I0();
        this.ball5.I0();
        this.ball6.I0();
        this.ball7.I0();
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.mFlag = flag;
        synchronized (this) {
            // Bit 512 is 0x200, which falls inside the 0x1200 mask in H0, so the next pass
            // recomputes and pushes the expanded state.
            this.mDirtyFlags |= 512L;
        }

        this.a0(35);
        this.W0();
    }

    @Override
    public final void setSelectedRow(SelectedNumberRow selectedRow) {
        this.mSelectedRow = selectedRow;
        synchronized (this) {
            // Bit 1024 is 0x400, which falls inside both 0x1400 and 0x1500. The next pass
            // therefore refreshes the seven counts, the content description and the focusable
            // state.
            this.mDirtyFlags |= 1024L;
        }

        this.a0(32);
        this.W0();
    }

    @Override
    public final void setSummary(SelectedNumbersViewModel summary) {
        this.mSummary = summary;
        synchronized (this) {
            // Bit 2048 is not tested by any mask in H0. The summary is only read later, by
            // onSelectionClick when a frame is tapped.
            this.mDirtyFlags |= 2048L;
        }

        this.a0(62);
        this.W0();
    }

    @Override
    public final boolean setModel(HomeViewModel model) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final void setNumbers(ExcludedNumbers numbers) {
        this.mNumbers = numbers;
        synchronized (this) {
            // Bit 128 is 0x80, which falls inside the 0x1080 mask, so the next pass recomputes the
            // availability of all seven balls.
            this.mDirtyFlags |= 128L;
        }

        this.a0(16);
        this.W0();
    }

    /**
     * This is one of six handlers with the same shape: handler n sets bit 1 << n only for field id
     * 0 and returns whether it did. For example, onChangeRowFlag4 sets 16.
     */
    public final boolean onChangeRowFlag1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRowFlag2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRowFlag3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRowFlag4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRowFlag5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRowFlag6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    // Removes the tapped bonus number from the selected row and republishes the row
    @Override
    public final void onSelectionClick(int row) {
        // Id 1 comes from frame1 and acts on the first bonus number; id 2 comes from frame2 and
        // acts on the second. Any other id does nothing.
        if (row != 1) {
            if (row == 2) {
                SelectedNumberRow selectedRow = this.mSelectedRow;
                SelectedNumbersViewModel summary = this.mSummary;
                // Nothing happens until both the row and the summary have been bound through their
                // setters.
                if (summary != null && selectedRow != null) {
                    // The check reads the row last passed to setSelectedRow, but the removal acts
                    // on the live data's current value. If the second bonus number is 0, the tap
                    // is ignored.
                    if (selectedRow.getSecondBonusNumber() > 0) {
                        androidx.lifecycle.MutableLiveData rowData = summary.getSelectedRow();
                        SelectedNumberRow current = (SelectedNumberRow) rowData.getValue();
                        if (current != null) {
                            current.getCurrentBonusNumbers().remove(1);
                        }
                        // Setting the same value again makes MutableLiveData notify its observers
                        // of the change made in place. As with any setValue call, this must run on
                        // the main thread.
                        rowData.setValue(rowData.getValue());
                    }
                }
            }
        } else {
            SelectedNumberRow selectedRow = this.mSelectedRow;
            SelectedNumbersViewModel summary = this.mSummary;
            if (summary != null && selectedRow != null) {
                // The first-bonus tap follows the same rules: it does nothing when the bound row's
                // first bonus number is 0 or less, and otherwise removes entry 0 and sets the row
                // again.
                if (selectedRow.getFirstBonusNumber() > 0) {
                    androidx.lifecycle.MutableLiveData rowData = summary.getSelectedRow();
                    SelectedNumberRow current = (SelectedNumberRow) rowData.getValue();
                    if (current != null) {
                        current.getCurrentBonusNumbers().remove(0);
                    }
                    rowData.setValue(rowData.getValue());
                }
            }
        }
    }
}
