package app.repository

/** The CMS content repository (home page, actions) under the name its loaders use. */
typealias ContentRepository = CmsContentRepository
