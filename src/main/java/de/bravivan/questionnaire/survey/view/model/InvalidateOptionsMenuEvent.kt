package de.bravivan.questionnaire.survey.view.model

/**
 * The options menu must be built again.
 */
data object InvalidateOptionsMenuEvent
