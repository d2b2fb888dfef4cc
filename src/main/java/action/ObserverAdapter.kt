/*
 * Counts reports, with success and failure counted alike. onCompleted runs when the count is
 * reached exactly.
 */
package action

/**
 * Waits for [count] requests: once each has reported success or failure, onCompleted runs.
 */
abstract class ObserverAdapter(private val count: Int) {

    private var reported = 0

    abstract fun onCompleted()

    fun success() = report()

    fun failure() = report()

    private fun report() {
        // Only equality triggers onCompleted, so reports past count do not run it again, and a
        // count of 0 never runs it.
        reported++
        if (reported == count) onCompleted()
    }
}
