/*
 * Binds the retail code detail screen to RetailCodeDetailViewModel: its title, ticket count, draw
 * count and price LiveData fill the title input, the tickets-and-draws line and the price text. A
 * change only sets a dirty bit and requests a rebind; executeBindings then re-reads every value.
 * Toolbar invalidation, pending checks, lifecycle owner and execution are forwarded to the
 * included toolbar binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel;

/**
 * Binding of activity_retail_code_detail: the saved code's toolbar, title input, QR image,
 * ticket-count row (tickets, draws and price) and ticket list, filled from viewModel.
 */
public final class ActivityRetailCodeDetailBinding extends ViewDataBinding {
    /**
     * Ten slots: the root is 0, the toolbar include 1, the id-only views 2 to 6, and the
     * constructor also reads 7 to 9 for the count, price and arrow views.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final IncludeToolbarWrappedBinding toolbarLayout;
    public final ConstraintLayout contentContainer;
    public final EditText titleInput;
    public final ImageView qrCodeImage;
    public final ConstraintLayout ticketCountContainer;
    public final RecyclerView ticketList;
    public final TextView ticketCountText;
    public final TextView priceText;
    public final ImageView arrowIcon;
    public RetailCodeDetailViewModel viewModel;
    /**
     * -1 marks every bit so a fresh binding is pending; the constructor's invalidateAll then
     * narrows it to the single bit 1.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar_wrapped"}, new int[]{1},
                new int[]{R.layout.include_toolbar_wrapped});
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.title_input, 3);
        sViewsWithIds.put(R.id.qr_code_image, 4);
        sViewsWithIds.put(R.id.ticket_count_container, 5);
        sViewsWithIds.put(R.id.ticket_list, 6);
    }

    public ActivityRetailCodeDetailBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityRetailCodeDetailBinding(Object bindingComponent, View root, Object[] bindings) {
        super(4, root, bindingComponent);
        this.toolbarLayout = (IncludeToolbarWrappedBinding) bindings[1];
        this.contentContainer = (ConstraintLayout) bindings[2];
        this.titleInput = (EditText) bindings[3];
        this.qrCodeImage = (ImageView) bindings[4];
        this.ticketCountContainer = (ConstraintLayout) bindings[5];
        this.ticketList = (RecyclerView) bindings[6];
        this.ticketCountText = (TextView) bindings[7];
        this.priceText = (TextView) bindings[8];
        this.arrowIcon = (ImageView) bindings[9];
        // Every View slot has its tag cleared; the toolbar binding in slot 1 and any null slot
        // fail the instanceof test and are skipped.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        setContainedBinding(toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The ticket list, which the ticket-count row folds open and shut. */
    public RecyclerView getContainer() { return ticketList; }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, folding earlier bits into one, since executeBindings re-reads
        // every value whatever bit is set.
        synchronized (this) { dirtyFlags = 1L; }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) return true; }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any LiveData id marks the same bit 2 and reports a change.
        synchronized (this) { dirtyFlags |= 2L; }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarLayout.setLifecycleOwner(owner);
    }

    /**
     * Registers data under id, so its later changes reach onFieldChange, then returns its current
     * value; a null LiveData gives null.
     */
    private <T> T read(int id, LiveData<T> data) {
        updateLiveDataRegistration(id, data);
        return data == null ? null : data.getValue();
    }

    @Override
    public void executeBindings() {
        // Cleared before reading, so a change during this pass sets a fresh bit for the next one.
        synchronized (this) { dirtyFlags = 0; }
        RetailCodeDetailViewModel model = viewModel;
        if (model != null) {
            String title = read(0, model.getTitleText());
            // The typed name is kept while it is being edited.
            if (!titleInput.hasFocus() && !String.valueOf(title).equals(titleInput.getText().toString())) titleInput.setText(title);
            Integer tickets = read(1, model.getTicketCount());
            Integer draws = read(2, model.getDrawCount());
            Resources res = getRoot().getResources();
            // Null counts become 0; for example tickets 3 and draws null give the ticket plural
            // for 3 and the draw plural for 0, joined by the tickets-and-draws format.
            int t = tickets == null ? 0 : tickets, d = draws == null ? 0 : draws;
            ticketCountText.setText(res.getString(R.string.retail_codes_tickets_and_draws,
                    res.getQuantityString(R.plurals.CheckOut_Tickets_COPY, t, t), res.getQuantityString(R.plurals.CheckOut_Draws_COPY, d, d)));
            priceText.setText(read(3, model.getTotalPriceText()));
        }
        // The toolbar's pass runs even when no model is set.
        executeBindingsOn(toolbarLayout);
    }
}
