/*
 * Abstract binding base for an age verification screen. It keeps one content view passed in by its
 * subclass and a VerifyAgeModel field that the subclass fills through setVerifyAgeModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyAgeBinding extends ViewDataBinding {
  public VerifyAgeViewModel mVerifyAgeModel;

  public final View contentView;

  public VerifyAgeBinding(Object _bindingComponent, View _root, View contentView) {
    super(1, _root, _bindingComponent);
    this.contentView = contentView;
  }

  public abstract void setVerifyAgeModel(VerifyAgeViewModel verifyAgeModel);
}
