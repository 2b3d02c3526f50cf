/*
 * Binds a subscription checkout overview screen to its view model. Each LiveData that the view
 * model exposes is observed under a local field index, and a change to it sets one bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock and recomputes only the
 * values whose bits are set. It adds derived bits for the branches it picks (error present,
 * loading, tickets expanded, details hidden, error free), then writes texts, visibility, checked
 * state and the subscribe button's enabled state. The agreement check box and its label both
 * report clicks through onCallbackClick, which flips the agreement value, so the new value returns
 * to the screen through the same observer path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ViewBindings;
import bindingadapter.CheckedBindingAdapter;
import bindingadapter.TextBindingAdapter;
import dispatch.SourceIdClickListener;
import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.overview.BasePlayOverviewSubscriptionViewModel;
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel;

/**
 * Implements the click handler so the two SourceIdClickListener instances can route clicks back
 * here by source id. The listeners are attached to their views in executeBindings, under the
 * full-invalidation bit.
 */
public final class PlayOverviewSubscriptionBindingImpl extends PlayOverviewSubscriptionBinding implements SourceIdClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id and are found by it; each maps to a fixed slot from 18 to 36 in
     * the array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * One bit per observed LiveData or event: the handlers below give the bit of each local field,
     * 0x4000 marks a new view model and 0x8000 a full invalidation. The handlers and
     * executeBindings touch it inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Source id 2, attached to the agreement text.
     */
    public final SourceIdClickListener mCallback2;
    /**
     * Source id 1, attached to the agreement check box.
     */
    public final SourceIdClickListener mCallback1;

    static {
        // The 37 slots are used as follows: 0 is the top ConstraintLayout, 1 to 16 are the views
        // the superclass holds, 17 is the included binding and 18 to 36 are the id-only views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.a(1, new int[]{17},
                new int[]{nl.delotto.eurojackpot.R.layout.include_toolbar},
                new String[]{"include_toolbar"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.appBarLayout, 18);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.scroller, 19);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.content_container, 20);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.stepper, 21);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.title, 22);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.info_card, 23);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.summary_logo, 24);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.show_tickets_caret, 25);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.ticket_list, 26);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.tickets_separator, 27);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.total_separator, 28);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.total_tickets, 29);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.final_price_text, 30);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.abbo_details_title, 31);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.abbo_info_card, 32);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.calendar_icon, 33);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.play_from_title, 34);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.agreement_container, 35);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.checkout_container, 36);
    }

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 37-slot array, which the
     * private constructor then unpacks.
     */
    public PlayOverviewSubscriptionBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private PlayOverviewSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes views by slot in the order the superclass declares its fields. Slots 20, 25 and
        // 26 come from the id-only list, and slot 17 is cast to the included layout's binding.
        super(bindingComponent, root, (AppCompatButton) bindings[16],
                (ConstraintLayout) bindings[14],
                (TextView) bindings[15],
                (ConstraintLayout) bindings[20],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (CodesEmptyBinding) bindings[17],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (ImageView) bindings[25],
                (CheckBox) bindings[12],
                (TextView) bindings[13],
                (LinearLayout) bindings[5],
                (TextView) bindings[2],
                (RecyclerView) bindings[26],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3]);
        // Start value only; the invalidateAll call at the end of the constructor overwrites it
        // with 0x8000.
        this.mDirtyFlags = -1L;
        // Clears the tags that marked these views for mapBindings, now that each one is held in a
        // field.
        this.subscribeButton.setTag(null);
        this.errorLayout.setTag(null);
        this.errorText.setTag(null);
        this.drawsPerIntervalText.setTag(null);
        this.drawCountText.setTag(null);
        this.amountText.setTag(null);
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
        ViewDataBinding containedBinding = this.infoBinding;
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.drawFromText.setTag(null);
        this.playingDaysText.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.agreementText.setTag(null);
        this.detailsLayout.setTag(null);
        this.ticketCountText.setTag(null);
        this.pricePerTicketText.setTag(null);
        this.showTicketsText.setTag(null);
        this.headerLayout.setTag(null);
        this.totalPriceText.setTag(null);
        // Stores this binding on the root under the dataBinding id, where lookups by view find it.
        root.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        // The listeners are created here but attached only in executeBindings, when the 0x8000 bit
        // is set.
        this.mCallback2 = new SourceIdClickListener(this, 2);
        this.mCallback1 = new SourceIdClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The pending bits are taken and cleared in one locked step, so a bit marked while this
        // pass runs stays set for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once and used by every section. A null view model leaves every LiveData null and
        // every value at its default.
        final PlayOverviewSubscriptionViewModel viewModel = this.viewModel;
        String priceTextValue;
        LiveData errorLiveData;
        nl.jalsatra.android.core.error.Error error;
        int errorVisibility;
        boolean ticketsExpandedValue;
        Boolean agreementCheckedBoxed;
        String drawCountString;
        String drawFromString;
        Integer ticketCountValue;
        String dateTextValue;
        String drawsPerIntervalString;
        boolean notLoading;
        String totalPriceTextValue;
        String errorMessage;
        LiveData ticketCountLiveData;
        String pricePerTicketString;
        String ticketCountString;
        int detailsVisibility;
        LiveData agreementCheckedLiveData;
        boolean agreementCheckedValue;
        String playingDaysTextValue;
        // 0xd7ff covers the view model, full invalidation, order status and local fields 0 to 10.
        // A change to the included binding alone (bit 0x800) skips this whole block.
        if ((dirtyFlags & 0xd7ffL) != 0L) {
            // Each section's mask is its own field bit plus 0xc000, so a new view model or a full
            // invalidation recomputes every section.
            if ((dirtyFlags & 0xc001L) != 0L) {
                LiveData totalPriceTextLiveData;
                if (viewModel != null) {
                    totalPriceTextLiveData = viewModel.totalPriceText;
                } else {
                    totalPriceTextLiveData = null;
                }
                // Registers index 0 on the LiveData held now, which moves the observer when the
                // view model has been replaced. The index is the local field id that later reaches
                // U0.
                updateLiveDataRegistration(0, totalPriceTextLiveData);
                if (totalPriceTextLiveData != null) {
                    totalPriceTextValue = (String) totalPriceTextLiveData.getValue();
                } else {
                    totalPriceTextValue = null;
                }
            } else {
                totalPriceTextValue = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                LiveData priceTextLiveData;
                if (viewModel != null) {
                    priceTextLiveData = viewModel.priceText;
                } else {
                    priceTextLiveData = null;
                }
                updateLiveDataRegistration(1, priceTextLiveData);
                if (priceTextLiveData != null) {
                    priceTextValue = (String) priceTextLiveData.getValue();
                } else {
                    priceTextValue = null;
                }
            } else {
                priceTextValue = null;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                LiveData playingDaysTextLiveData;
                if (viewModel != null) {
                    playingDaysTextLiveData = viewModel.playingDaysText;
                } else {
                    playingDaysTextLiveData = null;
                }
                updateLiveDataRegistration(2, playingDaysTextLiveData);
                if (playingDaysTextLiveData != null) {
                    playingDaysTextValue = (String) playingDaysTextLiveData.getValue();
                } else {
                    playingDaysTextValue = null;
                }
            } else {
                playingDaysTextValue = null;
            }
            // Bit 0x8 is also part of the submit mask 0xd088, so an error change recomputes the
            // subscribe button as well.
            long errorFlags = dirtyFlags & 0xc008L;
            if (errorFlags != 0L) {
                if (viewModel != null) {
                    errorLiveData = viewModel.error;
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(3, errorLiveData);
                if (errorLiveData != null) {
                    error = (nl.jalsatra.android.core.error.Error) errorLiveData.getValue();
                } else {
                    error = null;
                }
                if (error != null) {
                    errorMessage = error.getErrorMessage();
                } else {
                    errorMessage = null;
                }
                boolean hasError = error != null;
                if (errorFlags != 0L) {
                    // Records the branch taken as 0x20000 when an Error is present or 0x10000 when
                    // none is.
                    dirtyFlags |= hasError ? 0x20000L : 0x10000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The error layout shows whenever an Error
                // object is present, even if its message is null.
                errorVisibility = hasError ? 0 : 8;
            } else {
                errorVisibility = 0;
                errorLiveData = null;
                error = null;
                errorMessage = null;
            }
            // The mask includes the ticket count bit 0x40 as well as 0x10, because the show/hide
            // label is a plural of the ticket count.
            long ticketsExpandedFlags = dirtyFlags & 0xc050L;
            if (ticketsExpandedFlags != 0L) {
                LiveData ticketsExpandedLiveData;
                if (viewModel != null) {
                    ticketsExpandedLiveData = viewModel.ticketsExpanded;
                } else {
                    ticketsExpandedLiveData = null;
                }
                updateLiveDataRegistration(4, ticketsExpandedLiveData);
                // safeUnbox turns a null value into false, so the tickets start collapsed.
                ticketsExpandedValue = ViewDataBinding.safeUnbox(
                        ticketsExpandedLiveData != null ? (Boolean) ticketsExpandedLiveData.getValue() : null);
                if (ticketsExpandedFlags != 0L) {
                    // 0x800000 (expanded) or 0x400000 (collapsed) makes the plural section below
                    // build only the string that will be shown.
                    if (ticketsExpandedValue) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                ticketsExpandedValue = false;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                LiveData dateTextLiveData;
                if (viewModel != null) {
                    dateTextLiveData = viewModel.dateText;
                } else {
                    dateTextLiveData = null;
                }
                updateLiveDataRegistration(5, dateTextLiveData);
                if (dateTextLiveData != null) {
                    dateTextValue = (String) dateTextLiveData.getValue();
                } else {
                    dateTextValue = null;
                }
                // Formats the date into the draw-from string. The view's visibility is decided
                // later from the raw date, not from this formatted string.
                drawFromString = drawFromText.getResources()
                        .getString(nl.delotto.eurojackpot.R.string.play_overview_subscription_draw_from, dateTextValue);
            } else {
                drawFromString = null;
                dateTextValue = null;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                if (viewModel != null) {
                    ticketCountLiveData = viewModel.ticketCount;
                } else {
                    ticketCountLiveData = null;
                }
                updateLiveDataRegistration(6, ticketCountLiveData);
                if (ticketCountLiveData != null) {
                    ticketCountValue = (Integer) ticketCountLiveData.getValue();
                } else {
                    ticketCountValue = null;
                }
                ticketCountText.getResources()
                        .getQuantityString(nl.delotto.eurojackpot.R.plurals.CheckOut_Tickets_COPY,
                                ticketCountValue.intValue(), ticketCountValue);
                // The plural form is chosen by the count, and the count is also the format
                // argument. For example, a count of 3 selects the quantity form for 3 and formats
                // 3 into it.
                ticketCountString = ticketCountText.getResources()
                        .getQuantityString(nl.delotto.eurojackpot.R.plurals.CheckOut_Tickets_COPY,
                                ticketCountValue.intValue(), ticketCountValue);
            } else {
                ticketCountString = null;
                ticketCountLiveData = null;
                ticketCountValue = null;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                if (viewModel != null) {
                    agreementCheckedLiveData = viewModel.agreementChecked;
                } else {
                    agreementCheckedLiveData = null;
                }
                updateLiveDataRegistration(7, agreementCheckedLiveData);
                if (agreementCheckedLiveData != null) {
                    agreementCheckedBoxed = (Boolean) agreementCheckedLiveData.getValue();
                } else {
                    agreementCheckedBoxed = null;
                }
                // A missing agreement value counts as unchecked.
                agreementCheckedValue = ViewDataBinding.safeUnbox(agreementCheckedBoxed);
            } else {
                agreementCheckedLiveData = null;
                agreementCheckedBoxed = null;
                agreementCheckedValue = false;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                LiveData drawCountLiveData;
                if (viewModel != null) {
                    drawCountLiveData = viewModel.drawCount;
                } else {
                    drawCountLiveData = null;
                }
                updateLiveDataRegistration(8, drawCountLiveData);
                Integer drawCountValue;
                if (drawCountLiveData != null) {
                    drawCountValue = (Integer) drawCountLiveData.getValue();
                } else {
                    drawCountValue = null;
                }
                // drawCount feeds two views: a multiplier string and a per-interval plural.
                drawCountString = drawCountText.getResources()
                        .getString(nl.delotto.eurojackpot.R.string.play_overview_subscription_draw_count_multiplier,
                                drawCountValue);
                drawsPerIntervalText.getResources()
                        .getQuantityString(nl.delotto.eurojackpot.R.plurals.Subscriptions_CheckOut_DrawsPerInterval_COPY,
                                drawCountValue.intValue(), drawCountValue);
                drawsPerIntervalString = drawsPerIntervalText.getResources()
                        .getQuantityString(nl.delotto.eurojackpot.R.plurals.Subscriptions_CheckOut_DrawsPerInterval_COPY,
                                drawCountValue.intValue(), drawCountValue);
            } else {
                drawsPerIntervalString = null;
                drawCountString = null;
            }
            long detailsHiddenFlags = dirtyFlags & 0xc200L;
            if (detailsHiddenFlags != 0L) {
                LiveData detailsHiddenLiveData;
                if (viewModel != null) {
                    detailsHiddenLiveData = viewModel.detailsHidden;
                } else {
                    detailsHiddenLiveData = null;
                }
                updateLiveDataRegistration(9, detailsHiddenLiveData);
                boolean detailsHiddenValue = ViewDataBinding.safeUnbox(
                        detailsHiddenLiveData != null ? (Boolean) detailsHiddenLiveData.getValue() : null);
                if (detailsHiddenFlags != 0L) {
                    // Records the branch as 0x2000000 when the details are hidden or 0x1000000
                    // when they are shown.
                    dirtyFlags |= detailsHiddenValue ? 0x2000000L : 0x1000000L;
                }
                // Hidden gives GONE (8); otherwise, including a null value, the details stay
                // VISIBLE (0).
                if (detailsHiddenValue) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                detailsVisibility = 0;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                LiveData drawPriceTextLiveData;
                if (viewModel != null) {
                    drawPriceTextLiveData = viewModel.drawPriceText;
                } else {
                    drawPriceTextLiveData = null;
                }
                updateLiveDataRegistration(10, drawPriceTextLiveData);
                String drawPriceTextValue = drawPriceTextLiveData != null ? (String) drawPriceTextLiveData.getValue() : null;
                pricePerTicketString = pricePerTicketText.getResources()
                        .getString(nl.delotto.eurojackpot.R.string.play_overview_price_per_ticket, drawPriceTextValue);
            } else {
                pricePerTicketString = null;
            }
            // 0xd088 joins order status 0x1000, agreement 0x80 and error 0x8 with 0xc000. These
            // are the three inputs of the subscribe button's enabled state.
            long orderStatusFlags = dirtyFlags & 0xd088L;
            if (orderStatusFlags != 0L) {
                LiveData orderStatusLiveData;
                if (viewModel != null) {
                    // Order status comes from a getter rather than a field. It is registered under
                    // index 12 because index 11 belongs to the included binding.
                    orderStatusLiveData = viewModel.getOrderStatusLive();
                } else {
                    orderStatusLiveData = null;
                }
                updateLiveDataRegistration(12, orderStatusLiveData);
                // The value is compared by reference to the single Loading instance, so a null
                // status or any other status gives notLoading true.
                notLoading = (orderStatusLiveData != null ? (OrderStatus) orderStatusLiveData.getValue() : null)
                        != OrderStatus.Loading.INSTANCE;
                if (orderStatusFlags != 0L) {
                    if (notLoading) {
                        // 0x80000 makes the next section check the error message; 0x40000 leaves
                        // errorFree false.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                notLoading = false;
            }
        } else {
            // Reached when no section bit is set, for example when only the included binding
            // changed. Defaults keep every later variable defined, and the later branches are
            // skipped by their own masks.
            ticketCountString = null;
            drawFromString = null;
            drawsPerIntervalString = null;
            drawCountString = null;
            pricePerTicketString = null;
            totalPriceTextValue = null;
            dateTextValue = null;
            playingDaysTextValue = null;
            priceTextValue = null;
            detailsVisibility = 0;
            errorLiveData = null;
            errorVisibility = 0;
            error = null;
            errorMessage = null;
            ticketCountLiveData = null;
            ticketCountValue = null;
            notLoading = false;
            agreementCheckedValue = false;
            agreementCheckedLiveData = null;
            ticketsExpandedValue = false;
            agreementCheckedBoxed = null;
        }
        // Set only while the order is not loading; narrowed below to "not loading and no error message".
        boolean errorFree;
        // The error is read again here because the block above skips it when only order status or
        // agreement changed, yet the button still needs the message.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                errorLiveData = viewModel.error;
            }
            updateLiveDataRegistration(3, errorLiveData);
            if (errorLiveData != null) {
                error = (nl.jalsatra.android.core.error.Error) errorLiveData.getValue();
            }
            if (error != null) {
                errorMessage = error.getErrorMessage();
            }
            // An Error whose message is null still counts as error free for the button.
            errorFree = errorMessage == null;
        } else {
            errorFree = false;
        }
        String hideTicketsString;
        String showTicketsString;
        // The count is read again because the ticket count section runs only under 0xc040, while
        // these bits can come from the 0x10 bit alone.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            if (viewModel != null) {
                ticketCountLiveData = viewModel.ticketCount;
            }
            updateLiveDataRegistration(6, ticketCountLiveData);
            if (ticketCountLiveData != null) {
                ticketCountValue = (Integer) ticketCountLiveData.getValue();
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                showTicketsText.getResources()
                        .getQuantityString(nl.delotto.eurojackpot.R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                                ticketCountValue.intValue(), ticketCountValue);
                // Expanded state: builds the hide-tickets plural from the count.
                hideTicketsString = showTicketsText.getResources()
                        .getQuantityString(nl.delotto.eurojackpot.R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                                ticketCountValue.intValue(), ticketCountValue);
            } else {
                hideTicketsString = null;
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                showTicketsText.getResources()
                        .getQuantityString(nl.delotto.eurojackpot.R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                                ticketCountValue.intValue(), ticketCountValue);
                // Collapsed state: builds the show-tickets plural from the count.
                showTicketsString = showTicketsText.getResources()
                        .getQuantityString(nl.delotto.eurojackpot.R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                                ticketCountValue.intValue(), ticketCountValue);
            } else {
                showTicketsString = null;
            }
        } else {
            hideTicketsString = null;
            showTicketsString = null;
        }
        // errorFree survives only if the order is not loading. For example, status Loading gives
        // notLoading false, so errorFree becomes false and the button is disabled whatever the
        // agreement says.
        long submitFlags = dirtyFlags & 0xd088L;
        if (submitFlags != 0L) {
            if (!notLoading) {
                errorFree = false;
            }
            if (submitFlags != 0L) {
                // 0x200000 means the agreement decides the button, so it is read below; 0x100000
                // means the button stays disabled.
                if (errorFree) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            errorFree = false;
        }
        // Expanded swaps in the hide text; collapsed keeps the show text.
        long ticketsExpandedFlags = dirtyFlags & 0xc050L;
        if (ticketsExpandedFlags != 0L) {
            if (ticketsExpandedValue) {
                showTicketsString = hideTicketsString;
            }
        } else {
            showTicketsString = null;
        }
        // The agreement is read again because its section runs only under 0xc080, while the button
        // can be reached through the error or order-status bits alone. If the LiveData is null,
        // the boxed value read above is used.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                agreementCheckedLiveData = viewModel.agreementChecked;
            }
            updateLiveDataRegistration(7, agreementCheckedLiveData);
            agreementCheckedValue = ViewDataBinding.safeUnbox(
                    agreementCheckedLiveData != null ? (Boolean) agreementCheckedLiveData.getValue() : agreementCheckedBoxed);
        }
        long enabledFlags = dirtyFlags & 0xd088L;
        // Parsed as (enabledFlags != 0 && errorFree) ? agreement : false. Example: not loading, no
        // error message and agreement true give enabled; agreement false or any error message
        // gives disabled.
        boolean subscribeEnabled = enabledFlags != 0L && errorFree ? agreementCheckedValue : false;
        if (enabledFlags != 0L) {
            subscribeButton.setEnabled(subscribeEnabled);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            // The visibility and the markdown message are written together because both come from
            // the same Error.
            ViewBindings.setVisibilityDelayed(errorLayout, errorVisibility, 0);
            ViewBindings.setMarkdownTextWithLinks(errorText, errorMessage, null);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            TextBindingAdapter.setText(drawsPerIntervalText, drawsPerIntervalString);
            TextBindingAdapter.setText(drawCountText, drawCountString);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            TextBindingAdapter.setText(amountText, priceTextValue);
        }
        // This runs only on full invalidation (0x8000), not when the view model is replaced. It
        // sets the title, the click listeners and the underline once.
        if ((dirtyFlags & 0x8000L) != 0L) {
            infoBinding.setTitle(mRoot.getResources()
                    .getString(nl.delotto.eurojackpot.R.string.control_page_navigation_title));
            agreementCheckBox.setOnClickListener(mCallback1);
            agreementText.setOnClickListener(mCallback2);
            ViewBindings.setUnderlined(showTicketsText, true);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            TextBindingAdapter.setText(drawFromText, drawFromString);
            // Visibility follows the raw date, while the text is the formatted string.
            ViewBindings.setVisibleIfNotEmpty(drawFromText, dateTextValue);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextBindingAdapter.setText(playingDaysText, playingDaysTextValue);
            ViewBindings.setVisibleIfNotEmpty(playingDaysText, playingDaysTextValue);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            // Written from the LiveData each time its bit is set, so after a click the box follows
            // the flipped view model value.
            CheckedBindingAdapter.setChecked(agreementCheckBox, agreementCheckedValue);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            detailsLayout.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextBindingAdapter.setText(ticketCountText, ticketCountString);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            TextBindingAdapter.setText(pricePerTicketText, pricePerTicketString);
        }
        if (ticketsExpandedFlags != 0L) {
            TextBindingAdapter.setText(showTicketsText, showTicketsString);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            TextBindingAdapter.setText(totalPriceText, totalPriceTextValue);
        }
        // Runs the included binding's own pass at the end of every pass of this binding.
        executeBindingsOn(infoBinding);
    }

    /**
     * Reports work while this binding has any bit set or the included binding has pending bindings
     * of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8000 is in every section mask, so the earlier bits add
            // nothing.
            this.mDirtyFlags = 0x8000L;
        }
        // The included binding is invalidated as well, so both do a full pass.
        this.infoBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches an observed change by local field id, which is the index used with
     * updateLiveDataRegistration in executeBindings. Only fieldId 0 sets a bit, and the return
     * value says whether one was set. Id 11 goes to the included binding.
     */
    @Override
    public final boolean U0(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        switch (localFieldId) {
            // Field 0, totalPriceText, is handled inline with bit 0x1.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeViewModelPriceText(fieldId);
            case 2:
                return onChangeViewModelPlayingDaysText(fieldId);
            case 3:
                return onChangeViewModelError(fieldId);
            case 4:
                return onChangeViewModelTicketsExpanded(fieldId);
            case 5:
                return onChangeViewModelDateText(fieldId);
            case 6:
                return onChangeViewModelTicketCount(fieldId);
            case 7:
                return onChangeViewModelAgreementChecked(fieldId);
            case 8:
                return onChangeViewModelDrawCount(fieldId);
            case 9:
                return onChangeViewModelDetailsHidden(fieldId);
            case 10:
                return onChangeViewModelDrawPriceText(fieldId);
            case 11:
                return onChangeInfoBinding(fieldId);
            case 12:
                return onChangeViewModelOrderStatus(fieldId);
            default:
                return false;
        }
    }

    /**
     * Forwards the owner to the included binding so that both observe LiveData under the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean bindViewModel(final HomeViewModel model) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    /**
     * The field is assigned before the bit is set. The next pass reads the new model, and the
     * 0x4000 part of every mask re-registers each LiveData from it.
     */
    @Override
    public final void setViewModel(final PlayOverviewSubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    /**
     * Marks bit 0x800 for the included binding; that binding's views are updated by
     * executeBindingsOn at the end of each pass.
     */
    public final boolean onChangeInfoBinding(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes the multiplier and per-interval texts.
     */
    public final boolean onChangeViewModelDrawCount(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes the draw-from text and its visibility.
     */
    public final boolean onChangeViewModelDateText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes the error layout and, through mask 0xd088, the subscribe button.
     */
    public final boolean onChangeViewModelError(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes the amount text.
     */
    public final boolean onChangeViewModelPriceText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes the check box and, through mask 0xd088, the subscribe button.
     */
    public final boolean onChangeViewModelAgreementChecked(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Source id 1 comes from the check box listener and 2 from the label listener, both built in
     * the constructor. Each branch reads the current value and stores its negation, so true
     * becomes false. The views change only later, through the observer and bit 0x80.
     */
    @Override
    public final void onCallbackClick(final int sourceId) {
        // Both the check box and its label toggle the agreement flag.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BasePlayOverviewSubscriptionViewModel model = this.viewModel;
                if (model != null) {
                    LiveData agreementChecked = model.agreementChecked;
                    if (agreementChecked != null) {
                        boolean checked = (Boolean) agreementChecked.getValue();
                        model.agreementChecked.setValue(!checked);
                    }
                }
            }
        } else {
            BasePlayOverviewSubscriptionViewModel model = this.viewModel;
            if (model != null) {
                LiveData agreementChecked = model.agreementChecked;
                if (agreementChecked != null) {
                    boolean checked = (Boolean) agreementChecked.getValue();
                    model.agreementChecked.setValue(!checked);
                }
            }
        }
    }

    /**
     * Bit 0x200 refreshes the details layout visibility.
     */
    public final boolean onChangeViewModelDetailsHidden(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 appears only in mask 0xd088 among the sections, so a status change recomputes the
     * subscribe button and nothing else.
     */
    public final boolean onChangeViewModelOrderStatus(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes the playing days text and its visibility.
     */
    public final boolean onChangeViewModelPlayingDaysText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 refreshes the price-per-ticket text.
     */
    public final boolean onChangeViewModelDrawPriceText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes the ticket count and, through mask 0xc050, the show/hide tickets label.
     */
    public final boolean onChangeViewModelTicketCount(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 switches the show/hide tickets label.
     */
    public final boolean onChangeViewModelTicketsExpanded(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
}
