package app.calendar

/**
 * What a DateAdapter calls back with the item a row was tapped for.
 */
typealias CalendarViewManager = Function1<*, *>
