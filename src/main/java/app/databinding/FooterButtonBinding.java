/*
 * Binds a FooterButtonViewModel onto a layout holding a text view and a button. setFooterViewModel
 * and invalidateAll only record dirty bits and request a rebind. executeBindings later reads and
 * clears those bits under the object lock, then writes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import footer.FooterButtonViewModel;

public final class FooterButtonBinding extends NotCompatibleBinding {
    /**
     * Bit 1 marks a new footer view model and bit 2 a full invalidation. The initial -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags;
    public final TextView footerText;

    public FooterButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private FooterButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatButton) objArr[2]);
        this.dirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag((Object) null);
        TextView textView = (TextView) objArr[1];
        this.footerText = textView;
        textView.setTag((Object) null);
        this.footerButton.setTag((Object) null);
        view.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and zeroing the flags in one locked step keeps a bit that another thread sets
        // during the pass for the next rebind.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FooterButtonViewModel footerButtonViewModel = this.footerViewModel;
        // Mask 3 covers both bits, so either a model change or a full invalidation recomputes the
        // text and the visibility.
        long j2 = j & 3;
        int i = 0;
        String str = null;
        if (j2 != 0) {
            // With a model present the text becomes the empty string once both context checks
            // pass; with no model it stays null.
            if (footerButtonViewModel != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(A.getContext(), "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(A.getContext(), "context");
                str = "";
            }
            // Unboxing Boolean.FALSE always yields false, so i becomes 8, View.GONE, and the
            // button is hidden on every pass that sets its visibility.
            boolean z = ViewDataBinding.safeUnbox(Boolean.FALSE);
            if (j2 != 0) {
                if (z) {
                    j = j | 8;
                } else {
                    j = j | 4;
                }
            }
            if (!z) {
                i = 8;
            }
        }
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.footerText, str);
            ViewBindings.setVisibleIfNotEmpty(this.footerText, str);
            this.footerButton.setVisibility(i);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns false for every argument, because this binding registers no observed fields whose
     * changes could mark it dirty.
     */
    @Override
    public final boolean U0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel homeViewModel) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final void setFooterViewModel(FooterButtonViewModel footerButtonViewModel) {
        this.footerViewModel = footerButtonViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 62 is passed on unchanged; requestRebind schedules executeBindings instead
        // of running it here.
        notifyPropertyChanged(62);
        requestRebind();
    }
}
