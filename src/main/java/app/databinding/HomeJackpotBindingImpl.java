/*
 * Binds a jackpot header to a HomeViewModel. Ten LiveData sources feed the jackpot amount and
 * label, a subtitle, day, hour, minute and second texts, the countdown visibility and two content
 * descriptions. Each source has its own dirty bit from 0x1 to 0x200, with 0x400 for a new view
 * model and 0x800 for full invalidation. When a source changes, U0 maps its registration id to
 * that bit and returns true so a rebind follows. executeBindings then re-reads and re-registers
 * only the sources whose own bit, or the model or full bit, is set, and writes only the matching
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.LotteryTextBindings;
import app.format.ElapsedTime;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.widget.HomeJackpotCounterView;
import nl.jalsatra.android.home.HomeViewModel;

public final class HomeJackpotBindingImpl extends HomeJackpotBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views 11 to 19 are mapped by id only so they can be found; nothing here writes them.
        // Slots 1 to 10 hold the bound views and slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_sale_ends, 11);
        sViewsWithIds.put(R.id.days_container, 12);
        sViewsWithIds.put(R.id.days_txt, 13);
        sViewsWithIds.put(R.id.hours_container, 14);
        sViewsWithIds.put(R.id.hours_txt, 15);
        sViewsWithIds.put(R.id.minutes_container, 16);
        sViewsWithIds.put(R.id.minutes_txt, 17);
        sViewsWithIds.put(R.id.seconds_container, 18);
        sViewsWithIds.put(R.id.seconds_txt, 19);
    }

    /**
     * Kept as fields because executeBindings writes them: slot 5 takes the countdown visibility,
     * slot 6 the countdown content description.
     */
    public final LinearLayout mboundView5;
    public final LinearLayout mboundView6;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x800.
     */
    public long mDirtyFlags = -1;

    public HomeJackpotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root, ten bound views and nine views from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private HomeJackpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (HomeJackpotCounterView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        this.jackpotCounter.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        fourthText.setTag(null);
        fifthText.setTag(null);
        sixthText.setTag(null);
        seventhText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x800, dropping any pending bits; every mask in executeBindings includes
            // 0x800, so every view is rewritten.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setHomeViewModel(HomeViewModel homeViewModel) {

        this.viewModel = homeViewModel;
        synchronized (this) {
            // Bit 0x400 is also in every per-view mask, so a new model re-reads and re-registers
            // all ten LiveData sources.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Each case number equals the registration id used in executeBindings; fieldId 0 sets that
        // source's bit and returns true, and other ids return false.
        switch (localFieldId) {
            case 0:
                {
                    LiveData isMinimalJackpot = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                {
                    LiveData jackpotContentDescription = (LiveData) object;
                    return onChangeViewModelJackpotContentDescription(fieldId);
                }
            case 2:
                {
                    LiveData countdownContentDescription = (LiveData) object;
                    return onChangeViewModelCountdownContentDescription(fieldId);
                }
            case 3:
                {
                    LiveData secondsText = (LiveData) object;
                    return onChangeViewModelSecondsText(fieldId);
                }
            case 4:
                {
                    LiveData daysText = (LiveData) object;
                    return onChangeViewModelDaysText(fieldId);
                }
            case 5:
                {
                    LiveData jackpot = (LiveData) object;
                    return onChangeViewModelJackpot(fieldId);
                }
            case 6:
                {
                    LiveData subtitle = (LiveData) object;
                    return onChangeViewModelSubtitle(fieldId);
                }
            case 7:
                {
                    LiveData hoursText = (LiveData) object;
                    return onChangeViewModelHoursText(fieldId);
                }
            case 8:
                {
                    LiveData minutesText = (LiveData) object;
                    return onChangeViewModelMinutesText(fieldId);
                }
            case 9:
                {
                    androidx.lifecycle.LiveData countdown = (androidx.lifecycle.LiveData) object;
                    return onChangeViewModelCountdown(fieldId);
                }
            // No id above 9 is registered here, so such ids report no change.
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock so changes that arrive mid-pass set bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        String jackpotLabel;
        String jackpotContentDescription;
        String countdownContentDescription;
        String secondsText;
        String daysText;
        ElapsedTime jackpot;
        String subtitle;
        String hoursText;
        String minutesText;
        int countdownVisibility;
        // 0xfff covers any source bit, the model bit or the full bit; when none is set all values
        // stay null and no view is written, since each write below needs one of those bits.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Worked case: if only the jackpot-empty LiveData changed, the flags are 0x1, so this
            // branch runs while every other source is skipped and stays null.
            long jackpotLabelFlags = dirtyFlags & 0xc01L;
            if (jackpotLabelFlags != 0) {
                // A null model yields null LiveData; registering null drops any earlier observer
                // for id 0, and safeUnbox turns the missing value into false.
                LiveData isMinimalJackpotData = viewModel != null ? viewModel.getJackpotEmpty() : null;
                updateLiveDataRegistration(0, isMinimalJackpotData);
                boolean isMinimalJackpot = ViewDataBinding.safeUnbox(isMinimalJackpotData != null ? (Boolean) isMinimalJackpotData.getValue() : null);
                if (jackpotLabelFlags != 0) {
                    dirtyFlags |= isMinimalJackpot ? 0x2000L : 0x1000L;
                }
                // True picks the minimal jackpot string; false, including a missing value, picks
                // the expected jackpot string.
                jackpotLabel = seventhText.getResources().getString(isMinimalJackpot ? R.string.minimal_jackpot : R.string.expected_jackpot);
            } else {
                jackpotLabel = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                // The jackpot millions text becomes the jackpot counter's content description, not
                // visible text.
                LiveData jackpotContentDescriptionData = viewModel != null ? viewModel.getJackpotMillionsText() : null;
                updateLiveDataRegistration(1, jackpotContentDescriptionData);
                jackpotContentDescription = jackpotContentDescriptionData != null ? (String) jackpotContentDescriptionData.getValue() : null;
            } else {
                jackpotContentDescription = null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData countdownContentDescriptionData = viewModel != null ? viewModel.getCountdownDescription() : null;
                updateLiveDataRegistration(2, countdownContentDescriptionData);
                countdownContentDescription = countdownContentDescriptionData != null ? (String) countdownContentDescriptionData.getValue() : null;
            } else {
                countdownContentDescription = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData secondsTextData = viewModel != null ? viewModel.getCountdownSeconds() : null;
                updateLiveDataRegistration(3, secondsTextData);
                secondsText = secondsTextData != null ? (String) secondsTextData.getValue() : null;
            } else {
                secondsText = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData daysTextData = viewModel != null ? viewModel.getCountdownDays() : null;
                updateLiveDataRegistration(4, daysTextData);
                daysText = daysTextData != null ? (String) daysTextData.getValue() : null;
            } else {
                daysText = null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                // The amount is passed to LotteryTextBindings.setCurrencyText below.
                LiveData jackpotData = viewModel != null ? viewModel.getJackpotAmount() : null;
                updateLiveDataRegistration(5, jackpotData);
                jackpot = jackpotData != null ? (ElapsedTime) jackpotData.getValue() : null;
            } else {
                jackpot = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData subtitleData = viewModel != null ? viewModel.getDrawTimeText() : null;
                updateLiveDataRegistration(6, subtitleData);
                subtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData hoursTextData = viewModel != null ? viewModel.getCountdownHours() : null;
                updateLiveDataRegistration(7, hoursTextData);
                hoursText = hoursTextData != null ? (String) hoursTextData.getValue() : null;
            } else {
                hoursText = null;
            }
            // 0xd00 is 0x800, 0x400 and the minutes bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData minutesTextData = viewModel != null ? viewModel.getCountdownMinutes() : null;
                updateLiveDataRegistration(8, minutesTextData);
                minutesText = minutesTextData != null ? (String) minutesTextData.getValue() : null;
            } else {
                minutesText = null;
            }
            // 0xe00 adds the countdown bit 0x200 to the model and full bits.
            long countdownFlags = dirtyFlags & 0xe00L;
            if (countdownFlags != 0) {
                LiveData countdownData = viewModel != null ? viewModel.getCountdownState() : null;
                updateLiveDataRegistration(9, countdownData);
                // Only presence matters: any non-null countdown value makes the slot 5 container
                // visible, and null makes it INVISIBLE, which keeps its space in the layout.
                boolean hasCountdown = (countdownData != null ? (app.util.time.ElapsedTime) countdownData.getValue() : null) != null;
                if (countdownFlags != 0) {
                    dirtyFlags |= hasCountdown ? 0x8000L : 0x4000L;
                }
                countdownVisibility = hasCountdown ? View.VISIBLE : View.INVISIBLE;
            } else {
                // Never applied, because the visibility write below needs the same 0xe00 bits that
                // were absent here.
                countdownVisibility = 0;
            }
        } else {
            countdownContentDescription = null;
            jackpotLabel = null;
            countdownVisibility = 0;
            jackpotContentDescription = null;
            minutesText = null;
            hoursText = null;
            secondsText = null;
            daysText = null;
            jackpot = null;
            subtitle = null;
        }
        // Each write repeats the mask used to compute its value, so a view is touched only when
        // its value was freshly read; for example, flags 0x10 from a days change update firstText
        // alone.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(firstText, daysText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(secondText, hoursText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            LotteryTextBindings.setCurrencyText(thirdText, jackpot, null, true, true);
        }
        // Content descriptions are written only when ViewDataBinding.SDK_INT is at least 4.
        if ((dirtyFlags & 0xc02L) != 0 && ViewDataBinding.SDK_INT >= 4) {
            jackpotCounter.setContentDescription(jackpotContentDescription);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.mboundView5.setVisibility(countdownVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0 && ViewDataBinding.SDK_INT >= 4) {
            mboundView6.setContentDescription(countdownContentDescription);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(fourthText, minutesText);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(fifthText, secondsText);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(sixthText, subtitle);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(seventhText, jackpotLabel);
        }
    }

    /**
     * The onChange helpers share one shape: fieldId 0 ORs the source's bit under the lock and
     * returns true; days text uses 0x10, matched by mask 0xc10 for firstText.
     */
    public final boolean onChangeViewModelDaysText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Hours text bit 0x80, matched by mask 0xc80 for secondText.
     */
    public final boolean onChangeViewModelHoursText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Jackpot amount bit 0x20, matched by mask 0xc20 for thirdText.
     */
    public final boolean onChangeViewModelJackpot(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Subtitle bit 0x40, matched by mask 0xc40 for sixthText.
     */
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 drives the jackpot counter's content description through mask 0xc02.
     */
    public final boolean onChangeViewModelJackpotContentDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Minutes bit 0x100, matched by mask 0xd00 for fourthText.
     */
    public final boolean onChangeViewModelMinutesText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Seconds bit 0x8, matched by mask 0xc08 for fifthText.
     */
    public final boolean onChangeViewModelSecondsText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 drives mboundView6's content description through mask 0xc04.
     */
    public final boolean onChangeViewModelCountdownContentDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Countdown bit 0x200 drives mboundView5's visibility through mask 0xe00.
     */
    public final boolean onChangeViewModelCountdown(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

}
