/*
 * Fills the retail-code detail screen from one view model: the title, the ticket-and-draw summary,
 * the price and the save button's enabled state, each observed as live data. Setting the model or
 * any observed change sets a dirty bit. executeBindings clears the bits, rewrites all of these
 * views when a model is present, and always binds the toolbar include last.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel;
import android.content.res.Resources;
import androidx.lifecycle.LiveData;
import nl.delotto.eurojackpot.R;

/**
 * Binding of activity_play_retail_code_detail: maps the layout's views and included layouts to PlayRetailCodeDetailBinding; the screen
 * sets the views' content.
 */
public final class ActivityPlayRetailCodeDetailBinding extends PlayRetailCodeDetailBinding {
    /**
     * There are 18 slots. The transparent toolbar include goes to slot 5, which the constructor
     * casts to IncludeToolbarWrappedBinding and registers as a contained binding.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(18);

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar_transparent"}, new int[]{5}, new int[]{R.layout.include_toolbar_transparent});
    }

    /**
     * Bit 1 marks a new model, 2 full invalidation and 4 a changed observed field; executeBindings
     * rebinds everything whichever bit is set.
     */
    public long mDirtyFlags = -1L;

    public ActivityPlayRetailCodeDetailBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 18, sIncludes, null));
    }

    private ActivityPlayRetailCodeDetailBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (IncludeToolbarWrappedBinding) bindings[5], (EditText) bindings[6], (NestedScrollView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[12], (RecyclerView) bindings[13], (TextView) bindings[14], (ImageView) bindings[15], (View) bindings[16], (TextView) bindings[17]);
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[5]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(PlayRetailCodeDetailViewModel value) {
        this.viewModel = value;
        synchronized (this) { mDirtyFlags |= 1L; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2L; }
        // The toolbar is invalidated along with this binding, so it is rebound on the next pass as
        // well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return toolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true for every change asks for a full rebind.
        synchronized (this) { mDirtyFlags |= 4L; }
        return true;
    }

    /**
     * Registers data under the id so its changes reach onFieldChange, and returns its value, or
     * null for a null source.
     */
    private <T> T read(int id, LiveData<T> data) {
        updateLiveDataRegistration(id, data);
        return data == null ? null : data.getValue();
    }

    @Override
    public void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        PlayRetailCodeDetailViewModel model = viewModel;
        if (model != null) {
            String title = read(0, model.getTitle());
            titleText.setText(title);
            // The title also serves as the code input's hint.
            codeInput.setHint(title);
            Integer tickets = read(1, model.getTicketCount());
            Integer draws = read(2, model.getNumberOfDraws());
            Resources res = getRoot().getResources();
            // Missing counts become 0. With 2 tickets and 3 draws, the plurals for 2 and 3 fill
            // the summary string's two format arguments.
            int t = tickets == null ? 0 : tickets, d = draws == null ? 0 : draws;
            subtitleText.setText(res.getString(R.string.retail_codes_tickets_and_draws,
                    res.getQuantityString(R.plurals.CheckOut_Tickets_COPY, t, t), res.getQuantityString(R.plurals.CheckOut_Draws_COPY, d, d)));
            priceText.setText(read(3, model.getTotalPriceText()));
            // The button is enabled only when hasPbCode is exactly true and isLoading is not true:
            // a null hasPbCode disables it, while a null isLoading counts as not loading.
            boolean ready = Boolean.TRUE.equals(read(4, model.getHasPbCode())) && !Boolean.TRUE.equals(read(5, model.isLoading()));
            playButton.setText(R.string.retail_code_save);
            playButton.setEnabled(ready);
        }
        // The toolbar is bound even when no model is set.
        executeBindingsOn(toolbar);
    }
}
