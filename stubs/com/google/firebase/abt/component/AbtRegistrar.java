// Stand-in for firebase-abt's AbtRegistrar (com.google.firebase:firebase-abt, not served here):
// a(container) is its component factory, which builds the A/B-testing component on the app context.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static AbtComponent a(ComponentContainer container) {
        return new AbtComponent(container.get(Context.class));
    }
}
