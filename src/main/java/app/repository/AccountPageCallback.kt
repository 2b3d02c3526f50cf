package app.repository

import io.reactivex.Single
import nl.jalsatra.android.core.api.account.AccountPage

/**
 * Fired when a new [AccountPage] was fetched
 */
fun Single<AccountPage>.onAccountPageFetched(
    callback: (fetched: AccountPage, pageIndex: Int?) -> Unit,
    pageIndex: Int?
): Single<AccountPage> =
    doOnSuccess { page -> callback(page, pageIndex) }
