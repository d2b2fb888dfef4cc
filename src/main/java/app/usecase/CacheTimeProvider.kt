/*
 * It suspends so that implementations can read feature toggles before answering.
 */
package app.usecase

/**
 * How long a cached paywall offer stays valid, in milliseconds.
 */
interface CacheTimeProvider {
    suspend fun getCacheDuration(): Long
}
