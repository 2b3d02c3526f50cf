/*
 * Converts order data between the app's models and the OpenAPI models, extracts error details from
 * client and server exceptions, picks localized ticket-type labels, and reads results out of a
 * subscription change response. Outgoing orders pass through toProductOrder, which uses
 * toTicketArray for the tickets. Returned orders pass through toProductOrderCreated, which takes
 * its tickets from the caller rather than from the response. Most subscription-change readers
 * share one lookup: they collect the affected version IDs from modifiedItems, flatten every
 * version of allRelevantItems, and keep the versions whose ID is in that set.
 * getModifiedTotalPrice builds on getPlayingDaysCount.
 */
package app.extensions

import app.models.ErrorBodyAndStatus
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotSubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotTicketPreferences
import schedule.DrawDay
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * Maps the api ProductOrder to the OpenAPI ProductOrder model
 */
fun nl.jalsatra.android.core.api.productorder.ProductOrder.toProductOrder(): nl.jalsatra.android.core.openapi.models.ProductOrder =
    nl.jalsatra.android.core.openapi.models.ProductOrder(
        numberOfDraws = numberOfDraws,
        tickets = tickets.toTicketArray(),
        voucherCode = voucherCode,
        promotionCode = promotionCode,
        subscriptionId = subscriptionId,
    )

/**
 * Helper function to create ProductOrderCreated from the OpenAPI response
 */
fun ProductOrderCreateResponse.toProductOrderCreated(
    tickets: List<OrderTicket>,
): ProductOrderCreated =
    ProductOrderCreated(
        productOrderId = this.productOrderId,
        barcode = this.barcode,
        price = this.price?.toInt() ?: 0,
        discount = this.discount?.toInt() ?: 0,
        numberOfDraws = this.numberOfDraws?.toInt() ?: 0,
        tickets = tickets,
    )

// ---- Client/Server error mapping helpers ----
/**
 * Extracts the error body and HTTP status code from a client exception.
 */
fun ClientException.toClientErrorInfo(): ErrorBodyAndStatus {
    // The body is only read when the response is a ClientError. Any other response type yields a
    // null body, and the status code comes from the exception in both cases.
    val resp = this.response
    return when (resp) {
        is nl.jalsatra.android.core.openapi.infrastructure.ClientError -> {
            ErrorBodyAndStatus(resp.body.toString(), statusCode)
        }
        else -> ErrorBodyAndStatus(null, statusCode)
    }
}

/**
 * Extracts the error body and HTTP status code from a server exception.
 */
fun ServerException.toServerErrorInfo(): ErrorBodyAndStatus {
    // Works like toClientErrorInfo, but a body is only read when the response is a ServerError.
    val resp = this.response
    return when (resp) {
        is nl.jalsatra.android.core.openapi.infrastructure.ServerError -> {
            ErrorBodyAndStatus(resp.body.toString(), statusCode)
        }
        else -> ErrorBodyAndStatus(null, statusCode)
    }
}

/**
 * Extracts the error body and HTTP status code from a subscription API client exception.
 */
fun nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException.toSubscriptionClientErrorInfo(): app.models.ErrorBodyAndStatus {
    // Same mapping as toClientErrorInfo, applied to the exception type of the subscription API
    // client.
    val resp = this.response
    return when (resp) {
        is nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientError -> {
            app.models.ErrorBodyAndStatus(resp.body.toString(), statusCode)
        }
        else -> app.models.ErrorBodyAndStatus(null, statusCode)
    }
}

/**
 * Extracts the error body and HTTP status code from a subscription API server exception.
 */
fun nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException.toSubscriptionServerErrorInfo(): app.models.ErrorBodyAndStatus {
    // Same mapping as toServerErrorInfo, applied to the exception type of the subscription API
    // client.
    val resp = this.response
    return when (resp) {
        is nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerError -> {
            app.models.ErrorBodyAndStatus(resp.body.toString(), statusCode)
        }
        else -> app.models.ErrorBodyAndStatus(null, statusCode)
    }
}

