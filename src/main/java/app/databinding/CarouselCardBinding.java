/*
 * Binds a layout that spans several root views, made up of a card, a divider, a header text and a
 * carousel recycler. The layout has no variables, so H0 only clears the dirty flag and the views
 * keep what the layout gives them. mapBindings fills one shared four-slot array from every root
 * before the superclass constructor runs, and each root is then tagged with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.tickets.overview.CarouselRecyclerview;

public final class CarouselCardBinding extends CarouselBinding {
    
    public long mDirtyFlags = -1L;
    
    public CarouselCardBinding(final c_2 bindingComponent, final View[] roots) {
        // Java requires the super call first, so the array is built by a static helper and handed
        // over through the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots));
    }
    
    private CarouselCardBinding(final c_2 bindingComponent, final View[] roots, final Object[] bindings) {
        // Slot order differs from argument order: slot 0 is the card, 1 the recycler, 2 the
        // divider and 3 the header.
        super(bindingComponent, roots[0], (CardView) bindings[0], (View) bindings[2], (TextView) bindings[3],
                (CarouselRecyclerview) bindings[1]);
        this.cardView.setTag(null);
        this.divider.setTag(null);
        this.header.setTag(null);
        this.carouselRecycler.setTag(null);
        // Every root is tagged, so a lookup from any one of them finds this binding.
        for (View root : roots) {
            root.setTag(R.id.dataBinding, this);
        }
        R0();
    }
    
    // Collects the bound views of every root into one array before the superclass is built.
    private static Object[] mapBindings(final c_2 bindingComponent, final View[] roots) {
        // Four slots match indices 0 to 3, and every root writes into this same array.
        Object[] bindings = new Object[4];
        for (int i = 0; i < roots.length; i++) {
            ViewDataBinding.S0(bindingComponent, roots[i], bindings, null, null, true);
        }
        return bindings;
    }
    
    @Override
    public final void H0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean P0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void R0() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            mDirtyFlags = 1;
        }
        W0();
    }
    
    @Override
    public final boolean U0(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    
    @Override
    public final boolean a1(final HomeViewModel variable) {
        // Unlike the other a1 overrides shown, which return false, this one returns true and
        // stores nothing.
        return true;
    }
}
