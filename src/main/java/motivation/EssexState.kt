/*
 * Holds drawable ids for sixteen motivations, two per motivation: the bare name is the active icon
 * and the Off suffix is the switched-off one. The pairs are separate vals rather than an enum or
 * map. A caller picking an icon by motivation and state therefore needs its own mapping from
 * motivation to pair. The ids are read from R when the object is first accessed.
 */
package motivation

/**
 * Icons of the motivations, each active and switched off.
 */
object EssexState {
    /**
     * The order of the pairs carries no meaning, because each val is reached by its name.
     */
    val motivationPower: Int = R.drawable.motivation_power
    val motivationPowerOff: Int = R.drawable.motivation_power_off
    val motivationIndependence: Int = R.drawable.motivation_independence
    val motivationIndependenceOff: Int = R.drawable.motivation_independence_off
    val motivationCuriosity: Int = R.drawable.motivation_curiosity
    val motivationCuriosityOff: Int = R.drawable.motivation_curiosity_off
    val motivationRecognition: Int = R.drawable.motivation_recognition
    val motivationRecognitionOff: Int = R.drawable.motivation_recognition_off
    val motivationOrder: Int = R.drawable.motivation_order
    val motivationOrderOff: Int = R.drawable.motivation_order_off
    val motivationSave: Int = R.drawable.motivation_save
    val motivationSaveOff: Int = R.drawable.motivation_save_off
    val motivationHonour: Int = R.drawable.motivation_honour
    val motivationHonourOff: Int = R.drawable.motivation_honour_off
    val motivationIdealism: Int = R.drawable.motivation_idealism
    val motivationIdealismOff: Int = R.drawable.motivation_idealism_off
    val motivationRelationship: Int = R.drawable.motivation_relationship
    val motivationRelationshipOff: Int = R.drawable.motivation_relationship_off
    val motivationFamily: Int = R.drawable.motivation_family
    val motivationFamilyOff: Int = R.drawable.motivation_family_off
    val motivationStatus: Int = R.drawable.motivation_status
    val motivationStatusOff: Int = R.drawable.motivation_status_off
    val motivationCompetition: Int = R.drawable.motivation_competition
    val motivationCompetitionOff: Int = R.drawable.motivation_competition_off
    val motivationRomance: Int = R.drawable.motivation_romance
    val motivationRomanceOff: Int = R.drawable.motivation_romance_off
    val motivationFood: Int = R.drawable.motivation_food
    val motivationFoodOff: Int = R.drawable.motivation_food_off
    val motivationActivity: Int = R.drawable.motivation_activity
    val motivationActivityOff: Int = R.drawable.motivation_activity_off
    val motivationRest: Int = R.drawable.motivation_rest
    val motivationRestOff: Int = R.drawable.motivation_rest_off
}
