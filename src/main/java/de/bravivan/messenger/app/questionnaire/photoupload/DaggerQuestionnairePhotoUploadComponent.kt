/*
 * The outer class only hosts the builder and cannot be instantiated; build asks the provided
 * ComponentProvider for the photo-upload component.
 */
package de.bravivan.messenger.app.questionnaire.photoupload

import di.ComponentProvider

/**
 * Builder of the photo-upload step's component in generated style: the activity component it is
 * given (the application's graph) hands out the component.
 */
class DaggerQuestionnairePhotoUploadComponent private constructor() {

    class Builder {
        private var activityComponent: ComponentProvider? = null

        fun activityComponent(activityComponent: ComponentProvider) = apply { this.activityComponent = activityComponent }

        /**
         * Throws IllegalStateException with "activityComponent must be set" if the setter never
         * ran; a second setter call replaces the first.
         */
        fun build(): QuestionnairePhotoUploadComponent =
            checkNotNull(activityComponent) { "activityComponent must be set" }.questionnairePhotoUploadComponent()
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
