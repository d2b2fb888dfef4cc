/*
 * IntentFilter subclass that registers every action passed to its constructor.
 */
package app.push.di

import android.content.IntentFilter

class ActionIntentFilter(vararg actions: String) : IntentFilter() {
    init {
        actions.forEach { addAction(it) }
    }
}
