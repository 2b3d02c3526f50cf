/*
 * Holds a tile's icon, subtitle and title views together with the title, icon and description
 * values for them. The getters return the stored fields. The setters are abstract, so how a value
 * reaches a view is left to the subclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base for tile_game_info_generic: an icon with a title and a description. */
public abstract class GameInfoTileBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    protected String title;
    protected Drawable iconDrawable;
    protected String subtitle;

    public GameInfoTileBinding(Object bindingComponent, View root, ImageView iconView, TextView subtitleView,
            TextView titleView) {
        super(0, root, bindingComponent);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public String getTitle() { return title; }

    public Drawable getIcon() { return iconDrawable; }

    /**
     * Returns the subtitle field, so description and subtitle are one value.
     */
    public String getDescription() { return subtitle; }

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);

    public abstract void setDescription(String description);
}
