/*
 * Lists the two gender values used by the match profile domain.
 */
package de.bravivan.matchprofile.domain.model

enum class MatchGender { FEMALE, MALE }
