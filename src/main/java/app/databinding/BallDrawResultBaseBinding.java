/*
 * Groups the seven ball bindings of one drawn row with a SelectedNumberRow. Subclasses supply
 * setRow, which both row setters reach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.play.SelectedNumberRow;

/**
 * Base binding of ball_row_draw_result: seven included balls showing one drawn number row.
 */
public abstract class BallDrawResultBaseBinding extends ViewDataBinding {
    public final CountFlagBinding ballRow1;
    public final CountFlagBinding ballRow2;
    public final CountFlagBinding ballRow3;
    public final CountFlagBinding ballRow4;
    public final CountFlagBinding ballRow5;
    public final CountFlagBinding ballRow6;
    public final CountFlagBinding ballRow7;
    /**
     * Public and null until assigned; the base class itself never reads it.
     */
    public SelectedNumberRow selectedRow;

    public BallDrawResultBaseBinding(Object bindingComponent, View root, CountFlagBinding ballRow1,
            CountFlagBinding ballRow2, CountFlagBinding ballRow3, CountFlagBinding ballRow4, CountFlagBinding ballRow5,
            CountFlagBinding ballRow6, CountFlagBinding ballRow7) {
        // No local fields, so nothing is observed at this level.
        super(0, root, bindingComponent);
        this.ballRow1 = ballRow1;
        this.ballRow2 = ballRow2;
        this.ballRow3 = ballRow3;
        this.ballRow4 = ballRow4;
        this.ballRow5 = ballRow5;
        this.ballRow6 = ballRow6;
        this.ballRow7 = ballRow7;
    }

    public abstract void setRow(SelectedNumberRow row);

    /**
     * Only forwards, so callers using either name get the same subclass behaviour.
     */
    public void setSelectedRow(SelectedNumberRow row) { setRow(row); }
}
