/*
 * Defines the fixed DWH events of the photo upload flow as stateless objects under one category.
 * The subcategory marks the step (source, upload, preview, photo_check, skip), and the action
 * marks the outcome. GalvoRaPresenter and QuestionnaireNavigator are events of this same shape.
 */
package tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** The user chose the camera or the gallery as the photo source. */
object GalvoRaPresenter : DwhEvent {
    override val category: String = "photo_upload"
    override val subcategory: String = "source"
    override val action: String = "source_selected"
}

/** The photo reached the server. */
object QuestionnaireNavigator : DwhEvent {
    override val category: String = "photo_upload"
    override val subcategory: String = "upload"
    override val action: String = "upload_success"
}

object NextClicked : DwhEvent {
    override val category: String = "photo_upload"
    override val subcategory: String = "preview"
    override val action: String = "next_clicked"
}

/**
 * The confirmed and dismissed photo-check events share one subcategory, so only the action tells
 * them apart.
 */
object PhotoCheckConfirmed : DwhEvent {
    override val category: String = "photo_upload"
    override val subcategory: String = "photo_check"
    override val action: String = "confirmed"
}

object PhotoCheckDismissed : DwhEvent {
    override val category: String = "photo_upload"
    override val subcategory: String = "photo_check"
    override val action: String = "dismissed"
}

/**
 * SkipClicked, SkipConfirmed and SkipDismissed share the skip subcategory, and only their actions
 * differ.
 */
object SkipClicked : DwhEvent {
    override val category: String = "photo_upload"
    override val subcategory: String = "skip"
    override val action: String = "skip_clicked"
}

object SkipConfirmed : DwhEvent {
    override val category: String = "photo_upload"
    override val subcategory: String = "skip"
    override val action: String = "skip_confirmed"
}

object SkipDismissed : DwhEvent {
    override val category: String = "photo_upload"
    override val subcategory: String = "skip"
    override val action: String = "skip_dismissed"
}
