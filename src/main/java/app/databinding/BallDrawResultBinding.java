/*
 * Binds a selected number row to seven included ball-row layouts inside one constraint layout,
 * passing the row's five numbers and two bonus numbers to the child bindings as counts. The
 * constructor maps the eight views, points each child's G at this binding and calls invalidateAll,
 * which sets bit 256 and invalidates every child; setRow sets bit 128. executeBindings takes and
 * clears dirtyFlags under the lock, then uses those two bits to decide whether the counts, the
 * accessibility text and the flags on the last two balls are written, and finally calls I0 on each
 * child.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;

public final class BallDrawResultBinding extends BallDrawResultBaseBinding {

    /**
     * Built in the static block from three parallel arrays of seven entries: layout names, binding
     * slots 1 to 7 and layout ids, all passed against root slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final ConstraintLayout rootLayout;
    /**
     * Bit set of pending work: bits 1 to 64 come from the child change callbacks, 128 from setRow
     * and 256 from invalidateAll; executeBindings reads and zeroes it under the object lock.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = includes;
        String[] index = {"ball_row_ball_draw_result", "ball_row_ball_draw_result", "ball_row_ball_draw_result", "ball_row_ball_draw_result", "ball_row_ball_draw_result", "ball_row_ball_draw_result", "ball_row_ball_draw_result"};
        includes.a(0, new int[]{1, 2, 3, 4, 5, 6, 7}, new int[]{nl.delotto.eurojackpot.R.layout.ball_row_ball_draw_result, nl.delotto.eurojackpot.R.layout.ball_row_ball_draw_result, nl.delotto.eurojackpot.R.layout.ball_row_ball_draw_result, nl.delotto.eurojackpot.R.layout.ball_row_ball_draw_result, nl.delotto.eurojackpot.R.layout.ball_row_ball_draw_result, nl.delotto.eurojackpot.R.layout.ball_row_ball_draw_result, nl.delotto.eurojackpot.R.layout.ball_row_ball_draw_result}, index);
    }

    public BallDrawResultBinding(DataBindingComponent bindingComponent, View rootView) {
        // Maps the root and the seven includes into an 8-slot array; slot 0 is the root layout and
        // slots 1 to 7 are the child bindings in row order.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, INCLUDES, null));
    }

    private BallDrawResultBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (CountFlagBinding) bindings[1], (CountFlagBinding) bindings[2], (CountFlagBinding) bindings[3], (CountFlagBinding) bindings[4], (CountFlagBinding) bindings[5], (CountFlagBinding) bindings[6], (CountFlagBinding) bindings[7]);
        // All bits are set here, but invalidateAll at the end of the constructor replaces them
        // with 256.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        this.rootLayout.setTag(null);
        // The null checks skip any include that did not map, so only bound children get G set to
        // this binding.
        ViewDataBinding viewDataBinding = this.ballRow1;
        if (viewDataBinding != null) {
            viewDataBinding.G = this;
        }
        ViewDataBinding viewDataBinding2 = this.ballRow2;
        if (viewDataBinding2 != null) {
            viewDataBinding2.G = this;
        }
        ViewDataBinding viewDataBinding3 = this.ballRow3;
        if (viewDataBinding3 != null) {
            viewDataBinding3.G = this;
        }
        ViewDataBinding viewDataBinding4 = this.ballRow4;
        if (viewDataBinding4 != null) {
            viewDataBinding4.G = this;
        }
        ViewDataBinding viewDataBinding5 = this.ballRow5;
        if (viewDataBinding5 != null) {
            viewDataBinding5.G = this;
        }
        ViewDataBinding viewDataBinding6 = this.ballRow6;
        if (viewDataBinding6 != null) {
            viewDataBinding6.G = this;
        }
        ViewDataBinding viewDataBinding7 = this.ballRow7;
        if (viewDataBinding7 != null) {
            viewDataBinding7.G = this;
        }
        // Tagging the root with this binding lets the data binding framework find it again from
        // the view.
        rootView.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int firstNumber;
        int secondNumber;
        int thirdNumber;
        int fourthNumber;
        int fifthNumber;
        int firstBonusNumber;
        int secondBonusNumber;
        String contentDescription;
        // Reading and zeroing the flags in one synchronized block means a change flagged while the
        // rest of this pass runs stays set for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectedNumberRow selectedNumberRow = this.selectedRow;
        // 384 is 128 | 256, so counts are read when a row was set or on a full invalidate.
        // Example: after setRow alone the flags are 128; 128 & 384 = 128, so the counts are
        // written, but 128 & 256 = 0, so the bonus flags below are left as they are.
        long rowCount = dirtyFlags & 384;
        if (rowCount != 0 && selectedNumberRow != null) {
            firstBonusNumber = selectedNumberRow.getFirstBonusNumber();
            fourthNumber = selectedNumberRow.getFourthNumber();
            secondNumber = selectedNumberRow.getSecondNumber();
            fifthNumber = selectedNumberRow.getFifthNumber();
            firstNumber = selectedNumberRow.getFirstNumber();
            contentDescription = selectedNumberRow.formatForAccessibility(this.A.getContext());
            thirdNumber = selectedNumberRow.getThirdNumber();
            secondBonusNumber = selectedNumberRow.getSecondBonusNumber();
        } else {
            // With no row, or when neither bit is set, every count is 0 and the description null;
            // since the writes below also need bit 128 or 256, a null row passed to setRow resets
            // all seven balls to 0.
            firstNumber = 0;
            secondNumber = 0;
            thirdNumber = 0;
            fourthNumber = 0;
            fifthNumber = 0;
            firstBonusNumber = 0;
            secondBonusNumber = 0;
            contentDescription = null;
        }
        if ((dirtyFlags & 384) != 0) {
            if (ViewDataBinding.K >= 4) {
                this.rootLayout.setContentDescription(contentDescription);
            }
            this.ballRow1.setCount(firstNumber);
            this.ballRow2.setCount(secondNumber);
            this.ballRow3.setCount(thirdNumber);
            this.ballRow4.setCount(fourthNumber);
            this.ballRow5.setCount(fifthNumber);
            // The two bonus numbers go to rows 6 and 7, the same two rows that get flagged below.
            this.ballRow6.setCount(firstBonusNumber);
            this.ballRow7.setCount(secondBonusNumber);
        }
        // On the first full bind the last two balls are flagged
        if ((dirtyFlags & 256) != 0) {
            this.ballRow6.setFlag(Boolean.TRUE);
            this.ballRow7.setFlag(Boolean.TRUE);
        }
        // I0 is called on every child on each pass, whether or not any bit of this binding was
        // set.
        this.ballRow1.I0();
        this.ballRow2.I0();
        this.ballRow3.I0();
        this.ballRow4.I0();
        this.ballRow5.I0();
        this.ballRow6.I0();
        this.ballRow7.I0();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True when this binding has any bit set or any of the seven children reports pending
        // work; the children are asked in order and the first true ends the search.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.ballRow1.hasPendingBindings()) {
            return true;
        }
        if (this.ballRow2.hasPendingBindings()) {
            return true;
        }
        if (this.ballRow3.hasPendingBindings()) {
            return true;
        }
        if (this.ballRow4.hasPendingBindings()) {
            return true;
        }
        if (this.ballRow5.hasPendingBindings()) {
            return true;
        }
        if (this.ballRow6.hasPendingBindings()) {
            return true;
        }
        return this.ballRow7.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any bits already set in favour of 256, which makes
            // executeBindings write the counts, the description and the bonus flags.
            this.dirtyFlags = 256;
        }
        this.ballRow1.invalidateAll();
        this.ballRow2.invalidateAll();
        this.ballRow3.invalidateAll();
        this.ballRow4.invalidateAll();
        this.ballRow5.invalidateAll();
        this.ballRow6.invalidateAll();
        this.ballRow7.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean U0(int fieldIndex, int fieldId, Object target) {
        // Slot 0 maps a change with fieldId 0 to bit 1 and slots 1 to 6 map it to bits 2 to 64
        // through the onChange methods; any other fieldId or slot returns false and marks nothing.
        switch (fieldIndex) {
            case 0:
                CountFlagBinding countFlagBinding = (CountFlagBinding) target;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeBallRow1(fieldId);
            case 2:
                return onChangeBallRow2(fieldId);
            case 3:
                return onChangeBallRow3(fieldId);
            case 4:
                return onChangeBallRow4(fieldId);
            case 5:
                return onChangeBallRow5(fieldId);
            case 6:
                return onChangeBallRow6(fieldId);
            default:
                return false;
        }
    }

    /**
     * Each onChangeBallRowN marks one bit only for fieldId 0, doubling from 2 for row 1 up to 64
     * for row 6.
     */
    public final boolean onChangeBallRow6(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeBallRow5(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeBallRow4(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeBallRow3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeBallRow2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeBallRow1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all seven children as well as to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.ballRow1.setLifecycleOwner(lifecycleOwner);
        this.ballRow2.setLifecycleOwner(lifecycleOwner);
        this.ballRow3.setLifecycleOwner(lifecycleOwner);
        this.ballRow4.setLifecycleOwner(lifecycleOwner);
        this.ballRow5.setLifecycleOwner(lifecycleOwner);
        this.ballRow6.setLifecycleOwner(lifecycleOwner);
        this.ballRow7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }

    @Override
    public final void setRow(SelectedNumberRow selectedNumberRow) {
        // Stores the row, marks bit 128 and notifies property id 32 before asking for a rebind;
        // the counts reach the balls only on the next executeBindings.
        this.selectedRow = selectedNumberRow;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
}
