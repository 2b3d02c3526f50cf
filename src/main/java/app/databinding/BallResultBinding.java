/*
 * Binds a row of seven ball toggles to a selected-number row and an excluded-numbers object. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits under the lock and pushes only the changed values to the seven included
 * ToggleBinding children. Toggles 1 to 5 take the row's five main numbers and toggles 6 and 7 its
 * two bonus numbers, while toggle n is enabled from isNotExcluded(n - 1). Dirty bits live in
 * mDirtyFlags, guarded by synchronizing on this, and a full invalidate also sets each toggle's
 * shadow.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ordersuccess.ExcludedNumbers;
import app.play.SelectedNumbersViewModel;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;

public final class BallResultBinding extends BallRowResultBinding {

    /**
     * Describes the eight binding slots: slot 0 is the root ConstraintLayout and slots 1 to 7 are
     * the included ball layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven identical include names, one per ball, in the same order as the index and layout
        // arrays below; the three arrays line up position by position and must stay the same
        // length.
        String[] includeNames = {"ball_row_ball_result", "ball_row_ball_result", "ball_row_ball_result", "ball_row_ball_result", "ball_row_ball_result", "ball_row_ball_result", "ball_row_ball_result"};
        // Size 8 is the root plus seven includes and must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Registers indexes 1 to 7 under slot 0, each paired with the same ball layout and include
        // name.
        sIncludes.a(0, new int[] {1, 2, 3, 4, 5, 6, 7},
                new int[] {nl.delotto.eurojackpot.R.layout.ball_row_ball_result, nl.delotto.eurojackpot.R.layout.ball_row_ball_result, nl.delotto.eurojackpot.R.layout.ball_row_ball_result,
                        nl.delotto.eurojackpot.R.layout.ball_row_ball_result, nl.delotto.eurojackpot.R.layout.ball_row_ball_result, nl.delotto.eurojackpot.R.layout.ball_row_ball_result, nl.delotto.eurojackpot.R.layout.ball_row_ball_result},
                includeNames);
    }

    public BallResultBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings walks the root view and returns an 8-element array indexed like sIncludes,
        // so index 0 is the root and indexes 1 to 7 hold the included toggle bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private BallResultBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots 1 to 7 are cast in order to the parent's seven toggle fields; reordering them
        // would change which ball shows which number.
        super(bindingComponent, root
            , (ToggleBinding) bindings[1]
            , (ToggleBinding) bindings[2]
            , (ToggleBinding) bindings[3]
            , (ToggleBinding) bindings[4]
            , (ToggleBinding) bindings[5]
            , (ToggleBinding) bindings[6]
            , (ToggleBinding) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Each child is linked back to this binding as its containing binding, and the null checks
        // skip any slot that came back empty.
        if (this.ballToggle1 != null) {
            this.ballToggle1.mContainingBinding = this;
        }
        if (this.ballToggle2 != null) {
            this.ballToggle2.mContainingBinding = this;
        }
        if (this.ballToggle3 != null) {
            this.ballToggle3.mContainingBinding = this;
        }
        if (this.ballToggle4 != null) {
            this.ballToggle4.mContainingBinding = this;
        }
        if (this.ballToggle5 != null) {
            this.ballToggle5.mContainingBinding = this;
        }
        if (this.ballToggle6 != null) {
            this.ballToggle6.mContainingBinding = this;
        }
        if (this.ballToggle7 != null) {
            this.ballToggle7.mContainingBinding = this;
        }
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // the view later.
        root.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        // Starts with a full invalidate so the first executeBindings pass sets shadows, enabled
        // states and labels.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone is enough, because executeBindings tests
                // both data groups with masks that include it (0x480 and 0x500).
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated as well, outside the lock, so each toggle also rebinds all of
        // its own values.
        ballToggle1.invalidateAll();
        ballToggle2.invalidateAll();
        ballToggle3.invalidateAll();
        ballToggle4.invalidateAll();
        ballToggle5.invalidateAll();
        ballToggle6.invalidateAll();
        ballToggle7.invalidateAll();
        // Schedules a binding pass instead of running it here, so changes made before the pass are
        // handled together.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock first; a pending child also counts, and the first
        // true found ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ballToggle1.hasPendingBindings()) {
            return true;
        }
        if (ballToggle2.hasPendingBindings()) {
            return true;
        }
        if (ballToggle3.hasPendingBindings()) {
            return true;
        }
        if (ballToggle4.hasPendingBindings()) {
            return true;
        }
        if (ballToggle5.hasPendingBindings()) {
            return true;
        }
        if (ballToggle6.hasPendingBindings()) {
            return true;
        }
        if (ballToggle7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setViewModel(HomeViewModel ViewModel) {
        SelectedNumbersViewModel selectedNumbersViewModel = (SelectedNumbersViewModel) (Object) ViewModel;
        return true;
    }

    @Override
    public final void setBallStates(app.ordersuccess.ExcludedNumbers BallStates) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // object; bit 0x80 marks only the enabled states as stale.
        this.mBallStates = BallStates;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Passes property id 16 to listeners on this binding; requestRebind then schedules the
        // pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setRow(SelectedNumberRow Row) {
        // Same pattern as setBallStates: bit 0x100 marks only the labels as stale, so a new row
        // with unchanged ball states leaves setEnabled uncalled.
        this.mRow = Row;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every child so all seven toggles use the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        ballToggle1.setLifecycleOwner(lifecycleOwner);
        ballToggle2.setLifecycleOwner(lifecycleOwner);
        ballToggle3.setLifecycleOwner(lifecycleOwner);
        ballToggle4.setLifecycleOwner(lifecycleOwner);
        ballToggle5.setLifecycleOwner(lifecycleOwner);
        ballToggle6.setLifecycleOwner(lifecycleOwner);
        ballToggle7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // localFieldId picks which observed child changed: case 0 is handled inline with bit 0x1,
        // and cases 1 to 6 go to onChangeRow1 to onChangeRow6. Only fieldId 0 sets a bit and
        // returns true; any other field id, or a local id above 6, returns false.
        switch (localFieldId) {
            case 0 :
                {
                    ToggleBinding ballToggle = (ToggleBinding) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    return false;
                }
            case 1 :
                {
                    ToggleBinding ballToggle = (ToggleBinding) object;
                    return onChangeRow1(fieldId);
                }
            case 2 :
                {
                    ToggleBinding ballToggle = (ToggleBinding) object;
                    return onChangeRow2(fieldId);
                }
            case 3 :
                {
                    ToggleBinding ballToggle = (ToggleBinding) object;
                    return onChangeRow3(fieldId);
                }
            case 4 :
                {
                    ToggleBinding ballToggle = (ToggleBinding) object;
                    return onChangeRow4(fieldId);
                }
            case 5 :
                {
                    ToggleBinding ballToggle = (ToggleBinding) object;
                    return onChangeRow5(fieldId);
                }
            case 6 :
                {
                    ToggleBinding ballToggle = (ToggleBinding) object;
                    return onChangeRow6(fieldId);
                }
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after setting bit 0x2; any other id leaves the flags
     * unchanged.
     */
    public final boolean onChangeRow1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRow2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRow3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRow4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRow5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last of the six handlers; each sets one power of two, so local id k maps to bit 1 << k, e.g.
     * 6 gives 0x40.
     */
    public final boolean onChangeRow6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ballStates
        app.ordersuccess.ExcludedNumbers ballStates = mBallStates;
        // row
        SelectedNumberRow row = mRow;
        // 0x480 covers ballStates (0x80) and a full invalidate (0x400). For example, after only
        // setRow the flags are 0x100, this mask gives 0 and the enabled states are left as they
        // are.
        long ballStatesDirtyFlags = dirtyFlags & 0x480L;
        // ballStates.isNotExcluded(0)
        boolean ballStatesIsNotExcluded0;
        // ballStates.isNotExcluded(1)
        boolean ballStatesIsNotExcluded1;
        // ballStates.isNotExcluded(2)
        boolean ballStatesIsNotExcluded2;
        // ballStates.isNotExcluded(3)
        boolean ballStatesIsNotExcluded3;
        // ballStates.isNotExcluded(4)
        boolean ballStatesIsNotExcluded4;
        // ballStates.isNotExcluded(5)
        boolean ballStatesIsNotExcluded5;
        // ballStates.isNotExcluded(6)
        boolean ballStatesIsNotExcluded6;

        if (ballStatesDirtyFlags != 0) {
            boolean notExcluded0;
            boolean notExcluded1;
            boolean notExcluded2;
            boolean notExcluded3;
            boolean notExcluded4;
            boolean notExcluded5;
            boolean notExcluded6;
            // A null ballStates gives false for all seven balls instead of calling isNotExcluded.
            if (ballStates != null) {
                // read ballStates.isNotExcluded(n)
                notExcluded0 = ballStates.isNotExcluded(0);
                notExcluded4 = ballStates.isNotExcluded(4);
                notExcluded6 = ballStates.isNotExcluded(6);
                notExcluded3 = ballStates.isNotExcluded(3);
                notExcluded2 = ballStates.isNotExcluded(2);
                notExcluded1 = ballStates.isNotExcluded(1);
                notExcluded5 = ballStates.isNotExcluded(5);
            } else {
                notExcluded5 = false;
                notExcluded0 = false;
                notExcluded4 = false;
                notExcluded6 = false;
                notExcluded3 = false;
                notExcluded2 = false;
                notExcluded1 = false;
            }
            // Each raw result goes through ViewDataBinding.Y0 before setEnabled uses it.
            ballStatesIsNotExcluded0 = ViewDataBinding.Y0(notExcluded0);
            ballStatesIsNotExcluded4 = ViewDataBinding.Y0(notExcluded4);
            ballStatesIsNotExcluded6 = ViewDataBinding.Y0(notExcluded6);
            ballStatesIsNotExcluded3 = ViewDataBinding.Y0(notExcluded3);
            ballStatesIsNotExcluded2 = ViewDataBinding.Y0(notExcluded2);
            ballStatesIsNotExcluded1 = ViewDataBinding.Y0(notExcluded1);
            ballStatesIsNotExcluded5 = ViewDataBinding.Y0(notExcluded5);
        } else {
            // These defaults are never read, because setEnabled runs under the same
            // ballStatesDirtyFlags test.
            ballStatesIsNotExcluded5 = false;
            ballStatesIsNotExcluded0 = false;
            ballStatesIsNotExcluded4 = false;
            ballStatesIsNotExcluded6 = false;
            ballStatesIsNotExcluded3 = false;
            ballStatesIsNotExcluded2 = false;
            ballStatesIsNotExcluded1 = false;
        }

        // 0x500 covers row (0x100) and a full invalidate (0x400). For example, after only
        // setBallStates the flags are 0x80, this mask gives 0 and the labels stay as they are.
        long rowDirtyFlags = dirtyFlags & 0x500L;
        // row.firstNumber
        int rowFirstNumber = 0;
        // row.secondNumber
        int rowSecondNumber;
        // row.thirdNumber
        int rowThirdNumber;
        // row.fourthNumber
        int rowFourthNumber;
        // row.fifthNumber
        int rowFifthNumber;
        // row.firstBonusNumber
        int rowFirstBonusNumber;
        // row.secondBonusNumber
        int rowSecondBonusNumber;

        if (rowDirtyFlags != 0 && row != null) {
            // read row.secondNumber
            rowSecondNumber = row.getSecondNumber();
            // read row.firstNumber
            rowFirstNumber = row.getFirstNumber();
            // read row.secondBonusNumber
            rowSecondBonusNumber = row.getSecondBonusNumber();
            // read row.firstBonusNumber
            rowFirstBonusNumber = row.getFirstBonusNumber();
            // read row.fourthNumber
            rowFourthNumber = row.getFourthNumber();
            // read row.fifthNumber
            rowFifthNumber = row.getFifthNumber();
            // read row.thirdNumber
            rowThirdNumber = row.getThirdNumber();
        } else {
            // Reached when the row bits are clear or row is null, but only in the null case are
            // these zeros passed to setLabelRes; rowFirstNumber already starts at 0 in its
            // declaration.
            rowSecondNumber = 0;
            rowThirdNumber = 0;
            rowSecondBonusNumber = 0;
            rowFirstBonusNumber = 0;
            rowFourthNumber = 0;
            rowFifthNumber = 0;
        }
        // batch finished

        if ((dirtyFlags & 0x400L) != 0) {
                // only the two bonus balls get a shadow
                ballToggle1.setHasShadow(Boolean.FALSE);
                ballToggle2.setHasShadow(Boolean.FALSE);
                ballToggle3.setHasShadow(Boolean.FALSE);
                ballToggle4.setHasShadow(Boolean.FALSE);
                ballToggle5.setHasShadow(Boolean.FALSE);
                ballToggle6.setHasShadow(Boolean.TRUE);
                ballToggle7.setHasShadow(Boolean.TRUE);
        }
        // Toggle n is enabled from isNotExcluded(n - 1), so the exclusion index is zero-based
        // while the toggle names start at 1.
        if (ballStatesDirtyFlags != 0) {
                this.ballToggle1.setEnabled(ballStatesIsNotExcluded0);
                this.ballToggle2.setEnabled(ballStatesIsNotExcluded1);
                this.ballToggle3.setEnabled(ballStatesIsNotExcluded2);
                this.ballToggle4.setEnabled(ballStatesIsNotExcluded3);
                this.ballToggle5.setEnabled(ballStatesIsNotExcluded4);
                this.ballToggle6.setEnabled(ballStatesIsNotExcluded5);
                this.ballToggle7.setEnabled(ballStatesIsNotExcluded6);
        }
        if (rowDirtyFlags != 0) {
            // setLabelRes receives the row's number as it is, and toggles 6 and 7 take the first
            // and second bonus numbers.
            this.ballToggle1.setLabelRes(rowFirstNumber);
            this.ballToggle2.setLabelRes(rowSecondNumber);
            this.ballToggle3.setLabelRes(rowThirdNumber);
            this.ballToggle4.setLabelRes(rowFourthNumber);
            this.ballToggle5.setLabelRes(rowFifthNumber);
            this.ballToggle6.setLabelRes(rowFirstBonusNumber);
            this.ballToggle7.setLabelRes(rowSecondBonusNumber);
        }
        // Every child's I0 is called on every pass after its values are set, even when none of
        // this binding's own flags were dirty.
        ballToggle1.I0();
        ballToggle2.I0();
        ballToggle3.I0();
        ballToggle4.I0();
        ballToggle5.I0();
        ballToggle6.I0();
        ballToggle7.I0();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-6 (0x1L-0x40L): included ball bindings
        flag 7 (0x80L): ballStates
        flag 8 (0x100L): row
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
