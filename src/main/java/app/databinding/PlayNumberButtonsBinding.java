/*
 * Sets three icons and two labels from the SelectedNumberRow held by a SelectedNumbersViewModel.
 * Each pass counts the row's current main and bonus numbers and compares them with their maximums.
 * One group of views follows whether anything is selected, and the other follows whether the row
 * is full. dirtyFlags bit 1 comes from U0, bit 2 from setViewModel and bit 4 from R0. Any of them
 * makes the next pass recompute every value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;
import app.play.SelectedNumbersViewModel;

public final class PlayNumberButtonsBinding extends PageIndicatorBinding {

    /**
     * Maps nine view ids to slots 6 to 14 so mapBindings can place those views by id; slots 13 and
     * 14 are handed to the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(nl.delotto.eurojackpot.R.id.header_space, 6);
        VIEW_IDS.put(nl.delotto.eurojackpot.R.id.btn_erase_container, 7);
        VIEW_IDS.put(nl.delotto.eurojackpot.R.id.btn_shuffle_container, 8);
        VIEW_IDS.put(nl.delotto.eurojackpot.R.id.btn_shuffle, 9);
        VIEW_IDS.put(nl.delotto.eurojackpot.R.id.btn_done_container, 10);
        VIEW_IDS.put(nl.delotto.eurojackpot.R.id.space, 11);
        VIEW_IDS.put(nl.delotto.eurojackpot.R.id.txt_shuffle, 12);
        VIEW_IDS.put(nl.delotto.eurojackpot.R.id.erase_container, 13);
        VIEW_IDS.put(nl.delotto.eurojackpot.R.id.shuffle_container, 14);
    }

    public long dirtyFlags;
    public final View thirdIcon;

    public PlayNumberButtonsBinding(DataBindingComponent component, View view) {
        // Fifteen slots hold the tagged views 0 to 5 and the id mapped views 6 to 14; there are no
        // included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, VIEW_IDS));
    }

    // Views are mapped once and shared by the whole constructor.
    private PlayNumberButtonsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 5 is handed to the superclass and also kept here as thirdIcon.
        super(component, view, (ImageView) bindings[2], (ImageView) bindings[1], (View) bindings[5], (View) bindings[13], (View) bindings[14], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        thirdIcon = (View) bindings[5];
        doneContainer = (View) bindings[10];

        firstIcon.setTag(null);
        secondIcon.setTag(null);
        thirdIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        label1.setTag(null);
        label2.setTag(null);

        // Tagging the root with the dataBinding id lets the library find this binding from the
        // view.
        view.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        R0();
    }

    /**
     * Mask 7 covers all three bits. selectionCount adds main and bonus counts, and isRowComplete
     * needs both lists at their maximums. Example: maximums 5 and 2, row with 5 numbers and 1
     * bonus. The count is 6, so the second icon and label go to alpha 1.0 and the second icon is
     * clickable. The row is not complete (1 < 2), so the first icon and label stay at 0.35, the
     * first icon is not clickable and the third is disabled.
     */
    @Override
    public final void H0() {
        long j;
        boolean isEnabled = false;
        float alpha = 0.0f;
        boolean isClickable = false;
        boolean labelAlpha2 = false;
        float alpha2 = 0.0f;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SelectedNumbersViewModel selectedNumbersViewModel = mViewModel;

        if ((j & 7L) != 0L) {
            LiveData<SelectedNumberRow> selectedNumberRowLiveData = null;

            if (selectedNumbersViewModel != null) {
                selectedNumberRowLiveData = selectedNumbersViewModel.getSelectedRow();
            }

            updateLiveDataRegistration(0, selectedNumberRowLiveData);

            SelectedNumberRow selectedNumberRow = null;

            if (selectedNumberRowLiveData != null) {
                selectedNumberRow = selectedNumberRowLiveData.getValue();
            }

            int selectionCount = 0;
            boolean isRowComplete = false;

            // A missing view model, LiveData or value leaves the count at 0 and the row
            // incomplete, so both groups are dimmed and inactive.
            if (selectedNumberRow != null) {
                int numberCount = selectedNumberRow.getCurrentNumbers().size();
                int bonusCount = selectedNumberRow.getCurrentBonusNumbers().size();
                selectionCount = numberCount + bonusCount;

                isRowComplete = selectedNumberRow.getCurrentNumbers().size() >= selectedNumberRow.getMaxSelectionCount()
                        && selectedNumberRow.getCurrentBonusNumbers().size() >= selectedNumberRow.getMaxBonusSelectionCount();
            }

            // isEnabled is true only when nothing is selected, and then selects alpha 0.35 for the
            // second icon and label.
            isEnabled = selectionCount == 0;
            isClickable = selectionCount != 0;
            labelAlpha2 = ViewDataBinding.safeUnbox(isRowComplete);

            if ((j & 7L) != 0L) {
                if (isEnabled) {
                    j |= 256L;
                    j |= 1024L;
                } else {
                    j |= 128L;
                    j |= 512L;
                }
            }

            if ((j & 7L) != 0L) {
                if (labelAlpha2) {
                    j |= 16L;
                    j |= 64L;
                } else {
                    j |= 8L;
                    j |= 32L;
                }
            }

            alpha = isEnabled ? 0.35f : 1.0f;
            alpha2 = labelAlpha2 ? 1.0f : 0.35f;
        }

        // Alpha is set only when SDK_INT is at least 11, while clickable and enabled states are
        // applied on every version.
        if ((j & 7L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 11) {
                firstIcon.setAlpha(alpha2);
                secondIcon.setAlpha(alpha);
                label1.setAlpha(alpha2);
                label2.setAlpha(alpha);
            }

            firstIcon.setClickable(labelAlpha2);
            secondIcon.setClickable(isClickable);
            thirdIcon.setEnabled(labelAlpha2);
        }
    }

    /**
     * Pending only while some bit is set; this binding has no included bindings to ask.
     */
    @Override
    public final boolean P0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Sets bit 4 alone, which mask 7 covers, so the next pass rereads the row.
     */
    @Override
    public final void R0() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    /**
     * Only local field 0, the selected row registered in H0, with i2 equal to 0 marks bit 1 and
     * returns true.
     */
    @Override
    public final boolean U0(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }

        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final boolean a1(HomeViewModel variableViewModel) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    /**
     * Marks bit 2 and schedules a pass, which registers the new model's selected row LiveData
     * under local field 0.
     */
    @Override
    public final void setViewModel(SelectedNumbersViewModel selectedNumbersViewModel) {
        mViewModel = selectedNumbersViewModel;

        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(62);

        requestRebind();
    }
}
