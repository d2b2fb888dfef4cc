/*
 * Wraps any value in an inline class with one read-only property, covariant in T.
 */
package brivetro.compose

@JvmInline
value class Immutable<out T>(
    val value: T,
)
