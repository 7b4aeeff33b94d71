package analytics

/** The name the services and screens use for [app.analytics.AnalyticsLogger]; one class. */
typealias Analytics = app.analytics.AnalyticsLogger
