/*
 * Works out, once at construction, the order data both ticket view models read: the ticket count,
 * the ticket overview and its ticket.
 */
package app.productoverview

import androidx.lifecycle.ViewModel

import app.order.ticketOverview as getTicketOverview

import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.product.ProductOrderOverview

abstract class TicketViewModelBase(productOrderOverview: ProductOrderOverview) : ViewModel() {
  val productOverview: ProductOrderOverview = productOrderOverview
  /**
   * Counts every ticket in the order, while ticket holds only the overview's single ticket.
   */
  val ticketCount: Int = productOrderOverview.tickets.size
  val ticketOverview: TicketOverview = productOrderOverview.getTicketOverview()
  val ticket: Ticket = ticketOverview.ticket
}
