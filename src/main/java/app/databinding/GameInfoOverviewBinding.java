/*
 * Holds a game-info overview made of three card bindings of one shared type plus one included row
 * binding, each kept in its own final field so callers reach the nested views through them. A
 * subclass implements setViewModel to bind a GameInfoOverviewViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

public abstract class GameInfoOverviewBinding extends ViewDataBinding {
    
    public final TileGameInfoGenericCardBinding firstRow;
    public final TileGameInfoGenericCardBinding secondRow;
    public final TileGameInfoGenericCardBinding thirdRow;
    public final IncludeBinding includedRow;
    
    public GameInfoOverviewBinding(Object _bindingComponent, View _root, TileGameInfoGenericCardBinding FirstRow, TileGameInfoGenericCardBinding SecondRow, TileGameInfoGenericCardBinding ThirdRow, IncludeBinding IncludedRow) {
        super(4, _root, _bindingComponent);
        this.firstRow = FirstRow;
        this.secondRow = SecondRow;
        this.thirdRow = ThirdRow;
        this.includedRow = IncludedRow;
    }
    public abstract void setViewModel(GameInfoOverviewViewModel viewModel);
}
