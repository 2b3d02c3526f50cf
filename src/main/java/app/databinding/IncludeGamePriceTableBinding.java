/*
 * Binds a prize-table layout to a GameInfoOverviewViewModel. The layout has a header that toggles
 * between a price-money column and an odds column, an info text shown or hidden by a button, a
 * disclaimer note, a total value, and twelve included row bindings filled with fixed counts and
 * formatted resource strings. LiveData changes arrive in U0, which maps each observed field to a
 * bit in dirtyFlags. setViewModel and invalidateAll also set bits and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * The row bindings share this binding's lifecycle owner, invalidation and pending state, and
 * receive the selected column whenever the selection bits are dirty.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding.ViewBindings;
import callback.SourceIdClickListener;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;
import nl.jalsatra.android.home.HomeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Extends a base binding that holds the shared header views and the viewModel field, and handles
 * clicks on its own info button through the callback field.
 */
public final class IncludeGamePriceTableBinding extends GameInfoOverviewBindingBase implements SourceIdClickListener.ClickHandler {
    /**
     * Built in the static block; tells mapBindings that slots 10 to 21 hold included layouts
     * nested under slot 4.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 22 to 31 for views found by id rather than by binding tag; built in
     * the static block.
     */
    public static final SparseIntArray viewsWithIds;
    // 1: info visibility, 2: total content description, 4: price money selection, 8: view model, 16: initial bind
    public long dirtyFlags = -1L;
    /**
     * Created in the constructor with source id 1 and this binding as its handler. It is attached
     * to the info button only in the bit-16 block of executeBindings.
     */
    public final SourceIdClickListener callback;
    /**
     * One binding per included row, read from slots 10 to 21. The slot order is fivePlusTwo,
     * fivePlusOne, five, fourPlusTwo, fourPlusOne, threePlusTwo, four, twoPlusTwo, threePlusOne,
     * three, onePlusTwo, twoPlusOne, which differs from the field order here.
     */
    public final IncludeRowBinding fivePlusOneRow;
    public final IncludeRowBinding fivePlusTwoRow;
    public final IncludeRowBinding fourPlusOneRow;
    public final IncludeRowBinding fourPlusTwoRow;
    public final IncludeRowBinding fourRow;
    public final IncludeRowBinding fiveRow;
    public final IncludeRowBinding onePlusTwoRow;
    public final IncludeRowBinding threePlusOneRow;
    public final IncludeRowBinding threePlusTwoRow;
    public final IncludeRowBinding threeRow;
    public final IncludeRowBinding twoPlusOneRow;
    public final IncludeRowBinding twoPlusTwoRow;

