// Stand-in for Google Data Transport's TransportRuntime (initialize, getInstance, newFactory).
package transport

import android.content.Context
import destination.ReportDestination
import encoding.ReportEncoding

/**
 * One process-wide instance, created by the first initialize; getInstance throws until then.
 */
class Transports private constructor(val context: Context) {
    class Factory(val destination: ReportDestination) {
        fun getTransport(name: String, encoding: ReportEncoding, transform: Any?): ReportTransport =
            ReportTransport(name, destination, encoding, transform)
    }

    fun newFactory(destination: ReportDestination): Factory = Factory(destination)

    companion object {
        private var instance: Transports? = null

        @JvmStatic
        fun initialize(context: Context) {
            synchronized(this) {
                if (instance == null) instance = Transports(context.applicationContext)
            }
        }

        @JvmStatic
        fun getInstance(): Transports =
            instance ?: throw IllegalStateException("Not initialized!")
    }
}
