/*
 * Connects the play screen to five settable models. The order model supplies the amount, titles
 * and play button state; the draw-selection model supplies the draw options and subscription days;
 * the action model supplies the header and promotion text; the play model supplies the retail-code
 * button. Clicks on the option rows write back into the draw-selection model. Each setter and each
 * observed live-data change sets a dirty bit and requests a rebind; executeBindings then clears
 * the bits, rewrites the views of every model present, and finally binds the two included layouts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.play.ActionViewModel;
import app.play.DrawSelectionViewModel;
import app.play.OrderViewModel;
import app.ui.binding.ViewBindings;
import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.core.widget.GoldGradientConstraintLayout;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.play.PlayViewModel;
import androidx.lifecycle.LiveData;
import config.model.DrawOption;
import config.model.SimpleFeatureFlag;
import nl.delotto.eurojackpot.R;
import schedule.DrawDay;

/**
 * Binding of activity_play: maps the layout's views and included layouts to PlayFragmentBinding; the screen
 * sets the views' content. Slot 55 shows why the draws could not be loaded, 18 and 56 the chosen promotion's
 * title and text.
 */
public final class ActivityPlayBinding extends PlayFragmentBinding {
    /**
     * There are 57 slots. include_actions goes to slot 3 and include_toolbar to slot 16, the slots
     * the constructor casts to IncludeAdvertBinding and CodesEmptyBinding.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(57);

    static {
        sIncludes.setIncludes(0, new String[]{"include_actions", "include_toolbar"}, new int[]{3, 16}, new int[]{R.layout.include_actions, R.layout.include_toolbar});
    }

    /**
     * Bit 1 marks the actions model, 2 the actions view model, 4 the draw-selection model, 8 the
     * order model, 16 the play model, 32 full invalidation and 64 a changed observed field.
     * executeBindings ignores which bits are set and rebinds everything.
     */
    public long mDirtyFlags = -1L;
    public final ErrorView drawsErrorView;
    public final TextView actionText;

