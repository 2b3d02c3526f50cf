/*
 * Keeps a set of views in step with a TicketOverviewViewModel that exposes sixteen LiveData
 * values: eight summary strings and eight ticket lists. Each LiveData is registered under a local
 * field id from 0 to 15, and a change marks the dirty bit of the same number. Setting the view
 * model marks bit 16, and invalidateAll marks bit 17. executeBindings snapshots and clears the
 * flags, re-reads only the values whose bits are set, and pushes them to views. Summary strings
 * become text, and non-empty ticket lists decide container visibility. Two retail descriptions get
 * markdown text with the view model's link handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import ticket.overview.TicketOverviewViewModel;

public final class WinningsBinding extends WinningsBindingBase {

    /**
     * Slots 20 to 37 are filled from these view IDs, and slots 0 to 19 are located through their
     * tags. The array therefore needs length 38, one past the highest index, 37. Slot 21 is the
     * only ID-mapped view passed on to the base class.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.container, 20);
        viewIndexes.put(R.id.pull_handle, 21);
        viewIndexes.put(R.id.title, 22);
        viewIndexes.put(R.id.lower_winnings_retail_title, 23);
        viewIndexes.put(R.id.mid_winnings_online_title, 24);
        viewIndexes.put(R.id.mid_winnings_online_description, 25);
        viewIndexes.put(R.id.mid_winnings_retail_title, 26);
        viewIndexes.put(R.id.mid_winnings_poulegame_title, 27);
        viewIndexes.put(R.id.mid_winnings_poulegame_description, 28);
        viewIndexes.put(R.id.high_winnings_online_title, 29);
        viewIndexes.put(R.id.high_winnings_online_description, 30);
        viewIndexes.put(R.id.high_winnings_retail_title, 31);
        viewIndexes.put(R.id.high_winnings_retail_description, 32);
        viewIndexes.put(R.id.high_winnings_poulegame_title, 33);
        viewIndexes.put(R.id.high_winnings_poulegame_description, 34);
        viewIndexes.put(R.id.higher_winnings_online_title, 35);
        viewIndexes.put(R.id.higher_winnings_online_description, 36);
        viewIndexes.put(R.id.winnings_online_footnote, 37);
    }

    /**
     * Bits 0 to 17 follow the flag mapping at the end of the class. The initial all-ones value
     * never reaches a pass, because the constructor's invalidateAll replaces it with 0x20000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills one array entry per slot, and the private constructor then casts entries
     * by position. Changing a slot number in viewIndexes or in the layout means changing the
     * matching cast below.
     */
    public WinningsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, viewIndexes));
    }

    private WinningsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The arguments are positional, so their order must match the base constructor's
        // parameters exactly. For example, slot 19 is a ConstraintLayout and slot 21 is an
        // ImageView. A wrong order either fails the cast or hands a view to the wrong field.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[19],
                (TextView) bindings[12],
                (TextView) bindings[16],
                (TextView) bindings[14],
                (TextView) bindings[18],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[21]
        );
        // mapBindings found these views through their tags, so each tag is cleared once its slot
        // is filled. The scroll view in slot 0 is cleared through the array because it is not
        // passed to the base class.
        this.onlineLowContainer.setTag(null);
        this.onlineMidSummaryText.setTag(null);
        this.pouleHighSummaryText.setTag(null);
        this.nonPouleHighSummaryText.setTag(null);
        this.onlineJackpotSummaryText.setTag(null);
        this.lowerWinningsRetailDescription.setTag(null);
        this.nonPouleLowSummaryText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.onlineLowSummaryText.setTag(null);
        this.pouleLowSummaryText.setTag(null);
        this.midWinningsRetailDescription.setTag(null);
        this.nonPouleMidSummaryText.setTag(null);
        this.onlineMidContainer.setTag(null);
        this.pouleHighContainer.setTag(null);
        this.nonPouleHighContainer.setTag(null);
        this.nonPouleLowContainer.setTag(null);
        this.onlineJackpotContainer.setTag(null);
        this.onlineLowSection.setTag(null);
        this.pouleLowContainer.setTag(null);
        this.nonPouleMidContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass must run with every mask matching, so the views receive values even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 17 alone is enough because every mask in executeBindings includes 0x30000.
            // Assigning it makes the next pass re-read all sixteen LiveData values and the link
            // handler, so any bits pending before this call need no keeping.
            this.mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one that a LiveData change set while no pass was scheduled
            // yet, counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the whole LiveData value, marks a bit and returns true. Any
     * other id leaves the flags alone and returns false. Bit 0x2 guards getNonPouleLowTickets(),
     * whose list size sets nonPouleLowContainer's visibility.
     */
    public final boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 guards getPouleLowSummary(), which feeds pouleLowSummaryText.
     */
    public final boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 guards getOnlineMidSummary(), which feeds onlineMidSummaryText.
     */
    public final boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 guards getNonPouleHighSummary(), which feeds nonPouleHighSummaryText.
     */
    public final boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 guards getNonPouleMidTickets(), which sets nonPouleMidContainer's visibility.
     */
    public final boolean onChangeField5(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 guards getPouleLowTickets(), which sets pouleLowContainer's visibility.
     */
    public final boolean onChangeField6(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 guards getNonPouleHighTickets(), which sets nonPouleHighContainer's visibility.
     */
    public final boolean onChangeField7(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 guards getOnlineLowSummary(), which feeds onlineLowSummaryText.
     */
    public final boolean onChangeField8(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 guards getOnlineJackpotTickets(), which sets onlineJackpotContainer's visibility.
     */
    public final boolean onChangeField9(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 guards getOnlineMidTickets(), which sets onlineMidContainer's visibility.
     */
    public final boolean onChangeField10(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 guards getPouleHighTickets(), which sets pouleHighContainer's visibility.
     */
    public final boolean onChangeField11(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 guards getOnlineLowTickets(), which sets the visibility of both
     * onlineLowContainer and onlineLowSection.
     */
    public final boolean onChangeField12(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 guards getOnlineJackpotSummary(), which feeds onlineJackpotSummaryText.
     */
    public final boolean onChangeField13(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 guards getPouleHighSummary(), which feeds pouleHighSummaryText.
     */
    public final boolean onChangeField14(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 guards getNonPouleMidSummary(), which feeds nonPouleMidSummaryText.
     */
    public final boolean onChangeField15(int fieldId) {
        if (fieldId == 0) {
            synchronized ((Object) this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the same id that executeBindings passes to updateLiveDataRegistration, so id
     * n sets dirty bit 1 << n. For example, id 3 sets 0x8 and the next pass re-reads only the
     * online mid summary. Each case casts the object to MutableLiveData, so an object of another
     * type fails the cast.
     */
    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            // Id 0 is handled inline, but it keeps the same rule as the helpers: only fieldId 0
            // marks bit 0x1.
            case 0: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField1(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField2(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField3(fieldId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField4(fieldId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField5(fieldId);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField6(fieldId);
            }
            case 7: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField7(fieldId);
            }
            case 8: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField8(fieldId);
            }
            case 9: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField9(fieldId);
            }
            case 10: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField10(fieldId);
            }
            case 11: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField11(fieldId);
            }
            case 12: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField12(fieldId);
            }
            case 13: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField13(fieldId);
            }
            case 14: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField14(fieldId);
            }
            case 15: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) object;
                return onChangeField15(fieldId);
            }
            // Ids outside 0 to 15 were never registered here, so they report no change.
            default:
                return false;
        }
    }

    @Override
    public final void setWinningsViewModel(TicketOverviewViewModel winningsViewModel) {
        // The field is written outside the lock, but bit 16 is set under it. The next pass,
        // reading the field after taking its snapshot, sees the new model together with the bit.
        this.viewModel = winningsViewModel;
        synchronized (this) {
            // Bit 0x10000 appears in every mask, so a new model, or null, makes the next pass
            // re-register all sixteen LiveData values and re-read the link handler.
            this.mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(62);
        // notifyPropertyChanged informs listeners of the variable change, and requestRebind
        // schedules the pass that applies it.
        requestRebind();
    }

    @Override
    public final boolean setViewModel(HomeViewModel model) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are read and cleared in one locked step. A LiveData change arriving mid-pass then
        // sets fresh bits for a later pass instead of being wiped by this one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A single read of the field keeps the whole pass on one model, even if
        // setWinningsViewModel runs meanwhile.
        TicketOverviewViewModel winningsViewModel = this.viewModel;
        // These defaults are what the views receive when the model or a LiveData is null: null
        // text, and visibility 0 (VISIBLE) for containers whose block ran. Each local is only
        // written to a view under the same mask that computed it.
        String winningsViewModelNonPouleLowSummaryValue = null;
        int winningsViewModelNonPouleLowTicketsListSizeGT0VISIBLE0GONE = 0;
        String winningsViewModelPouleLowSummaryValue = null;
        String winningsViewModelOnlineMidSummaryValue = null;
        String winningsViewModelNonPouleHighSummaryValue = null;
        int winningsViewModelNonPouleMidTicketsListSizeGT0VISIBLE0GONE = 0;
        int winningsViewModelPouleLowTicketsListSizeGT0VISIBLE0GONE = 0;
        int winningsViewModelNonPouleHighTicketsListSizeGT0VISIBLE0GONE = 0;
        String winningsViewModelOnlineLowSummaryValue = null;
        int winningsViewModelOnlineJackpotTicketsListSizeGT0VISIBLE0GONE = 0;
        int winningsViewModelOnlineMidTicketsListSizeGT0VISIBLE0GONE = 0;
        int winningsViewModelPouleHighTicketsListSizeGT0VISIBLE0GONE = 0;
        int winningsViewModelOnlineLowTicketsListSizeGT0VISIBLE0GONE = 0;
        String winningsViewModelOnlineJackpotSummaryValue = null;
        String winningsViewModelPouleHighSummaryValue = null;
        kotlin.jvm.functions.Function2<String, String, kotlin.Unit> winningsViewModelLinkSink = null;
        String winningsViewModelNonPouleMidSummaryValue = null;

        // 0x3ffff covers bits 0 to 17, all eighteen flags, so the whole read phase is skipped when
        // nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // The mask 0x30001 is bit 0 plus bits 16 and 17. This value is re-read after its own
            // LiveData changed, after a new model was set, or after invalidateAll.
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData<?> winningsViewModelNonPouleLowSummary = winningsViewModel != null ? winningsViewModel.getNonPouleLowSummary() : null;
                // Registering under id 0 ties later changes of this LiveData to bit 0x1. When the
                // model is null, passing null drops the earlier registration, so a discarded
                // model's data no longer triggers passes.
                updateLiveDataRegistration(0, winningsViewModelNonPouleLowSummary);
                if (winningsViewModelNonPouleLowSummary != null) {
                    winningsViewModelNonPouleLowSummaryValue = (String) winningsViewModelNonPouleLowSummary.getValue();
                }
            }
            long nonPouleLowTicketsDirtyFlags = dirtyFlags & 0x30002L;
            if (nonPouleLowTicketsDirtyFlags != 0) {
                LiveData<?> winningsViewModelNonPouleLowTickets = winningsViewModel != null ? winningsViewModel.getNonPouleLowTickets() : null;
                updateLiveDataRegistration(1, winningsViewModelNonPouleLowTickets);
                List<?> winningsViewModelNonPouleLowTicketsList = winningsViewModelNonPouleLowTickets != null ? (List<?>) winningsViewModelNonPouleLowTickets.getValue() : null;
                // A null LiveData or null list counts as size 0. Tracing one case: a list of 3
                // tickets gives 3 > 0, true, and visibility 0. An empty or null list gives false
                // and visibility 8, which is GONE and removes the container from layout.
                boolean winningsViewModelNonPouleLowTicketsListSizeGT0 = (winningsViewModelNonPouleLowTicketsList != null ? winningsViewModelNonPouleLowTicketsList.size() : 0) > 0;
                if (nonPouleLowTicketsDirtyFlags != 0) {
                    dirtyFlags |= winningsViewModelNonPouleLowTicketsListSizeGT0 ? 536870912L : 268435456L;
                }
                winningsViewModelNonPouleLowTicketsListSizeGT0VISIBLE0GONE = winningsViewModelNonPouleLowTicketsListSizeGT0 ? 0 : 8;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData<?> winningsViewModelPouleLowSummary = winningsViewModel != null ? winningsViewModel.getPouleLowSummary() : null;
                updateLiveDataRegistration(2, winningsViewModelPouleLowSummary);
                if (winningsViewModelPouleLowSummary != null) {
                    winningsViewModelPouleLowSummaryValue = (String) winningsViewModelPouleLowSummary.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData<?> winningsViewModelOnlineMidSummary = winningsViewModel != null ? winningsViewModel.getOnlineMidSummary() : null;
                updateLiveDataRegistration(3, winningsViewModelOnlineMidSummary);
                if (winningsViewModelOnlineMidSummary != null) {
                    winningsViewModelOnlineMidSummaryValue = (String) winningsViewModelOnlineMidSummary.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData<?> winningsViewModelNonPouleHighSummary = winningsViewModel != null ? winningsViewModel.getNonPouleHighSummary() : null;
                updateLiveDataRegistration(4, winningsViewModelNonPouleHighSummary);
                if (winningsViewModelNonPouleHighSummary != null) {
                    winningsViewModelNonPouleHighSummaryValue = (String) winningsViewModelNonPouleHighSummary.getValue();
                }
            }
            long nonPouleMidTicketsDirtyFlags = dirtyFlags & 0x30020L;
            if (nonPouleMidTicketsDirtyFlags != 0) {
                LiveData<?> winningsViewModelNonPouleMidTickets = winningsViewModel != null ? winningsViewModel.getNonPouleMidTickets() : null;
                updateLiveDataRegistration(5, winningsViewModelNonPouleMidTickets);
                List<?> winningsViewModelNonPouleMidTicketsList = winningsViewModelNonPouleMidTickets != null ? (List<?>) winningsViewModelNonPouleMidTickets.getValue() : null;
                boolean winningsViewModelNonPouleMidTicketsListSizeGT0 = (winningsViewModelNonPouleMidTicketsList != null ? winningsViewModelNonPouleMidTicketsList.size() : 0) > 0;
                if (nonPouleMidTicketsDirtyFlags != 0) {
                    dirtyFlags |= winningsViewModelNonPouleMidTicketsListSizeGT0 ? 2097152L : 1048576L;
                }
                // Same rule as the low list: any ticket gives 0 (VISIBLE), and none gives 8
                // (GONE).
                winningsViewModelNonPouleMidTicketsListSizeGT0VISIBLE0GONE = winningsViewModelNonPouleMidTicketsListSizeGT0 ? 0 : 8;
            }
            long pouleLowTicketsDirtyFlags = dirtyFlags & 0x30040L;
            if (pouleLowTicketsDirtyFlags != 0) {
                LiveData<?> winningsViewModelPouleLowTickets = winningsViewModel != null ? winningsViewModel.getPouleLowTickets() : null;
                updateLiveDataRegistration(6, winningsViewModelPouleLowTickets);
                List<?> winningsViewModelPouleLowTicketsList = winningsViewModelPouleLowTickets != null ? (List<?>) winningsViewModelPouleLowTickets.getValue() : null;
                boolean winningsViewModelPouleLowTicketsListSizeGT0 = (winningsViewModelPouleLowTicketsList != null ? winningsViewModelPouleLowTicketsList.size() : 0) > 0;
                if (pouleLowTicketsDirtyFlags != 0) {
                    dirtyFlags |= winningsViewModelPouleLowTicketsListSizeGT0 ? 8388608L : 4194304L;
                }
                // Same size test applied to the poule low list under id 6.
                winningsViewModelPouleLowTicketsListSizeGT0VISIBLE0GONE = winningsViewModelPouleLowTicketsListSizeGT0 ? 0 : 8;
            }
            long nonPouleHighTicketsDirtyFlags = dirtyFlags & 0x30080L;
            if (nonPouleHighTicketsDirtyFlags != 0) {
                LiveData<?> winningsViewModelNonPouleHighTickets = winningsViewModel != null ? winningsViewModel.getNonPouleHighTickets() : null;
                updateLiveDataRegistration(7, winningsViewModelNonPouleHighTickets);
                List<?> winningsViewModelNonPouleHighTicketsList = winningsViewModelNonPouleHighTickets != null ? (List<?>) winningsViewModelNonPouleHighTickets.getValue() : null;
                boolean winningsViewModelNonPouleHighTicketsListSizeGT0 = (winningsViewModelNonPouleHighTicketsList != null ? winningsViewModelNonPouleHighTicketsList.size() : 0) > 0;
                if (nonPouleHighTicketsDirtyFlags != 0) {
                    dirtyFlags |= winningsViewModelNonPouleHighTicketsListSizeGT0 ? 2147483648L : 1073741824L;
                }
                // Same size test applied to the non-poule high list under id 7.
                winningsViewModelNonPouleHighTicketsListSizeGT0VISIBLE0GONE = winningsViewModelNonPouleHighTicketsListSizeGT0 ? 0 : 8;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData<?> winningsViewModelOnlineLowSummary = winningsViewModel != null ? winningsViewModel.getOnlineLowSummary() : null;
                updateLiveDataRegistration(8, winningsViewModelOnlineLowSummary);
                if (winningsViewModelOnlineLowSummary != null) {
                    winningsViewModelOnlineLowSummaryValue = (String) winningsViewModelOnlineLowSummary.getValue();
                }
            }
            long onlineJackpotTicketsDirtyFlags = dirtyFlags & 0x30200L;
            if (onlineJackpotTicketsDirtyFlags != 0) {
                LiveData<?> winningsViewModelOnlineJackpotTickets = winningsViewModel != null ? winningsViewModel.getOnlineJackpotTickets() : null;
                updateLiveDataRegistration(9, winningsViewModelOnlineJackpotTickets);
                List<?> winningsViewModelOnlineJackpotTicketsList = winningsViewModelOnlineJackpotTickets != null ? (List<?>) winningsViewModelOnlineJackpotTickets.getValue() : null;
                boolean winningsViewModelOnlineJackpotTicketsListSizeGT0 = (winningsViewModelOnlineJackpotTicketsList != null ? winningsViewModelOnlineJackpotTicketsList.size() : 0) > 0;
                if (onlineJackpotTicketsDirtyFlags != 0) {
                    dirtyFlags |= winningsViewModelOnlineJackpotTicketsListSizeGT0 ? 524288L : 262144L;
                }
                // Same size test applied to the online jackpot list under id 9.
                winningsViewModelOnlineJackpotTicketsListSizeGT0VISIBLE0GONE = winningsViewModelOnlineJackpotTicketsListSizeGT0 ? 0 : 8;
            }
            long onlineMidTicketsDirtyFlags = dirtyFlags & 0x30400L;
            if (onlineMidTicketsDirtyFlags != 0) {
                LiveData<?> winningsViewModelOnlineMidTickets = winningsViewModel != null ? winningsViewModel.getOnlineMidTickets() : null;
                updateLiveDataRegistration(10, winningsViewModelOnlineMidTickets);
                List<?> winningsViewModelOnlineMidTicketsList = winningsViewModelOnlineMidTickets != null ? (List<?>) winningsViewModelOnlineMidTickets.getValue() : null;
                boolean winningsViewModelOnlineMidTicketsListSizeGT0 = (winningsViewModelOnlineMidTicketsList != null ? winningsViewModelOnlineMidTicketsList.size() : 0) > 0;
                if (onlineMidTicketsDirtyFlags != 0) {
                    dirtyFlags |= winningsViewModelOnlineMidTicketsListSizeGT0 ? 8589934592L : 4294967296L;
                }
                // Same size test applied to the online mid list under id 10.
                winningsViewModelOnlineMidTicketsListSizeGT0VISIBLE0GONE = winningsViewModelOnlineMidTicketsListSizeGT0 ? 0 : 8;
            }
            long pouleHighTicketsDirtyFlags = dirtyFlags & 0x30800L;
            if (pouleHighTicketsDirtyFlags != 0) {
                LiveData<?> winningsViewModelPouleHighTickets = winningsViewModel != null ? winningsViewModel.getPouleHighTickets() : null;
                updateLiveDataRegistration(11, winningsViewModelPouleHighTickets);
                List<?> winningsViewModelPouleHighTicketsList = winningsViewModelPouleHighTickets != null ? (List<?>) winningsViewModelPouleHighTickets.getValue() : null;
                boolean winningsViewModelPouleHighTicketsListSizeGT0 = (winningsViewModelPouleHighTicketsList != null ? winningsViewModelPouleHighTicketsList.size() : 0) > 0;
                if (pouleHighTicketsDirtyFlags != 0) {
                    dirtyFlags |= winningsViewModelPouleHighTicketsListSizeGT0 ? 134217728L : 67108864L;
                }
                // Same size test applied to the poule high list under id 11.
                winningsViewModelPouleHighTicketsListSizeGT0VISIBLE0GONE = winningsViewModelPouleHighTicketsListSizeGT0 ? 0 : 8;
            }
            // Id 12's result later drives two views, so one list change updates both the container
            // and the section.
            long onlineLowTicketsDirtyFlags = dirtyFlags & 0x31000L;
            if (onlineLowTicketsDirtyFlags != 0) {
                LiveData<?> winningsViewModelOnlineLowTickets = winningsViewModel != null ? winningsViewModel.getOnlineLowTickets() : null;
                updateLiveDataRegistration(12, winningsViewModelOnlineLowTickets);
                List<?> winningsViewModelOnlineLowTicketsList = winningsViewModelOnlineLowTickets != null ? (List<?>) winningsViewModelOnlineLowTickets.getValue() : null;
                boolean winningsViewModelOnlineLowTicketsListSizeGT0 = (winningsViewModelOnlineLowTicketsList != null ? winningsViewModelOnlineLowTicketsList.size() : 0) > 0;
                if (onlineLowTicketsDirtyFlags != 0) {
                    dirtyFlags |= winningsViewModelOnlineLowTicketsListSizeGT0 ? 33554432L : 16777216L;
                }
                winningsViewModelOnlineLowTicketsListSizeGT0VISIBLE0GONE = winningsViewModelOnlineLowTicketsListSizeGT0 ? 0 : 8;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData<?> winningsViewModelOnlineJackpotSummary = winningsViewModel != null ? winningsViewModel.getOnlineJackpotSummary() : null;
                updateLiveDataRegistration(13, winningsViewModelOnlineJackpotSummary);
                if (winningsViewModelOnlineJackpotSummary != null) {
                    winningsViewModelOnlineJackpotSummaryValue = (String) winningsViewModelOnlineJackpotSummary.getValue();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                LiveData<?> winningsViewModelPouleHighSummary = winningsViewModel != null ? winningsViewModel.getPouleHighSummary() : null;
                updateLiveDataRegistration(14, winningsViewModelPouleHighSummary);
                if (winningsViewModelPouleHighSummary != null) {
                    winningsViewModelPouleHighSummaryValue = (String) winningsViewModelPouleHighSummary.getValue();
                }
            }
            // The link handler is a plain getter, not LiveData, so it is registered under no id.
            // It is read only when the model was replaced or everything was invalidated, and it
            // stays null when the model is null.
            if ((dirtyFlags & 0x30000L) != 0 && winningsViewModel != null) {
                winningsViewModelLinkSink = winningsViewModel.getOnLinkClick();
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData<?> winningsViewModelNonPouleMidSummary = winningsViewModel != null ? winningsViewModel.getNonPouleMidSummary() : null;
                updateLiveDataRegistration(15, winningsViewModelNonPouleMidSummary);
                if (winningsViewModelNonPouleMidSummary != null) {
                    winningsViewModelNonPouleMidSummaryValue = (String) winningsViewModelNonPouleMidSummary.getValue();
                }
            }
        }
        // Both views share the one online-low value, so they appear and disappear together.
        if ((dirtyFlags & 0x31000L) != 0) {
            this.onlineLowContainer.setVisibility(winningsViewModelOnlineLowTicketsListSizeGT0VISIBLE0GONE);
            this.onlineLowSection.setVisibility(winningsViewModelOnlineLowTicketsListSizeGT0VISIBLE0GONE);
        }
        // Text and visibility come from the same summary value, and both are applied under the
        // same mask so they never disagree.
        if ((dirtyFlags & 0x30008L) != 0) {
            TextBindingAdapter.setText(this.onlineMidSummaryText, winningsViewModelOnlineMidSummaryValue);
            ViewBindings.setVisibleIfNotEmpty(this.onlineMidSummaryText, winningsViewModelOnlineMidSummaryValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextBindingAdapter.setText(this.pouleHighSummaryText, winningsViewModelPouleHighSummaryValue);
            ViewBindings.setVisibleIfNotEmpty(this.pouleHighSummaryText, winningsViewModelPouleHighSummaryValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextBindingAdapter.setText(this.nonPouleHighSummaryText, winningsViewModelNonPouleHighSummaryValue);
            ViewBindings.setVisibleIfNotEmpty(this.nonPouleHighSummaryText, winningsViewModelNonPouleHighSummaryValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            TextBindingAdapter.setText(this.onlineJackpotSummaryText, winningsViewModelOnlineJackpotSummaryValue);
            ViewBindings.setVisibleIfNotEmpty(this.onlineJackpotSummaryText, winningsViewModelOnlineJackpotSummaryValue);
        }
        // These two descriptions use fixed string resources and change only with the link handler.
        // So they are rebuilt only under bits 16 and 17, never on a LiveData change. The handler,
        // possibly null, is passed along with the resource text.
        if ((dirtyFlags & 0x30000L) != 0) {
            TextView lowerDescriptionView = this.lowerWinningsRetailDescription;
            ViewBindings.setMarkdownTextWithHandler(lowerDescriptionView,
                    lowerDescriptionView.getResources().getString(R.string.won_on_ticket_lower_winnings_retail_description),
                    winningsViewModelLinkSink);
            TextView midDescriptionView = this.midWinningsRetailDescription;
            ViewBindings.setMarkdownTextWithHandler(midDescriptionView,
                    midDescriptionView.getResources().getString(R.string.won_on_ticket_mid_winnings_retail_description),
                    winningsViewModelLinkSink);
        }
        // Each remaining summary block mirrors the read phase: the mask that re-read a value is
        // the same one that writes it out.
        if ((dirtyFlags & 0x30001L) != 0) {
            TextBindingAdapter.setText(this.nonPouleLowSummaryText, winningsViewModelNonPouleLowSummaryValue);
            ViewBindings.setVisibleIfNotEmpty(this.nonPouleLowSummaryText, winningsViewModelNonPouleLowSummaryValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextBindingAdapter.setText(this.onlineLowSummaryText, winningsViewModelOnlineLowSummaryValue);
            ViewBindings.setVisibleIfNotEmpty(this.onlineLowSummaryText, winningsViewModelOnlineLowSummaryValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextBindingAdapter.setText(this.pouleLowSummaryText, winningsViewModelPouleLowSummaryValue);
            ViewBindings.setVisibleIfNotEmpty(this.pouleLowSummaryText, winningsViewModelPouleLowSummaryValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextBindingAdapter.setText(this.nonPouleMidSummaryText, winningsViewModelNonPouleMidSummaryValue);
            ViewBindings.setVisibleIfNotEmpty(this.nonPouleMidSummaryText, winningsViewModelNonPouleMidSummaryValue);
        }
        // Container visibility is applied only under the mask of its own ticket list. A container
        // whose list did not change keeps its earlier visibility, since the local default of 0 is
        // never written then.
        if ((dirtyFlags & 0x30400L) != 0) {
            this.onlineMidContainer.setVisibility(winningsViewModelOnlineMidTicketsListSizeGT0VISIBLE0GONE);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.pouleHighContainer.setVisibility(winningsViewModelPouleHighTicketsListSizeGT0VISIBLE0GONE);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.nonPouleHighContainer.setVisibility(winningsViewModelNonPouleHighTicketsListSizeGT0VISIBLE0GONE);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.nonPouleLowContainer.setVisibility(winningsViewModelNonPouleLowTicketsListSizeGT0VISIBLE0GONE);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.onlineJackpotContainer.setVisibility(winningsViewModelOnlineJackpotTicketsListSizeGT0VISIBLE0GONE);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.pouleLowContainer.setVisibility(winningsViewModelPouleLowTicketsListSizeGT0VISIBLE0GONE);
        }
        // The last block repeats the pattern for the non-poule mid list, so every ticket list maps
        // to exactly one visibility write, except online low, which drives two views.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.nonPouleMidContainer.setVisibility(winningsViewModelNonPouleMidTicketsListSizeGT0VISIBLE0GONE);
        }
    }

    /* flag mapping
        flag 0 (0x1L): winningsViewModel.nonPouleLowSummary
        flag 1 (0x2L): winningsViewModel.nonPouleLowTickets.size() > 0 ? VISIBLE : GONE
        flag 2 (0x4L): winningsViewModel.pouleLowSummary
        flag 3 (0x8L): winningsViewModel.onlineMidSummary
        flag 4 (0x10L): winningsViewModel.nonPouleHighSummary
        flag 5 (0x20L): winningsViewModel.nonPouleMidTickets.size() > 0 ? VISIBLE : GONE
        flag 6 (0x40L): winningsViewModel.pouleLowTickets.size() > 0 ? VISIBLE : GONE
        flag 7 (0x80L): winningsViewModel.nonPouleHighTickets.size() > 0 ? VISIBLE : GONE
        flag 8 (0x100L): winningsViewModel.onlineLowSummary
        flag 9 (0x200L): winningsViewModel.onlineJackpotTickets.size() > 0 ? VISIBLE : GONE
        flag 10 (0x400L): winningsViewModel.onlineMidTickets.size() > 0 ? VISIBLE : GONE
        flag 11 (0x800L): winningsViewModel.pouleHighTickets.size() > 0 ? VISIBLE : GONE
        flag 12 (0x1000L): winningsViewModel.onlineLowTickets.size() > 0 ? VISIBLE : GONE
        flag 13 (0x2000L): winningsViewModel.onlineJackpotSummary
        flag 14 (0x4000L): winningsViewModel.pouleHighSummary
        flag 15 (0x8000L): winningsViewModel.nonPouleMidSummary
        flag 16 (0x10000L): winningsViewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
