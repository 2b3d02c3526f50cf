/*
 * Keeps the draw result screen's views in step with a DrawResultViewModel. Each LiveData the view
 * model exposes is handed to b1 under a local id, and a change to it sets one bit in dirtyFlags.
 * H0 later reads those flags, fetches only the values behind the set bits and pushes them into the
 * views and the four included bindings. R0 sets 0x10000, which every view-update mask contains,
 * and setDrawResultViewModel sets 0x8000, which all of those masks except the listener step
 * contain. Visibility of the maintenance views, floating buttons and main content follows the
 * feature, extra feature, ticket scan and winnings values, and the error view's retry reaches
 * onClick through a ClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.LotteryTextBindings;
import app.ui.binding.ViewBindings;
import callback.ClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import errors.typed.ErrorAction;
import app.format.ElapsedTime;
import app.viewmodel.ViewState;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.openapi.models.PrizeCategoryWinnings;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.core.widget.ResultJackpotCounterView;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;

/**
 * Binds the result layout and acts as the ClickCallback, so the retry button in the included error
 * view ends up in onClick.
 */
public final class FragmentResultBindingImpl extends FragmentResultBinding implements ClickListener.ClickCallback {

    /**
     * Slot table with 34 entries. The ball row, two maintenance layouts and one error layout are
     * included inside the containers in slots 2, 16, 17 and 18, and their bindings take slots 19
     * to 22.
     */
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(34);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click callback with id 1. It is handed to the error binding as its retry listener on a full
     * rebind and routed to onClick.
     */
    public final ClickListener callback;
    /**
     * Pending-change bits, written only inside synchronized(this) blocks and copied and cleared by
     * H0; the bit layout is described in H0.
     */
    public long dirtyFlags;

    public final ViewStateAnimator stateAnimator;
    public final ScrollView scrollView;
    /**
     * maintenanceTopBinding sits inside slot 16 (secondMaintenanceView) and
     * maintenanceBottomBinding inside slot 17 (maintenanceView), so each pair is updated together.
     */
    public final ViewMaintenanceBinding maintenanceTopBinding;
    public final ViewMaintenanceBinding maintenanceBottomBinding;
    public final ConstraintLayout constraintLayout;
    public final ErrorViewBinding errorBinding;
    public final ImageView imageView;

    static {
        // The ball row layout is included into the container in slot 2 and its binding lands in
        // slot 19.
        sIncludes.a(2, new int[]{19}, new int[]{R.layout.ball_row_draw_result}, new String[]{"ball_row_draw_result"});
        sIncludes.a(16, new int[]{20}, new int[]{R.layout.view_maintenance}, new String[]{"view_maintenance"});
        sIncludes.a(17, new int[]{21}, new int[]{R.layout.view_maintenance}, new String[]{"view_maintenance"});
        // The error layout goes into the ConstraintLayout in slot 18, which is hidden together
        // with the scroll view when a feature is disabled.
        sIncludes.a(18, new int[]{22}, new int[]{R.layout.view_error}, new String[]{"view_error"});
        // Views with ids take slots 23 to 33. Of these, only the date carousel (27), the ribbon
        // (29) and the winnings list (32) are passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.header_image, 24);
        sViewsWithIds.put(R.id.header_image_gradient, 25);
        sViewsWithIds.put(R.id.txt_date_title, 26);
        sViewsWithIds.put(R.id.date_carousel, 27);
        sViewsWithIds.put(R.id.row_numbers_ribbon_select, 28);
        sViewsWithIds.put(R.id.row_numbers_ribbon, 29);
        sViewsWithIds.put(R.id.jackpot_info_container, 30);
        sViewsWithIds.put(R.id.extra_info_title_divider, 31);
        sViewsWithIds.put(R.id.winnings_list, 32);
        sViewsWithIds.put(R.id.txt_winner_title, 33);
    }

