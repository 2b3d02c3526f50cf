/*
 * Wraps a non-null Bundle as a function returning that same reference.
 */
package app.tracking

import android.os.Bundle

class BundleRefSupplier(val bundleRef: Bundle) : () -> Bundle {
	override fun invoke(): Bundle = bundleRef
}
