package tasks

import java.util.concurrent.Executor

/**
 * Runs each command directly on the calling thread.
 */
internal object DirectExecutor : Executor {
    /**
     * The command finishes before execute returns, on whichever thread called it.
     */
    override fun execute(r: Runnable) {
        r.run()
    }
}