/**
 * Returns a localized label for this channel, using the "free" variant when isFree is true.
 * Channels not listed below return null.
 */
fun ChannelType.getTicketTypeLabel(context: android.content.Context, isFree: Boolean): String? =
    when (this) {
        ChannelType.SUBSCRIPTION, ChannelType.GROUP_PLAY ->
            context.getString(if (isFree) R.string.ticket_type_free_for_subscription else R.string.ticket_type_subscription)
        ChannelType.TERMINAL, ChannelType.INLANE ->
            context.getString(if (isFree) R.string.ticket_type_free_for_retail else R.string.ticket_type_retail)
        ChannelType.WEB, ChannelType.MOBILE ->
            context.getString(if (isFree) R.string.ticket_type_free_for_online else R.string.ticket_type_online)
        else -> null
    }

/**
 * Returns the start date of the first matching version, taken in item order and then version
 * order. It is null when no version matches.
 */
fun EurojackpotSubscriptionChangeResponse.getFirstVersionStartDate(): OffsetDateTime? {
    val affectedIds = (modifiedItems ?: emptyArray()).map { it.affectedVersions ?: emptyArray() }.flatMap { it.asIterable() }
    val versions = (allRelevantItems ?: emptyArray()).map { it.subscriptionItemVersions ?: emptyArray() }.flatMap { it.asIterable() }
    // A version with a null ID gets a fresh random UUID, which practically never matches an
    // affected ID, so such versions are skipped.
    val lastAffectedVersion = versions.find { affectedIds.contains(it.subscriptionItemVersionId ?: UUID.randomUUID()) }
    return lastAffectedVersion?.startDateTime
}

/**
 * Uses the same first-match lookup as getFirstVersionStartDate. An empty list covers both no match
 * and a missing playingDays.
 */
fun EurojackpotSubscriptionChangeResponse.getPlayingDays(): List<EurojackpotTicketPreferences.PlayingDays> {
    val affectedIds = (modifiedItems ?: emptyArray()).map { it.affectedVersions ?: emptyArray() }.flatMap { it.asIterable() }
    val versions = (allRelevantItems ?: emptyArray()).map { it.subscriptionItemVersions ?: emptyArray() }.flatMap { it.asIterable() }
    val lastAffectedVersion = versions.find { affectedIds.contains(it.subscriptionItemVersionId ?: UUID.randomUUID()) }
    return lastAffectedVersion?.ticketPreferences?.playingDays?.toList() ?: listOf()
}

/**
 * Sums pricePerDraw over every affected version, counting null prices as 0, then multiplies by
 * getPlayingDaysCount. Example: two versions at 250 and playing days TUE and FRI give 500 × 2 =
 * 1000.
 */
fun EurojackpotSubscriptionChangeResponse.getModifiedTotalPrice(): Int? {
    val affectedIds = (modifiedItems ?: emptyArray()).map { it.affectedVersions ?: emptyArray() }.flatMap { it.asIterable() }
    val versions = (allRelevantItems ?: emptyArray()).map { it.subscriptionItemVersions ?: emptyArray() }.flatMap { it.asIterable() }
    val modifiedVersions = versions.filter { affectedIds.contains(it.subscriptionItemVersionId ?: UUID.randomUUID()) }
    val pricePerDraws = modifiedVersions.fold(0L) { acc, pricing -> acc + (pricing.pricePerDraw ?: 0L) }
    val numberOfWeeks = getPlayingDaysCount()
    // Returns null when getPlayingDaysCount is null, meaning no affected version matched or it has
    // no playingDays.
    return numberOfWeeks?.times(pricePerDraws.toInt())
}

/**
 * The when has no else branch, so it must cover every DrawDay value; Both maps to TUE followed by
 * FRI.
 */
