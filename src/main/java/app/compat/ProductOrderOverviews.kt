package app.compat

import android.content.Intent
import androidx.core.content.IntentCompat
import nl.jalsatra.android.product.ProductOrderOverview

/** The overviews a list screen is started with ("list_product_order_overview"), on every API level. */
fun Intent.getProductOrderOverviews(): ArrayList<ProductOrderOverview>? =
    IntentCompat.getParcelableArrayListExtra(this, "list_product_order_overview", ProductOrderOverview::class.java)
