// Stand-in for kotlin.time's internal convertDurationUnit (kotlin-stdlib keeps it internal), under
// the name CommonUtils.getDurationUnit uses: converts through java.util.concurrent.TimeUnit, which
// truncates and saturates the same way.
package shared

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object DurationConversions {
    fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}
