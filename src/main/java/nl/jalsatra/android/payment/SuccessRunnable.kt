package nl.jalsatra.android.payment

import android.app.Activity
import android.content.Intent
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.play.success.OrderSuccessActivity

/**
 * Closes the top-up confirmation after a while. When the top-up paid for an order, the order's
 * confirmation follows.
 */
class SuccessRunnable(private val orderStatus: OrderStatus?, private val activity: Activity) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        if (orderStatus is OrderStatus.Ordered) {
            activity.startActivity(Intent(activity, OrderSuccessActivity::class.java).putExtra("key_order_created", orderStatus.created))
        }
        activity.finish()
    }
}
