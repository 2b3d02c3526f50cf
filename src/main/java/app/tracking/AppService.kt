package app.tracking

/**
 * The app-wide service handed to the CMS repository and the view models.
 */
class AppService
