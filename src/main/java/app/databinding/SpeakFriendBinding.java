package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_speak_friend, the maintenance-bypass screen; it binds no variables.
 */
public abstract class SpeakFriendBinding extends ViewDataBinding {
    public SpeakFriendBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
