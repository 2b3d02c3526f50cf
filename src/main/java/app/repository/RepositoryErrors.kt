package app.repository

/**
 * Base class of repositories, holding the repository error types.
 */
@Suppress("TooGenericExceptionCaught")
abstract class RepositoryErrors {
    /**
     * This extends Throwable, not Exception, so catch (e: Exception) blocks do not catch it.
     */
    class ApiException(message: String) : Throwable(message)

    class CacheException(message: String?) : Throwable(message)
}
