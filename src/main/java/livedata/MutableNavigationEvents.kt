package livedata

import androidx.lifecycle.MutableLiveData

/**
 * Live data a view model sets to tell its screen that something happened.
 */
class MutableNavigationEvents<T> : MutableLiveData<T>()