    public FragmentResultBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        // The array returned by ViewDataBinding.T0 is indexed by the slot numbers from the two
        // static tables, and the private constructor casts its entries by those numbers.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentResultBindingImpl(
            androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the static tables; a mismatch there would cast the wrong view
        // or binding.
        super(bindingComponent, root, (MaintenanceView) bindings[17], (AppCompatButton) bindings[8], (AppCompatButton) bindings[11], (FloatingActionButton) bindings[15], (FloatingActionButton) bindings[14], (ConstraintLayout) bindings[2], (CarouselFrameView) bindings[27], (RelativeLayout) bindings[9], (TextView) bindings[10], (MaintenanceView) bindings[16], (TextView) bindings[7], (ResultJackpotCounterView) bindings[6], (TextView) bindings[5], (TextView) bindings[13], (BallDrawResultBaseBinding) bindings[19], (View) bindings[29], (TextView) bindings[12], (TextView) bindings[4], (RecyclerView) bindings[32]);
        // The -1 is only a starting value, because R0 at the end of the constructor replaces it
        // with 0x10000.
        this.dirtyFlags = -1L;
        btnBuyTicket = firstButton;
        btnCheck = secondButton;
        btnScan = secondFab;
        linkClose = firstFab;
        btnDrawHistory = secondInfoText;
        this.maintenanceView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.firstFab.setTag(null);
        this.secondFab.setTag(null);
        this.container.setTag(null);
        this.relativeLayout.setTag(null);
        this.titleText.setTag(null);
        this.secondMaintenanceView.setTag(null);
        this.subtitleText.setTag(null);
        this.jackpotCounter.setTag(null);
        this.firstInfoText.setTag(null);
        this.secondInfoText.setTag(null);
        this.stateAnimator = (ViewStateAnimator) bindings[0];
        this.stateAnimator.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.maintenanceTopBinding = (ViewMaintenanceBinding) bindings[20];
        if (this.maintenanceTopBinding != null) {
            this.maintenanceTopBinding.G = this;
        }
        this.maintenanceBottomBinding = (ViewMaintenanceBinding) bindings[21];
        if (this.maintenanceBottomBinding != null) {
            this.maintenanceBottomBinding.G = this;
        }
        this.constraintLayout = (ConstraintLayout) bindings[18];
        this.constraintLayout.setTag(null);
        this.errorBinding = (ErrorViewBinding) bindings[22];
        if (this.errorBinding != null) {
            this.errorBinding.G = this;
        }
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        ViewDataBinding rowBinding = this.includedBinding;
        if (rowBinding != null) {
            rowBinding.G = this;
        }
        this.firstFooterText.setTag(null);
        this.secondFooterText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        this.callback = new ClickListener(this, 1);
        // R0 runs last so that every field and the callback exist before the first full rebind is
        // requested.
        this.R0();
    }

    /**
     * Applies pending changes. It copies and clears dirtyFlags under the lock, computes each value
     * whose mask hits the copied bits, then writes views under the same masks. Values whose bits
     * are clear keep neutral defaults (null, false, 0), and the setter steps near the end never
     * write them because they test the same masks.
     */
    @Override
    public final void H0() {
        long dirty;
        // This uses the same lock as the change handlers, so a change that arrives while the views
        // are being updated stays in the field for a later pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once so the whole pass uses one instance. A null view model makes
        // every LiveData below null.
        DrawResultViewModel viewModel = this.drawResultViewModel;
        int secondButtonVisibility;
        boolean featureEnabled;
        boolean extraFeatureDisabled;
        int extraFeatureDisabledFlag;
        int winningsVisibility;
        nl.jalsatra.android.core.error.Error error;
        String title;
        String drawDisclaimerLink;
        int firstButtonVisibility;
        int maintenanceTopVisibility;
        String extraInfoTitle;
        boolean ticketScanEnabled;
        String drawDisclaimerText;
        ViewState viewState;
        int maintenanceBottomVisibility;
        Integer headerImage;
        String jackpotAmount;
        int featureDisabledFlag;
        boolean featureDisabled;
        SelectedNumberRow selectedRow;
        String jackpotInfo;
        LiveData featureLiveData;
        String jackpotContentDescription;
        Feature feature;
        ElapsedTime elapsedTime;
        LiveData extraFeatureLiveData;
        Feature extraFeature;
        // Bits 0x2 through 0x4000 each stand for one LiveData (local ids 1 to 14, bit = 1 << id),
        // 0x8000 for a new view model and 0x10000 for a full rebind. 0x1fffe covers all of them
        // except 0x1, so a change reported only by the included row binding skips every fetch
        // below.
        if ((dirty & 0x1fffeL) != 0L) {
            // Example: 0x18002 is 0x10000 | 0x8000 | 0x2, so the jackpot amount is fetched again
            // on a full rebind, on a new view model, or when the LiveData under local id 1
            // changes. Every block below follows this pattern with its own bit.
            if ((dirty & 0x18002L) != 0L) {
                LiveData jackpotAmountLiveData;
                if (viewModel != null) {
                    jackpotAmountLiveData = viewModel.getJackpotAmount();
                } else {
                    jackpotAmountLiveData = null;
                }
                // The local id passed here must match the case in U0 that maps it to bit 0x2.
                this.b1(1, jackpotAmountLiveData);
                if (jackpotAmountLiveData != null) {
                    jackpotAmount = (String) jackpotAmountLiveData.getValue();
                } else {
                    jackpotAmount = null;
                }
                // The jackpot sentence is built from the same amount, and both end up on
                // firstInfoText in the setter step.
                jackpotInfo = this.firstInfoText.getResources().getString(R.string.draw_result_jackpot_info, jackpotAmount);
            } else {
                jackpotAmount = null;
                jackpotInfo = null;
            }
            long disclaimerDirty = dirty & 0x18000L;
            if (disclaimerDirty != 0L) {
                boolean buttonVisible;
                if (viewModel != null) {
                    drawDisclaimerLink = viewModel.getDrawDisclaimerLink();
                    buttonVisible = viewModel.getButtonVisible();
                    drawDisclaimerText = viewModel.getDrawDisclaimerText();
                } else {
                    buttonVisible = false;
                    drawDisclaimerLink = null;
                    drawDisclaimerText = null;
                }
                boolean showButton = ViewDataBinding.Y0(buttonVisible);
                if (disclaimerDirty != 0L) {
                    // Bits above 0x10000 are set only in this local copy, never in the field. Some
                    // of them (0x4000000, 0x400000, 0x40000000, 0x2000000000) make later steps
                    // fetch values whose own blocks were skipped.
                    dirty |= showButton ? 17179869184L : 8589934592L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, the values used for every visibility in
                // this method.
                firstButtonVisibility = showButton ? 0 : 8;
            } else {
                firstButtonVisibility = 0;
                drawDisclaimerLink = null;
                drawDisclaimerText = null;
            }
            // The mask also holds 0x200 and 0x1000, the feature bits. The second floating button
            // combines ticket scan with both features, so it must be recomputed when any of them
            // changes.
            long ticketScanDirty = dirty & 0x19204L;
            if (ticketScanDirty != 0L) {
                LiveData ticketScanLiveData;
                if (viewModel != null) {
                    ticketScanLiveData = viewModel.getTicketScanEnabled();
                } else {
                    ticketScanLiveData = null;
                }
                this.b1(2, ticketScanLiveData);
                ticketScanEnabled = ViewDataBinding.Y0(ticketScanLiveData != null ? (Boolean) ticketScanLiveData.getValue() : null);
                if (ticketScanDirty != 0L) {
                    // When scan is enabled, 0x4000000 is set so the feature is fetched later even
                    // if its own bit is clear.
                    if (ticketScanEnabled) {
                        dirty |= 0x4000000L;
                    } else {
                        dirty |= 0x2000000L;
                    }
                }
            } else {
                ticketScanEnabled = false;
            }
            if ((dirty & 0x18008L) != 0L) {
                LiveData contentStateLiveData;
                if (viewModel != null) {
                    contentStateLiveData = viewModel.getContentState();
                } else {
                    contentStateLiveData = null;
                }
                this.b1(3, contentStateLiveData);
                if (contentStateLiveData != null) {
                    viewState = (ViewState) contentStateLiveData.getValue();
                } else {
                    viewState = null;
                }
            } else {
                viewState = null;
            }
            long extraInfoDirty = dirty & 0x18010L;
            if (extraInfoDirty != 0L) {
                LiveData extraInfoVisibleLiveData;
                if (viewModel != null) {
                    extraInfoVisibleLiveData = viewModel.getExtraInfoVisible();
                } else {
                    extraInfoVisibleLiveData = null;
                }
                this.b1(4, extraInfoVisibleLiveData);
                boolean extraInfoVisible = ViewDataBinding.Y0(extraInfoVisibleLiveData != null ? (Boolean) extraInfoVisibleLiveData.getValue() : null);
                if (extraInfoDirty != 0L) {
                    dirty |= extraInfoVisible ? 16777216L : 8388608L;
                }
                // secondButton is shown only when the extra-info flag is true.
                if (!extraInfoVisible) {
                    secondButtonVisibility = 8;
                } else {
                    secondButtonVisibility = 0;
                }
            } else {
                secondButtonVisibility = 0;
            }
            if ((dirty & 0x18020L) != 0L) {
                LiveData titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.getTitle();
                } else {
                    titleLiveData = null;
                }
                this.b1(5, titleLiveData);
                if (titleLiveData != null) {
                    title = (String) titleLiveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirty & 0x18040L) != 0L) {
                LiveData extraInfoTitleLiveData;
                if (viewModel != null) {
                    extraInfoTitleLiveData = viewModel.getExtraInfoTitle();
                } else {
                    extraInfoTitleLiveData = null;
                }
                this.b1(6, extraInfoTitleLiveData);
                if (extraInfoTitleLiveData != null) {
                    extraInfoTitle = (String) extraInfoTitleLiveData.getValue();
                } else {
                    extraInfoTitle = null;
                }
            } else {
                extraInfoTitle = null;
            }
            if ((dirty & 0x18080L) != 0L) {
                LiveData elapsedTimeLiveData;
                if (viewModel != null) {
                    elapsedTimeLiveData = viewModel.getElapsedTime();
                } else {
                    elapsedTimeLiveData = null;
                }
                this.b1(7, elapsedTimeLiveData);
                if (elapsedTimeLiveData != null) {
                    elapsedTime = (ElapsedTime) elapsedTimeLiveData.getValue();
                } else {
                    elapsedTime = null;
                }
            } else {
                elapsedTime = null;
            }
            if ((dirty & 0x18100L) != 0L) {
                LiveData errorLiveData;
                if (viewModel != null) {
                    errorLiveData = viewModel.getError();
                } else {
                    errorLiveData = null;
                }
                this.b1(8, errorLiveData);
                if (errorLiveData != null) {
                    error = (nl.jalsatra.android.core.error.Error) errorLiveData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
            // Runs for 0x200 or 0x1000, because the content visibility and both floating buttons
            // depend on the feature and the extra feature together. A null feature gives
            // featureDisabled = false before Y0.
            if ((dirty & 0x19200L) != 0L) {
                if (viewModel != null) {
                    featureLiveData = viewModel.getFeature();
                } else {
                    featureLiveData = null;
                }
                this.b1(9, featureLiveData);
                if (featureLiveData != null) {
                    feature = (Feature) featureLiveData.getValue();
                } else {
                    feature = null;
                }
                if (feature != null) {
                    featureDisabled = feature.getDisabled();
                } else {
                    featureDisabled = false;
                }
                boolean disabledValue = ViewDataBinding.Y0(featureDisabled);
                if (disabledValue) {
                    featureDisabledFlag = 1;
                } else {
                    featureDisabledFlag = 0;
                }
                featureEnabled = !disabledValue;
                if ((dirty & 0x18200L) != 0L) {
                    dirty |= featureDisabledFlag != 0 ? 262144L : 131072L;
                }
                // 0x2000000000 marks the feature as not disabled, which makes a later step fetch
                // the extra feature even when only the feature bit changed.
                if ((dirty & 0x19200L) != 0L) {
                    if (featureDisabledFlag != 0) {
                        dirty |= 0x4000000000L;
                    } else {
                        dirty |= 0x2000000000L;
                    }
                }
                // 0x40000000 (feature enabled) later triggers the extra-feature fetch that the
                // first floating button needs.
                if ((dirty & 0x19200L) != 0L) {
                    if (featureEnabled) {
                        dirty |= 0x40000000L;
                    } else {
                        dirty |= 0x20000000L;
                    }
                }
                // The bottom maintenance view is shown when the feature is disabled and hidden
                // when it is enabled. The value is only written under 0x18200.
                if ((dirty & 0x18200L) != 0L && featureDisabledFlag == 0) {
                    maintenanceBottomVisibility = 8;
                } else {
                    maintenanceBottomVisibility = 0;
                }
            } else {
                featureEnabled = false;
                feature = null;
                featureDisabled = false;
                maintenanceBottomVisibility = 0;
                featureLiveData = null;
                featureDisabledFlag = 0;
            }
            if ((dirty & 0x18400L) != 0L) {
                LiveData headerImageLiveData;
                if (viewModel != null) {
                    headerImageLiveData = viewModel.getHeaderImage();
                } else {
                    headerImageLiveData = null;
                }
                this.b1(10, headerImageLiveData);
                if (headerImageLiveData != null) {
                    headerImage = (Integer) headerImageLiveData.getValue();
                } else {
                    headerImage = null;
                }
            } else {
                headerImage = null;
            }
            if ((dirty & 0x18800L) != 0L) {
                LiveData selectedRowLiveData;
                if (viewModel != null) {
                    selectedRowLiveData = viewModel.getSelectedRow();
                } else {
                    selectedRowLiveData = null;
                }
                this.b1(11, selectedRowLiveData);
                if (selectedRowLiveData != null) {
                    selectedRow = (SelectedNumberRow) selectedRowLiveData.getValue();
                } else {
                    selectedRow = null;
                }
            } else {
                selectedRow = null;
            }
            long extraFeatureDirty = dirty & 0x19000L;
            if (extraFeatureDirty != 0L) {
                if (viewModel != null) {
                    extraFeatureLiveData = viewModel.getExtraFeature();
                } else {
                    extraFeatureLiveData = null;
                }
                this.b1(12, extraFeatureLiveData);
                if (extraFeatureLiveData != null) {
                    extraFeature = (Feature) extraFeatureLiveData.getValue();
                } else {
                    extraFeature = null;
                }
                if (extraFeature != null) {
                    extraFeatureDisabled = extraFeature.getDisabled();
                } else {
                    extraFeatureDisabled = false;
                }
                if (ViewDataBinding.Y0(extraFeatureDisabled)) {
                    extraFeatureDisabledFlag = 1;
                } else {
                    extraFeatureDisabledFlag = 0;
                }
                if (extraFeatureDirty != 0L) {
                    dirty |= extraFeatureDisabledFlag != 0 ? 1048576L : 524288L;
                }
                // The top maintenance view is shown (0) only when the extra feature is disabled.
                if (extraFeatureDisabledFlag != 0) {
                    maintenanceTopVisibility = 0;
                } else {
                    maintenanceTopVisibility = 8;
                }
            } else {
                extraFeatureDisabledFlag = 0;
                maintenanceTopVisibility = 0;
                extraFeature = null;
                extraFeatureDisabled = false;
                extraFeatureLiveData = null;
            }
            long winningsDirty = dirty & 0x1a000L;
            if (winningsDirty != 0L) {
                LiveData winningsLiveData;
                if (viewModel != null) {
                    winningsLiveData = viewModel.getWinnings();
                } else {
                    winningsLiveData = null;
                }
                this.b1(13, winningsLiveData);
                int hasWinnings;
                // Only null hides the winnings container. An empty PrizeCategoryWinnings array
                // still counts as having winnings and leaves relativeLayout visible.
                if ((winningsLiveData != null ? (PrizeCategoryWinnings[]) winningsLiveData.getValue() : null) != null) {
                    hasWinnings = 1;
                } else {
                    hasWinnings = 0;
                }
                if (winningsDirty != 0L) {
                    dirty |= hasWinnings != 0 ? 4294967296L : 2147483648L;
                }
                if (hasWinnings == 0) {
                    winningsVisibility = 8;
                } else {
                    winningsVisibility = 0;
                }
            } else {
                winningsVisibility = 0;
            }
            if ((dirty & 0x1c000L) != 0L) {
                LiveData contentDescriptionLiveData;
                if (viewModel != null) {
                    contentDescriptionLiveData = viewModel.getJackpotContentDescription();
                } else {
                    contentDescriptionLiveData = null;
                }
                this.b1(14, contentDescriptionLiveData);
                if (contentDescriptionLiveData != null) {
                    jackpotContentDescription = (String) contentDescriptionLiveData.getValue();
                } else {
                    jackpotContentDescription = null;
                }
            } else {
                jackpotContentDescription = null;
            }
        } else {
            jackpotContentDescription = null;
            winningsVisibility = 0;
            extraInfoTitle = null;
            drawDisclaimerText = null;
            drawDisclaimerLink = null;
            elapsedTime = null;
            maintenanceTopVisibility = 0;
            maintenanceBottomVisibility = 0;
            firstButtonVisibility = 0;
            ticketScanEnabled = false;
            secondButtonVisibility = 0;
            jackpotInfo = null;
            extraFeature = null;
            title = null;
            selectedRow = null;
            headerImage = null;
            viewState = null;
            featureDisabled = false;
            featureEnabled = false;
            feature = null;
            jackpotAmount = null;
            featureLiveData = null;
            featureDisabledFlag = 0;
            extraFeatureDisabled = false;
            extraFeatureLiveData = null;
            extraFeatureDisabledFlag = 0;
            error = null;
        }
        // Trace: with only 0x4 dirty and scan enabled, the feature block was skipped and
        // featureEnabled was still false. This step fetches the feature under local id 9 and
        // computes it, so the second floating button sees the real state.
        if ((dirty & 0x4000000L) != 0L) {
            if (viewModel != null) {
                featureLiveData = viewModel.getFeature();
            }
            this.b1(9, featureLiveData);
            if (featureLiveData != null) {
                feature = (Feature) featureLiveData.getValue();
            }
            featureEnabled = !ViewDataBinding.Y0(feature != null ? feature.getDisabled() : featureDisabled);
            if ((dirty & 0x19200L) != 0L) {
                dirty |= !featureEnabled ? 536870912L : 1073741824L;
            }
        }
        // Trace: with only 0x200 dirty and the feature not disabled, the extra-feature block was
        // skipped. This step fetches the extra feature so the content visibility below still
        // accounts for it being disabled.
        if ((dirty & 0x2000000000L) != 0L) {
            if (viewModel != null) {
                extraFeatureLiveData = viewModel.getExtraFeature();
            }
            this.b1(12, extraFeatureLiveData);
            if (extraFeatureLiveData != null) {
                extraFeature = (Feature) extraFeatureLiveData.getValue();
            }
            if (extraFeature != null) {
                extraFeatureDisabled = extraFeature.getDisabled();
            }
            if (ViewDataBinding.Y0(extraFeatureDisabled)) {
                extraFeatureDisabledFlag = 1;
            } else {
                extraFeatureDisabledFlag = 0;
            }
            if ((dirty & 0x19000L) != 0L) {
                dirty |= extraFeatureDisabledFlag == 0 ? 524288L : 1048576L;
            }
        }
        // True only when scan and the feature are both enabled. The result sets 0x400000 or
        // 0x200000, and 0x400000 leads to the extra-feature fetch below.
        long scanAndFeatureDirty = dirty & 0x19204L;
        boolean scanAndFeatureEnabled;
        if (scanAndFeatureDirty != 0L) {
            if (ticketScanEnabled) {
                scanAndFeatureEnabled = featureEnabled;
            } else {
                scanAndFeatureEnabled = false;
            }
            if (scanAndFeatureDirty != 0L) {
                dirty |= scanAndFeatureEnabled ? 4194304L : 2097152L;
            }
        } else {
            scanAndFeatureEnabled = false;
        }
        long anyDisabledDirty = dirty & 0x19200L;
        int contentVisibility;
        if (anyDisabledDirty != 0L) {
            // Content is hidden when either feature is disabled. A disabled feature forces the
            // flag to 1, so feature disabled with extra feature enabled still gives 8 for
            // scrollView and constraintLayout.
            if (featureDisabledFlag != 0) {
                extraFeatureDisabledFlag = 1;
            }
            if (anyDisabledDirty != 0L) {
                dirty |= extraFeatureDisabledFlag != 0 ? 68719476736L : 34359738368L;
            }
            if (extraFeatureDisabledFlag != 0) {
                contentVisibility = 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            contentVisibility = 0;
        }
        boolean extraFeatureEnabled;
        // The extra feature is fetched again only when the feature is enabled (0x40000000) or scan
        // and feature are both enabled (0x400000). Otherwise extraFeatureEnabled stays false,
        // which both button rules below then treat as hidden.
        if ((dirty & 0x40400000L) != 0L) {
            if (viewModel != null) {
                extraFeatureLiveData = viewModel.getExtraFeature();
            }
            this.b1(12, extraFeatureLiveData);
            if (extraFeatureLiveData != null) {
                extraFeature = (Feature) extraFeatureLiveData.getValue();
            }
            extraFeatureEnabled = !ViewDataBinding.Y0(extraFeature != null ? extraFeature.getDisabled() : extraFeatureDisabled);
        } else {
            extraFeatureEnabled = false;
        }
        long secondFabDirty = dirty & 0x19204L;
        int secondFabVisibility;
        if (secondFabDirty != 0L) {
            boolean showSecondFab;
            // The second floating button needs all three conditions: scan enabled, feature enabled
            // and extra feature enabled.
            if (scanAndFeatureEnabled) {
                showSecondFab = extraFeatureEnabled;
            } else {
                showSecondFab = false;
            }
            if (secondFabDirty != 0L) {
                dirty |= showSecondFab ? 268435456L : 134217728L;
            }
            if (!showSecondFab) {
                secondFabVisibility = 8;
            } else {
                secondFabVisibility = 0;
            }
        } else {
            secondFabVisibility = 0;
        }
        long firstFabDirty = dirty & 0x19200L;
        int firstFabVisibility;
        if (firstFabDirty != 0L) {
            // The first floating button needs the feature and the extra feature enabled; ticket
            // scan plays no part here.
            if (!featureEnabled) {
                extraFeatureEnabled = false;
            }
            if (firstFabDirty != 0L) {
                dirty |= extraFeatureEnabled ? 1099511627776L : 549755813888L;
            }
            firstFabVisibility = extraFeatureEnabled ? 0 : 8;
        } else {
            firstFabVisibility = 0;
        }
        // maintenanceView and the bottom maintenance binding inside it are updated together from
        // the feature.
        if ((dirty & 0x18200L) != 0L) {
            this.maintenanceView.setVisibility(maintenanceBottomVisibility);
            this.maintenanceBottomBinding.setFeature(feature);
        }
        if ((dirty & 0x18000L) != 0L) {
            this.firstButton.setVisibility(firstButtonVisibility);
            TextViewBindingAdapter.setText(this.firstFooterText, drawDisclaimerText);
            ViewBindings.setClickAction(this.firstFooterText, drawDisclaimerLink);
        }
        if ((dirty & 0x18010L) != 0L) {
            this.secondButton.setVisibility(secondButtonVisibility);
        }
        // One mask drives the first floating button and both content containers, since all three
        // derive from the two feature states.
        if ((dirty & 0x19200L) != 0L) {
            this.firstFab.setVisibility(firstFabVisibility);
            this.scrollView.setVisibility(contentVisibility);
            this.constraintLayout.setVisibility(contentVisibility);
        }
        if ((dirty & 0x19204L) != 0L) {
            this.secondFab.setVisibility(secondFabVisibility);
        }
        if ((0x1a000L & dirty) != 0L) {
            this.relativeLayout.setVisibility(winningsVisibility);
        }
        if ((dirty & 0x18040L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, extraInfoTitle);
        }
        if ((dirty & 0x19000L) != 0L) {
            this.secondMaintenanceView.setVisibility(maintenanceTopVisibility);
            this.maintenanceTopBinding.setFeature(extraFeature);
        }
        // subtitleText gets the elapsed time value through LotteryTextBindings.setCurrencyText,
        // with a null third argument and both flags true.
        if ((dirty & 0x18080L) != 0L) {
            LotteryTextBindings.setCurrencyText(this.subtitleText, elapsedTime, null, true, true);
        }
        if ((0x1c000L & dirty) != 0L && ViewDataBinding.K >= 4) {
            this.jackpotCounter.setContentDescription(jackpotContentDescription);
        }
        if ((dirty & 0x18002L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInfoText, jackpotInfo);
            ViewBindings.setAmount(this.firstInfoText, jackpotAmount);
        }
        // 0x10000 alone guards this step, and only R0 sets that bit. The underline and the retry
        // listener are therefore applied on a full rebind but not on a later view model change.
        if ((0x10000L & dirty) != 0L) {
            ViewBindings.setUnderlined(this.secondInfoText, true);
            this.errorBinding.setRetryListener(this.callback);
        }
        if ((dirty & 0x18008L) != 0L) {
            ViewBindings.setViewState(this.stateAnimator, viewState);
        }
        if ((0x18100L & dirty) != 0L) {
            this.errorBinding.setError(error);
        }
        if ((0x18400L & dirty) != 0L) {
            ViewBindings.setImageResourceOrClear(this.imageView, headerImage);
        }
        if ((0x18800L & dirty) != 0L) {
            // The selected number row is pushed into the included ball row binding.
            this.includedBinding.setRow(selectedRow);
        }
        if ((dirty & 0x18020L) != 0L) {
            TextViewBindingAdapter.setText(this.secondFooterText, title);
        }
        // These four calls run on every pass, after this binding's own setters, whatever bits were
        // set.
        this.includedBinding.I0();
        this.maintenanceTopBinding.I0();
        this.maintenanceBottomBinding.I0();
        this.errorBinding.I0();
    }

    /**
     * Reports pending work. It returns true when this binding has any dirty bit; otherwise it asks
     * the row, both maintenance bindings and the error binding in turn and stops at the first
     * true.
     */
    @Override
    public final boolean P0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.includedBinding.P0()
                || this.maintenanceTopBinding.P0()
                || this.maintenanceBottomBinding.P0()
                || this.errorBinding.P0();
    }

    /**
     * Requests a full rebind: dirtyFlags becomes 0x10000, R0 is forwarded to the four included
     * bindings, and then W0 is called.
     */
    @Override
    public final void R0() {
        synchronized (this) {
            // Assignment rather than OR drops any other pending bits. Nothing is lost, because
            // every view-update mask in H0 already contains 0x10000.
            this.dirtyFlags = 0x10000L;
        }
        this.includedBinding.R0();
        this.maintenanceTopBinding.R0();
        this.maintenanceBottomBinding.R0();
        this.errorBinding.R0();
        this.W0();
    }

    /**
     * Routes a change notification. localFieldId is the id given with the LiveData to b1 in H0 (1
     * to 14), or 0 for the included row binding. The result says whether a bit was set; unknown
     * ids and any fieldId other than 0 return false.
     */
    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            // A fieldId 0 change from the row binding sets bit 0x1, which on its own makes P0
            // report pending work.
            case 0: {
                BallDrawResultBaseBinding rowBinding = (BallDrawResultBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Cases 1 to 14 match the local ids in H0. For example, id 3 is the content state
            // LiveData, and onChangeDrawResult sets its bit 0x8.
            case 1: {
                LiveData data = (LiveData) object;
                return this.onChangeJackpotInfo(fieldId);
            }
            case 2: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return this.onChangeRowVisible(fieldId);
            }
            case 3: {
                LiveData data = (LiveData) object;
                return this.onChangeDrawResult(fieldId);
            }
            case 4: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return this.onChangeExtraInfoVisible(fieldId);
            }
            case 5: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return this.onChangeTitle(fieldId);
            }
            case 6: {
                LiveData data = (LiveData) object;
                return this.onChangeSubtitle(fieldId);
            }
            case 7: {
                LiveData data = (LiveData) object;
                return this.onChangeHeaderImage(fieldId);
            }
            case 8: {
                LiveData data = (LiveData) object;
                return this.onChangeError(fieldId);
            }
            case 9: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return this.onChangeFeature(fieldId);
            }
            case 10: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return this.onChangeBadge(fieldId);
            }
            case 11: {
                LiveData data = (LiveData) object;
                return this.onChangeSelectedRow(fieldId);
            }
            case 12: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return this.onChangeExtraFeature(fieldId);
            }
            case 13: {
                LiveData data = (LiveData) object;
                return this.onChangeWinnings(fieldId);
            }
            case 14: {
                LiveData data = (LiveData) object;
                return this.onChangeContentDescription(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Passes the lifecycle owner to the superclass first and then to each of the four included
     * bindings, so all five get the same owner.
     */
    @Override
    public final void Z0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.Z0(lifecycleOwner);
        this.includedBinding.Z0(lifecycleOwner);
        this.maintenanceTopBinding.Z0(lifecycleOwner);
        this.maintenanceBottomBinding.Z0(lifecycleOwner);
        this.errorBinding.Z0(lifecycleOwner);
    }

    @Override
    public final boolean setViewModel(HomeViewModel model) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    /**
     * Stores the view model before marking 0x8000, so a pass that sees the bit reads the new
     * model. That bit is in every fetch mask, so every LiveData is fetched again from the new
     * model.
     */
    @Override
    public final void setDrawResultViewModel(DrawResultViewModel model) {
        this.drawResultViewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        this.a0(62);
        this.W0();
    }

    /**
     * Marks 0x200 for the feature LiveData (local id 9). H0 uses that bit for the bottom
     * maintenance view, the content visibility and both floating buttons.
     */
    public final boolean onChangeFeature(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x1000 for the extra feature (local id 12). It drives the top maintenance view and,
     * together with the feature, the content and floating buttons.
     */
    public final boolean onChangeExtraFeature(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x2000 for the winnings LiveData (local id 13), which decides whether relativeLayout
     * is shown.
     */
    public final boolean onChangeWinnings(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called through the ClickListener given to the error binding as its retry listener. It does
     * nothing if the view model or its retry action is null.
     */
    @Override
    public final void onClick() {
        DrawResultViewModel viewModel = this.drawResultViewModel;
        if (viewModel != null) {
            ErrorAction retryAction = viewModel.getRetryAction();
            if (retryAction != null) {
                retryAction.invoke();
            }
        }
    }

    /**
     * Marks 0x100 (local id 8), which makes H0 pass the current error to errorBinding.
     */
    public final boolean onChangeError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x40 for local id 6, whose value H0 writes to titleText as the extra info title.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x800 (local id 11): the selected row that is pushed into the included row binding.
     */
    public final boolean onChangeSelectedRow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x10 (local id 4), which decides the visibility of secondButton.
     */
    public final boolean onChangeExtraInfoVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x400 (local id 10): the header image resource that is set on imageView.
     */
    public final boolean onChangeBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x80 (local id 7): the elapsed time shown in subtitleText.
     */
    public final boolean onChangeHeaderImage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x4000 (local id 14): the content description of the jackpot counter.
     */
    public final boolean onChangeContentDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x2 (local id 1): the jackpot amount used for the info sentence in firstInfoText.
     */
    public final boolean onChangeJackpotInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x4 (local id 2): the ticket scan flag, which affects only the second floating button.
     */
    public final boolean onChangeRowVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x20 (local id 5): the title written to secondFooterText.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x8 (local id 3): the content ViewState given to the state animator.
     */
    public final boolean onChangeDrawResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
}
