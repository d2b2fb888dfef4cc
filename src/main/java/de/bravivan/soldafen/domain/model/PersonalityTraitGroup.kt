package de.bravivan.soldafen.domain.model

/**
 * A group of traits; scale1 and scale2 name the two ends of the group's scale.
 */
data class PersonalityTraitGroup(
    val identifier: PersonalityTraitGroupIdentifier?,
    override val name: String,
    override val description: String,
    val personalDescription: PersonalityTraitGroupDescription?,
    val personalityTraits: List<PersonalityTrait>,
    val principle: Principle?,
    val scale1: String,
    val scale2: String
) : Descripable
