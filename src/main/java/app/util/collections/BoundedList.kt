package app.util.collections

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Delegate that drops the oldest entries once the list grows beyond the given size
fun <E> boundedList(size: Int) =
    object : ReadWriteProperty<Any?, ArrayDeque<E>> {
        private var list = ArrayDeque<E>(size)

        private fun trim() {
            // Removes from the front, so the newest entries survive; e.g. size 3 holding a, b, c,
            // d keeps b, c, d.
            while (list.size > size) list.removeAt(0)
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): ArrayDeque<E> {
            // Trimming on read as well catches items added straight to the returned deque since
            // the last access.
            trim()
            return list
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: ArrayDeque<E>) {
            list = value
            trim()
        }
    }
