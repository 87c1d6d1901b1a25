package app.reward;

import app.config2.DialogHost;

/**
 * The event popup waiting for its rewarded ad to end. instance holds the one pending popup; once
 * it has been queued for showing the reference is cleared so it is not queued twice.
 */
public abstract class EventBus implements DialogHost {
    public static EventBus instance;
}
