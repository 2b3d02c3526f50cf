package app.tracking

import android.content.Context
import java.io.IOException

/**
 * Reads the files bundled in the app's assets (config.json, account_page.json).
 */
class AssetReader(val context: Context) {
    fun readAsset(name: String): String? = try {
        context.assets.open(name).use { it.readBytes().toString(Charsets.UTF_8) }
    } catch (e: IOException) {
        null
    }
}
