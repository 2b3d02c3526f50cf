package providers

import app.core.AppModule

/** Module of the shared services: CMS, draws, identity, storage, analytics. */
class SharedModule : AppModule()
