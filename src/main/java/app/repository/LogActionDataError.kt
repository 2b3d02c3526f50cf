package app.repository

import app.logging.Logger
import io.reactivex.Single
import nl.jalsatra.android.core.api.cms.ActionContent

/**
 * Logs an error from fetching the action content
 */
fun Single<List<ActionContent>>.onActionDataFetched(): Single<List<ActionContent>> =
    doOnError { throwable ->
        Logger.warn(throwable, "Failed to get action data.")
    }
