/*
 * Holds a timestamp in memory that starts at zero; reset puts it back to zero.
 */
package app.brivetro

import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository
import reset.Resettable

class ReloadMatchesListTimestampStore :
    ReloadMatchesListTimestampRepository,
    Resettable {
    override var timestamp: Long = 0L

    override fun reset() {
        timestamp = 0L
    }
}
