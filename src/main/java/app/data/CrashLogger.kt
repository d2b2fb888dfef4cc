package app.data

/**
 * Backend crash logger; init is expected before the other calls.
 */
interface CrashLogger {

    /**
     * Initialize the crash logger.
     */
    fun init(buildVariant: String)

    /**
     * Log a custom throwable to the backend crash logger.
     *
     * @param throwable A throwable to log.
     */
    fun logException(throwable: Throwable)

    /**
     * Log a custom message to the backend crash logger.
     *
     * @param message A string message to log.
     */
    fun logMessage(message: String)

    /**
     * Set User identifier.
     *
     * @param userId A user identifier to associate with the logs.
     */
    fun setUserIdentifier(userId: String)
}
