package action

/**
 * What a row of the older completeness screen asks for when tapped.
 */
sealed interface CompletenessAction

/** Edit the personal statement. */
data object PersonalStatementAction : CompletenessAction

/** Open the gallery editor with the own photos. */
data object ApprovalStatusHandler : CompletenessAction

/** Answer the open about-me questions. */
data object OpenQuestionsAction : CompletenessAction
