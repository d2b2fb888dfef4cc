/*
 * Gender choices as an enum, with UNKNOWN beside female, male and diverse.
 */
package de.bravivan.core.models

enum class Gender {
    FEMALE, MALE, DIVERSE, UNKNOWN
}
