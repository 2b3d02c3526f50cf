/*
 * Builds a Moshi adapter for lists of OrderTicket. DateTimeAdapter is registered first and
 * KotlinJsonAdapterFactory with addLast, so the custom date handling takes precedence over
 * reflective Kotlin mapping.
 */
package app.order

import app.json.DateTimeAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Types
import nl.jalsatra.android.core.api.order.OrderTicket
import org.threeten.bp.format.DateTimeFormatter

class OrderTicketAdapter {

    val ticketsAdapter: JsonAdapter<ArrayList<OrderTicket>>

    init {
        // The Moshi instance is local and built once per OrderTicketAdapter.
        val moshi = Moshi.Builder()
            .add(DateTimeAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
        ticketsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, OrderTicket::class.java))
    }

    companion object {
        val ISO_ZONED_FORMAT: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
    }
}
