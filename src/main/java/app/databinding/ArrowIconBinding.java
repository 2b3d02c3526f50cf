/*
 * Binds an icon-and-title item to a layout holding an image, a label and an arrow view. setItem
 * stores the model, sets dirty bit 1 and asks for a rebind; H0 later takes and clears the flags
 * under the lock and copies the item's icon and title into the image and label. R0 seeds bit 2 so
 * the first pass writes the views even before any item arrives, leaving them empty when item is
 * null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.IconTitleModel;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public class ArrowIconBinding extends ImageItemBinding {
    
    /**
     * Pairs the arrow_right id with slot 3; the constructor reads only slots 0 to 2, so the arrow
     * view gets no field here.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public final TextView labelText;
    
    /**
     * Bit 1 marks a changed item and bit 2 a full refresh; the initial -1 sets every bit until R0
     * in the constructor replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_right, 3);
    }
    
    /**
     * Four slots cover indices 0 to 3: the root layout, the icon, the label and the arrow.
     */
    public ArrowIconBinding(final c_2 bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 4, null, sViewsWithIds));
    }
    
    private ArrowIconBinding(final c_2 bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 is the icon handed to the superclass, slot 0 the root ConstraintLayout and slot 2
        // the label.
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }
    
    @Override
    public final void H0() {
        long mDirtyFlags;
        // Reading and zeroing the flags under one lock means a setItem that runs during this pass
        // sets bits that a later pass will still see.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final IconTitleModel iconTitleVO = this.item;
        Drawable arrowIconTitleVOGetCItem = null;
        String arrowIconTitleVOATitle = null;
        // Mask 3 covers both the item bit and the refresh bit; after R0 alone the flags are 2, 2 &
        // 3 is nonzero, and the views get null values when item is null.
        if ((3L & mDirtyFlags) != 0 && iconTitleVO != null) {
            arrowIconTitleVOGetCItem = iconTitleVO.icon;
            arrowIconTitleVOATitle = iconTitleVO.title;
        }
        if ((3L & mDirtyFlags) != 0) {
            this.icon.setImageDrawable(arrowIconTitleVOGetCItem);
            TextViewBindingAdapter.setText(this.labelText, arrowIconTitleVOATitle);
        }
    }
    
    @Override
    public final boolean P0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void R0() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending item bit is replaced by the refresh bit,
            // which the mask in H0 still covers.
            this.mDirtyFlags = 0x2L;
        }
        W0();
    }
    
    @Override
    public final boolean U0(final int localFieldId, final int fieldId, final Object object) {
        // No observable fields are tracked here, so change notifications never mark anything
        // dirty.
        return false;
    }
    
    @Override
    public final boolean a1(final HomeViewModel variable) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }
    
    @Override
    public final void setItem(final IconTitleModel item) {
        // The item is stored before bit 1 is set, so a pass that sees the bit also reads the new
        // item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a0(62);
        W0();
    }
}
