package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel;

/**
 * Binding of activity_retail_code_detail: the saved code's toolbar, title input, QR image,
 * ticket-count row and ticket list; the screen fills them from viewModel.
 */
public final class ActivityRetailCodeDetailBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ToolbarBinding2 toolbarLayout;
    public final ConstraintLayout contentContainer;
    public final EditText titleInput;
    public final ImageView qrCodeImage;
    public final ConstraintLayout ticketCountContainer;
    public final RecyclerView ticketList;
    public RetailCodeDetailViewModel viewModel;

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
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRetailCodeDetailBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.toolbarLayout = (ToolbarBinding2) bindings[1];
        this.contentContainer = (ConstraintLayout) bindings[2];
        this.titleInput = (EditText) bindings[3];
        this.qrCodeImage = (ImageView) bindings[4];
        this.ticketCountContainer = (ConstraintLayout) bindings[5];
        this.ticketList = (RecyclerView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setContainedBinding(toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        executeBindingsOn(toolbarLayout);
    }
}
