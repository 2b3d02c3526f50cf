/*
 * Binds one winnings row, a WinningsRowModel, to a layout of five text labels inside a container.
 * As in the other bindings, setViewModel and invalidateAll set bits in dirtyFlags and request a
 * rebind, and executeBindings snapshots and clears them. executeBindings reads the row's texts,
 * highlight flag and padding, then derives visibilities, a text colour, a background and a spoken
 * description. It also adds extra bits to its local copy of the flags to choose which winners
 * string to build. Highlighted rows get black text, no background and the jackpot winners wording;
 * other rows get white text on a blue gradient and the plain winners wording.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import drawresult.ui.WinningsRowModel;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.widget.GoldGradientConstraintLayout;
import nl.jalsatra.android.home.HomeViewModel;

public final class AmountWonBinding extends FiveLabelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container view takes index 7 of the eight-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.amount_won_container, 7);
    }

    public final ConstraintLayout containerLayout;
    /**
     * Starts with every bit set, so a bind is pending from creation; invalidateAll then narrows it
     * to 2.
     */
    public long dirtyFlags = -1L;

    public AmountWonBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private AmountWonBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        // Registers this binding on the root view under the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setHomeViewModel(final HomeViewModel homeViewModel) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; because 2 & 3 is non-zero, the next bind rereads the
            // row.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean U0(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setViewModel(final WinningsRowModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks a new row; it is ORed in, so a pending full refresh is kept.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a change made during the bind sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final WinningsRowModel item = this.viewModel;
        // Non-zero when the row changed (bit 1) or everything was invalidated (bit 2); all
        // row-derived values are computed only then.
        final long itemDirtyFlags = dirtyFlags & 3L;
        // Overwritten by the rounding below in every bind that touches the row.
        int paddingStart = 1;
        int startPadding;
        String numbers;
        String category;
        int numbersVisibility;
        int bonusVisibility;
        boolean foregroundValue;
        int labelOneTextColor;
        Drawable labelOneBackgroundDrawable;
        String contentDescription;
        String connectedNumbers;

        if (itemDirtyFlags != 0) {
            boolean foreground;
            if (item != null) {
                startPadding = item.getPaddingPx();
                connectedNumbers = item.getBonusNumbersText();
                numbers = item.getRegularNumbersText();
                category = item.getWinningsText();
                foreground = item.getHighlighted();
                final Context context = this.A.getContext();
                final String correctNumbers = item.getRegularNumbersText();
                final String bonusNumbers = item.getBonusNumbersText();
                // Chooses the spoken description. With no bonus text, the normal plural is used.
                // With a bonus text above 1, the multiple-bonus plural is used; with a bonus text
                // of 1 or less, the single-bonus plural. With no regular text, there is no
                // description. Both texts must parse as integers, or parseInt throws. Example:
                // regular 5 and bonus 2 pick the multiple form with quantity 5 and arguments 5 and
                // 2.
                if (bonusNumbers == null && correctNumbers != null) {
                    contentDescription = context.getResources().getQuantityString(R.plurals.DrawResults_CorrectNumbers_Normal_ACCESSIBILITY_LABEL,
                            Integer.parseInt(correctNumbers), Integer.valueOf(Integer.parseInt(correctNumbers)));
                } else if (bonusNumbers != null && correctNumbers != null && Integer.parseInt(bonusNumbers) > 1) {
                    contentDescription = context.getResources().getQuantityString(R.plurals.DrawResults_CorrectNumbers_Bonus_Multiple_ACCESSIBILITY_LABEL,
                            Integer.parseInt(correctNumbers), Integer.valueOf(Integer.parseInt(correctNumbers)),
                            Integer.valueOf(Integer.parseInt(bonusNumbers)));
                } else if (bonusNumbers != null && correctNumbers != null) {
                    contentDescription = context.getResources().getQuantityString(R.plurals.DrawResults_CorrectNumbers_Bonus_Single_ACCESSIBILITY_LABEL,
                            Integer.parseInt(correctNumbers), Integer.valueOf(Integer.parseInt(correctNumbers)),
                            Integer.valueOf(Integer.parseInt(bonusNumbers)));
                } else {
                    contentDescription = null;
                }
            } else {
                // A null row clears every text and treats the row as not highlighted with zero
                // padding.
                contentDescription = null;
                connectedNumbers = null;
                numbers = null;
                category = null;
                foreground = false;
                startPadding = 0;
            }
            // A null bonus text hides labelThree and labelFour with visibility 8 (GONE), and a
            // null regular text hides labelTwo; otherwise they get 0 (VISIBLE).
            final boolean connectedNumbersIsNull = connectedNumbers == null;
            final boolean numbersIsNull = numbers == null;
            foregroundValue = ViewDataBinding.Y0(foreground);
            if (itemDirtyFlags != 0) {
                if (connectedNumbersIsNull) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (numbersIsNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            bonusVisibility = connectedNumbersIsNull ? 8 : 0;
            numbersVisibility = numbersIsNull ? 8 : 0;
            final boolean notForeground = !foregroundValue;
            // Highlighted rows set bit 0x20, so the jackpot winners text is built; other rows set
            // 0x10 for the plain winners text.
            if ((dirtyFlags & 3L) != 0) {
                if (foregroundValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (notForeground) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Highlighted rows use black text with no background; other rows use white text over
            // the blue gradient drawable.
            labelOneTextColor = ViewDataBinding.getColorFromResource(this.labelOne, foregroundValue ? R.color.black : R.color.white);
            labelOneBackgroundDrawable = notForeground ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.labelOne.getContext(), R.drawable.blue_gradient) : null;
        } else {
            // Without a row-related change these defaults are never applied, because the view
            // updates below also require mask 3.
            contentDescription = null;
            bonusVisibility = 0;
            foregroundValue = false;
            labelOneBackgroundDrawable = null;
            numbersVisibility = 0;
            connectedNumbers = null;
            numbers = null;
            category = null;
            labelOneTextColor = 0;
            startPadding = 0;
        }
        String jackpotWinnersText;
        String winnersText;
        // Builds only the string whose bit was set above. winnerCount picks the plural form and
        // winnersValue is the format argument. Example: count 1 and total 3 uses the singular form
        // with 3 as its argument.
        if ((dirtyFlags & 0x30L) != 0) {
            int winnersValue;
            int winnerCount;
            if (item != null) {
                winnersValue = item.getEuropeanWinnersTotal();
                winnerCount = item.getEuropeanWinnersCount();
            } else {
                winnerCount = 0;
                winnersValue = 0;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                jackpotWinnersText = this.labelFive.getResources().getQuantityString(R.plurals.DrawResults_JackpotWinners_COPY,
                        winnerCount, Integer.valueOf(winnersValue));
            } else {
                jackpotWinnersText = null;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                final Resources resources = this.labelFive.getResources();
                winnersText = resources.getQuantityString(R.plurals.DrawResults_Winners_COPY,
                        winnerCount, Integer.valueOf(winnersValue));
            } else {
                winnersText = null;
            }
        } else {
            winnersText = null;
            jackpotWinnersText = null;
        }
        // For highlighted rows the jackpot string replaces the plain one; when mask 3 is clear,
        // nothing is bound at all.
        final long bindFlags = dirtyFlags & 3L;
        if (bindFlags != 0) {
            if (foregroundValue) {
                winnersText = jackpotWinnersText;
            }
        } else {
            winnersText = null;
        }
        if (bindFlags != 0) {
            this.labelOne.setBackground(labelOneBackgroundDrawable);
            // round the padding to whole pixels, keeping non-zero values at least one pixel
            final float paddingValue = startPadding;
            // Adding 0.5 and truncating rounds halves up for positive values: 12 gives 12. A value
            // of 0 rounds to 0 and takes the zero branch. A value of -1 gives (int) -0.5 = 0, so
            // the negative branch sets -1.
            final int roundedPadding = (int) (0.5F + paddingValue);
            if (roundedPadding != 0) {
                paddingStart = roundedPadding;
            } else if (paddingValue == 0.0F) {
                paddingStart = 0;
            } else if (!(paddingValue > 0.0F)) {
                paddingStart = -1;
            }
            // Only the start padding changes; top, end and bottom keep the label's current values.
            this.labelOne.setPaddingRelative(paddingStart, this.labelOne.getPaddingTop(), this.labelOne.getPaddingEnd(), this.labelOne.getPaddingBottom());
            e4.d_2.b(this.labelOne, category);
            this.labelOne.setTextColor(labelOneTextColor);
            e4.d_2.b(this.labelTwo, numbers);
            this.labelTwo.setVisibility(numbersVisibility);
            this.labelThree.setVisibility(bonusVisibility);
            e4.d_2.b(this.labelFour, connectedNumbers);
            this.labelFour.setVisibility(bonusVisibility);
            e4.d_2.b(this.labelFive, winnersText);
            if (ViewDataBinding.K >= 4) {
                this.containerLayout.setContentDescription(contentDescription);
            }
        }
    }
}
