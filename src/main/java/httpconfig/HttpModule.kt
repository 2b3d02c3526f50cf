package httpconfig

import app.session.SessionModule

/** Module of the HTTP services: endpoints, preferences, session, config. */
class HttpModule : SessionModule()
