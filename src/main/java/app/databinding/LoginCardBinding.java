/*
 * Binds one String variable, text, to a TextView inside a card whose root is a FrameLayout.
 * setText stores the value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2 for a full refresh. executeBindings reads and clears the flags under the binding's lock and
 * pushes text to the TextView when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class LoginCardBinding extends IncludeLoginTicketBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_card, 2);
        sViewsWithIds.put(R.id.btn_container, 3);
        sViewsWithIds.put(R.id.btn_log_in, 4);
    }

    public long mDirtyFlags = -1;

    public LoginCardBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        }
    private LoginCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // bindings[4] is btn_log_in from the id map, bindings[1] the bound TextView and
            // bindings[0] the root FrameLayout.
            super(bindingComponent, root, (AppCompatButton) bindings[4]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[0]
            );
            textView.setTag(null);
            frameLayout.setTag(null);

            root.setTag(R.id.dataBinding, this);

            invalidateAll();

        }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
            }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
            
            return false;
        }

    @Override
    public final void setText(String Text) {
            
            this.text = Text;
                // The flag is set under the same lock that executeBindings uses to read and clear,
                // so a change made during a binding pass survives for the next pass.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
            }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        // Mask 0x3 covers both the setter bit and the full-refresh bit: after setText alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(textView, text);
        }
    }

    @Override
    public final boolean setHomeViewModel(HomeViewModel homeViewModel) { return false; }

}
