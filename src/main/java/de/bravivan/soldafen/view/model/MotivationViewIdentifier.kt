/*
 * Maps each of sixteen motivations to a pair of drawable resource ids taken from EssexState: one
 * for the normal look and one for the off look. Views can then pick either icon from a single
 * constant.
 */
package de.bravivan.soldafen.view.model

import androidx.annotation.DrawableRes
import motivation.EssexState

/**
 * drawableRes is the normal icon and offDrawableRes its off counterpart. ordinal and values()
 * follow the declaration order below, so reordering constants changes any lookup by position.
 */
enum class MotivationViewIdentifier(@DrawableRes val drawableRes: Int, @DrawableRes val offDrawableRes: Int) {
    POWER(EssexState.motivationPower, EssexState.motivationPowerOff),
    INDEPENDENCE(EssexState.motivationIndependence, EssexState.motivationIndependenceOff),
    CURIOSITY(EssexState.motivationCuriosity, EssexState.motivationCuriosityOff),
    RECOGNITION(EssexState.motivationRecognition, EssexState.motivationRecognitionOff),
    ORDER(EssexState.motivationOrder, EssexState.motivationOrderOff),
    SAVE(EssexState.motivationSave, EssexState.motivationSaveOff),
    HONOUR(EssexState.motivationHonour, EssexState.motivationHonourOff),
    IDEALISM(EssexState.motivationIdealism, EssexState.motivationIdealismOff),
    RELATIONSHIP(EssexState.motivationRelationship, EssexState.motivationRelationshipOff),
    FAMILY(EssexState.motivationFamily, EssexState.motivationFamilyOff),
    STATUS(EssexState.motivationStatus, EssexState.motivationStatusOff),
    COMPETITION(EssexState.motivationCompetition, EssexState.motivationCompetitionOff),
    ROMANCE(EssexState.motivationRomance, EssexState.motivationRomanceOff),
    FOOD(EssexState.motivationFood, EssexState.motivationFoodOff),
    ACTIVITY(EssexState.motivationActivity, EssexState.motivationActivityOff),
    REST(EssexState.motivationRest, EssexState.motivationRestOff);
}
