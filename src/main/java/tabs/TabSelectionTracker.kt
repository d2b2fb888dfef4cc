/*
 * A ViewPager listener that turns each page selection into a LiveData value for observers. Scrolls
 * and scroll-state changes are ignored.
 */
package tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager

/**
 * Reports each page the user lands on as a tab selection.
 */
class TabSelectionTracker : ViewPager.SimpleOnPageChangeListener() {

    data class TabSelectionEvent(val index: Int)

    private val selections = MutableLiveData<TabSelectionEvent>()
    val tabSelections: LiveData<TabSelectionEvent> = selections

    override fun onPageSelected(position: Int) {
        // setValue needs the main thread, where ViewPager calls back.
        selections.value = TabSelectionEvent(position)
    }
}
