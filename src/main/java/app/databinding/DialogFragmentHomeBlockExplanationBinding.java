/*
 * Inflates and binds the home block explanation dialog. setViewModel marks a dirty bit and
 * requests a rebind; executeBindings registers the model's explanation LiveData as local field 0
 * and copies its title, message and two links onto the views; a change in that LiveData reaches
 * onFieldChange, which marks the data as dirty again. The two link buttons read the explanation at
 * click time and start a view intent for the link's url.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation;
import nl.jalsatra.android.core.api.cms.homepage.Link;
import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel;

/**
 * Binding of dialog_fragment_home_block_explanation: the explanation's title, message and up to
 * two links (local field 0: the model's explanation); a link button opens its url.
 */
public final class DialogFragmentHomeBlockExplanationBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView pullHandle;
    public final TextView titleText;
    public final TextView messageText;
    public final AppCompatButton primaryLinkButton;
    public final AppCompatButton secondaryLinkButton;
    public HomeBlockExplanationViewModel mViewModel;
    /**
     * Bits: 1 means the explanation changed, 2 means the view model was set, 4 means a full
     * rebind; -1 sets every bit until invalidateAll replaces it in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps the pull_handle id to slot 5, so the handle is collected into bindings[5] even
        // though no binding expression uses it.
        sViewsWithIds.put(R.id.pull_handle, 5);
    }

    public static DialogFragmentHomeBlockExplanationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_home_block_explanation, root, attachToRoot);
    }

    public DialogFragmentHomeBlockExplanationBinding(Object bindingComponent, View root) {
        // Six slots: 0 is the root, 1 to 4 are the two texts and the two link buttons, and 5 is
        // the pull handle.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogFragmentHomeBlockExplanationBinding(Object bindingComponent, View root, Object[] bindings) {
        super(1, root, bindingComponent);
        this.titleText = (TextView) bindings[1];
        this.messageText = (TextView) bindings[2];
        this.primaryLinkButton = (AppCompatButton) bindings[3];
        this.secondaryLinkButton = (AppCompatButton) bindings[4];
        this.pullHandle = (ImageView) bindings[5];
        for (Object view : bindings) ((View) view).setTag(null);
        // Both lambdas look up the current explanation on each click instead of capturing it, so
        // they follow later values without being set again; a null model, value or link makes open
        // return without doing anything.
        primaryLinkButton.setOnClickListener(v -> open(explanation() != null ? explanation().getPrimaryLink() : null));
        secondaryLinkButton.setOnClickListener(v -> open(explanation() != null ? explanation().getSecondaryLink() : null));
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public HomeBlockExplanationViewModel getViewModel() { return mViewModel; }

    public void setViewModel(HomeBlockExplanationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 2; }
        requestRebind();
    }

    private HomePageExplanation explanation() {
        return mViewModel != null ? mViewModel.getExplanation().getValue() : null;
    }

    private void open(Link link) {
        // A link without a url does nothing, which matches bindLink hiding such a button.
        if (link == null || link.getUrl() == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl()));
        // Starting an activity from a context that is not an Activity requires this flag, and the
        // root view's context is used here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getRoot().getContext().startActivity(intent);
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 4 alone; executeBindings does not inspect which bit is
        // set, so any nonzero value leads to a full pass.
        synchronized (this) { mDirtyFlags = 4; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only the pair local field 0 with field id 0 counts; any other pair returns false and
        // leaves the flags unchanged.
        if (localFieldId != 0 || fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 1; }
        return true;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because every view is set again on each pass.
        synchronized (this) { mDirtyFlags = 0; }
        LiveData<HomePageExplanation> data = mViewModel != null ? mViewModel.getExplanation() : null;
        // Registering again on each pass moves observation to the current model's LiveData, or
        // drops it when the model is null, so that later changes reach onFieldChange.
        updateLiveDataRegistration(0, data);
        HomePageExplanation value = data != null ? data.getValue() : null;
        TextViewBindingAdapter.setText(titleText, value != null ? value.getTitle() : null);
        TextViewBindingAdapter.setText(messageText, value != null ? value.getMessage() : null);
        bindLink(primaryLinkButton, value != null ? value.getPrimaryLink() : null);
        bindLink(secondaryLinkButton, value != null ? value.getSecondaryLink() : null);
    }

    private static void bindLink(AppCompatButton button, Link link) {
        TextViewBindingAdapter.setText(button, link != null ? link.getText() : null);
        // The button shows only when its link has a url; for example, a link with text but a null
        // url gets its text set while the button stays GONE.
        button.setVisibility(link != null && link.getUrl() != null ? View.VISIBLE : View.GONE);
    }
}
