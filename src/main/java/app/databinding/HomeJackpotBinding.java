/*
 * Abstract binding holding seven text views and a home jackpot counter, each a final field
 * assigned once in the constructor in parameter order. The counter is the fourth argument, between
 * thirdText and fourthText, so callers must keep that order. A public HomeViewModel field is
 * declared, but nothing in this class reads or assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.HomeJackpotCounterView;
import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeJackpotBinding extends ViewDataBinding {


    public final TextView firstText;


    public final TextView secondText;


    public final TextView thirdText;


    public final HomeJackpotCounterView jackpotCounter;


    public final TextView fourthText;


    public final TextView fifthText;


    public final TextView sixthText;


    public final TextView seventhText;


    public HomeJackpotBinding(Object bindingComponent, View view, TextView firstText, TextView secondText,
                                 TextView thirdText, HomeJackpotCounterView jackpotCounter,
                                 TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
        super(10, view, bindingComponent);

        this.firstText = firstText;

        this.secondText = secondText;

        this.thirdText = thirdText;

        this.jackpotCounter = jackpotCounter;

        this.fourthText = fourthText;

        this.fifthText = fifthText;

        this.sixthText = sixthText;

        this.seventhText = seventhText;

    }

    public HomeViewModel viewModel;

}
