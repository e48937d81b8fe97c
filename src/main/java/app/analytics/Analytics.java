package app.analytics;

import app.reporting.ErrorReporter;

/**
 * Holds the reporter instance (Timber's Forest, as IntentHelper names it).
 */
public abstract class Analytics {
    public static final ErrorReporter reporter = new ErrorReporter();
}
