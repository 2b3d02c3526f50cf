package config

/** The keys of the outside services per back-end environment. */
object ApiKeys {
    /** The sign-in service's client of this app. */
    fun getAuth0Key(environment: Environment): String = "eurojackpot-android-" + environment.name.lowercase()

    /** The sign-in service's domain. */
    fun getAuth0Endpoint(environment: Environment): String =
        if (environment == Environment.Production) "login.web.example" else environment.name.lowercase() + ".login.web.example"

    /** The feedback form's key. */
    fun getMopinionKey(environment: Environment): String = "eurojackpot-" + environment.name.lowercase()
}
