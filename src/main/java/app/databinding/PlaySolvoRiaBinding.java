/*
 * Binds a number selection screen: a ticket number heading, twelve number TextViews, an included
 * ball row binding and an included footer binding, all fed from one SelectedNumbersViewModel.
 * setState and the two observed LiveData values, ticket index and selected row, each set bits in
 * mDirtyFlags, and H0 snapshots those bits to choose which groups of views to rewrite. Bit 0x1 is
 * the ticket index, 0x2 the footer, 0x4 the ball row, 0x8 the selected row, 0x10 a new state and
 * 0x20 a full rebind set by R0. The ball row and footer receive the state, invalidation, lifecycle
 * owner and pending-change checks alongside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.LotteryTextBindings;
import app.ui.binding.ViewBindings;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;

import app.play.SelectedNumbersViewModel;

public final class PlaySolvoRiaBinding extends ListScreenBinding {
  public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(24);
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.a(2, new int[]{16}, new int[]{R.layout.ball_row}, new String[]{"ball_row"});
    sIncludes.a(15, new int[]{17}, new int[]{R.layout.fragment_play_number_chooser_footer}, new String[]{"fragment_play_number_chooser_footer"});
    // Maps six view ids to binding indices 18 to 23; every one except the divider's 19 is cast and
    // handed to the superclass in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pull_handle, 18);
    sViewsWithIds.put(R.id.divider, 19);
    sViewsWithIds.put(R.id.selectableNumbers, 20);
    sViewsWithIds.put(R.id.all_numbers, 21);
    sViewsWithIds.put(R.id.all_bonus_numbers, 22);
    sViewsWithIds.put(R.id.hint_container, 23);
  }
  // views
  public final TextView ticketNumber;
  public final TextView number8;
  public final TextView number9;
  public final TextView number10;
  public final TextView number11;
  public final TextView number12;
  public final TextView number1;
  public final TextView number2;
  public final TextView number3;
  public final TextView number4;
  public final TextView number5;
  public final TextView number6;
  public final TextView number7;
  // variables
  public long mDirtyFlags = -1L;

  public PlaySolvoRiaBinding(androidx.databinding.c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private PlaySolvoRiaBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
    // Indices 16 and 17 carry the two included bindings, cast as NumberSelectionBinding and
    // PageIndicatorBinding, and match the numbers registered in sIncludes.
    super(bindingComponent, root, ((TextView) bindings[22]), ((TextView) bindings[21]), ((NumberSelectionBinding) bindings[16]), ((PageIndicatorBinding) bindings[17]), ((ConstraintLayout) bindings[15]), ((FrameLayout) bindings[23]), ((ImageView) bindings[18]), ((RecyclerView) bindings[20]));
    if (currentSelection != null) {
      currentSelection.G = this;
    }
    if (footer != null) {
      footer.G = this;
    }
    this.constraintLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.ticketNumber = ((TextView) bindings[1]);
    this.ticketNumber.setTag(null);
    // Each number view gets a tag equal to the number in its field name, as a string from "1" to
    // "12"; indices 3 to 9 hold numbers 1 to 7 and indices 10 to 14 hold 8 to 12.
    this.number8 = ((TextView) bindings[10]);
    this.number8.setTag("8");
    this.number9 = ((TextView) bindings[11]);
    this.number9.setTag("9");
    this.number10 = ((TextView) bindings[12]);
    this.number10.setTag("10");
    this.number11 = ((TextView) bindings[13]);
    this.number11.setTag("11");
    this.number12 = ((TextView) bindings[14]);
    this.number12.setTag("12");
    ((FrameLayout) bindings[2]).setTag(null);
    this.number1 = ((TextView) bindings[3]);
    this.number1.setTag("1");
    this.number2 = ((TextView) bindings[4]);
    this.number2.setTag("2");
    this.number3 = ((TextView) bindings[5]);
    this.number3.setTag("3");
    this.number4 = ((TextView) bindings[6]);
    this.number4.setTag("4");
    this.number5 = ((TextView) bindings[7]);
    this.number5.setTag("5");
    this.number6 = ((TextView) bindings[8]);
    this.number6.setTag("6");
    this.number7 = ((TextView) bindings[9]);
    this.number7.setTag("7");
    root.setTag(R.id.dataBinding, this);
    R0();
  }

  @Override
  public final void H0() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SelectedNumbersViewModel state = this.mState;
    String stateTicketNumber;
    SelectedNumbersViewModel.SelectNumberListener stateNumberSelectListener;
    SelectedNumberRow stateSelectedRowGetValue;

    // Mask 0x39 is 0x1|0x8|0x10|0x20, the union of the three reads below, so a pass triggered only
    // by the footer (0x2) or ball row (0x4) skips every read.
    if ((dirtyFlags & 0x39L) != 0) {
      // Mask 0x31 covers a ticket index change, a new state and a full rebind.
      if ((dirtyFlags & 0x31L) != 0) {
        LiveData stateTicketIndex;
        if (state != null) {
          // read state.ticketIndex
          stateTicketIndex = state.getTicketIndex();
        } else {
          stateTicketIndex = null;
        }
        // Index 0 matches case 0 in U0, so later ticket index changes land on bit 0x1.
        b1(0, stateTicketIndex);
        // When state or its value is null, a null index is still passed as the format argument
        // instead of skipping the string lookup.
        Integer stateTicketIndexGetValue = stateTicketIndex != null ? (Integer) stateTicketIndex.getValue() : null;
        // read @string/ticket_number
        stateTicketNumber = ticketNumber.getResources().getString(R.string.ticket_number, stateTicketIndexGetValue);
      } else {
        stateTicketNumber = null;
      }
      // The listener comes from a plain getter, not a LiveData, so it is only re-read when a new
      // state is set or on a full rebind; a null state yields a null listener for all twelve
      // numbers.
      if ((dirtyFlags & 0x30L) != 0 && state != null) {
        // read state.numberSelectListener
        stateNumberSelectListener = state.getNumberSelectListener();
      } else {
        stateNumberSelectListener = null;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        LiveData stateSelectedRow;
        if (state != null) {
          // read state.selectedRow
          stateSelectedRow = state.getSelectedRow();
        } else {
          stateSelectedRow = null;
        }
        // Index 3 matches case 3 in U0, which forwards to onSelectedRowChanged and bit 0x8.
        b1(3, stateSelectedRow);
        if (stateSelectedRow != null) {
          stateSelectedRowGetValue = (SelectedNumberRow) stateSelectedRow.getValue();
        } else {
          stateSelectedRowGetValue = null;
        }
      } else {
        stateSelectedRowGetValue = null;
      }
    } else {
      stateNumberSelectListener = null;
      stateSelectedRowGetValue = null;
      stateTicketNumber = null;
    }
    // Worked case: only the selected row LiveData changes, U0 sets 0x8, and 0x8 matches 0x38 here
    // but neither 0x30 nor 0x31 below, so just the ball row and the twelve number views are
    // refreshed while the ticket text and listeners keep their values.
    if ((dirtyFlags & 0x38L) != 0) {
      this.currentSelection.setSelectedRow(stateSelectedRowGetValue);
      LotteryTextBindings.bindSelectedRow(this.number8, stateSelectedRowGetValue);
      LotteryTextBindings.bindSelectedRow(this.number9, stateSelectedRowGetValue);
      LotteryTextBindings.bindSelectedRow(this.number10, stateSelectedRowGetValue);
      LotteryTextBindings.bindSelectedRow(this.number11, stateSelectedRowGetValue);
      LotteryTextBindings.bindSelectedRow(this.number12, stateSelectedRowGetValue);
      LotteryTextBindings.bindSelectedRow(this.number1, stateSelectedRowGetValue);
      LotteryTextBindings.bindSelectedRow(this.number2, stateSelectedRowGetValue);
      LotteryTextBindings.bindSelectedRow(this.number3, stateSelectedRowGetValue);
      LotteryTextBindings.bindSelectedRow(this.number4, stateSelectedRowGetValue);
      LotteryTextBindings.bindSelectedRow(this.number5, stateSelectedRowGetValue);
      LotteryTextBindings.bindSelectedRow(this.number6, stateSelectedRowGetValue);
      LotteryTextBindings.bindSelectedRow(this.number7, stateSelectedRowGetValue);
    }
    // Runs only on a full rebind: the ball row's flag is fixed to false and every number gets the
    // same content description string.
    if ((dirtyFlags & 0x20L) != 0) {
      this.currentSelection.setFlag(Boolean.FALSE);
      ViewBindings.setContentDescription(this.number8, this.number8.getResources().getString(R.string.content_description_selection));
      ViewBindings.setContentDescription(this.number9, this.number9.getResources().getString(R.string.content_description_selection));
      ViewBindings.setContentDescription(this.number10, this.number10.getResources().getString(R.string.content_description_selection));
      ViewBindings.setContentDescription(this.number11, this.number11.getResources().getString(R.string.content_description_selection));
      ViewBindings.setContentDescription(this.number12, this.number12.getResources().getString(R.string.content_description_selection));
      ViewBindings.setContentDescription(this.number1, this.number1.getResources().getString(R.string.content_description_selection));
      ViewBindings.setContentDescription(this.number2, this.number2.getResources().getString(R.string.content_description_selection));
      ViewBindings.setContentDescription(this.number3, this.number3.getResources().getString(R.string.content_description_selection));
      ViewBindings.setContentDescription(this.number4, this.number4.getResources().getString(R.string.content_description_selection));
      ViewBindings.setContentDescription(this.number5, this.number5.getResources().getString(R.string.content_description_selection));
      ViewBindings.setContentDescription(this.number6, this.number6.getResources().getString(R.string.content_description_selection));
      ViewBindings.setContentDescription(this.number7, this.number7.getResources().getString(R.string.content_description_selection));
    }
    // Both includes receive the whole state object, not a derived value, whenever a new state is
    // set or a full rebind happens.
    if ((dirtyFlags & 0x30L) != 0) {
      this.currentSelection.setSummary(state);
      this.footer.setViewModel(state);
      LotteryTextBindings.bindNumberSelectListener(this.number8, stateNumberSelectListener);
      LotteryTextBindings.bindNumberSelectListener(this.number9, stateNumberSelectListener);
      LotteryTextBindings.bindNumberSelectListener(this.number10, stateNumberSelectListener);
      LotteryTextBindings.bindNumberSelectListener(this.number11, stateNumberSelectListener);
      LotteryTextBindings.bindNumberSelectListener(this.number12, stateNumberSelectListener);
      LotteryTextBindings.bindNumberSelectListener(this.number1, stateNumberSelectListener);
      LotteryTextBindings.bindNumberSelectListener(this.number2, stateNumberSelectListener);
      LotteryTextBindings.bindNumberSelectListener(this.number3, stateNumberSelectListener);
      LotteryTextBindings.bindNumberSelectListener(this.number4, stateNumberSelectListener);
      LotteryTextBindings.bindNumberSelectListener(this.number5, stateNumberSelectListener);
      LotteryTextBindings.bindNumberSelectListener(this.number6, stateNumberSelectListener);
      LotteryTextBindings.bindNumberSelectListener(this.number7, stateNumberSelectListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.ticketNumber, stateTicketNumber);
    }
    // Called on every pass after this binding's own views are written, whatever the flags.
    this.currentSelection.I0();
    this.footer.I0();
  }

  @Override
  public final boolean P0() {
    synchronized (this) {
      // Own bits are checked under the lock before asking the ball row and then the footer; the
      // first true result returns immediately.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.currentSelection.P0()) {
      return true;
    }
    if (this.footer.P0()) {
      return true;
    }
    return false;
  }

  @Override
  public final void R0() {
    synchronized (this) {
      // Assigned, not ORed, so pending bits give way to 0x20, which lies inside every mask used in
      // H0.
      mDirtyFlags = 0x20L;
    }
    this.currentSelection.R0();
    this.footer.R0();
    W0();
  }

  @Override
  public final boolean U0(int localFieldId, int fieldId, Object object) {
    // Local ids 0 and 3 are the LiveData values passed to b1 in H0, 1 is the footer and 2 the ball
    // row. Only fieldId 0 sets a bit; any other value returns false.
    switch (localFieldId) {
      case 0: {
        androidx.lifecycle.LiveData ticketIndex = (androidx.lifecycle.LiveData) object;
        boolean changed = false;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        PageIndicatorBinding footer = (PageIndicatorBinding) object;
        return onFooterChanged(fieldId);
      }
      case 2: {
        NumberSelectionBinding toolbar = (NumberSelectionBinding) object;
        return onBallRowChanged(fieldId);
      }
      case 3: {
        androidx.lifecycle.LiveData selectedRow = (androidx.lifecycle.LiveData) object;
        return onSelectedRowChanged(fieldId);
      }
    }
    return false;
  }

  @Override
  public final void Z0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.Z0(lifecycleOwner);
    this.currentSelection.Z0(lifecycleOwner);
    this.footer.Z0(lifecycleOwner);
  }

  @Override
  public final boolean a1(HomeViewModel model) {
    // This layout has no home view model variable, so the value is not bound here.
    return false;
  }

  @Override
  public final void setState(SelectedNumbersViewModel State) {
    this.mState = State;
    synchronized (this) {
      // Bit 0x10 falls inside 0x39, 0x31, 0x30 and 0x38, so the next H0 re-reads all three values
      // from the new state, while the block gated on 0x20 alone is skipped.
      mDirtyFlags |= 0x10L;
    }
    a0(62);
    W0();
  }

  /**
   * Bit 0x4 here and 0x2 in onFooterChanged appear in no mask of H0, so such a change makes P0
   * report pending work and the next pass reaches only the two trailing I0 calls.
   */
  public final boolean onBallRowChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onFooterChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onSelectedRowChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }
}
