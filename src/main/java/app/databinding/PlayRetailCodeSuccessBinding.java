/*
 * Abstract binding base for a retail-code success screen. It keeps the message TextView and action
 * button passed in by a concrete subclass, plus a success-model field that the subclass fills
 * through setSuccessModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.retail.play.detail.PlayRetailCodeSuccessViewModel;

public abstract class PlayRetailCodeSuccessBinding extends ViewDataBinding {
  public PlayRetailCodeSuccessViewModel mSuccessModel;

  public final TextView messageView;

  public final AppCompatButton actionButton;

  public PlayRetailCodeSuccessBinding(View _root, TextView messageView, AppCompatButton actionButton,
      Object _bindingComponent) {
    super(0, _root, _bindingComponent);
    this.messageView = messageView;
    this.actionButton = actionButton;
  }

  public abstract void setSuccessModel(PlayRetailCodeSuccessViewModel successModel);
}
