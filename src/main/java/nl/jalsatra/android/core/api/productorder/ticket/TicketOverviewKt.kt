/*
 * Extension helpers for lists of TicketOverview and for single entries. They drop placeholder
 * entries, resolve a channel label, classify channels as online or retail, and add a subscription
 * placeholder when a list has no paid subscription ticket.
 */
@file:JvmName("TicketOverviewKt")

package nl.jalsatra.android.core.api.productorder.ticket

import android.content.Context
import app.extensions.getTicketTypeLabel
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw

fun List<TicketOverview>.filterNonPartialTickets(): List<TicketOverview> = filter { !it.partial }

fun TicketOverview.getTicketType(context: Context): String {
    // A missing label becomes an empty string, so callers never receive null.
    return channelType.getTicketTypeLabel(context, isFreeOrder).orEmpty()
}

/**
 * Every channel except INLANE, TERMINAL and UNKNOWN counts as online.
 */
fun TicketOverview.isOnlineTicket(): Boolean = when (channelType) {
    ChannelType.INLANE,
    ChannelType.TERMINAL,
    ChannelType.UNKNOWN,
    -> false

    ChannelType.GROUP_PLAY,
    ChannelType.MOBILE,
    ChannelType.WEB,
    ChannelType.SUBSCRIPTION,
    -> true
}

fun MutableList<TicketOverview>.addSubscriptionTicket(
    participationAndPaymentStatusByDraw: ParticipationAndPaymentStatusByDraw,
): MutableList<TicketOverview> {
    // Free subscription orders don't count here. A list whose only subscription ticket has
    // isFreeOrder set still gets a placeholder.
    if (!any { it.isSubscription && !it.isFreeOrder }) {
        add(
            TicketOverview.fromPartial(
                subscriptionPaymentStatus = participationAndPaymentStatusByDraw.paymentStatus,
                sepaError = participationAndPaymentStatusByDraw.sepaError,
            ),
        )
    }

    // Returns the same list it changed, so calls can be chained.
    return this
}
