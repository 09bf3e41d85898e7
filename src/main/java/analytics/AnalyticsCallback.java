package analytics;

/**
 * What AnalyticsManager.init is handed with the context; the manager keeps it.
 */
public class AnalyticsCallback {
}
