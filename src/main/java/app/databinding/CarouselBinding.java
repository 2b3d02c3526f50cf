/*
 * Holds final references to a card view, a divider view, a header text and a carousel recycler,
 * each assigned once by the constructor. The binding component arrives as an untyped Object and is
 * passed straight to the ViewDataBinding constructor with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.tickets.overview.CarouselRecyclerview;

public abstract class CarouselBinding extends ViewDataBinding {


    public final CardView cardView;


    public final View divider;


    public final TextView header;


    public final CarouselRecyclerview carouselRecycler;

    public static final int LAYOUT_VARIANT = 0;


    public CarouselBinding(Object bindingComponent, View view, CardView cardView, View divider,
                              TextView header, CarouselRecyclerview carouselRecycler) {
        super(0, view, bindingComponent);

        this.cardView = cardView;

        this.divider = divider;

        this.header = header;

        this.carouselRecycler = carouselRecycler;

    }

}
