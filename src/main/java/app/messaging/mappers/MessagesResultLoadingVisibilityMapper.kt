/*
 * Maps a messages result to the loading view visibility, using an exhaustive when so each result
 * type must explicitly choose VISIBLE or GONE; errors hide it too.
 */
package app.messaging.mappers

import android.view.View
import mapping.Mapper
import de.bravivan.communication.messaging.domain.model.MessagesResult

class MessagesResultLoadingVisibilityMapper : Mapper<MessagesResult, Int> {
    override fun map(from: MessagesResult): Int {
        // This view is shown only while loading and refreshing.
        return when (from) {
            is MessagesResult.Loading,
            is MessagesResult.Refreshing -> View.VISIBLE
            is MessagesResult.Success,
            is MessagesResult.Error -> View.GONE
        }
    }
}
