/*
 * Holds the toolbar include and the twelve LabelValueBinding rows of the more page, together with
 * a MoreViewModel. The constructor takes the rows as one array and spreads them over the named
 * fields by index. Subclasses implement setViewModel, while getViewModel only reads mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.more.MoreViewModel;

/**
 * Base for fragment_more: the toolbar, the app version row and the rows of the more page.
 */
public abstract class MoreBinding extends ViewDataBinding {
    public final IncludeBinding toolbarLayout;
    public final LabelValueBinding moreTitleAppVersion;
    public final LabelValueBinding appTour;
    public final LabelValueBinding rateApp;
    public final LabelValueBinding participantRegulations;
    public final LabelValueBinding licenseInfo;
    public final LabelValueBinding privacy;
    public final LabelValueBinding drawingProcedures;
    public final LabelValueBinding codesOfConduct;
    public final LabelValueBinding consciousPlay;
    public final LabelValueBinding responsibleDisclosure;
    public final LabelValueBinding disclaimer;
    public final LabelValueBinding aboutJalsaTra;

    /**
     * This class never assigns it, so getViewModel returns null until other code does.
     */
    public MoreViewModel mViewModel;

    /** rows holds the app version row first, then the other rows in the order of the fields. */
    public MoreBinding(Object _bindingComponent, View _root, IncludeBinding toolbarLayout, LabelValueBinding[] rows) {
        super(0, _root, _bindingComponent);
        this.toolbarLayout = toolbarLayout;
        // rows needs at least twelve entries. An array of eleven throws
        // ArrayIndexOutOfBoundsException at rows[11], entries past index 11 are ignored, and a
        // null array throws NullPointerException here.
        moreTitleAppVersion = rows[0];
        appTour = rows[1];
        rateApp = rows[2];
        participantRegulations = rows[3];
        licenseInfo = rows[4];
        privacy = rows[5];
        drawingProcedures = rows[6];
        codesOfConduct = rows[7];
        consciousPlay = rows[8];
        responsibleDisclosure = rows[9];
        disclaimer = rows[10];
        aboutJalsaTra = rows[11];
    }

    public abstract void setViewModel(MoreViewModel viewModel);

    public MoreViewModel getViewModel() {
        return mViewModel;
    }
}
