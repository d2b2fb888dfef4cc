/*
 * One category of a personality: its identifier, texts shown through Descripable, and trait
 * groups.
 */
package de.bravivan.soldafen.domain.model

data class PersonalityCategory(
    val identifier: PersonalityCategoryIdentifier,
    override val name: String,
    override val description: String,
    val personalityTraitGroups: List<PersonalityTraitGroup>
) : Descripable
