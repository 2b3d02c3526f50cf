/*
 * Holds the title, icon and subtitle for a card binding that wraps one included
 * GameInfoTileBinding header; subclasses implement the three abstract setters, and the getters
 * return the protected fields as they were stored.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base for tile_game_info_generic_card: a card around an included tile_game_info_generic. */
public abstract class TileGameInfoGenericCardBinding extends ViewDataBinding {
    public final GameInfoTileBinding header;

    protected String mTitle;
    protected Drawable mIcon;
    protected String mSubtitle;

    public TileGameInfoGenericCardBinding(Object bindingComponent, View root, GameInfoTileBinding header) {
        super(1, root, bindingComponent);
        this.header = header;
    }

    public String getTitle() { return mTitle; }

    public Drawable getIcon() { return mIcon; }

    /**
     * Returns mSubtitle, the field behind setDescription.
     */
    public String getDescription() { return mSubtitle; }

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);

    public abstract void setDescription(String description);
}
