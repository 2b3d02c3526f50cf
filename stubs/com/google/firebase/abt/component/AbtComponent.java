// Stand-in for firebase-abt's AbtComponent (not served here): the A/B-testing component of a context.
package com.google.firebase.abt.component;

import android.content.Context;

public final class AbtComponent {
    public final Context context;

    public AbtComponent(Context context) {
        this.context = context;
    }
}
