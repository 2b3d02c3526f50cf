package app.home

/** Closes the rationale screen after the denied-notifications alert (DialogClickListener kind 0). */
typealias NotificationDeniedClickListener = DialogClickListener
