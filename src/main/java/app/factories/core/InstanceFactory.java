/*
 * Dagger factory for QuestionnaireNavigator with no dependencies; the shared factory is created
 * lazily through the holder class, and each get call returns a new navigator.
 */
package app.factories.core;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<QuestionnaireNavigator> {
    private static final class InstanceHolder {

        static final InstanceFactory INSTANCE = new InstanceFactory();
    }

    public static InstanceFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static QuestionnaireNavigator newInstance() {
        return new QuestionnaireNavigator();
    }

    @Override
    public QuestionnaireNavigator get() {
        return newInstance();
    }
}