fun DrawDay.toPlayingDaysArray(): Array<nl.jalsatra.android.core.openapi.subscription.models.EurojackpotTicketPreferencesCreateInput.PlayingDays> {
    return when (this) {
        DrawDay.Both -> arrayOf(
            nl.jalsatra.android.core.openapi.subscription.models.EurojackpotTicketPreferencesCreateInput.PlayingDays.TUE,
            nl.jalsatra.android.core.openapi.subscription.models.EurojackpotTicketPreferencesCreateInput.PlayingDays.FRI,
        )
        DrawDay.Tuesday -> arrayOf(
            nl.jalsatra.android.core.openapi.subscription.models.EurojackpotTicketPreferencesCreateInput.PlayingDays.TUE,
        )
        DrawDay.Friday -> arrayOf(
            nl.jalsatra.android.core.openapi.subscription.models.EurojackpotTicketPreferencesCreateInput.PlayingDays.FRI,
        )
    }
}

/**
 * Counts the playing days of the first affected version only, not across all of them. It is null
 * when no version matches or playingDays is null.
 */
fun EurojackpotSubscriptionChangeResponse.getPlayingDaysCount(): Int? {
    val affectedIds = (modifiedItems ?: emptyArray()).map { it.affectedVersions ?: emptyArray() }.flatMap { it.asIterable() }
    val versions = (allRelevantItems ?: emptyArray()).map { it.subscriptionItemVersions ?: emptyArray() }.flatMap { it.asIterable() }
    val lastAffectedVersion = versions.find { affectedIds.contains(it.subscriptionItemVersionId ?: UUID.randomUUID()) }
    return lastAffectedVersion?.ticketPreferences?.playingDays?.count()
}

/**
 * Unlike the readers above, this one matches items by subscriptionItemId rather than by version
 * ID. It returns the gaps of the first matching item, or an empty list.
 */
fun EurojackpotSubscriptionChangeResponse.getDrawsGapUntilStart(): List<String> {
    val affectedIds = (modifiedItems ?: emptyArray()).map { it.subscriptionItemId }
    val subscriptions = (allRelevantItems ?: emptyArray()).filter { affectedIds.contains(it.subscriptionItemId) }
    val firstSubscription = subscriptions.firstOrNull()
    return firstSubscription?.drawsGapUntilStart?.toList() ?: listOf()
}

/**
 * Builds one OrderTicket per affected version, in flattened order.
 */
fun EurojackpotSubscriptionChangeResponse.toOrderTickets(): ArrayList<OrderTicket> {
    val affectedIds = (modifiedItems ?: emptyArray()).map { it.affectedVersions ?: emptyArray() }.flatMap { it.asIterable() }
    val versions = (allRelevantItems ?: emptyArray()).map { it.subscriptionItemVersions ?: emptyArray() }.flatMap { it.asIterable() }
    val affectedVersions = versions.filter { affectedIds.contains(it.subscriptionItemVersionId ?: UUID.randomUUID()) }
    return affectedVersions.mapTo(ArrayList(affectedVersions.size)) {
        // Missing numbers become an empty array, missing quickPicked becomes false, and
        // bonusNumbers stays null when absent.
        OrderTicket(
            numbers = it.ticketPreferences?.numbers?.toIntArray() ?: intArrayOf(),
            bonusNumbers = it.ticketPreferences?.bonusNumbers?.toIntArray(),
            quickPicked = it.ticketPreferences?.quickPicked ?: false
        )
    }
}

/**
 * Maps each OrderTicket to an OpenAPI Ticket, preserving list order. A null bonusNumbers becomes
 * an empty array, so the output never carries null there.
 */
fun List<OrderTicket>.toTicketArray(): Array<nl.jalsatra.android.core.openapi.models.Ticket> {
    return this.map {
        nl.jalsatra.android.core.openapi.models.Ticket(
            numbers = it.numbers.toTypedArray(),
            bonusNumbers = it.bonusNumbers?.toTypedArray() ?: arrayOf(),
            quickPicked = it.quickPicked
        )
    }.toTypedArray()
}
