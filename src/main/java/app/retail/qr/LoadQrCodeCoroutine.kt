/*
 * Looks up the stored QR bitmap for a retail code and publishes it with the code id. When none is
 * stored and prepared bets are enabled, it sends a product order to be prepared, and
 * PreparedQrHandler or QrErrorLogger handles the reply.
 */
package app.retail.qr

import app.config.AppConstants
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel
import rx.DisposableHelper

/**
 * Loads the stored QR code of a retail code, or prepares a product order to obtain one.
 */
class LoadQrCodeCoroutine(
    private val model: RetailCodeDetailViewModel,
    private val codeId: Long,
    private val tickets: ArrayList<OrderTicket>?,
    private val productId: Int?,
) {
    suspend fun load() {
        val bitmap = model.databaseService.dao.getQrBitmap(codeId)
        // If no bitmap is stored and any of the three conditions below fails, nothing is posted at
        // all.
        if (bitmap != null) {
            model.orderId.postValue(codeId)
            model.qrBitmap.postValue(bitmap)

        } else if (AppConstants.isPreparedBetEnabled
            && productId != null
            && tickets != null
        ) {
            val order = ProductOrder(productId, tickets)
            val single = model.productOrderRepository.api.productOrderPrepare(order)
            val subscription = single.subscribeBy(
                onError = QrErrorLogger,
                onSuccess = PreparedQrHandler(model, codeId),
            )
            DisposableHelper.add(model.disposables, subscription)
        }
    }
}
