/*
 * Holds the icon view and the current BankOptionItem of a bank choice row, while subclasses store
 * the item through setBankOption and update the views. getBankOption reads the same public field
 * that subclasses write. inflate returns whatever binding the layout maps to, typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import verifyage.BankOptionItem;

/**
 * Base for item_verify_age_select_bank: a bank's icon; the BankOptionItem is supplied through
 * setBankOption in a subclass.
 */
public abstract class ItemVerifyAgeSelectBankBindingBase extends ViewDataBinding {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_ID;

    public final ImageView imageView;

    /**
     * Starts null; this class never assigns it.
     */
    public BankOptionItem mImageModel;

    static {
        DEFAULT_ID = 0;
    }

    public ItemVerifyAgeSelectBankBindingBase(Object bindingComponent, View view, ImageView imageView) {
        super(0, view, bindingComponent);
        this.imageView = imageView;
    }

    public BankOptionItem getBankOption() { return mImageModel; }

    public abstract void setBankOption(BankOptionItem bankOption);

    public static ItemVerifyAgeSelectBankBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This inflates the same layout as the subclass's inflate.
        return DataBindingUtil.inflate(inflater, R.layout.item_verify_age_select_bank, parent, attachToParent);
    }

}
