/*
 * Binds a RetailCodeViewModel to a retail code card showing the amount, a tickets-and-draws title,
 * the date, a QR bitmap and a copy checkbox. Setting the model, a change in either observed
 * LiveData, or invalidateAll each sets one dirty bit and requests a rebind. executeBindings then
 * snapshots the bits and recomputes only the values those bits affect. Clicks on the checkbox and
 * on goldCard both come back through ClickListener into onClick. onClick either flips the selected
 * LiveData or reports the retail code, and a flip feeds back into the checkbox through the
 * LiveData observation.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import nl.jalsatra.android.core.api.order.OrderTicket;
import nl.jalsatra.android.core.data.database.model.RetailCode;
import nl.jalsatra.android.core.widget.GoldGradientConstraintLayout;
import nl.jalsatra.android.home.HomeViewModel;

import org.threeten.bp.format.DateTimeFormatter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;
import callback.ClickListener;
import androidx.core.content.ContextCompat;
import app.format.FormatUtils;
import retailcodes.RetailCodeViewModel;
import app.draw.AppUtils;

public final class RetailCodeItemBinding extends RetailCodeItemBindingBase implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap;
    /**
     * Taken from slot 3 and kept here rather than in the superclass; it receives the details click
     * listener.
     */
    public final GoldGradientConstraintLayout goldCard;
    public final ClickListener detailsClickListener;
    public final ClickListener copyClickListener;
    /**
     * Bit 1 is a QR code change, bit 2 a selection change, bit 4 a new view model and bit 8 a full
     * invalidation. Bits 16 and 32 are only written during executeBindings.
     */
    public long dirtyFlags;

    public RetailCodeItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // viewIdMap supplies slots 8 to 11, and the count 12 is one past the highest slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, viewIdMap));
    }

    private RetailCodeItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[5], (CheckBox) objArr[2], (LinearLayout) objArr[1], (ImageView) objArr[4], (TextView) objArr[7], (TextView) objArr[6]);
        this.dirtyFlags = -1;
        this.amountText.setTag((Object) null);
        this.copyCheckBox.setTag((Object) null);
        this.qrContainer.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        GoldGradientConstraintLayout goldGradientConstraintLayout = (GoldGradientConstraintLayout) objArr[3];
        this.goldCard = goldGradientConstraintLayout;
        goldGradientConstraintLayout.setTag((Object) null);
        this.qrImage.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        // Views without bindings, only cast to check their types
        ImageView moreInfoImage = (ImageView) objArr[10];
        CardView qrCard = (CardView) objArr[9];
        LinearLayout titleContainer = (LinearLayout) objArr[11];
        CardView topCard = (CardView) objArr[8];
        view.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);

        // Ids 1 and 2 are the values onClick switches on.
        this.copyClickListener = new ClickListener(this, 1);
        this.detailsClickListener = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        Bitmap bitmap;
        int i;
        int i2;
        String str3;
        String str4;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RetailCodeViewModel retailCodeViewModel = this.retailCodeViewModel;
        i = 0;
        // Mask 15 is every bit this class sets; when none is pending, all values stay null or 0
        // and nothing below is written.
        if ((j & 15) != 0) {
            // Mask 12 holds bits 4 and 8, meaning the model itself changed, so every value read
            // straight from it is recomputed.
            long j2 = j & 12;
            int i3;
            if (j2 != 0) {
                boolean z;
                if (retailCodeViewModel != null) {
                    RetailCode retailCode = retailCodeViewModel.getRetailCode();
                    ArrayList<OrderTicket> tickets = retailCode.getTickets();
                    int numberOfDraws = retailCode.getNumberOfDraws();
                    // The amount is tickets times draws times ticket price. For example, 3 tickets
                    // over 2 draws at a price of 250 gives 6 times 250, or 1500, which goes to
                    // AppUtils.formatNumber with the other fixed arguments.
                    int size = tickets.size() * numberOfDraws;
                    int ticketPrice = retailCodeViewModel.getConfigProvider().getConfig().getGame().getTicketPrice();
                    DateTimeFormatter dateFormatter = FormatUtils.INSTANCE.getFullDateLongFormat();
                    str3 = AppUtils.formatNumber(size * ticketPrice, 100.0, false, false, false, false, 62);
                    z = retailCodeViewModel.getSelectable();
                    str = retailCodeViewModel.getDate();
                    Context context = A.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                    RetailCode retailCode2 = retailCodeViewModel.getRetailCode();
                    int size2 = retailCode2.getTickets().size();
                    // The ticket count and the draw count each become a quantity string, so each
                    // plural form follows its own number. Both are then filled into
                    // retail_codes_tickets_and_draws to form the title.
                    String quantityString = context.getResources().getQuantityString(nl.delotto.eurojackpot.R.plurals.RetailCodes_Tickets_COPY, size2, Integer.valueOf(size2));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua…Tickets, numberOfTickets)");
                    int numberOfDraws2 = retailCode2.getNumberOfDraws();
                    String quantityString2 = context.getResources().getQuantityString(nl.delotto.eurojackpot.R.plurals.RetailCodes_Draws_COPY, numberOfDraws2, Integer.valueOf(numberOfDraws2));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(quantityString2, "context.resources.getQua…erOfDraws, numberOfDraws)");
                    str4 = context.getString(nl.delotto.eurojackpot.R.string.retail_codes_tickets_and_draws, quantityString, quantityString2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str4, "context.getString(R.stri…nd_draws, tickets, draws)");
                } else {
                    str4 = null;
                    str3 = null;
                    str = null;
                    z = false;
                }
                boolean z2 = ViewDataBinding.safeUnbox(z);
                if (j2 != 0) {
                    if (z2) {
                        j = j | 32;
                    } else {
                        j = j | 16;
                    }
                }
                // A selectable model shows qrContainer with 0, View.VISIBLE; any other model hides
                // it with 8, View.GONE.
                if (z2) {
                    i3 = 0;
                } else {
                    i3 = 8;
                }
            } else {
                str4 = null;
                str3 = null;
                str = null;
                i3 = 0;
            }
            // Mask 13 covers a QR change plus both model bits. The LiveData is registered again at
            // local field 0 so later values reach U0. A null LiveData or a null value leaves the
            // bitmap null.
            if ((j & 13) != 0) {
                LiveData liveData = retailCodeViewModel != null ? retailCodeViewModel.getQrCode() : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    bitmap = (Bitmap) liveData.getValue();
                } else {
                    bitmap = null;
                }
            } else {
                bitmap = null;
            }
            if ((j & 14) != 0) {
                LiveData liveData2 = retailCodeViewModel != null ? retailCodeViewModel.getSelected() : null;
                updateLiveDataRegistration(1, liveData2);
                // i is 1 only for a true value; a missing LiveData or a null value unboxes to
                // false.
                i = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null) ? 1 : 0;
            }
            i2 = i3;
        } else {
            str4 = null;
            str3 = null;
            str = null;
            bitmap = null;
            i2 = 0;
        }
        // Listeners are attached only when bit 8 is set by invalidateAll, so a model change alone
        // never reattaches them.
        if ((j & 8) != 0) {
            this.copyCheckBox.setOnClickListener(this.copyClickListener);
            this.goldCard.setOnClickListener(this.detailsClickListener);
        }
        if ((j & 14) != 0) {
            this.copyCheckBox.setChecked(i != 0);
        }
        // Texts and qrContainer visibility are written only on the model bits, so a QR or
        // selection change leaves them untouched.
        if ((12 & j) != 0) {
            TextViewBindingAdapter.setText(this.amountText, str3);
            this.qrContainer.setVisibility(i2);
            TextViewBindingAdapter.setText(this.titleText, str4);
            TextViewBindingAdapter.setText(this.dateText, str);
        }
        if ((j & 13) != 0) {
            ImageView imageView = this.qrImage;
            // The error icon drawable is passed alongside the bitmap. The bitmap is null whenever
            // there is no model, no QR LiveData or no value yet.
            ViewBindings.setImageBitmapOrDrawable(imageView, bitmap, null, ContextCompat.getDrawable(imageView.getContext(), nl.delotto.eurojackpot.R.drawable.ic_qr_code_error_icon));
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
            // Bit 8 alone triggers a full pass, because masks 12, 13 and 14 all include it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    // Local field 0 is the QR code, local field 1 the selection state
    @Override
    public final boolean U0(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            LiveData selectedData = (LiveData) obj;
            // A selection change with field id 0 sets bit 2 through the helper; any other id
            // reports no change.
            return onFieldChange0(i2);
        }
        LiveData qrCodeData = (LiveData) obj;
        // Only field id 0 counts as a QR change and sets bit 1, which only mask 13 reads.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean a1(HomeViewModel homeViewModel) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final void setRetailCodeViewModel(RetailCodeViewModel retailCodeViewModel) {
        this.retailCodeViewModel = retailCodeViewModel;
        synchronized (this) {
            // Bit 4 falls in masks 12, 13 and 14, so every model-derived value and both LiveData
            // registrations are refreshed on the next pass.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    /**
     * Sets bit 2 for field id 0. Only mask 14 reads that bit, so a selection change rewrites the
     * checkbox alone.
     */
    public final boolean onFieldChange0(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Both ids run the same steps, and nothing happens without a model or a selected LiveData. A
     * selectable model has its selected value flipped, and that new value reaches the checkbox
     * through onFieldChange0. Any other model has its retail code set on getRetailCodeClicked.
     */
    @Override
    public final void onClick(int i) {
        RetailCodeViewModel retailCodeViewModel;
        boolean z;
        boolean z2;
        if (i == 1) {
            RetailCodeViewModel retailCodeViewModel2 = this.retailCodeViewModel;
            if (retailCodeViewModel2 != null) {
                LiveData liveData = retailCodeViewModel2.getSelected();
                if (liveData != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    boolean booleanValue = (Boolean) liveData.getValue();
                    // For selectable items, a click on the card or the checkbox toggles selection
                    // instead of reporting the code.
                    if (retailCodeViewModel2.getSelectable()) {
                        retailCodeViewModel2.getSelected().setValue(Boolean.valueOf(!booleanValue));
                    } else {
                        retailCodeViewModel2.getRetailCodeClicked().setValue(retailCodeViewModel2.getRetailCode());
                    }
                }
            }
        } else if (i == 2 && (retailCodeViewModel = this.retailCodeViewModel) != null) {
            LiveData liveData2 = retailCodeViewModel.getSelected();
            if (liveData2 != null) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2) {
                boolean booleanValue2 = (Boolean) liveData2.getValue();
                if (retailCodeViewModel.getSelectable()) {
                    retailCodeViewModel.getSelected().setValue(Boolean.valueOf(!booleanValue2));
                } else {
                    retailCodeViewModel.getRetailCodeClicked().setValue(retailCodeViewModel.getRetailCode());
                }
            }
        }
    }

    static {
        // Only slots 8 to 11 come from this map, and they match the casts in the constructor. For
        // example, qr_container lands in slot 9 and is cast to CardView as qrCard.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(nl.delotto.eurojackpot.R.id.top_card, 8);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.qr_container, 9);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.more_info_image, 10);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.title_container, 11);
    }
}
