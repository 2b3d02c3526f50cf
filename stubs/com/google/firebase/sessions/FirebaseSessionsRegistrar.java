// Stand-in for firebase-sessions' FirebaseSessionsRegistrar (com.google.firebase:firebase-sessions, not
// served here): a(container) is its component factory, which builds FirebaseSessions for the app.
package com.google.firebase.sessions;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static FirebaseSessions a(ComponentContainer container) {
        return new FirebaseSessions(container.get(FirebaseApp.class));
    }
}
