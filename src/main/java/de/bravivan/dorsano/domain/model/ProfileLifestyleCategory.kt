/*
 * Holds a lifestyle category's identifier together with its ordered list of answers.
 */
package de.bravivan.dorsano.domain.model

data class ProfileLifestyleCategory(
    val identifier: Long,
    val answers: List<ProfileLifestyleAnswer>
)
