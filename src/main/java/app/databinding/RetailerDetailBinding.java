/*
 * Keeps the views of a retailer detail screen in step with a ProductViewModel by observing nine of
 * its LiveData values and one plain getter. Each change sets a bit in mDirtyFlags. Bits 0x1 to
 * 0x100 come from the observed values through U0 and the onChange methods, 0x200 comes from
 * setViewModel, and 0x400 comes from invalidateAll. executeBindings takes and clears those bits
 * under the lock, re-reads only the values whose masks match, registers their observers again, and
 * writes text, visibility and view state to the matching views. The winner and published flags
 * together decide which result views are shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import poule.result.ProductViewModel;
import app.ui.binding.ViewBindings;
import app.viewmodel.ViewState;
import nl.jalsatra.android.core.openapi.player.models.RetailerResponse;
import nl.jalsatra.android.core.openapi.player.models.RetailerResponseAddressDetails;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;

public final class RetailerDetailBinding extends BaseRetailerDetailBinding {

    /**
     * Maps view ids to slots 22 to 40 of the array built by mapBindings. The constructor then
     * reads every view, including slots below 22 that have no entry here, from its fixed slot.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds one bit per reason to refresh: 0x1 title, 0x2 view state, 0x4 retailer, 0x8 winner,
     * 0x10 description, 0x20 subtitle, 0x40 published, 0x80 footer, 0x100 footer extra, 0x200 new
     * view model and 0x400 full refresh.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.pull_handle, 22);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.scrollView, 23);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.mainFrame, 24);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.title, 25);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.total_poulespel_barrier, 26);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.your_share_title, 27);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.your_share_barrier, 28);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.your_prize_barrier, 29);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.winkel_barrier_unpublished, 30);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.divider1, 31);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.your_tickets_title, 32);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.losing_tickets, 33);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.divider2, 34);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.poule_innen_title, 35);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.winkel_title, 36);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.winkel_barrier, 37);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.address_title, 38);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.address_barrier, 39);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.poulecode_title, 40);
    }

    /**
     * Comes from slot 1 of the bindings array, and executeBindings passes it the current
     * ViewState.
     */
    public final ViewStateAnimator stateAnimator;

    /**
     * Builds the 41-slot view array from root, using sViewsWithIds for slots 22 to 40, and hands
     * it to the private constructor.
     */
    public RetailerDetailBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 41, null, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type in the order the base constructor takes them, so a slot and
     * its cast must stay paired. It then clears the tag of each bound view, stores this binding on
     * root and asks for a full first pass.
     */
    private RetailerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[20],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (AppCompatButton) bindings[9],
                (TextView) bindings[10],
                (RecyclerView) bindings[33],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[16],
                (TextView) bindings[21],
                (ImageView) bindings[22],
                (ConstraintLayout) bindings[15],
                (NestedScrollView) bindings[23],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[17],
                (TextView) bindings[8],
                (RecyclerView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4]
        );
        // invalidateAll below overwrites this with exactly 0x400.
        this.mDirtyFlags = -1;
        this.cityText.setTag(null);
        this.subtitleText.setTag(null);
        this.postalCodeText.setTag(null);
        this.closeButton.setTag(null);
        this.headerText.setTag(null);
        this.noWinTitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.stateAnimator = (ViewStateAnimator) bindings[1];
        this.stateAnimator.setTag(null);
        this.winnerText.setTag(null);
        this.noPrizeText.setTag(null);
        this.titleText.setTag(null);
        this.publishedLayout.setTag(null);
        this.publishedTitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.unpublishedText.setTag(null);
        this.retailerNameText.setTag(null);
        this.unpublishedRetailerNameText.setTag(null);
        this.winningTicketsList.setTag(null);
        this.noWinText.setTag(null);
        this.publishedInfoText.setTag(null);
        this.footerText.setTag(null);
        this.footerExtraText.setTag(null);
        // After this, root.getTag with the dataBinding id returns this binding.
        root.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        // Sets 0x400, which lies inside every refresh mask, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The pending bits are copied and the field zeroed under the same lock the setters use, so
        // a change that arrives during this pass sets a fresh bit for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once. When it is null, every getter below is skipped and the views get
        // the null, false and zero defaults declared here.
        ProductViewModel detailsViewModel = this.detailsViewModel;
        RetailerResponse retailerModelTypeResponse = null;
        boolean winnerModelShowUnpublished1 = false;
        boolean viewKtShowWinnerInfoPublished1 = false;
        boolean viewKtShowWinnerInfo = false;
        boolean viewKtShowWinnerInfoIsPublished = false;
        LiveData detailsViewModelTitle = null;
        String detailsViewModelTitleGet = null;
        int viewKtShowWinnerInfoShowPrizeViewVISIBLEViewGONE = 0;
        String retailerModelTypeResponseAddressDetailsPostalCode = null;
        String retailerModelTypeResponseName = null;
        RetailerResponseAddressDetails retailerModelTypeResponseAddressDetails = null;
        LiveData detailsViewModelViewState = null;
        ViewState detailsViewModelViewStateGet = null;
        LiveData detailsViewModelRetailer = null;
        int detailsViewModelWinnerViewVISIBLEViewGONE = 0;
        String retailerModelTypeResponseAddressDetailsCity = null;
        int viewKtShowWinnerInfoShowWinnerViewVISIBLEViewGONE = 0;
        LiveData detailsViewModelWinner = null;
        LiveData detailsViewModelPublished = null;
        Boolean detailsViewModelWinnerGet = null;
        Boolean detailsViewModelPublishedGet = null;
        LiveData detailsViewModelDescription = null;
        String detailsViewModelDescriptionGet = null;
        int detailsViewModelPublishedViewVISIBLEViewGONE = 0;
        int detailsViewModelPublishedViewGONEViewVISIBLE = 0;
        LiveData detailsViewModelSubtitle = null;
        String detailsViewModelSubtitleGet = null;
        LiveData detailsViewModelFooter = null;
        String detailsViewModelFooterGet = null;
        String detailsViewModelHeaderTextGet = null;
        LiveData detailsViewModelFooterExtra = null;
        String detailsViewModelFooterExtraGet = null;

        // 0x7ff covers bits 0x1 to 0x400, and each inner mask is one source bit plus 0x600, so a
        // new view model or a full refresh re-reads every value. For example, when only the title
        // changes, dirtyFlags is 0x1, which matches 0x601 alone, so only titleText is rewritten.
        if ((dirtyFlags & 0x7ffL) != 0) {

                if ((dirtyFlags & 0x601L) != 0) {
                        if (detailsViewModel != null) {
                            // read detailsViewModel.title
                            detailsViewModelTitle = detailsViewModel.getWagerId();
                        }
                        // Ties local id 0 to this LiveData, so its later changes reach U0 case 0;
                        // ids 0 to 8 used here match the cases there.
                        updateLiveDataRegistration(0, detailsViewModelTitle);


                        // The value may still be null before the LiveData is first set, and the
                        // title text is then null.
                        if (detailsViewModelTitle != null) {
                            // read detailsViewModel.title.getValue()
                            detailsViewModelTitleGet = (String) detailsViewModelTitle.getValue();
                        }
                    }
                if ((dirtyFlags & 0x602L) != 0) {
                        if (detailsViewModel != null) {
                            // read detailsViewModel.viewState
                            detailsViewModelViewState = detailsViewModel.getContentState();
                        }
                        updateLiveDataRegistration(1, detailsViewModelViewState);


                        if (detailsViewModelViewState != null) {
                            // read detailsViewModel.viewState.getValue()
                            detailsViewModelViewStateGet = (ViewState) detailsViewModelViewState.getValue();
                        }
                    }
                if ((dirtyFlags & 0x604L) != 0) {
                        if (detailsViewModel != null) {
                            // read detailsViewModel.retailer
                            detailsViewModelRetailer = detailsViewModel.getRetailer();
                        }
                        updateLiveDataRegistration(2, detailsViewModelRetailer);


                        if (detailsViewModelRetailer != null) {
                            // read detailsViewModel.retailer.getValue()
                            retailerModelTypeResponse = (RetailerResponse) detailsViewModelRetailer.getValue();
                        }
                        // The address and name reads are guarded step by step, so a missing
                        // retailer or missing address details leaves city, postal code or name
                        // null instead of throwing.
                        if (retailerModelTypeResponse != null) {
                            // read detailsViewModel.retailer.getValue().getAddressDetails()
                            retailerModelTypeResponseAddressDetails = retailerModelTypeResponse.getAddressDetails();
                            // read detailsViewModel.retailer.getValue().getName()
                            retailerModelTypeResponseName = retailerModelTypeResponse.getName();
                        }
                        if (retailerModelTypeResponseAddressDetails != null) {
                            // read detailsViewModel.retailer.getValue().getAddressDetails().getPostalCode()
                            retailerModelTypeResponseAddressDetailsPostalCode = retailerModelTypeResponseAddressDetails.getPostalCode();
                            // read detailsViewModel.retailer.getValue().getAddressDetails().getCity()
                            retailerModelTypeResponseAddressDetailsCity = retailerModelTypeResponseAddressDetails.getCity();
                        }
                    }
                // Winner and published are read together because the result-view visibility
                // further down depends on both, and 0x648 matches when either one changes.
                if ((dirtyFlags & 0x648L) != 0) {
                        if (detailsViewModel != null) {
                            // read detailsViewModel.winner
                            detailsViewModelWinner = detailsViewModel.getWinner();
                            // read detailsViewModel.published
                            detailsViewModelPublished = detailsViewModel.getPublishedState();
                        }
                        updateLiveDataRegistration(3, detailsViewModelWinner);
                        updateLiveDataRegistration(6, detailsViewModelPublished);


                        if (detailsViewModelWinner != null) {
                            // read detailsViewModel.winner.getValue()
                            detailsViewModelWinnerGet = (Boolean) detailsViewModelWinner.getValue();
                        }
                        if (detailsViewModelPublished != null) {
                            // read detailsViewModel.published.getValue()
                            detailsViewModelPublishedGet = (Boolean) detailsViewModelPublished.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so an unset winner or
                        // published value counts as false.
                        viewKtShowWinnerInfo = ViewDataBinding.safeUnbox(detailsViewModelWinnerGet);
                        viewKtShowWinnerInfoIsPublished = ViewDataBinding.safeUnbox(detailsViewModelPublishedGet);


                        // Records each branch taken as an extra local bit above 0x400. Of these,
                        // only 0x2000 (winner false) and 0x100000 (published true) are tested
                        // again below.
                        if ((dirtyFlags & 0x648L) != 0) {
                            if(viewKtShowWinnerInfo) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                                if ((dirtyFlags & 0x608L) != 0) {
                                    if(viewKtShowWinnerInfo) {
                                        dirtyFlags |= 0x10000L;
                                    }
                                    else {
                                        dirtyFlags |= 0x8000L;
                                    }
                                }
                                if ((dirtyFlags & 0x640L) != 0) {
                                    if(viewKtShowWinnerInfoIsPublished) {
                                        dirtyFlags |= 0x40000L;
                                        dirtyFlags |= 0x400000L;
                                    }
                                    else {
                                        dirtyFlags |= 0x20000L;
                                        dirtyFlags |= 0x200000L;
                                    }
                                }
                                if ((dirtyFlags & 0x648L) != 0) {
                                    if(viewKtShowWinnerInfoIsPublished) {
                                        dirtyFlags |= 0x100000L;
                                    }
                                    else {
                                        dirtyFlags |= 0x80000L;
                                    }
                                }

                        // This value is applied below only under 0x608, where it gives VISIBLE for
                        // winner true and GONE for winner false or null.
                        detailsViewModelWinnerViewVISIBLEViewGONE = ((dirtyFlags & 0x608L) != 0 && !viewKtShowWinnerInfo) ? View.GONE : View.VISIBLE;
                        // Published views get VISIBLE when published is true, and unpublished
                        // views get the opposite. For example, a null published unboxes to false,
                        // so unpublishedText shows and publishedLayout hides.
                        if ((dirtyFlags & 0x640L) != 0) {
                            detailsViewModelPublishedViewGONEViewVISIBLE = viewKtShowWinnerInfoIsPublished ? View.VISIBLE : View.GONE;
                            detailsViewModelPublishedViewVISIBLEViewGONE = viewKtShowWinnerInfoIsPublished ? View.GONE : View.VISIBLE;
                        }
                    }
                if ((dirtyFlags & 0x610L) != 0) {
                        if (detailsViewModel != null) {
                            // read detailsViewModel.description
                            detailsViewModelDescription = detailsViewModel.getWinnings();
                        }
                        updateLiveDataRegistration(4, detailsViewModelDescription);


                        if (detailsViewModelDescription != null) {
                            // read detailsViewModel.description.getValue()
                            detailsViewModelDescriptionGet = (String) detailsViewModelDescription.getValue();
                        }
                    }
                if ((dirtyFlags & 0x620L) != 0) {
                        if (detailsViewModel != null) {
                            // read detailsViewModel.subtitle
                            detailsViewModelSubtitle = detailsViewModel.getSharesInfo();
                        }
                        updateLiveDataRegistration(5, detailsViewModelSubtitle);


                        if (detailsViewModelSubtitle != null) {
                            // read detailsViewModel.subtitle.getValue()
                            detailsViewModelSubtitleGet = (String) detailsViewModelSubtitle.getValue();
                        }
                    }
                // Like the other text values, this is read only when its own bit, 0x200 or 0x400
                // is pending.
                if ((dirtyFlags & 0x680L) != 0) {
                        if (detailsViewModel != null) {
                            // read detailsViewModel.footer
                            detailsViewModelFooter = detailsViewModel.getNetWinningsForShares();
                        }
                        updateLiveDataRegistration(7, detailsViewModelFooter);


                        if (detailsViewModelFooter != null) {
                            // read detailsViewModel.footer.getValue()
                            detailsViewModelFooterGet = (String) detailsViewModelFooter.getValue();
                        }
                    }
                // headerText is a plain field, not LiveData. A change to it shows only after
                // setViewModel or invalidateAll.
                if ((dirtyFlags & 0x600L) != 0) {
                        if (detailsViewModel != null) {
                            // read detailsViewModel.headerText
                            detailsViewModelHeaderTextGet = detailsViewModel.getDisclaimer();
                        }
                    }
                if ((dirtyFlags & 0x700L) != 0) {
                        if (detailsViewModel != null) {
                            // read detailsViewModel.footerExtra
                            detailsViewModelFooterExtra = detailsViewModel.getRetailerAddress();
                        }
                        updateLiveDataRegistration(8, detailsViewModelFooterExtra);


                        if (detailsViewModelFooterExtra != null) {
                            // read detailsViewModel.footerExtra.getValue()
                            detailsViewModelFooterExtraGet = (String) detailsViewModelFooterExtra.getValue();
                        }
                    }
        }

        // When winner is false, the first flag starts as the inverse of published.
        if ((dirtyFlags & 0x2000L) != 0) {

                winnerModelShowUnpublished1 = !viewKtShowWinnerInfoIsPublished;
        }

        if ((dirtyFlags & 0x100000L) != 0) {

                viewKtShowWinnerInfoPublished1 = !viewKtShowWinnerInfo;
        }
        // With the two checks above, winnerModelShowUnpublished1 becomes winner or not published,
        // and viewKtShowWinnerInfoPublished1 becomes published and not winner, so the two are
        // always opposites. For example, winner false and published true give false and true, so
        // the result views become VISIBLE; winner true gives true and false, so they become GONE.
        if ((dirtyFlags & 0x648L) != 0) {

                if(viewKtShowWinnerInfo) {
                    winnerModelShowUnpublished1 = true;
                }
                if(!viewKtShowWinnerInfoIsPublished) {
                    viewKtShowWinnerInfoPublished1 = false;
                }
            if ((dirtyFlags & 0x648L) != 0) {
                if(winnerModelShowUnpublished1) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x648L) != 0) {
                if(viewKtShowWinnerInfoPublished1) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }

            // Both ints end up equal: VISIBLE only when published is true and winner is false.
            viewKtShowWinnerInfoShowWinnerViewVISIBLEViewGONE = winnerModelShowUnpublished1 ? View.GONE : View.VISIBLE;
            viewKtShowWinnerInfoShowPrizeViewVISIBLEViewGONE = viewKtShowWinnerInfoPublished1 ? View.VISIBLE : View.GONE;
        }
        // The same retailer name is written to both the published and the unpublished name view.
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.cityText, retailerModelTypeResponseAddressDetailsCity);
            TextViewBindingAdapter.setText(this.postalCodeText, retailerModelTypeResponseAddressDetailsPostalCode);
            TextViewBindingAdapter.setText(this.retailerNameText, retailerModelTypeResponseName);
            TextViewBindingAdapter.setText(this.unpublishedRetailerNameText, retailerModelTypeResponseName);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, detailsViewModelSubtitleGet);
        }
        // closeButton, noWinTitleText, noPrizeText, winningTicketsList and noWinText share one
        // visibility, so they appear and hide together.
        if ((dirtyFlags & 0x648L) != 0) {

            this.closeButton.setVisibility(viewKtShowWinnerInfoShowPrizeViewVISIBLEViewGONE);
            this.noWinTitleText.setVisibility(viewKtShowWinnerInfoShowWinnerViewVISIBLEViewGONE);
            this.noPrizeText.setVisibility(viewKtShowWinnerInfoShowPrizeViewVISIBLEViewGONE);
            this.winningTicketsList.setVisibility(viewKtShowWinnerInfoShowWinnerViewVISIBLEViewGONE);
            this.noWinText.setVisibility(viewKtShowWinnerInfoShowWinnerViewVISIBLEViewGONE);
        }
        // Six views follow published and two follow its inverse, so of these eight only one group
        // is visible at a time.
        if ((dirtyFlags & 0x640L) != 0) {

            this.headerText.setVisibility(detailsViewModelPublishedViewGONEViewVISIBLE);
            this.publishedLayout.setVisibility(detailsViewModelPublishedViewGONEViewVISIBLE);
            this.publishedTitleText.setVisibility(detailsViewModelPublishedViewGONEViewVISIBLE);
            this.descriptionText.setVisibility(detailsViewModelPublishedViewGONEViewVISIBLE);
            this.unpublishedText.setVisibility(detailsViewModelPublishedViewVISIBLEViewGONE);
            this.unpublishedRetailerNameText.setVisibility(detailsViewModelPublishedViewVISIBLEViewGONE);
            this.publishedInfoText.setVisibility(detailsViewModelPublishedViewGONEViewVISIBLE);
            this.footerText.setVisibility(detailsViewModelPublishedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, detailsViewModelHeaderTextGet);
        }
        // The ViewState is null when the model or its LiveData is null, and it is passed on as is.
        if ((dirtyFlags & 0x602L) != 0) {

            ViewBindings.setViewState(this.stateAnimator, detailsViewModelViewStateGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.winnerText.setVisibility(detailsViewModelWinnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, detailsViewModelTitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, detailsViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, detailsViewModelFooterGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.footerExtraText, detailsViewModelFooterExtraGet);
        }
    }

    /**
     * Returns true while any refresh bit waits. executeBindings zeroes the field when it starts,
     * so this turns false once a pass begins.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 0x400 instead of OR-ing it is enough because 0x400 lies in every refresh mask;
     * after that, a pass is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    // a field id of 0 means that every property of the observed object changed
    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Dispatches on the local id given to updateLiveDataRegistration. Id 0 is handled inline
        // by setting 0x1, ids 1 to 8 go to the matching onChange method, and any other id reports
        // no change. Returns whether a bit was set.
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                LiveData detailsViewModelTitle = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                LiveData detailsViewModelViewState = (LiveData) object;
                return onChangeDetailsViewModelViewState(fieldId);
            }
            case 2 : {
                LiveData detailsViewModelRetailer = (LiveData) object;
                return onChangeDetailsViewModelRetailer(fieldId);
            }
            case 3 : {
                LiveData detailsViewModelWinner = (LiveData) object;
                return onChangeDetailsViewModelWinner(fieldId);
            }
            case 4 : {
                LiveData detailsViewModelDescription = (LiveData) object;
                return onChangeDetailsViewModelDescription(fieldId);
            }
            case 5 : {
                LiveData detailsViewModelSubtitle = (LiveData) object;
                return onChangeDetailsViewModelSubtitle(fieldId);
            }
            case 6 : {
                LiveData detailsViewModelPublished = (LiveData) object;
                return onChangeDetailsViewModelPublished(fieldId);
            }
            case 7 : {
                LiveData detailsViewModelFooter = (LiveData) object;
                return onChangeDetailsViewModelFooter(fieldId);
            }
            case 8 : {
                LiveData detailsViewModelFooterExtra = (LiveData) object;
                return onChangeDetailsViewModelFooterExtra(fieldId);
            }
            default :
                return false;
        }
    }

    @Override
    public final boolean setHomeViewModel(HomeViewModel model) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    /**
     * The model is stored before 0x200 is set, so the next pass reads the new model and ties local
     * ids 0 to 8 to its LiveData values.
     */
    @Override
    public final void setViewModel(ProductViewModel DetailsViewModel) {
        this.detailsViewModel = DetailsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    /**
     * Each onChange method sets one source bit and returns true when fieldId is 0, and otherwise
     * leaves the flags alone and returns false. This one sets 0x2, which only the 0x602 mask
     * tests, so only stateAnimator is refreshed.
     */
    public final boolean onChangeDetailsViewModelViewState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 matches only 0x604, which refreshes city, postal code and both name views.
     */
    public final boolean onChangeDetailsViewModelRetailer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 matches 0x648 and 0x608, so a winner change reruns the combined result visibility and
     * winnerText.
     */
    public final boolean onChangeDetailsViewModelWinner(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 matches only 0x610, which rewrites descriptionText.
     */
    public final boolean onChangeDetailsViewModelDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 matches only 0x620, which rewrites subtitleText.
     */
    public final boolean onChangeDetailsViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 matches 0x648 and 0x640, which recompute the result visibility and the published and
     * unpublished groups.
     */
    public final boolean onChangeDetailsViewModelPublished(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 matches only 0x680, which rewrites footerText.
     */
    public final boolean onChangeDetailsViewModelFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 matches only 0x700, which rewrites footerExtraText.
     */
    public final boolean onChangeDetailsViewModelFooterExtra(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
}
