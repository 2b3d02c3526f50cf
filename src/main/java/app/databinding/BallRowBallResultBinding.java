/*
 * Shows one played ball. Four setters each store a value and raise their own dirty bit through
 * changed, and executeBindings updates the text, enabled state, root visibility and elevation for
 * the bits that are set, all four after invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.delotto.eurojackpot.R;

/**
 * Binding of ball_row_ball_result: one played number (labelRes holds the number), enabled when it
 * was drawn, hidden when not visible, raised when it has a shadow.
 */
public final class BallRowBallResultBinding extends ToggleBinding {
    public final TextView numberText;
    /**
     * Bits: 1 number, 2 enabled, 4 visible, 8 shadow, 16 full rebind.
     */
    public long mDirtyFlags = -1L;

    public BallRowBallResultBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, null));
    }

    private BallRowBallResultBinding(Object bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((View) bindings[0]).setTag(null);
        this.numberText = (TextView) bindings[1];
        this.numberText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLabelRes(Integer labelRes) { this.labelRes = labelRes; changed(1); }

    @Override
    public void setEnabled(Boolean enabled) { this.enabled = enabled; changed(2); }

    @Override
    public void setVisible(Boolean visible) { this.visible = visible; changed(4); }

    @Override
    public void setHasShadow(Boolean hasShadow) { this.hasShadow = hasShadow; changed(8); }

    /**
     * Shared by all four setters. The bit is raised under the lock before the rebind request, so
     * the pass sees it.
     */
    private void changed(long bit) {
        synchronized (this) { mDirtyFlags |= bit; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 16; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) { flags = mDirtyFlags; mDirtyFlags = 0; }
        if ((flags & 17) != 0) {
            // labelRes is printed as a number, not looked up as a resource: null or 0 gives the
            // empty ball text, and 7 gives "7".
            int value = safeUnbox(labelRes);
            TextViewBindingAdapter.setText(numberText, value == 0
                    ? numberText.getResources().getString(R.string.empty_ball_text) : String.valueOf(value));
        }
        if ((flags & 18) != 0) numberText.setEnabled(safeUnbox(enabled));
        // Unlike the other Booleans, a null visible counts as visible; only an explicit false
        // hides the ball.
        if ((flags & 20) != 0) getRoot().setVisibility(visible == null || visible ? View.VISIBLE : View.GONE);
        // setElevation takes pixels, so the shadow is 4 px, not 4 dp. A null hasShadow means no
        // shadow.
        if ((flags & 24) != 0) getRoot().setElevation(safeUnbox(hasShadow) ? 4f : 0f);
    }
}
