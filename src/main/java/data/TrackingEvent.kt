package data

/** Events of the PIN screens, as the tracker names them. */
sealed class TrackingEvent(val category: String) {
    sealed class Pin(category: String) : TrackingEvent(category) {
        object PinSet : Pin("Pincode ingesteld")
        object PinChanged : Pin("Pincode gewijzigd")
        object BiometricsEnabled : Pin("Biometrie ingesteld")
    }
}
