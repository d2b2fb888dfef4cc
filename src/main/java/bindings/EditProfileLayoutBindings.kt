package bindings

import android.view.View
import androidx.databinding.DataBindingComponent

/*
 * Bindings of the own-profile module's layouts that its data-binding mapper
 * (de.bravivan.dorsano.DataBinderMapperImpl) hands out. No screen reads a view or sets a variable
 * through them, so they hold none.
 */

/** activity_aboutmes: the list of open about-me questions. */
class AboutMeBinding(component: DataBindingComponent?, root: View) : PlainLayoutBinding(component, root)

/** activity_edit_profile_education. */
class EducationBinding(component: DataBindingComponent?, root: View) : PlainLayoutBinding(component, root)

/** activity_edit_profile_freetext. */
class FreetextBinding(component: DataBindingComponent?, root: View) : PlainLayoutBinding(component, root)

/** activity_edit_profile_multi_choice: the older multiple-choice editor. */
class MultiChoiceBinding(component: DataBindingComponent?, root: View) : PlainLayoutBinding(component, root)

/** activity_edit_profile_single_choice. */
class SingleChoiceBinding(component: DataBindingComponent?, root: View) : PlainLayoutBinding(component, root)

/** consent_hint. */
class ConsentHintBinding(component: DataBindingComponent?, root: View) : PlainLayoutBinding(component, root)

/** profile_choice_hint. */
class ProfileChoiceHintBinding(component: DataBindingComponent?, root: View) : PlainLayoutBinding(component, root)
