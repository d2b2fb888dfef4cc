/*
 * Holds an in-memory flag that says whether onboarding dialogs are blocked; it starts unblocked.
 * The AtomicBoolean makes each read see the latest set from any thread.
 */
package app.brivetro

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository
import java.util.concurrent.atomic.AtomicBoolean

class OnboardingDialogsBlocker : OnboardingDialogsBlockerRepository {

    private val dialogsBlocked = AtomicBoolean(false)

    override fun areDialogsBlocked(): Boolean = dialogsBlocked.get()

    override fun blockDialogs() = dialogsBlocked.set(true)

    override fun unblockDialogs() = dialogsBlocked.set(false)
}
