package app.evretra

import de.bravivan.syvalio.view.SyvaLioFragment

/**
 * Subclasses perform the injection; only SyvaLioFragment is accepted.
 */
abstract class FragmentInjector {
    abstract fun inject(fragment: SyvaLioFragment)
}
