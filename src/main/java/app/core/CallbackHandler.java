/*
 * Implements ten callback interfaces in one object, so one class can be registered wherever any of
 * them is expected. The integer kind chosen at construction picks the branch inside apply,
 * onActivityResult, onComplete and onChanged, while the other methods ignore it. Each branch casts
 * target, and sometimes the argument, to the type it expects, so a handler built with a mismatched
 * target and kind fails with ClassCastException on its first call. Branches cover database
 * cleanup, a fallback value on error, activity results, task completion and token parsing, error
 * display from observed data, and listener dispatch.
 */
package app.core;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.firebase.messaging.FirebaseMessaging;

import concurrent.FutureAdapter;
import coroutines.DispatcherHolder;
import coroutines.Launcher;
import dialogs.DialogContent;
import dialogs.DialogManager;
import errors.ErrorHandler;
import events.ListenerRegistry;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import jackpot.JackpotDescription;
import logging.AppLogger;
import navigation.FragmentNavigator;
import player.PlayerEvents;
import player.PlayerHost;
import retailcodes.LoadRetailCodesJob;
import retailcodes.RetailCodesOverviewFragment;
import scopes.ScopeFactory;
import state.LoadState;
import storage.EventDatabase;
import streams.StreamSource;
import tasks.TaskCompletion;
import tasks.TaskContinuation;
import tasks.TaskResult;
import tasks.TaskSuccessContinuation;
import tracks.TrackState;
import ui.ScreenHelper;

import java.io.IOException;

import nl.jalsatra.android.retail.RetailCodesOverviewViewModel;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity;
import nl.jalsatra.android.user.login.LoginFragment;
import nl.jalsatra.android.user.pin.PinFragment;

/**
 * Callback shared by several listener types; {@code kind} selects which behaviour runs for {@code target}.
 */
