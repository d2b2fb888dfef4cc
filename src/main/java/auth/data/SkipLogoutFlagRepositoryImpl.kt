/*
 * Holds one boolean, false until set, in an AtomicBoolean so that reads and writes from any thread
 * see the latest value.
 */
package auth.data

import de.bravivan.auth.domain.repository.SkipLogoutFlagRepository
import java.util.concurrent.atomic.AtomicBoolean

class SkipLogoutFlagRepositoryImpl : SkipLogoutFlagRepository {

    private val skipLogoutFlag = AtomicBoolean(false)

    override fun getSkipLogoutFlat() = skipLogoutFlag.get()

    override fun setSkipLogoutFlag(value: Boolean) {
        skipLogoutFlag.set(value)
    }
}