    /**
     * Collects the layout's views into a 32-slot array in one walk of the view tree, then hands it
     * to the private constructor. The size 32 must match the IncludedLayouts size and cover the
     * highest slot, 31.
     */
    public IncludeGamePriceTableBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, includedLayouts, viewsWithIds));
    }

    /**
     * Casts each slot to the type the layout puts there. Slots 1, 2, 3 and 5 to 9 go to the base
     * class in this argument order, and a type mismatch throws ClassCastException here.
     */
    private IncludeGamePriceTableBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (ImageView) bindings[6], (TextView) bindings[9], (ConstraintLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[8]);
        // Views found through viewsWithIds are cast into locals, but no field keeps them and
        // nothing in this binding writes to them.
        TextView boosterFund = (TextView) bindings[28];
        TextView boosterFundValue = (TextView) bindings[29];
        View divider = (View) bindings[24];
        LinearLayout numbers = (LinearLayout) bindings[23];
        TextView subTotal = (TextView) bindings[26];
        ConstraintLayout subTotalContainer = (ConstraintLayout) bindings[25];
        TextView subTotalValue = (TextView) bindings[27];
        TextView subheaderLeft = (TextView) bindings[22];
        TextView total = (TextView) bindings[31];
        ConstraintLayout totalContainer = (ConstraintLayout) bindings[30];
        // Clearing these tags removes the markers that mapBindings used to locate each bound view,
        // so they are not mistaken for binding markers later.
        this.priceMoneyColumn.setTag(null);
        this.oddsColumn.setTag(null);
        this.infoText.setTag(null);
        this.infoButton.setTag(null);
        this.noteText.setTag(null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[4]).setTag((Object) null);
        // Slots 10 to 21 hold the included row bindings created for the include_good_numbers_row
        // layout. Each present row has its G field set to this binding.
        this.fivePlusTwoRow = (IncludeRowBinding) bindings[10];
        if (this.fivePlusTwoRow != null) {
            this.fivePlusTwoRow.G = this;
        }
        this.fivePlusOneRow = (IncludeRowBinding) bindings[11];
        if (this.fivePlusOneRow != null) {
            this.fivePlusOneRow.G = this;
        }
        this.fiveRow = (IncludeRowBinding) bindings[12];
        if (this.fiveRow != null) {
            this.fiveRow.G = this;
        }
        this.fourPlusTwoRow = (IncludeRowBinding) bindings[13];
        if (this.fourPlusTwoRow != null) {
            this.fourPlusTwoRow.G = this;
        }
        this.fourPlusOneRow = (IncludeRowBinding) bindings[14];
        if (this.fourPlusOneRow != null) {
            this.fourPlusOneRow.G = this;
        }
        this.threePlusTwoRow = (IncludeRowBinding) bindings[15];
        if (this.threePlusTwoRow != null) {
            this.threePlusTwoRow.G = this;
        }
        this.fourRow = (IncludeRowBinding) bindings[16];
        if (this.fourRow != null) {
            this.fourRow.G = this;
        }
        this.twoPlusTwoRow = (IncludeRowBinding) bindings[17];
        if (this.twoPlusTwoRow != null) {
            this.twoPlusTwoRow.G = this;
        }
        this.threePlusOneRow = (IncludeRowBinding) bindings[18];
        if (this.threePlusOneRow != null) {
            this.threePlusOneRow.G = this;
        }
        this.threeRow = (IncludeRowBinding) bindings[19];
        if (this.threeRow != null) {
            this.threeRow.G = this;
        }
        this.onePlusTwoRow = (IncludeRowBinding) bindings[20];
        if (this.onePlusTwoRow != null) {
            this.onePlusTwoRow.G = this;
        }
        this.twoPlusOneRow = (IncludeRowBinding) bindings[21];
        if (this.twoPlusOneRow != null) {
            this.twoPlusOneRow.G = this;
        }
        this.prizeMoneyContainer.setTag(null);
        this.columnLabel.setTag(null);
        this.totalValue.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, which is where the data
        // binding library looks up a binding from its view.
        view.setTag(R.id.dataBinding, this);
        // Only one source id is created here, and onClick does not read the id it receives.
        this.callback = new SourceIdClickListener(this, 1);
        // Must come last in the constructor, after every field and row is assigned, because
        // invalidateAll calls into all twelve rows.
        invalidateAll();
    }

    /**
     * Called when an observed LiveData changes. i is the local field id given to
     * updateLiveDataRegistration in executeBindings (0 is info visibility, 1 is the total label, 2
     * is price money selected), and i2 is the changed property id. Only i2 == 0 sets a dirty bit
     * (1, 2 or 4) and returns true. Any other field or property id returns false, which asks for
     * no rebind.
     */
    @Override
    public final boolean U0(int i, int i2, Object obj) {
        if (i == 0) {
            MutableLiveData<?> infoVisible = (MutableLiveData<?>) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (i == 1) {
            LiveData<?> totalContentDescription = (LiveData<?>) obj;
            return onChangeTotalContentDescription(i2);
        }
        if (i != 2) {
            return false;
        }
        MutableLiveData<?> priceMoneySelected = (MutableLiveData<?>) obj;
        return onChangePriceMoneySelected(i2);
    }

    /**
     * Sets bit 2 so the next pass reruns only the total content description write, plus nothing
     * else unless other bits are set. The lock guards against executeBindings reading and clearing
     * dirtyFlags at the same moment.
     */
    public final boolean onChangeTotalContentDescription(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 so the next pass recomputes column texts, colors, underlines, content
     * descriptions, container visibility and row selection in the mask-28 blocks.
     */
    public final boolean onChangePriceMoneySelected(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns 16 instead of OR-ing it, which drops other pending bits. Nothing is lost, because 16
     * is in every mask and the next pass recomputes all values. Each row is invalidated as well
     * before the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.fivePlusTwoRow.invalidateAll();
        this.fivePlusOneRow.invalidateAll();
        this.fiveRow.invalidateAll();
        this.fourPlusTwoRow.invalidateAll();
        this.fourPlusOneRow.invalidateAll();
        this.threePlusTwoRow.invalidateAll();
        this.fourRow.invalidateAll();
        this.twoPlusTwoRow.invalidateAll();
        this.threePlusOneRow.invalidateAll();
        this.threeRow.invalidateAll();
        this.onePlusTwoRow.invalidateAll();
        this.twoPlusOneRow.invalidateAll();
        requestRebind();
    }

    /**
     * Toggles the view model's infoVisible value. A null value counts as true, so the first click
     * on an unset value writes false. Otherwise true becomes false and false becomes true. Without
     * a view model the click does nothing. The new value comes back through U0 as field id 0 and
     * sets bit 1.
     */
    @Override
    public final void onClick(int i) {
        GameInfoOverviewViewModel gameInfoOverviewViewModel = this.viewModel;
        if (gameInfoOverviewViewModel != null) {
            MutableLiveData<Boolean> mutableLiveData = gameInfoOverviewViewModel.getInfoVisible();
            Boolean d = mutableLiveData.getValue();
            if (d == null) {
                d = Boolean.TRUE;
            }
            mutableLiveData.setValue(Boolean.valueOf(!d.booleanValue()));
        }
    }

    /**
     * Passes the same owner to all twelve rows so their own LiveData observation follows the same
     * lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.fivePlusTwoRow.setLifecycleOwner(lifecycleOwner);
        this.fivePlusOneRow.setLifecycleOwner(lifecycleOwner);
        this.fiveRow.setLifecycleOwner(lifecycleOwner);
        this.fourPlusTwoRow.setLifecycleOwner(lifecycleOwner);
        this.fourPlusOneRow.setLifecycleOwner(lifecycleOwner);
        this.threePlusTwoRow.setLifecycleOwner(lifecycleOwner);
        this.fourRow.setLifecycleOwner(lifecycleOwner);
        this.twoPlusTwoRow.setLifecycleOwner(lifecycleOwner);
        this.threePlusOneRow.setLifecycleOwner(lifecycleOwner);
        this.threeRow.setLifecycleOwner(lifecycleOwner);
        this.onePlusTwoRow.setLifecycleOwner(lifecycleOwner);
        this.twoPlusOneRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setViewModel(HomeViewModel homeViewModel) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    /**
     * Stores the model, sets bit 8 and requests a rebind. Because 8 is in masks 24, 25, 26 and 28,
     * the next pass rereads every model value and re-registers all three LiveData fields against
     * the new model.
     */
    @Override
    public final void setViewModel(GameInfoOverviewViewModel gameInfoOverviewViewModel) {
        this.viewModel = gameInfoOverviewViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first. It then reports true if any one of the
     * twelve rows still has pending bindings, stopping at the first that does.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.fivePlusTwoRow.hasPendingBindings() || this.fivePlusOneRow.hasPendingBindings() || this.fiveRow.hasPendingBindings() || this.fourPlusTwoRow.hasPendingBindings() || this.fourPlusOneRow.hasPendingBindings() || this.threePlusTwoRow.hasPendingBindings() || this.fourRow.hasPendingBindings() || this.twoPlusTwoRow.hasPendingBindings() || this.threePlusOneRow.hasPendingBindings() || this.threeRow.hasPendingBindings() || this.onePlusTwoRow.hasPendingBindings() || this.twoPlusOneRow.hasPendingBindings();
    }

    /**
     * Copies and clears dirtyFlags under the lock, so a change that arrives mid-pass sets a fresh
     * bit for the following pass. Values are computed first inside the (31 & j) block and views
     * are written afterwards. Each write is gated by its mask: 24 for the note, 25 for info
     * visibility, 26 for the total description, 28 for column selection, and 16 for one-time
     * content.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameInfoOverviewViewModel gameInfoOverviewViewModel = this.viewModel;
        String str = null;
        String str6 = null;
        int i2 = 0;
        String str2 = null;
        boolean z2 = false;
        String str4 = null;
        int i4 = 0;
        String str8 = null;
        String str3 = null;
        String string2 = null;
        int priceMoneyColor = 0;
        int oddsColor = 0;
        // Example: if only the price-money LiveData changed, j is 4. 4 & 28 is nonzero, while 4 &
        // 24, 4 & 25 and 4 & 26 are zero, so only the column views and rows are touched.
        if ((31 & j) != 0) {
            // Disclaimer text and link are read only when the model or the initial bit is dirty.
            // With a null model both stay null, and the note gets null text and a null action.
            if ((j & 24) != 0 && gameInfoOverviewViewModel != null) {
                str6 = gameInfoOverviewViewModel.getDisclaimerText();
                str = gameInfoOverviewViewModel.getDisclaimerLink();
            }
            if ((j & 25) != 0) {
                // Registering under id 0 on each pass moves observation to the current model's
                // LiveData. With no model, null is registered for that id.
                LiveData infoVisible = gameInfoOverviewViewModel != null ? gameInfoOverviewViewModel.getInfoVisible() : null;
                updateLiveDataRegistration(0, infoVisible);
                // safeUnbox turns a null value into false, so missing data hides the info text.
                // Visible gives 0 (View.VISIBLE); otherwise the value is 8 (View.GONE).
                boolean visible = ViewDataBinding.safeUnbox(infoVisible != null ? (Boolean) infoVisible.getValue() : null);
                if ((j & 25) != 0) {
                    j = visible ? j | 16384 : j | 8192;
                }
                if (!visible) {
                    i2 = 8;
                } else {
                    i2 = 0;
                }
            }
            if ((j & 26) != 0) {
                // This LiveData supplies the total value's content description. A null LiveData or
                // a null value leaves str2 null.
                LiveData totalContentDescription = gameInfoOverviewViewModel != null ? gameInfoOverviewViewModel.getTotalValueLabel() : null;
                updateLiveDataRegistration(1, totalContentDescription);
                if (totalContentDescription != null) {
                    str2 = (String) totalContentDescription.getValue();
                } else {
                    str2 = null;
                }
            }
            if ((j & 28) != 0) {
                // z2 is true when the price money column is selected. A null LiveData or value
                // unboxes to false, which selects the odds column.
                LiveData priceMoneySelected = gameInfoOverviewViewModel != null ? gameInfoOverviewViewModel.isTotalValueLiveData() : null;
                updateLiveDataRegistration(2, priceMoneySelected);
                z2 = ViewDataBinding.safeUnbox(priceMoneySelected != null ? (Boolean) priceMoneySelected.getValue() : null);
                if ((j & 28) != 0) {
                    if (z2) {
                        j |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 16777216L;
                    } else {
                        j |= 0x20L | 0x80L | 0x200L | 0x800L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 8388608L;
                    }
                }
                // Traced for z2 true: the label reads the part-of-all-prices string and
                // prizeMoneyContainer is visible (0). The price money column is black with the
                // selected description, and the odds column is gray with the not-selected
                // description. For false, each pair swaps and the container is GONE (8).
                Resources resources = this.columnLabel.getResources();
                if (z2) {
                    str4 = resources.getString(R.string.game_info_overview_tile_game_price_scheme_part_of_all_prices);
                } else {
                    str4 = resources.getString(R.string.game_info_overview_tile_game_price_scheme_odds);
                }
                if (z2) {
                    i4 = 0;
                } else {
                    i4 = 8;
                }
                Resources resources2 = this.priceMoneyColumn.getResources();
                // The column's own name is formatted into the selected or not-selected template,
                // so a screen reader hears both which column it is and its state.
                String string = this.priceMoneyColumn.getResources().getString(R.string.game_info_overview_tile_game_price_scheme_price_money);
                if (z2) {
                    str8 = resources2.getString(R.string.content_description_explanation_selected_column, new Object[]{string});
                } else {
                    str8 = resources2.getString(R.string.content_description_explanation_not_selected_column, new Object[]{string});
                }
                // The total value text switches between the total-value and total-odds strings on
                // the same flag, so it names whichever column is active.
                string2 = this.totalValue.getResources().getString(z2 ? R.string.game_info_overview_total_value : R.string.game_info_overview_total_odds_value);
                priceMoneyColor = getColorFromResource(this.priceMoneyColumn, z2 ? R.color.black : R.color.neutral_dark_gray_2);
                if (z2) {
                    str3 = this.oddsColumn.getResources().getString(R.string.content_description_explanation_not_selected_column, new Object[]{this.oddsColumn.getResources().getString(R.string.game_info_overview_tile_game_price_scheme_odds)});
                } else {
                    str3 = this.oddsColumn.getResources().getString(R.string.content_description_explanation_selected_column, new Object[]{this.oddsColumn.getResources().getString(R.string.game_info_overview_tile_game_price_scheme_odds)});
                }
                oddsColor = getColorFromResource(this.oddsColumn, z2 ? R.color.neutral_dark_gray_2 : R.color.black);
            }
        }
        // Writes the values computed above. Both column content descriptions are applied only when
        // K >= 4, while colors, underlines and texts are always applied.
        if ((j & 28) != 0) {
            if (K >= 4) {
                this.priceMoneyColumn.setContentDescription(str8);
                this.oddsColumn.setContentDescription(str3);
            }
            this.priceMoneyColumn.setTextColor(priceMoneyColor);
            // The two columns always receive opposite underline values.
            ViewBindings.setUnderlined(this.priceMoneyColumn, z2);
            this.oddsColumn.setTextColor(oddsColor);
            ViewBindings.setUnderlined(this.oddsColumn, !z2);
            // Every row receives the same flag, which keeps the rows in step with whichever header
            // column is selected.
            this.fivePlusTwoRow.setSelected(z2);
            this.fivePlusOneRow.setSelected(z2);
            this.fiveRow.setSelected(z2);
            this.fourPlusTwoRow.setSelected(z2);
            this.fourPlusOneRow.setSelected(z2);
            this.threePlusTwoRow.setSelected(z2);
            this.fourRow.setSelected(z2);
            this.twoPlusTwoRow.setSelected(z2);
            this.threePlusOneRow.setSelected(z2);
            this.threeRow.setSelected(z2);
            this.onePlusTwoRow.setSelected(z2);
            this.twoPlusOneRow.setSelected(z2);
            this.prizeMoneyContainer.setVisibility(i4);
            TextViewBindingAdapter.setText(this.columnLabel, str4);
            TextViewBindingAdapter.setText(this.totalValue, string2);
        }
        // Runs only on the first bind or after invalidateAll, since only those set bit 16. It
        // hides infoText at once, attaches the click callback to the info button, and fills every
        // row with fixed counts and strings.
        if ((j & 16) != 0) {
            this.infoText.setVisibility(8);
            this.infoButton.setOnClickListener(this.callback);
            // Each row gets its main count and bonus count as strings, a chance label and value,
            // and a percentage label and value. The plural quantity equals the main count. The
            // format arguments are the main count, then the bonus count for two-bonus rows, then
            // the literal figure shown in that row.
            this.fivePlusTwoRow.setBonusCount("2");
            this.fivePlusTwoRow.setNumberCount("5");
            this.fivePlusTwoRow.setChanceLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_FivePlusTwo_Chance_COPY));
            this.fivePlusTwoRow.setChanceValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Chance_Bonus_Multiple_COPY, 5, new Object[]{5, 2, "1/139838160"}));
            this.fivePlusTwoRow.setPercentageLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_FivePlusTwo_Percentage_COPY));
            this.fivePlusTwoRow.setPercentageValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Prize_Bonus_Multiple_COPY, 5, new Object[]{5, 2, "36%"}));
            // Single-bonus rows use the Single plurals with two format arguments, the main count
            // and the figure, because the bonus count of one is not formatted in.
            this.fivePlusOneRow.setBonusCount("1");
            this.fivePlusOneRow.setNumberCount("5");
            this.fivePlusOneRow.setChanceLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_FivePlusOne_Chance_COPY));
            this.fivePlusOneRow.setChanceValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Chance_Bonus_Single_COPY, 5, new Object[]{5, "1/6991908"}));
            this.fivePlusOneRow.setPercentageLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_FivePlusOne_Percentage_COPY));
            this.fivePlusOneRow.setPercentageValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Prize_Bonus_Single_COPY, 5, new Object[]{5, "8,6%"}));
            // Rows without bonus numbers get an empty bonus count and the Normal plurals, again
            // with the main count and the figure as the only arguments.
            this.fiveRow.setBonusCount("");
            this.fiveRow.setNumberCount("5");
            this.fiveRow.setChanceLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_Five_Chance_COPY));
            this.fiveRow.setChanceValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Chance_Normal_COPY, 5, new Object[]{5, "1/3107515"}));
            this.fiveRow.setPercentageLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_Five_Percentage_COPY));
            this.fiveRow.setPercentageValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Prize_Normal_COPY, 5, new Object[]{5, "4,9%"}));
            this.fourPlusTwoRow.setBonusCount("2");
            this.fourPlusTwoRow.setNumberCount("4");
            this.fourPlusTwoRow.setChanceLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_FourPlusTwo_Chance_COPY));
            this.fourPlusTwoRow.setChanceValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Chance_Bonus_Multiple_COPY, 4, new Object[]{4, 2, "1/621503"}));
            this.fourPlusTwoRow.setPercentageLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_FourPlusTwo_Percentage_COPY));
            this.fourPlusTwoRow.setPercentageValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Prize_Bonus_Multiple_COPY, 4, new Object[]{4, 2, "0,8%"}));
            this.fourPlusOneRow.setBonusCount("1");
            this.fourPlusOneRow.setNumberCount("4");
            this.fourPlusOneRow.setChanceLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_FourPlusOne_Chance_COPY));
            this.fourPlusOneRow.setChanceValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Chance_Bonus_Single_COPY, 4, new Object[]{4, "1/31075"}));
            this.fourPlusOneRow.setPercentageLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_FourPlusOne_Percentage_COPY));
            this.fourPlusOneRow.setPercentageValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Prize_Bonus_Single_COPY, 4, new Object[]{4, "1,0%"}));
            this.threePlusTwoRow.setBonusCount("2");
            this.threePlusTwoRow.setNumberCount("3");
            this.threePlusTwoRow.setChanceLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_ThreePlusTwo_Chance_COPY));
            this.threePlusTwoRow.setChanceValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Chance_Bonus_Multiple_COPY, 3, new Object[]{3, 2, "1/14125"}));
            this.threePlusTwoRow.setPercentageLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_ThreePlusTwo_Percentage_COPY));
            this.threePlusTwoRow.setPercentageValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Prize_Bonus_Multiple_COPY, 3, new Object[]{3, 2, "1,1%"}));
            this.fourRow.setBonusCount("");
            this.fourRow.setNumberCount("4");
            this.fourRow.setChanceLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_Four_Chance_COPY));
            this.fourRow.setChanceValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Chance_Normal_COPY, 4, new Object[]{4, "1/13811"}));
            this.fourRow.setPercentageLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_Four_Percentage_COPY));
            this.fourRow.setPercentageValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Prize_Normal_COPY, 4, new Object[]{4, "0,8%"}));
            this.twoPlusTwoRow.setBonusCount("2");
            this.twoPlusTwoRow.setNumberCount("2");
            this.twoPlusTwoRow.setChanceLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_TwoPlusTwo_Chance_COPY));
            this.twoPlusTwoRow.setChanceValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Chance_Bonus_Multiple_COPY, 2, new Object[]{2, 2, "1/985"}));
            this.twoPlusTwoRow.setPercentageLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_TwoPlusTwo_Percentage_COPY));
            this.twoPlusTwoRow.setPercentageValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Prize_Bonus_Multiple_COPY, 2, new Object[]{2, 2, "2,6%"}));
            this.threePlusOneRow.setBonusCount("1");
            this.threePlusOneRow.setNumberCount("3");
            this.threePlusOneRow.setChanceLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_ThreePlusOne_Chance_COPY));
            this.threePlusOneRow.setChanceValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Chance_Bonus_Single_COPY, 3, new Object[]{3, "1/706"}));
            this.threePlusOneRow.setPercentageLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_ThreePlusOne_Percentage_COPY));
            this.threePlusOneRow.setPercentageValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Prize_Bonus_Single_COPY, 3, new Object[]{3, "2,9%"}));
            this.threeRow.setBonusCount("");
            this.threeRow.setNumberCount("3");
            this.threeRow.setChanceLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_Three_Chance_COPY));
            this.threeRow.setChanceValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Chance_Normal_COPY, 3, new Object[]{3, "1/314"}));
            this.threeRow.setPercentageLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_Three_Percentage_COPY));
            this.threeRow.setPercentageValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Prize_Normal_COPY, 3, new Object[]{3, "5,4%"}));
            this.onePlusTwoRow.setBonusCount("2");
            this.onePlusTwoRow.setNumberCount("1");
            this.onePlusTwoRow.setChanceLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_OnePlusTwo_Chance_COPY));
            this.onePlusTwoRow.setChanceValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Chance_Bonus_Multiple_COPY, 1, new Object[]{1, 2, "1/188"}));
            this.onePlusTwoRow.setPercentageLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_OnePlusTwo_Percentage_COPY));
            this.onePlusTwoRow.setPercentageValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Prize_Bonus_Multiple_COPY, 1, new Object[]{1, 2, "6,8%"}));
            this.twoPlusOneRow.setBonusCount("1");
            this.twoPlusOneRow.setNumberCount("2");
            this.twoPlusOneRow.setChanceLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_TwoPlusOne_Chance_COPY));
            this.twoPlusOneRow.setChanceValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Chance_Bonus_Single_COPY, 2, new Object[]{2, "1/49"}));
            this.twoPlusOneRow.setPercentageLabel(this.A.getResources().getString(R.string.Tutorial_Prices_Blocks_Table_TwoPlusOne_Percentage_COPY));
            this.twoPlusOneRow.setPercentageValue(this.A.getResources().getQuantityString(R.plurals.Tutorial_Prices_Blocks_Table_Row_Prize_Bonus_Single_COPY, 2, new Object[]{2, "20,3%"}));
        }
        // Runs after the bit-16 block, so on the first bind the immediate GONE is followed by the
        // visibility derived from infoVisible.
        if ((j & 25) != 0) {
            ViewBindings.setVisibilityDelayed(this.infoText, i2, 0);
        }
        // The note shows the disclaimer text and uses the disclaimer link as its click action. A
        // later model change updates both together through bit 8.
        if ((j & 24) != 0) {
            TextViewBindingAdapter.setText(this.noteText, str6);
            ViewBindings.setClickAction(this.noteText, str);
        }
        // Kept in its own block so that a label change alone (bit 2) skips the column and
        // visibility work. It is also gated by K >= 4 like the column descriptions.
        if ((j & 26) != 0 && K >= 4) {
            this.totalValue.setContentDescription(str2);
        }
        // Each row's I0 is called at the end of every pass, whatever bits were dirty, in the same
        // order as the other row loops and after all setters above.
        this.fivePlusTwoRow.I0();
        this.fivePlusOneRow.I0();
        this.fiveRow.I0();
        this.fourPlusTwoRow.I0();
        this.fourPlusOneRow.I0();
        this.threePlusTwoRow.I0();
        this.fourRow.I0();
        this.twoPlusTwoRow.I0();
        this.threePlusOneRow.I0();
        this.threeRow.I0();
        this.onePlusTwoRow.I0();
        this.twoPlusOneRow.I0();
    }

    static {
        // Sized 32 to match the slot count passed to mapBindings in the public constructor.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(32);
        includedLayouts = includedLayouts2;
        // The arrays pair slot 4 with slots 10 to 21 and give each of them the
        // include_good_numbers_row layout. This is why the constructor reads IncludeRowBinding
        // from those twelve slots.
        includedLayouts2.a(4, new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21}, new int[]{R.layout.include_good_numbers_row, R.layout.include_good_numbers_row, R.layout.include_good_numbers_row, R.layout.include_good_numbers_row, R.layout.include_good_numbers_row, R.layout.include_good_numbers_row, R.layout.include_good_numbers_row, R.layout.include_good_numbers_row, R.layout.include_good_numbers_row, R.layout.include_good_numbers_row, R.layout.include_good_numbers_row, R.layout.include_good_numbers_row}, new String[]{"include_good_numbers_row", "include_good_numbers_row", "include_good_numbers_row", "include_good_numbers_row", "include_good_numbers_row", "include_good_numbers_row", "include_good_numbers_row", "include_good_numbers_row", "include_good_numbers_row", "include_good_numbers_row", "include_good_numbers_row", "include_good_numbers_row"});
        // Views with these ids go into slots 22 to 31, matching the casts of the locals in the
        // private constructor. Changing a slot here requires the matching cast to change.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.subheader_left, 22);
        sparseIntArray.put(R.id.numbers, 23);
        sparseIntArray.put(R.id.divider, 24);
        sparseIntArray.put(R.id.sub_total_container, 25);
        sparseIntArray.put(R.id.sub_total, 26);
        sparseIntArray.put(R.id.sub_total_value, 27);
        sparseIntArray.put(R.id.booster_fund, 28);
        sparseIntArray.put(R.id.booster_fund_value, 29);
        sparseIntArray.put(R.id.total_container, 30);
        sparseIntArray.put(R.id.total, 31);
    }
}
