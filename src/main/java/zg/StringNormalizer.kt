/*
 * Stateless singleton, so get can be called from anywhere without setup.
 */
package zg

/** A string argument that may be missing, read as empty. */
object StringNormalizer {
    fun get(value: String?): String = value.orEmpty()
}
