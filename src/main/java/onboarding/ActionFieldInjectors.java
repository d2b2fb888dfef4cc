/*
 * Static setters that write the actionTarget and actionCreator fields of an existing ActionSource,
 * for injection after construction.
 */
package onboarding;

public final class ActionFieldInjectors {

    public static void injectActionTarget(ActionSource instance, ActionTarget actionTarget) {
        instance.actionTarget = actionTarget;
    }

    public static void injectActionCreator(ActionSource instance, OnboardingAction.ActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

}
