/*
 * Generic one-way conversion contract between two domain model types.
 */
package mapper

/**
 * Turns a value of one domain model into another.
 */
interface DomainMapper<in From, out To> {
    fun map(from: From): To
}
