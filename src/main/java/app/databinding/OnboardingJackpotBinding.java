/*
 * Binds the onboarding jackpot screen to four LiveData values of its view model: whether the
 * jackpot is empty, the jackpot text, the amount and the draw-date text. Bits 1, 2, 4 and 8 mark a
 * change in each of them, 16 a new view model and 32 a full invalidate. executeBindings clears the
 * flags, re-reads only the values whose own bit, or bit 16 or 32, is set, re-registers each
 * LiveData it reads, and then writes only the matching views. While the amount is null the
 * progress bar shows and the counter, label and draw date are hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.format.ElapsedTime;
import app.ui.binding.LotteryTextBindings;
import nl.jalsatra.android.core.widget.HomeJackpotCounterView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.onboarding.OnboardingViewModel;

public final class OnboardingJackpotBinding extends OnboardingBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the guideline has an id mapping, in slot 6 of the 7-slot array; slot 0 is the root.
        sparseIntArray.put(nl.delotto.eurojackpot.R.id.guidelineCounterCenter, 6);
    }

    public OnboardingJackpotBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    private OnboardingJackpotBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (TextView) bindings[5], (HomeJackpotCounterView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (ProgressBar) bindings[1]);
        // All bits are set here, but invalidateAll at the end of the constructor replaces them
        // with 32.
        this.dirtyFlags = -1;
        Guideline guidelineCounterCenter = (Guideline) bindings[6];
        this.amountView.setTag(null);
        this.jackpotCounterView.setTag(null);
        this.jackpotLabelView.setTag(null);
        this.drawDateView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        rootView.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String jackpotLabelValue;
        String jackpotTextValue;
        ElapsedTime amountValue;
        String drawDateValue;
        int jackpotCounterViewVisibility;
        int progressBarVisibility;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingViewModel onboardingViewModel = this.viewModel;
        // 63 covers all six bits; with none set every value stays null or 0 and each write below
        // is skipped by its own mask.
        if ((dirtyFlags & 63) != 0) {
            // Each mask is 48 (16 | 32) plus one LiveData bit: 49 for empty, 50 for text, 52 for
            // amount, 56 for draw date. Example: an amount change sets only 4, so 4 & 52 = 4
            // re-reads the amount while 4 & 49, 4 & 50 and 4 & 56 are 0 and those views are left
            // alone.
            long emptyFlags = dirtyFlags & 49;
            if (emptyFlags != 0) {
                LiveData isJackpotEmpty = onboardingViewModel != null ? onboardingViewModel.isJackpotEmpty() : null;
                // Registration slots 0 to 3 in this method match the cases in U0, so later changes
                // to each LiveData come back as bits 1, 2, 4 and 8.
                updateLiveDataRegistration(0, isJackpotEmpty);
                // A missing model, LiveData or value unboxes to false and selects the
                // expected-jackpot label.
                boolean isEmpty = ViewDataBinding.safeUnbox(isJackpotEmpty != null ? (Boolean) isJackpotEmpty.getValue() : null);
                if (emptyFlags != 0) {
                    dirtyFlags |= isEmpty ? 2048 : 1024;
                }
                jackpotLabelValue = this.jackpotLabelView.getResources()
                        .getString(isEmpty ? nl.delotto.eurojackpot.R.string.onboarding_minimal_jackpot
                        : nl.delotto.eurojackpot.R.string.onboarding_expected_jackpot);
            } else {
                jackpotLabelValue = null;
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData jackpotText = onboardingViewModel != null ? onboardingViewModel.getJackpotText() : null;
                updateLiveDataRegistration(1, jackpotText);
                jackpotTextValue = jackpotText != null ? (String) jackpotText.getValue() : null;
            } else {
                jackpotTextValue = null;
            }
            long amountFlags = dirtyFlags & 52;
            if (amountFlags != 0) {
                LiveData jackpotAmount = onboardingViewModel != null ? onboardingViewModel.getJackpotAmount() : null;
                updateLiveDataRegistration(2, jackpotAmount);
                amountValue = jackpotAmount != null ? (ElapsedTime) jackpotAmount.getValue() : null;
                boolean amountNull = amountValue == null;
                if (amountFlags != 0) {
                    dirtyFlags |= amountNull ? 128 | 512 : 64 | 256;
                }
                // Show the progress bar until an amount is known
                progressBarVisibility = amountNull ? 0 : 8;
                // 0 is View.VISIBLE and 8 is View.GONE, so the counter is gone while the amount is
                // null and shows once it is set.
                jackpotCounterViewVisibility = amountNull ? 8 : 0;
            } else {
                amountValue = null;
                // These defaults are never applied, since the visibility block below needs the
                // same 52 mask that would have computed real values.
                jackpotCounterViewVisibility = 0;
                progressBarVisibility = 0;
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData drawDateText = onboardingViewModel != null ? onboardingViewModel.getDrawDateText() : null;
                updateLiveDataRegistration(3, drawDateText);
                drawDateValue = drawDateText != null ? (String) drawDateText.getValue() : null;
            } else {
                drawDateValue = null;
            }
        } else {
            drawDateValue = null;
            jackpotLabelValue = null;
            jackpotTextValue = null;
            amountValue = null;
            progressBarVisibility = 0;
            jackpotCounterViewVisibility = 0;
        }
        if ((52 & dirtyFlags) != 0) {
            LotteryTextBindings.setCurrencyText(this.amountView, amountValue, null, true, true);
            this.jackpotCounterView.setVisibility(jackpotCounterViewVisibility);
            // Label and draw date share the counter's visibility, so all three appear together
            // when the amount arrives.
            this.jackpotLabelView.setVisibility(jackpotCounterViewVisibility);
            this.drawDateView.setVisibility(jackpotCounterViewVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The jackpot text is used only as the counter's accessibility description, never as shown
        // text.
        if ((dirtyFlags & 50) != 0 && ViewDataBinding.K >= 4) {
            this.jackpotCounterView.setContentDescription(jackpotTextValue);
        }
        if ((49 & dirtyFlags) != 0) {
            e4.d_2.b(this.jackpotLabelView, jackpotLabelValue);
        }
        if ((dirtyFlags & 56) != 0) {
            e4.d_2.b(this.drawDateView, drawDateValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending LiveData bits, but 32 is in every mask, so all four values
            // are re-read and re-registered.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object observable) {
        // For fieldId 0, localFieldId 0 to 3 map to bits 1, 2, 4 and 8; onChangeHeadline serves
        // the jackpot-text slot and onChangeSubtitle the draw-date slot. Any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                LiveData isJackpotEmpty = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeHeadline(fieldId);
            case 2:
                return onChangeJackpotAmount(fieldId);
            case 3:
                return onChangeSubtitle(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeJackpotAmount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeHeadline(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final void setViewModel(OnboardingViewModel onboardingViewModel) {
        // Marks bit 16, which sits in all four masks, so each value is read and registered from
        // the new model on the next executeBindings.
        this.viewModel = onboardingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }
}
