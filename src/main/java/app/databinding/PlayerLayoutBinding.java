/*
 * Holds the two views of a video player layout, a FrameLayout container and an ExoPlayer
 * PlayerView, as final fields for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerLayoutBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final PlayerView playerView;

  public PlayerLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout frameContainer, PlayerView playerView) {
    super(0, _root, _bindingComponent);
    this.frameContainer = frameContainer;
    this.playerView = playerView;
  }
}
