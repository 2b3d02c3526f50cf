package com.braze.ui.inappmessage.factories;

import android.view.View;

import androidx.activity.ComponentActivity;

/** Shared click listener of the toolbars; kind 3: the up button of an activity goes back. */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((ComponentActivity) target).getOnBackPressedDispatcher().onBackPressed();
    }
}