public final class CallbackHandler implements FutureAdapter.Attacher, EventDatabase.Operation, PlayerHost.Listener,
        ListenerRegistry.Event, TaskContinuation, TaskSuccessContinuation, SingleOnSubscribe,
        ActivityResultCallback, io.reactivex.functions.Function, Observer {
    /**
     * Selects the branch in the two-way methods; any value not matched by a case falls to the
     * default branch, so for example kind 5 in apply runs the jackpot fallback.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its required type depends on which method and kind are
     * used.
     */
    public final Object target;

    public CallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String attach(FutureAdapter.Completion completion) {
        // Ignores kind. Stores the completion on the target while synchronized on another of the
        // target's fields, then returns a fixed label string.
        androidx.camera.core.o_2 reader = (androidx.camera.core.o_2) this.target;
        synchronized (reader.a) {
            reader.k = completion;
            return "ProcessingImageReader-close";
        }
    }

    @Override
    public Object apply(Object arg) {
        int currentKind = this.kind;
        Object owner = this.target;
        switch (currentKind) {
            case 1: {
                EventDatabase store = (EventDatabase) owner;
                SQLiteDatabase database = (SQLiteDatabase) arg;
                // Clears every dropped-event row, then records the current clock time as the last
                // metrics upload; both statements run on the database passed in.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // The time is concatenated into the SQL as a bare number, so a clock value of 1000
                // gives "...SET last_metrics_upload_ms=1000".
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute();
                return null;
            }
            default: {
                JackpotDescription description = (JackpotDescription) owner;
                Throwable error = (Throwable) arg;
                AppLogger.tree.error(error, "Unable to determine jackpot! Min. value will be used for the jackpot description.");
                // Any kind other than 1 treats the argument as a jackpot lookup failure: the error
                // is logged and the configured minimal jackpot is returned as the value instead of
                // propagating the error.
                return description.configProvider.getConfiguration().getGame().getMinimalJackpot();
            }
        }
    }

    @Override
    public void onActivityResult(Object arg) {
        int currentKind = this.kind;
        Object owner = this.target;
        switch (currentKind) {
            case 8: {
                RetailCodesOverviewFragment fragment = (RetailCodesOverviewFragment) owner;
                ActivityResult result = (ActivityResult) arg;
                // Result code 10001 makes the overview reload its codes
                if (result.getResultCode() == 10001) {
                    RetailCodesOverviewViewModel model = fragment.getViewModel();
                    LoadState loading = LoadState.Loading;
                    // Loading is published before the job is launched, so observers of loadState
                    // see it ahead of the job's work.
                    model.loadState.setValue(loading);
                    Launcher.launch(ScopeFactory.create(DispatcherHolder.dispatcher), null, 0, new LoadRetailCodesJob(model, null), 3);
                }
                return;
            }
            default: {
                Fragment fragment = (PinFragment) owner;
                ActivityResult result = (ActivityResult) arg;
                Intent data = result.getData();
                // -1 is Activity.RESULT_OK; a cancelled result or a missing data intent leaves the
                // screen as it is.
                if (result.getResultCode() == -1 && data != null) {
                    String pinCode = data.getStringExtra("pin_code");
                    String message = data.getStringExtra("key_message");
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity is null when the fragment is detached, and then the result is
                    // dropped.
                    if (activity != null) {
                        // The hosting activity must implement FragmentNavigator, otherwise this
                        // cast throws ClassCastException.
                        FragmentNavigator navigator = (FragmentNavigator) activity;
                        navigator.navigateTo(LoginFragment.Factory.create(2, pinCode, message));
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object onComplete(TaskResult task) throws IOException {
        int currentKind = this.kind;
        Object owner = this.target;
        switch (currentKind) {
            case 4: {
                TaskCompletion completion = (TaskCompletion) owner;
                if (task.isSuccessful()) {
                    completion.setResult(task.getResult());
                } else if (task.getException() != null) {
                    completion.setException(task.getException());
                }
                return null;
            }
            default: {
                // Turns a response bundle into a token; a null bundle means no response, reported
                // as service unavailable.
                BaseBundle bundle = (Bundle) task.getOutcome();
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Lookup order is registration_id, then unregistered; for example a bundle holding
                // only unregistered="x" returns "x".
                String token = bundle.getString("registration_id");
                if (token == null) {
                    token = bundle.getString("unregistered");
                    if (token == null) {
                        String errorCode = bundle.getString("error");
                        // RST maps to its own message; any other non-null error string becomes the
                        // exception message unchanged.
                        if ("RST".equals(errorCode)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (errorCode != null) {
                            throw new IOException(errorCode);
                        }
                        // No recognised key at all: logs the whole bundle with a stack trace, then
                        // reports service unavailable.
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return token;
            }
        }
    }

    @Override
    public TaskResult onSuccess(Object arg) {
        // Ignores kind; target must be a String.
        return FirebaseMessaging.i((String) this.target, (com.google.firebase.messaging.e0_2) arg);
    }

    @Override
    public void onChanged(Object arg) {
        int currentKind = this.kind;
        Object owner = this.target;
        switch (currentKind) {
            case 0: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) owner;
                nl.jalsatra.android.core.error.Error error = (nl.jalsatra.android.core.error.Error) arg;
                // A null error means the error was cleared, so any dialog still showing is
                // dismissed.
                if (error == null) {
                    if (DialogManager.isShowing()) {
                        DialogManager.dismiss();
                    }
                } else {
                    DialogManager.show(activity, new DialogContent(error.getErrorTitle(), error.getErrorMessage()), false);
                }
                return;
            }
            default: {
                Fragment fragment = (PinFragment) owner;
                nl.jalsatra.android.core.error.Error error = (nl.jalsatra.android.core.error.Error) arg;
                if (error == null) {
                    if (DialogManager.isShowing()) {
                        DialogManager.dismiss();
                    }
                } else if (!ErrorHandler.handle(error, fragment.getContext(), true)) {
                    if (ScreenHelper.isToastPreferred(fragment.getContext())) {
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(fragment.getContext(), error.getErrorTitle() + " " + error.getErrorMessage(), 1)
                                .show();
                    } else {
                        // requireActivity throws IllegalStateException if the fragment is not
                        // attached.
                        FragmentActivity activity = fragment.requireActivity();
                        DialogManager.show(activity, new DialogContent(error.getErrorTitle(), error.getErrorMessage()), true);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        // Ignores kind; passes the same TrackState target to each listener handed in.
        TrackState state = (TrackState) this.target;
        ((PlayerEvents.Listener) listener).onStateChanged(state);
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Ignores kind; delegates emission for the target source to StreamSource.emitTo.
        StreamSource.emitTo((StreamSource) this.target, emitter);
    }
}
