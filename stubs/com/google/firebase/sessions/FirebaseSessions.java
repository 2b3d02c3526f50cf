// Stand-in for firebase-sessions' FirebaseSessions (not served here): the sessions component of an app.
package com.google.firebase.sessions;

import com.google.firebase.FirebaseApp;

public final class FirebaseSessions {
    public final FirebaseApp app;

    public FirebaseSessions(FirebaseApp app) {
        this.app = app;
    }
}
