/*
 * Writes a HeaderModel's header, a string resource id, into a single TextView inside a
 * LinearLayout. setContent stores the model and sets bit 1, and R0 sets bit 2. H0 clears the flags
 * under the lock and, when either bit is set, resolves the id through a Context and sets the text,
 * or sets null text when content is null.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import drawresult.ui.HeaderModel;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class HeaderTextBinding extends ContentBinding {
    
    /**
     * Bit 1 marks new content and bit 2 a full refresh; starting at -1 keeps every bit set until
     * R0 runs in the constructor.
     */
    public long mDirtyFlags = -1L;
    
    public final TextView headerText;
    
    public HeaderTextBinding(final c_2 bindingComponent, final View root) {
        // Two slots: 0 is the LinearLayout and 1 is the header TextView.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, null));
    }
    
    private HeaderTextBinding(final c_2 bindingComponent, final View root, final Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }
    
    @Override
    public final void H0() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final HeaderModel headerModel = this.content;
        String headerViewModelAHeader = null;
        // Context.getString throws Resources.NotFoundException when header is not a valid string
        // resource id, so the model must carry a real id.
        if ((3L & mDirtyFlags) != 0 && headerModel != null) {
            final Context context = this.A.getContext();
            headerViewModelAHeader = context.getString(headerModel.header);
        }
        // Mask 3 takes either bit; after only R0 has run, the flags are 2 and the text is set to
        // null when no content was given.
        if ((3L & mDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.headerText, headerViewModelAHeader);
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
            this.mDirtyFlags = 0x2L;
        }
        W0();
    }
    
    @Override
    public final boolean U0(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    
    @Override
    public final boolean a1(final HomeViewModel variable) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }
    
    @Override
    public final void setContent(final HeaderModel content) {
        // Content is stored before bit 1 is set, so a pass that sees the bit reads the new model.
        this.content = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a0(62);
        W0();
    }
}
