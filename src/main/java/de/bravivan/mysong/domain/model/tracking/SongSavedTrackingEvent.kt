package de.bravivan.mysong.domain.model.tracking

import de.bravivan.contract.tracking.core.model.TrackingEvent

/** A song was saved as the member's song (not in the tree: written from the picker's view model). */
class SongSavedTrackingEvent(val songId: String) : TrackingEvent
