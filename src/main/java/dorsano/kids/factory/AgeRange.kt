/*
 * Holds one top-level inclusive IntRange from 1 through 99.
 */
package dorsano.kids.factory

val ageRange = (1..99)
