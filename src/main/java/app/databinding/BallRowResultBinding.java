/*
 * Groups the seven ball toggles of a played row with the row and its ExcludedNumbers ball states.
 * Subclasses implement both setters, and the two aliases forward to them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ordersuccess.ExcludedNumbers;
import nl.jalsatra.android.play.SelectedNumberRow;

/**
 * Base binding of ball_row_result: seven included ball toggles showing a played row against the
 * drawn numbers (ballStates).
 */
public abstract class BallRowResultBinding extends ViewDataBinding {
    public final ToggleBinding ballToggle1;
    public final ToggleBinding ballToggle2;
    public final ToggleBinding ballToggle3;
    public final ToggleBinding ballToggle4;
    public final ToggleBinding ballToggle5;
    public final ToggleBinding ballToggle6;
    public final ToggleBinding ballToggle7;
    /**
     * Both fields are public and null until something assigns them; nothing in this class reads
     * them.
     */
    public ExcludedNumbers mBallStates;
    public SelectedNumberRow mRow;

    public BallRowResultBinding(Object bindingComponent, View root, ToggleBinding ballToggle1,
            ToggleBinding ballToggle2, ToggleBinding ballToggle3, ToggleBinding ballToggle4, ToggleBinding ballToggle5,
            ToggleBinding ballToggle6, ToggleBinding ballToggle7) {
        // No local fields, so no LiveData is watched at this level.
        super(0, root, bindingComponent);
        this.ballToggle1 = ballToggle1;
        this.ballToggle2 = ballToggle2;
        this.ballToggle3 = ballToggle3;
        this.ballToggle4 = ballToggle4;
        this.ballToggle5 = ballToggle5;
        this.ballToggle6 = ballToggle6;
        this.ballToggle7 = ballToggle7;
    }

    public abstract void setBallStates(ExcludedNumbers ballStates);

    public abstract void setRow(SelectedNumberRow row);

    /**
     * Alias for setBallStates, so either name reaches the same subclass code.
     */
    public void setExcludedNumbers(ExcludedNumbers ballStates) { setBallStates(ballStates); }

    public void setSelectedRow(SelectedNumberRow row) { setRow(row); }
}
