/*
 * Fills a bank choice row from a BankOptionItem, putting its icon into the base class's imageView
 * and its name into nameText. setBankOption writes the item into the inherited field mImageModel,
 * sets dirty bit 0x1 and calls a0 and W0. The constructor's R0 sets 0x2. H0 takes and clears the
 * bits under the lock. If either bit was set, it copies the icon and name from the held item, or
 * clears both views when the item is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import verifyage.BankOptionItem;

/**
 * Binds item_verify_age_select_bank: a bank's icon (slot 1) and name (slot 2). Dirty bits: 0x1
 * bank option, 0x2 full rebind.
 */
public final class ItemVerifyAgeSelectBankBinding extends ItemVerifyAgeSelectBankBindingBase {
    public final TextView nameText;
    /**
     * -1 reads as every bit set until the constructor's R0 replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public ItemVerifyAgeSelectBankBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the icon and 2 the name text.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }

    private ItemVerifyAgeSelectBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon view goes to the base constructor first, so imageView is already assigned when
        // the following lines clear its tag.
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        imageView.setTag(null);
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    public static ItemVerifyAgeSelectBankBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_verify_age_select_bank, parent, attachToParent);
    }

    @Override
    public final void setBankOption(BankOptionItem bankOption) {
        // The item is stored outside the lock, and only the flag change is synchronized.
        mImageModel = bankOption;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a0(62);
        W0();
    }

    @Override
    public final void H0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Either bit, 0x1 from setBankOption or 0x2 from R0, triggers the same full update of both
        // views.
        if ((flags & 0x3L) != 0L) {
            BankOptionItem option = mImageModel;
            // A null option sets a null drawable and null text, so the row shows neither icon nor
            // name.
            imageView.setImageDrawable(option == null ? null : option.getIcon());
            nameText.setText(option == null ? null : option.getName());
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void R0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
