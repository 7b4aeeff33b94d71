// Stand-in for Google Data Transport's Transport<CrashlyticsReport>: sent reports are kept in an outbox.
package transport

import destination.ReportDestination
import encoding.ReportEncoding

class ReportTransport(val name: String, val destination: ReportDestination, val encoding: ReportEncoding, val transform: Any?) {
    val outbox = ArrayList<Any>()

    fun send(report: Any) {
        synchronized(outbox) { outbox.add(report) }
    }
}
