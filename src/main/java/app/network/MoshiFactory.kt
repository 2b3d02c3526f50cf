package app.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import nl.jalsatra.android.core.api.adapter.UUIDAdapter
import nl.jalsatra.android.core.api.adapter.ZonedDateTimeAdapter
import nl.jalsatra.android.core.openapi.infrastructure.OffsetDateTimeAdapter

/**
 * The Moshi of the app's clients and stores: threeten dates, UUIDs and Kotlin classes.
 */
object MoshiFactory {
    @JvmStatic
    fun create(): Moshi = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(ZonedDateTimeAdapter())
        .add(UUIDAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
