/*
 * Data-warehouse click events for the quiz flow. The first two use category quiz, for cancelling
 * during the questions or the result loading; the other three use quiz_result, for actions on the
 * result screen. None of them overrides subcategory or path, and as data objects each is a single
 * shared instance.
 */
package de.bravivan.ralvarel.common.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * The quiz was closed while its questions were shown.
 */
data object CancelQuizTrackingEvent : DwhEvent {
    override val category: String = "quiz"
    override val action: String = "click"
    override val targetId: String = "cancel_quiz"
}

/**
 * The quiz was closed while its result was loading.
 */
data object CancelQuizResultLoadingTrackingEvent : DwhEvent {
    override val category: String = "quiz"
    override val action: String = "click"
    override val targetId: String = "cancel_result_loading"
}

/**
 * The result screen was left.
 */
data object FinishQuizResultTrackingEvent : DwhEvent {
    /**
     * From here on, the category is quiz_result, which separates result-screen actions from the
     * quiz flow.
     */
    override val category: String = "quiz_result"
    override val action: String = "click"
    override val targetId: String = "finish"
}

/**
 * The list of users with the same result type was opened.
 */
data object ResultTypeMatchListTrackingEvent : DwhEvent {
    override val category: String = "quiz_result"
    override val action: String = "click"
    override val targetId: String = "result_type_match_list"
}

/**
 * The result was shared.
 */
data object ShareQuizResultTrackingEvent : DwhEvent {
    override val category: String = "quiz_result"
    override val action: String = "click"
    override val targetId: String = "share"
}
