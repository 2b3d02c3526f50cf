package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import nl.delotto.eurojackpot.R;

/** Binds tile_play_ticket: the tile of one ticket on the play screen, filled by its view holder. */
public final class PlayTicketBinding extends PlaceholderBinding {
    public PlayTicketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static PlayTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tile_play_ticket, parent, attachToParent);
    }
}
