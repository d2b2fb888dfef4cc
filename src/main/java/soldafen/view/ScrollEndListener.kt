/*
 * Exposes the inherited scrolled-to-end state to collectors as a plain Flow.
 */
package soldafen.view

import kotlinx.coroutines.flow.Flow

class ScrollEndListener : ScrollListener() {
    fun scrollEndFlow(): Flow<Boolean> = scrolledToEnd
}
