/*
 * Wraps a nullable Bundle as a function returning it unchanged, null included.
 */
package app.tracking

import android.os.Bundle

class BundleSupplier(val bundle: Bundle?) : () -> Bundle? {
	override fun invoke(): Bundle? {
		return bundle
	}
}
