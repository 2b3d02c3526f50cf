/*
 * Tests whether an order id is set, returning false only for null.
 */
package app.retail.qr

object NonNullIdPredicate : (Long?) -> Boolean {
    override fun invoke(orderId: Long?): Boolean {
        return orderId != null
    }
}
