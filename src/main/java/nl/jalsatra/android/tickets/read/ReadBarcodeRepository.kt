package nl.jalsatra.android.tickets.read

import app.extensions.ioToMainSingle
import app.repository.ProductOrderRepository
import io.reactivex.Single
import nl.jalsatra.android.core.api.productorder.ProductOrderResults

/**
 * Checks the barcode of a link: the whole barcode goes to the back end, which answers with the
 * ticket's results (and keeps it with the logged-in player), or 409 for a barcode it does not know.
 */
fun ProductOrderRepository.readBarcode(barcode: String): Single<ProductOrderResults> {
    val auth = if (session.isLoggedIn()) session.authToken() else null
    val loginCookie = if (!session.isLoggedIn()) session.loginCookie else null
    return api.addTicket(loginCookie, auth, barcode).ioToMainSingle()
}
