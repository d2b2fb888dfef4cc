/*
 * Persists the study group as its enum name in a private SharedPreferences file and mirrors it in
 * a StateFlow. That flow serves both reads and observers.
 */
package de.bravivan.expstudy.core.data

import android.content.Context
import de.bravivan.expstudy.core.domain.model.ExpStudyGroup
import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's study group, kept in the app's preferences.
 */
class ExpStudyGroupRepositoryImpl(context: Context) : ExpStudyGroupRepository {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * The stored name is read once, at construction. No stored name, or a name that no longer
     * matches an entry, gives null.
     */
    private val group = MutableStateFlow(
        preferences.getString(KEY_GROUP, null)?.let { name -> ExpStudyGroup.entries.firstOrNull { it.name == name } },
    )

    override fun getExpStudyGroup(): ExpStudyGroup? = group.value

    override fun setExpStudyGroup(group: ExpStudyGroup) {
        // apply writes in the background, and the flow is updated right after, so readers see the
        // new group at once.
        preferences.edit().putString(KEY_GROUP, group.name).apply()
        this.group.value = group
    }

    /**
     * Because this is a StateFlow, a new collector gets the current value first, and setting an
     * equal group again emits nothing.
     */
    override fun observeExpStudyGroup(): Flow<ExpStudyGroup?> = group

    private companion object {
        const val PREFERENCES_NAME = "exp_study"
        const val KEY_GROUP = "group"
    }
}
