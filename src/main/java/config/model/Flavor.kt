package config.model

/**
 * The build flavor: the full version, or the reduced store version (no purchase, store home page).
 */
enum class Flavor(val description: String) {
    Full("full"), Store("playstore");

    companion object {
        fun get(): Flavor = Full
    }
}
