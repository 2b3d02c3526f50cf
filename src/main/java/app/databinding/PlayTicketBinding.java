/*
 * Binds a ticket tile to a SelectedNumbersViewModel. setItem, invalidateAll and LiveData changes
 * each mark dirtyFlags and request a rebind. executeBindings then reads four LiveData values and
 * redraws every view in one pass. The editing flag switches the tile between two modes: outside
 * editing it shows the number row and the pick button, and while editing it hides both and shows
 * only the add button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import app.play.SelectedNumbersViewModel;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.play.SelectedNumberRow;

/** Binds tile_play_ticket: the ticket's title and numbers; pick opens the number chooser, add takes the ticket in. */
public final class PlayTicketBinding extends TilePlayTicketDataBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
     * Which bits are set never changes what executeBindings binds.
     */
    private long dirtyFlags = -1L;

    public PlayTicketBinding(DataBindingComponent bindingComponent, View root) {
        // The constructor below reads bindings[1] to bindings[5], so the 6 must cover them.
        this(bindingComponent, root, T0(bindingComponent, root, 6, null, null));
    }

    private PlayTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (AppCompatButton) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[5]);
        // Clears the tag of each View in the array and skips null or non-View entries.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        // Both listeners read mItem when the click happens, so a later setItem takes effect
        // without new listeners. With no item, a click does nothing.
        playButton.setOnClickListener(v -> { if (mItem != null) mItem.openTicket(v); });
        addButton.setOnClickListener(v -> { if (mItem != null) mItem.activate(); });
        // Tagging the root with this binding lets a later lookup from the view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static PlayTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tile_play_ticket, parent, attachToParent);
    }

    @Override
    public void setItem(SelectedNumbersViewModel item) {
        mItem = item;
        synchronized (this) { dirtyFlags |= 1L; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any pending bits. Nothing is lost, because
        // executeBindings rebinds everything anyway.
        synchronized (this) { dirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change to any registered LiveData marks bit 4, whatever the field ids are, and
        // reports the change as handled.
        synchronized (this) { dirtyFlags |= 4L; }
        return true;
    }

    private <T> T read(int id, LiveData<T> data) {
        // Registering under the slot id makes later changes to this LiveData call onFieldChange. A
        // null LiveData gives a null value.
        updateLiveDataRegistration(id, data);
        return data == null ? null : data.getValue();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags before reading keeps a change that arrives during this pass pending
        // for the next one.
        synchronized (this) { dirtyFlags = 0; }
        SelectedNumbersViewModel item = mItem;
        // With no item, the views keep whatever they last showed.
        if (item == null) return;
        Integer index = read(0, item.getTicketIndex());
        SelectedNumberRow row = read(1, item.getSelectedRow());
        // A missing or null editing value counts as not editing.
        boolean editing = Boolean.TRUE.equals(read(2, item.isEditing()));
        getRoot().setContentDescription(read(3, item.getDescription()));
        titleText.setText(getRoot().getResources().getString(R.string.ticket_number, index));
        // The numbers text is cleared while editing or when no row is selected.
        numbersText.setText(editing || row == null ? null : numbers(row));
        numbersText.setVisibility(editing ? View.GONE : View.VISIBLE);
        playButton.setText(R.string.play_pick_numbers);
        playButton.setVisibility(editing ? View.GONE : View.VISIBLE);
        addButton.setText(R.string.play_add_ticket);
        // The add button's visibility is always the opposite of the pick button's, so exactly one
        // of them shows.
        addButton.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    /** "1 2 3 4 5 + 6 7": the numbers, then the bonus numbers. */
    private static String numbers(SelectedNumberRow row) {
        StringBuilder text = new StringBuilder();
        // A space goes before every number except the first. For example, numbers [3, 17] and
        // bonus [2] give "3 17 + 2". With no main numbers, the text starts with " +".
        for (Integer n : row.getCurrentNumbers()) text.append(text.length() == 0 ? "" : " ").append(n);
        text.append(" +");
        for (Integer n : row.getCurrentBonusNumbers()) text.append(' ').append(n);
        return text.toString();
    }
}
