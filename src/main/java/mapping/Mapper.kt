/*
 * Converts a value of one type into another, contravariant in input and covariant in output.
 */
package mapping

/**
 * Turns one value into another.
 */
interface Mapper<in From, out To> {
    fun map(from: From): To
}
