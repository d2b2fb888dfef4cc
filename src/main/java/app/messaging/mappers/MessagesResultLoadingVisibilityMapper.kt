package app.messaging.mappers

import android.view.View
import mapping.Mapper
import de.bravivan.communication.messaging.domain.model.MessagesResult

class MessagesResultLoadingVisibilityMapper : Mapper<MessagesResult, Int> {
    override fun map(from: MessagesResult): Int {
        // This view is shown only for errors. It stays hidden during loading and refreshing.
        return when (from) {
            is MessagesResult.Loading,
            is MessagesResult.Refreshing,
            is MessagesResult.Success -> View.GONE
            is MessagesResult.Error -> View.VISIBLE
        }
    }
}
