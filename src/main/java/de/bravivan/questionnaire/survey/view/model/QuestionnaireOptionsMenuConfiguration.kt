/*
 * Two flags that decide whether the reload and pause menu entries are enabled.
 */
package de.bravivan.questionnaire.survey.view.model

data class QuestionnaireOptionsMenuConfiguration(
    val isReloadButtonEnabled: Boolean,
    val isPauseButtonEnabled: Boolean,
)
