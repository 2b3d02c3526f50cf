package items;

import android.graphics.drawable.Drawable;

/** A row shown as an icon and a title (a payment method of the top-up screen). */
public class IconTitleModel {
    public final Drawable icon;
    public final String title;

    public IconTitleModel(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
