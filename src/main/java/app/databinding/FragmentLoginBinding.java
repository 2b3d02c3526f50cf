/*
 * Keeps the login form and its view model in step: two text watchers copy each keystroke into the
 * view model's username and password LiveData, and each H0 pass writes those values and the
 * message back into the views. Dirty bits gathered under a lock on this object by setViewModel, R0
 * and U0 decide which of H0's three update blocks run. The included toolbar binding is then
 * handled in every pass, check, reset and lifecycle change. The constructor wires views and
 * watchers before its closing R0 call.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.login.LoginViewModel;

/**
 * Binds fragment_login. Slot 8 is the user name or e-mail field and slot 9 the password field;
 * both follow the view model's username and password both ways. Slot 5 shows the view model's
 * message: why the login was asked for. Slot 7 is the included toolbar.
 * Dirty bits: 0x1 username, 0x2 password, 0x4 view model, 0x8 full rebind, 0x10 message.
 */
public final class FragmentLoginBinding extends LoginBinding {
    /**
     * Starts with every bit set, but the constructor's R0 call replaces that with only the
     * full-rebind bit 0x8. Every read and write in this class holds the lock on this object.
     */
    public long mDirtyFlags = -1L;

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 17, sIncludes, null));
    }

    private static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(17);

    static {
        // Pairs slot 7 with the include_toolbar_wrapped layout under index 0, so slot 7 of the
        // array holds that include's binding, which the constructor casts to
        // IncludeToolbarWrappedBinding.
        sIncludes.a(0, new int[]{7}, new int[]{R.layout.include_toolbar_wrapped}, new String[]{"include_toolbar_wrapped"});
    }

    private FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[2],
                (ConstraintLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[6],
                (IncludeToolbarWrappedBinding) bindings[7], (TextInputLayout) bindings[8], (TextInputLayout) bindings[8], (TextView) bindings[10],
                (MaintenanceView) bindings[11], (ImageView) bindings[12], (TextView) bindings[13]);
        btnLogin = loginButton;
        inputLayoutPassword = (TextInputLayout) bindings[9];
        forgotPassword = (TextView) bindings[14];
        passwordClearIcon = (ImageView) bindings[15];
        registerLink = (TextView) bindings[16];
        setContainedBinding(toolbar);
        // The instanceof check skips slot 7, which holds the toolbar binding, and any empty slot,
        // so only views get their tag cleared.
        for (int i = 0; i < 17; i++) {
            if (bindings[i] instanceof View) {
                ((View) bindings[i]).setTag(null);
            }
        }
        // The layout held as passwordLayout (slot 8) feeds the username LiveData and
        // inputLayoutPassword (slot 9) feeds the password LiveData. H0 writes back along the same
        // pairing, so both places must change together.
        watch(passwordLayout.getEditText(), true);
        watch(inputLayoutPassword.getEditText(), false);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    /**
     * Looks the LiveData up again on each call, so a later setViewModel is followed. It returns
     * null while no view model is set, so text typed before then is dropped.
     */
    private MutableLiveData<String> field(boolean username) {
        LoginViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return null;
        }
        return username ? viewModel.getUsername() : viewModel.getPassword();
    }

    /** Writes what the user types back into the view model. */
    private void watch(EditText editText, final boolean username) {
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MutableLiveData<String> data = field(username);
                if (data != null) {
                    data.setValue(s.toString());
                }
            }
        });
    }

    private static void show(TextInputLayout layout, String value) {
        EditText editText = layout.getEditText();
        String text = value != null ? value : "";
        // setText runs only when the text differs, because setText would fire the watcher, storing
        // the value back into the view model, and would reset the cursor. A null value shows as an
        // empty field.
        if (editText != null && !text.contentEquals(editText.getText())) {
            editText.setText(text);
        }
    }

    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        W0();
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so bits set while the views update
            // are left for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0xd is username 0x1, view model 0x4 and full rebind 0x8; 0xe uses password 0x2 instead,
        // and 0x1c uses message 0x10. Example: a password change sets only 0x2, so only the second
        // block runs.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> username = field(true);
            b1(0, username);
            show(passwordLayout, username != null ? username.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<String> password = field(false);
            b1(1, password);
            show(inputLayoutPassword, password != null ? password.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<String> message = mViewModel != null ? mViewModel.getMessage() : null;
            b1(2, message);
            TextViewBindingAdapter.setText(subtitleView, message != null ? message.getValue() : null);
        }
        toolbar.I0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.P0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped. This loses nothing,
            // because 0x8 is in every mask of H0.
            mDirtyFlags = 0x8L;
        }
        toolbar.R0();
        W0();
    }

    @Override
    public final void Z0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.Z0(lifecycleOwner);
        toolbar.Z0(lifecycleOwner);
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Only fieldId 0 with local ids 0 to 2 is handled, matching the ids given to b1 in H0.
        // Example: id 2 sets the message bit 0x10, while ids 0 and 1 shift to 0x1 and 0x2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 2 ? 0x10L : 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }
}
