/*
 * Keeps the list screen's questions in LiveData that the screen observes. setOpenQuestions
 * replaces the whole list.
 */
package aboutmelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe

/**
 * Holds the open about-me questions the list screen shows.
 */
class AboutMeViewModel : ViewModel() {
    private val aboutMeLiveData = MutableLiveData<List<EditableAboutMe>>()

    fun getAboutMeLiveData(): LiveData<List<EditableAboutMe>> = aboutMeLiveData

    fun setOpenQuestions(openQuestions: List<EditableAboutMe>?) {
        // Null becomes an empty list, so this setter never posts null to observers.
        aboutMeLiveData.value = openQuestions.orEmpty()
    }
}
