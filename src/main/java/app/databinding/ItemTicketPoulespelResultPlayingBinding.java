/*
 * Gives the result-playing layout its own binding on top of TicketCardBinding. It adds only
 * getDrawResult and setDrawResult, which forward to the inherited draw result view model
 * accessors, plus an inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.draw2.DrawResultStatusViewModel;
import nl.delotto.eurojackpot.R;

/** Binds item_ticket_poulespel_result_playing, which holds the same views as the my-tickets card. */
public final class ItemTicketPoulespelResultPlayingBinding extends TicketCardBinding {
    public ItemTicketPoulespelResultPlayingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public DrawResultStatusViewModel getDrawResult() { return getDrawResultViewModel(); }

    /**
     * Forwarding keeps a single stored value, so getDrawResult and getDrawResultViewModel always
     * return the same model.
     */
    public void setDrawResult(DrawResultStatusViewModel drawResult) { setDrawResultViewModel(drawResult); }

    public static ItemTicketPoulespelResultPlayingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_poulespel_result_playing, parent, attachToParent);
    }
}
