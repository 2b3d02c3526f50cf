/*
 * Binds an order-success screen to an OrderSuccessViewModel and a DrawSelectionViewModel helper.
 * It fills in the ticket-count text, the draw-count or start-date text, the played-draws text and
 * a show/hide toggle text, sets visibility for single-ticket orders, and sets the main button's
 * label and click handler. Five LiveData values from the view model are observed in registration
 * slots 0 to 4, and onFieldChange turns a change in slot n into dirty bit 1<<n. executeBindings
 * tests combined masks of these bits, adds branch bits (0x100 and up) for the true/false case it
 * picks, and writes each view only when that view's mask is hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.play.DrawSelectionViewModel;
import app.tracking.AnalyticsTracker;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.success.OrderSuccessViewModel;

public final class OrderSuccessBinding extends OrderSuccessBindingBase {
    // Bits 0x1-0x10: observed LiveData fields, 0x20: view model, 0x40: tickets helper, 0x80: initial bind.
    public long mDirtyFlags;

    public OrderSuccessBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 18,
                null, sViewsWithIds));
    }

    private OrderSuccessBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root,
                (Button) views[6],
                (ConstraintLayout) views[0],
                (TextView) views[1],
                (ImageView) views[3],
                (TextView) views[4],
                (TextView) views[5],
                (ConstraintLayout) views[11],
                (RecyclerView) views[13],
                (TextView) views[2]);
        // The -1 is overwritten by invalidateAll below, which leaves only 0x80.
        mDirtyFlags = -1L;
        this.goToMyTicketsButton.setTag(null);
        this.mboundView0.setTag(null);
        this.orderSuccessText1.setTag(null);
        this.orderSuccessText1InfoImage.setTag(null);
        this.orderSuccessText2.setTag(null);
        this.orderSuccessText3.setTag(null);
        this.orderSuccessTextViewMyCancelBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_success_scrollview, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.confirmation_logo, 9);
        sViewsWithIds.put(R.id.info_card, 10);
        sViewsWithIds.put(R.id.ticket_container, 11);
        sViewsWithIds.put(R.id.ejp_logo, 12);
        sViewsWithIds.put(R.id.ticket_list, 13);
        sViewsWithIds.put(R.id.confirmation_details_cardview, 14);
        sViewsWithIds.put(R.id.confirmation_details_container, 15);
        sViewsWithIds.put(R.id.starting_from_icon, 16);
        sViewsWithIds.put(R.id.go_to_my_tickets_button_container, 17);
    }

    /**
     * Created on the first pass that needs it and then kept, so later passes only point it at the
     * current view model.
     */
    public ShowTicketsClickListener mMyTicketsListener;

    public MySubscriptionsClickListener mMySubscriptionsListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Reading and clearing under the lock means a LiveData change during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        OrderSuccessViewModel viewModel = this.viewModel;
        DrawSelectionViewModel drawSelection = this.ticketsHelper;

        Integer indexVal;
        int visibility;
        boolean loading;
        boolean ticketsShown;
        String animatedText;
        String totalText;
        int indexValue;
        LiveData indexData;
        LiveData totalData;
        Integer totalVal;
        // 0xFF covers every change bit. If none is set, all derived values fall back to zero,
        // false or null.
        if ((0xFFL & dirtyFlags) != 0L) {
            // 0xE1 means initial bind, view model, tickets helper or selected index. The helper
            // bit is included because the played-draws text built near the end also uses this
            // index.
            if ((dirtyFlags & 0xE1L) != 0L) {
                indexData = viewModel != null ? viewModel.getSelectedIndex() : null;
                updateLiveDataRegistration(0, indexData);
                indexVal = indexData != null ? (Integer) indexData.getValue() : null;
                indexValue = ViewDataBinding.safeUnbox(indexVal);
            } else {
                indexValue = 0;
                indexData = null;
                indexVal = null;
            }
            // 0xA2 means initial bind, view model or single-ticket flag. A single-ticket order
            // hides the info image and the toggle box (GONE, 8); otherwise both are VISIBLE (0).
            long singleChanged = dirtyFlags & 0xA2L;
            if (singleChanged != 0L) {
                LiveData singleData = viewModel != null ? viewModel.isSingleTicket() : null;
                updateLiveDataRegistration(1, singleData);
                boolean single = ViewDataBinding.safeUnbox(singleData != null ? (Boolean) singleData.getValue() : null);
                if (singleChanged != 0L) {
                    if (single) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                visibility = single ? 8 : 0;
            } else {
                visibility = 0;
            }
            // 0xB4 means initial bind, view model, ticket count or loading flag. The count is
            // included because the toggle text is formatted from it. Bit 0x2000 selects the
            // hide-tickets string and 0x1000 the show-tickets string.
            long loadingChanged = dirtyFlags & 0xB4L;
            if (loadingChanged != 0L) {
                LiveData loadingData = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(2, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingChanged != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                loading = false;
            }
            // 0xA9 means initial bind, view model, selected index or expanded flag. Bit 0x200 or
            // 0x100 records the expanded or collapsed case, and 0x100 later triggers the
            // draw-count text that only the collapsed case shows.
            long expandedChanged = dirtyFlags & 0xA9L;
            if (expandedChanged != 0L) {
                LiveData ticketsVisibility = viewModel != null ? viewModel.isExpanded() : null;
                updateLiveDataRegistration(3, ticketsVisibility);
                ticketsShown = ViewDataBinding.safeUnbox(ticketsVisibility != null ? (Boolean) ticketsVisibility.getValue() : null);
                if (expandedChanged != 0L) {
                    if (ticketsShown) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // 0xA8 is the button mask: the same as 0xA9 without the index bit. Expanded sets
                // 0x800, which builds the subscriptions listener; collapsed sets 0x400, which
                // builds the show-tickets listener.
                if ((dirtyFlags & 0xA8L) != 0L) {
                    if (ticketsShown) {
                        dirtyFlags |= 0x800L | 131072L;
                    } else {
                        dirtyFlags |= 0x400L | 65536L;
                    }
                }
                if ((dirtyFlags & 0xA8L) != 0L) {
                    // Expanded labels the button with the go-to-my-tickets string, collapsed with
                    // the show-my-tickets string.
                    animatedText = this.goToMyTicketsButton.getResources()
                            .getString(ticketsShown
                            ? R.string.play_subscription_order_success_go_to_my_tickets
                            : R.string.play_confirmation_order_success_show_my_tickets);
                } else {
                    animatedText = null;
                }
            } else {
                ticketsShown = false;
                animatedText = null;
            }
            // 0xB0 means initial bind, view model or ticket count. For example, a count of 3
            // selects the CheckOut_Tickets plural form for quantity 3 and formats it with 3.
            if ((dirtyFlags & 0xB0L) != 0L) {
                totalData = viewModel != null ? viewModel.getTicketCount() : null;
                updateLiveDataRegistration(4, totalData);
                totalVal = totalData != null ? (Integer) totalData.getValue() : null;
                this.orderSuccessText1.getResources()
                        .getQuantityString(R.plurals.CheckOut_Tickets_COPY, totalVal.intValue(), totalVal);
                totalText = this.orderSuccessText1.getResources()
                        .getQuantityString(R.plurals.CheckOut_Tickets_COPY, totalVal.intValue(), totalVal);
            } else {
                totalText = null;
                totalData = null;
                totalVal = null;
            }
        } else {
            indexValue = 0;
            loading = false;
            visibility = 0;
            ticketsShown = false;
            totalText = null;
            indexData = null;
            animatedText = null;
            totalData = null;
            totalVal = null;
            indexVal = null;
        }
        // With no helper set, orderSuccessText3 gets null even when the index changed.
        long drawsChanged = dirtyFlags & 0xE1L;
        String startText;
        if (drawsChanged != 0L && drawSelection != null) {
            startText = drawSelection.getPlayedDrawsText(getRoot().getContext(), indexValue, false);
        } else {
            startText = null;
        }
        String draws;
        // Runs only in the collapsed case. The index is read and slot 0 registered again here
        // because the 0xE1 block skips it when only the expanded flag changed.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                indexData = viewModel.getSelectedIndex();
            }
            updateLiveDataRegistration(0, indexData);
            if (indexData != null) {
                indexVal = (Integer) indexData.getValue();
            }
            this.orderSuccessText2.getResources()
                    .getQuantityString(R.plurals.CheckOut_Draws_COPY, indexVal.intValue(), indexVal);
            draws = this.orderSuccessText2.getResources()
                    .getQuantityString(R.plurals.CheckOut_Draws_COPY, indexVal.intValue(), indexVal);
        } else {
            draws = null;
        }
        ShowTicketsClickListener showTicketsListener;
        // Built only for the collapsed case and only with a view model; otherwise the show-tickets
        // listener stays null.
        if ((dirtyFlags & 0x400L) != 0L && viewModel != null) {
            showTicketsListener = this.mMyTicketsListener;
            if (showTicketsListener == null) {
                showTicketsListener = new ShowTicketsClickListener();
                this.mMyTicketsListener = showTicketsListener;
            }
            showTicketsListener.viewModel = viewModel;
        } else {
            showTicketsListener = null;
        }
        String hideText;
        String showText;
        // Both toggle strings need the ticket count, so slot 4 is read again for passes where the
        // 0xB0 block did not run, such as a change in the loading flag alone.
        if ((0x3000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                totalData = viewModel.getTicketCount();
            }
            updateLiveDataRegistration(4, totalData);
            if (totalData != null) {
                totalVal = (Integer) totalData.getValue();
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                this.orderSuccessTextViewMyCancelBox.getResources()
                        .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                        totalVal.intValue(), totalVal);
                showText = this.orderSuccessTextViewMyCancelBox.getResources()
                        .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                        totalVal.intValue(), totalVal);
            } else {
                showText = null;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                this.orderSuccessTextViewMyCancelBox.getResources()
                        .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                        totalVal.intValue(), totalVal);
                hideText = this.orderSuccessTextViewMyCancelBox.getResources()
                        .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                        totalVal.intValue(), totalVal);
            } else {
                hideText = null;
            }
        } else {
            showText = null;
            hideText = null;
        }
        View.OnClickListener listener;
        // Built only for the expanded case and only with a view model; this is the listener the
        // button keeps when expanded.
        if ((dirtyFlags & 0x800L) != 0L && viewModel != null) {
            MySubscriptionsClickListener subscriptionsListener = this.mMySubscriptionsListener;
            if (subscriptionsListener == null) {
                subscriptionsListener = new MySubscriptionsClickListener();
                this.mMySubscriptionsListener = subscriptionsListener;
            }
            subscriptionsListener.viewModel = viewModel;
            listener = subscriptionsListener;
        } else {
            listener = null;
        }
        long startDateChanged = dirtyFlags & 0xA9L;
        // When its mask is hit, expanded gives the fixed start-date string and collapsed gives the
        // draw-count text from the 0x100 branch.
        String startDate = startDateChanged != 0L
                ? ticketsShown
                ? this.orderSuccessText2.getResources().getString(R.string.play_subscription_order_success_start_date)
                : draws : null;
        long buttonChanged = dirtyFlags & 0xA8L;
        // Expanded keeps the subscriptions listener chosen above, and collapsed switches to the
        // show-tickets listener. Outside the button mask the listener is cleared, but it is not
        // applied then either.
        if (buttonChanged != 0L) {
            if (!ticketsShown) {
                listener = showTicketsListener;
            }
        } else {
            listener = null;
        }
        long toggleChanged = dirtyFlags & 0xB4L;
        // While the loading flag is true the toggle shows the hide-tickets text, otherwise the
        // show-tickets text. For example, if only the ticket count changes to 2 (bit 0x10), masks
        // 0xB0 and 0xB4 hit, so orderSuccessText1 and the toggle text are rewritten for 2 while
        // the button and orderSuccessText2 stay as they were.
        if (toggleChanged != 0L) {
            if (loading) {
                showText = hideText;
            }
        } else {
            showText = null;
        }
        // Each view is written only when its own mask was hit, so values left null on passes that
        // did not cover them are never applied.
        if (buttonChanged != 0L) {
            this.goToMyTicketsButton.setOnClickListener(listener);
            TextViewBindingAdapter.setText(this.goToMyTicketsButton, animatedText);
        }
        if ((dirtyFlags & 0xB0L) != 0L) {
            TextViewBindingAdapter.setText(this.orderSuccessText1, totalText);
        }
        if ((dirtyFlags & 0xA2L) != 0L) {
            this.orderSuccessText1InfoImage.setVisibility(visibility);
            this.orderSuccessTextViewMyCancelBox.setVisibility(visibility);
        }
        if (startDateChanged != 0L) {
            TextViewBindingAdapter.setText(this.orderSuccessText2, startDate);
        }
        if (drawsChanged != 0L) {
            TextViewBindingAdapter.setText(this.orderSuccessText3, startText);
        }
        if (toggleChanged != 0L) {
            TextViewBindingAdapter.setText(this.orderSuccessTextViewMyCancelBox, showText);
        }
        // Underline is applied once, on the initial bind.
        if ((dirtyFlags & 0x80L) != 0L) {
            ViewBindings.setUnderlined(this.orderSuccessTextViewMyCancelBox, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the initial-bind bit, which is part of every mask, so the next pass
            // rewrites all views and applies the underline.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int id, Object source) {
        // Slot n maps to bit 1<<n: 0 is the selected index, 1 single ticket, 2 loading, 3 expanded
        // and 4 ticket count. Only id 0 marks a change; any other id or slot returns false and
        // leaves the flags untouched.
        boolean result = false;
        if (index == 0) {
            if (id == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    result = true;
                }
            }
            return result;
        }

        if (index == 1) {
            return onChangeSingleTicket(id);
        }

        if (index == 2) {
            return onChangeLoadingFlag(id);
        }

        if (index == 3) {
            return onChangeShowTicketsFlag(id);
        }

        if (index == 4) {
            return onChangeTotalAmount(id);
        }

        return false;
    }

    /**
     * Handles slot 1. The handlers below for slots 3, 4 and 2 follow the same pattern with bits
     * 0x8, 0x10 and 0x4.
     */
    public final boolean onChangeSingleTicket(int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeShowTicketsFlag(int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTotalAmount(int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoadingFlag(int flag) {
        if (flag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(HomeViewModel model) {
        return false;
    }

    @Override
    public final void setTicketsHelper(DrawSelectionViewModel drawSelection) {
        ticketsHelper = drawSelection;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setViewModel(OrderSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Tracks the click, then posts the my-subscriptions link from the current configuration as a
     * message event. Its viewModel is assigned in executeBindings before the listener is attached.
     */
    public static final class MySubscriptionsClickListener implements View.OnClickListener {
        public OrderSuccessViewModel viewModel;

        @Override
        public final void onClick(View view) {
            OrderSuccessViewModel vm = viewModel;
            vm.trackButtonClick(new AnalyticsTracker.ViewInfo(view));
            String mySubscriptions = vm.getConfiguration().getValue().getLinks().getMySubscriptions();
            String subLinks = mySubscriptions;
            vm.getMessageEvent().setValue(subLinks);
        }
    }

    /**
     * Tracks the click, then fires the navigate event with a null value. Its viewModel is assigned
     * in executeBindings before the listener is attached.
     */
    public static final class ShowTicketsClickListener implements View.OnClickListener {
        public OrderSuccessViewModel viewModel;

        @Override
        public final void onClick(View view) {
            OrderSuccessViewModel vm = viewModel;
            vm.trackButtonClick(new AnalyticsTracker.ViewInfo(view));
            vm.getNavigateEvent().setValue(null);
        }
    }
}
