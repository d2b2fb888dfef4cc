/*
 * A flat table of resource ids: two strings for a group's expand toggle and one drawable for each
 * personality trait group, eighteen groups in all. Callers choose an icon by property, so a new
 * group needs a new property here and its drawable in the resources.
 */
package designsystem

/**
 * Texts and icons of the personality trait groups.
 */
object CategoryResIds {
    /**
     * showMore and showLess are the two labels of a trait group's expand and collapse toggle.
     */
    val showMore: Int = R.string.personality_trait_group_show_more
    val showLess: Int = R.string.personality_trait_group_show_less
    /**
     * Every group has its own drawable; no group reuses another group's icon, and the list ends
     * with the parent, child and adult ego groups.
     */
    val groupBaseBehaviourIcon: Int = R.drawable.ic_personality_group_base_behaviour
    val groupInnerEnergyIcon: Int = R.drawable.ic_personality_group_inner_energy
    val groupMaleFemaleSideIcon: Int = R.drawable.ic_personality_group_male_female_side
    val groupDesireForRelationshipIcon: Int = R.drawable.ic_personality_group_desire_for_relationship
    val groupEmpathyIcon: Int = R.drawable.ic_personality_group_empathy
    val groupPositiveBasicAttitudeIcon: Int = R.drawable.ic_personality_group_positive_basic_attitude
    val groupIntroExtraversionIcon: Int = R.drawable.ic_personality_group_intro_extraversion
    val groupSocialInteractionIcon: Int = R.drawable.ic_personality_group_social_interaction
    val groupWillingnessToAdaptIcon: Int = R.drawable.ic_personality_group_willingness_to_adapt
    val groupPragmatismIcon: Int = R.drawable.ic_personality_group_pragmatism
    val groupDealingWithFrustrationIcon: Int = R.drawable.ic_personality_group_dealing_with_frustration
    val groupConventionsIcon: Int = R.drawable.ic_personality_group_conventions
    val groupRegulatedLifePatternIcon: Int = R.drawable.ic_personality_group_regulated_life_pattern
    val groupDomesticityIcon: Int = R.drawable.ic_personality_group_domesticity
    val groupActivityIcon: Int = R.drawable.ic_personality_group_activity
    val groupParentEgoIcon: Int = R.drawable.ic_personality_group_parent_ego
    val groupChildEgoIcon: Int = R.drawable.ic_personality_group_child_ego
    val groupAdultEgoIcon: Int = R.drawable.ic_personality_group_adult_ego
}