    public ActivityPlayBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 57, sIncludes, null));
    }

    private ActivityPlayBinding(Object bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 52 go to the base binding in order; slots 53 to 56 are assigned after it
        // returns.
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2], (IncludeAdvertBinding) bindings[3], (GoldGradientConstraintLayout) bindings[4], (GoldGradientConstraintLayout) bindings[5], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (ConstraintLayout) bindings[15], (CodesEmptyBinding) bindings[16], (MaintenanceView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (NestedScrollView) bindings[21], (View) bindings[22], (View) bindings[23], (RadioButton) bindings[24], (ConstraintLayout) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (CheckedTextView) bindings[28], (RadioButton) bindings[29], (ConstraintLayout) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (CheckedTextView) bindings[33], (RadioButton) bindings[34], (ConstraintLayout) bindings[35], (TextView) bindings[36], (CheckedTextView) bindings[37], (ConstraintLayout) bindings[38], (TextView) bindings[39], (ConstraintLayout) bindings[40], (TextView) bindings[41], (ConstraintLayout) bindings[42], (TextView) bindings[43], (RadioButton) bindings[44], (ConstraintLayout) bindings[45], (CheckedTextView) bindings[46], (FrameLayout) bindings[47], (CheckedTextView) bindings[48], (FrameLayout) bindings[49], (RecyclerView) bindings[50], (ConstraintLayout) bindings[51], (TextView) bindings[52]);
        btnCheckOutRetailCode = (AppCompatButton) bindings[53];
        singleTicketsMultipleTimesDrawSpnr = (TextView) bindings[54];
        drawsErrorView = (ErrorView) bindings[55];
        actionText = (TextView) bindings[56];
        // The included bindings in slots 3 and 16 are not views, so they keep their tags; only
        // plain views are cleared.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[3]);
        setContainedBinding((ViewDataBinding) bindings[16]);
        // The draw options: once, several draws, fixed draws, subscription; the subscription days.
        View.OnClickListener once = v -> { if (mNumbersModel != null) mNumbersModel.selectOnceOption(); };
        // Like the once listener, this reads mNumbersModel when clicked, so a click before
        // setNumbersModel is ignored rather than failing.
        View.OnClickListener fixed = v -> { if (mNumbersModel != null) mNumbersModel.selectFixedOption(); };
        View.OnClickListener subscription = v -> select(DrawOption.Subscription);
        for (View v : new View[]{optionOneLayout, optionOneRadio, optionOneTitle}) v.setOnClickListener(once);
        // The several-draws row goes through selectMultiple, which may also clear the draw count.
        for (View v : new View[]{optionTwoLayout, optionTwoRadio}) v.setOnClickListener(x -> selectMultiple());
        for (View v : new View[]{sixthLayout, sixthRadio, sixthTitle}) v.setOnClickListener(fixed);
        for (View v : new View[]{optionThreeLayout, optionThreeRadio, optionThreeTitle}) v.setOnClickListener(subscription);
        // Day rows write the chosen DrawDay into the model's day filter; the both-days row and its
        // checkbox share one handler.
        for (View v : new View[]{seventhLayout, seventhCheck}) v.setOnClickListener(x -> day(DrawDay.Both));
        for (View v : new View[]{optionFourLayout, optionFourTitle}) v.setOnClickListener(x -> day(DrawDay.Tuesday));
        for (View v : new View[]{optionFiveLayout, optionFiveTitle}) v.setOnClickListener(x -> day(DrawDay.Friday));
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Writes the option only when it differs from the current one, so choosing the option already
     * chosen leaves the value untouched. Without a model it does nothing.
     */
    private void select(DrawOption option) {
        if (mNumbersModel != null && mNumbersModel.getDrawOption().getValue() != option) mNumbersModel.getDrawOption().setValue(option);
    }

    /**
     * After switching to several draws, an index of -1 from the multiple-draw selector clears the
     * draw count to null. An index such as 2, or no value at all, keeps the count.
     */
    private void selectMultiple() {
        select(DrawOption.Multiple);
        Integer count = mNumbersModel == null ? null : mNumbersModel.getMultipleDrawSelectorIndex().getValue();
        if (count != null && count == -1) mNumbersModel.setDrawCount(null);
    }

    private void day(DrawDay day) {
        if (mNumbersModel != null) mNumbersModel.getDayFilter().setValue(day);
    }

    @Override
    public void setActionsModel(ActionViewModel value) {
        this.mActionsModel = value;
        synchronized (this) { mDirtyFlags |= 1L; }
        requestRebind();
    }

    @Override
    public void setActionsViewModel(ActionsViewModel value) {
        this.mActionsViewModel = value;
        synchronized (this) { mDirtyFlags |= 2L; }
        requestRebind();
    }

    @Override
    public void setNumbersModel(DrawSelectionViewModel value) {
        this.mNumbersModel = value;
        synchronized (this) { mDirtyFlags |= 4L; }
        requestRebind();
    }

    @Override
    public void setNumbersViewModel(OrderViewModel value) {
        this.mNumbersViewModel = value;
        synchronized (this) { mDirtyFlags |= 8L; }
        requestRebind();
    }

    @Override
    public void setPlayViewModel(PlayViewModel value) {
        this.mPlayViewModel = value;
        synchronized (this) { mDirtyFlags |= 16L; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to the full-invalidation bit alone and invalidates both includes, so
        // the next pass rebinds them too.
        synchronized (this) { mDirtyFlags = 32L; }
        advertInclude.invalidateAll();
        maintenanceInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either include counts, even when this binding's own flags are clear.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return advertInclude.hasPendingBindings() || maintenanceInclude.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The includes get the same owner, so their live data is observed over the same lifecycle.
        super.setLifecycleOwner(owner);
        advertInclude.setLifecycleOwner(owner);
        maintenanceInclude.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on any registered field marks bit 64 and returns true, so the whole binding
        // is rebound rather than just the changed view.
        synchronized (this) { mDirtyFlags |= 64L; }
        return true;
    }

    /**
     * Registers data under the local field id so its later changes reach onFieldChange, and
     * returns its current value; a null source gives null. Each id must belong to one source,
     * because registering another source under the same id replaces it.
     */
    private <T> T read(int id, LiveData<T> data) {
        updateLiveDataRegistration(id, data);
        return data == null ? null : data.getValue();
    }

    private static boolean on(Boolean b) { return b != null && b; }

    @Override
    public void executeBindings() {
        // The flags are cleared before the views are read, so a change that arrives during this
        // pass sets a fresh bit.
        synchronized (this) { mDirtyFlags = 0; }
        OrderViewModel order = mNumbersViewModel;
        DrawSelectionViewModel draws = mNumbersModel;
        PlayViewModel play = mPlayViewModel;
        ActionViewModel action = mActionsModel;
        android.content.res.Resources res = getRoot().getResources();
        // These fixed labels are set on every pass, whatever the models hold.
        playButton.setText(R.string.play_check_participation);
        btnCheckOutRetailCode.setText(R.string.play_generate_retail_code);
        // The once option shows the draws plural for a quantity of 1.
        optionOneTitle.setText(res.getQuantityString(R.plurals.CheckOut_Draws_COPY, 1, 1));
        optionThreeTitle.setText(R.string.play_draw_option_subscription);
        // Views fed by a missing model keep whatever they showed before.
        if (order != null) {
            summaryAmount.setText(read(0, order.getAmountText()));
            titleText.setText(read(1, order.getTitleText()));
            subHeaderText.setText(read(2, order.getSubtitleText()));
            footerText.setText(read(3, order.getAmountValidationText()));
            playButton.setEnabled(on(read(4, order.getPlayEnabled())));
        }
        if (draws != null) {
            optionOneRadio.setChecked(on(read(5, draws.getOnceSelected())));
            optionTwoRadio.setChecked(on(read(6, draws.getMultipleSelected())));
            optionThreeRadio.setChecked(on(read(7, draws.getSubscriptionSelected())));
            sixthRadio.setChecked(on(read(8, draws.getFixedSelected())));
            Integer fixed = read(9, draws.getFixedCount());
            // A missing fixed count is shown with quantity 0; a count of 5 passes 5 as both the
            // plural quantity and the format argument.
            sixthTitle.setText(res.getQuantityString(R.plurals.CheckOut_Draws_COPY, fixed == null ? 0 : fixed, fixed == null ? 0 : fixed));
            // The playing days of a subscription: both, Tuesday or Friday.
            boolean subscription = on(draws.getSubscriptionSelected().getValue());
            seventhCheck.setText(R.string.play_subscription_order_success_playingdays_both);
            optionFourTitle.setText(R.string.play_subscription_order_success_playingdays_tuesday);
            optionFiveTitle.setText(R.string.play_subscription_order_success_playingdays_friday);
            seventhCheck.setChecked(on(read(10, draws.getBothDays())));
            optionFourLayout.setSelected(on(read(11, draws.getTuesday())));
            optionFiveLayout.setSelected(on(read(12, draws.getFriday())));
            // The six day views show only while subscription is selected. That flag is read above
            // without registering, but the same getter was already registered as field 7.
            for (View v : new View[]{seventhLayout, seventhCheck, optionFourLayout, optionFourTitle, optionFiveLayout, optionFiveTitle})
                v.setVisibility(subscription ? View.VISIBLE : View.GONE);
            // The blocked checks are plain booleans that are not observed, so a change in them
            // shows only on the next rebind.
            optionTwoLayout.setVisibility(draws.getMultipleDrawsBlocked() ? View.GONE : View.VISIBLE);
            optionThreeLayout.setVisibility(draws.getSubscriptionDrawsBlocked() ? View.GONE : View.VISIBLE);
            sixthLayout.setVisibility(draws.getFixedDrawsBlocked() ? View.GONE : View.VISIBLE);
            optionOneSubtitle.setText(read(13, draws.getLastDrawDate()));
            // Ids here run 5 to 13 and 15, and the play model below uses 14, so ids stay distinct
            // across all models.
            ViewBindings.updateErrorState(drawsErrorView, read(15, draws.getError()), false);
        }
        if (action != null) {
            headerText.setText(read(16, action.getTitle()));
            actionText.setText(read(17, action.getActiveText()));
        }
        if (play != null) {
            SimpleFeatureFlag retail = read(14, play.getRetailCodeFeature());
            // The retail-code button shows only when a feature flag is present and not disabled; a
            // null flag hides it.
            btnCheckOutRetailCode.setVisibility(retail != null && !retail.getDisabled() ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(advertInclude);
        executeBindingsOn(maintenanceInclude);
    }
}
