/*
 * Fixed labels for tracked back, close and overlay clicks, one object per kind.
 */
package app.tracking

sealed class TrackedClick(val label: String) {
	object BackButtonClick : TrackedClick("Terugknop")

	object CloseButtonClick : TrackedClick("Klik op kruisje")

	object OverlayClick : TrackedClick("Klik op overlay naast feature highlight")
}
