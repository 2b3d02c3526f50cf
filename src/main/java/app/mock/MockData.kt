package app.mock

/**
 * Values of the debug mock data (feature flag USE_MOCK_DATA).
 */
object MockData {
    /**
     * The sales state the mock draw calendar shows for a requested number of draws: the number
     * itself selects it (-1 temporarily closed, 0 closed, other open).
     */
    fun drawCount(amount: Int): Int = amount
}
