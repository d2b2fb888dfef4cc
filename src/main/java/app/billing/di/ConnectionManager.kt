package app.billing.di

/**
 * Manages connection state and ensures operations execute only when connected.
 */
interface ConnectionManager<T : Any> {
    /**
     * Runs operation only after a connection attempt. maxRetries bounds how many extra attempts
     * are made.
     */
    suspend fun <R> ensureConnected(
        maxRetries: Int = 5,
        operation: suspend (T) -> R
    ): R
}
