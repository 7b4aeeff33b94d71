// Stand-in for Firebase Crashlytics' AutoValue_RolloutAssignment.
package metadata

/**
 * Holds one rollout assignment's ids, parameter key and value, and version.
 */
class RolloutAssignmentValue(
    val rolloutId: String?,
    val variantId: String?,
    val parameterKey: String?,
    val parameterValue: String?,
    val version: Long
) : RolloutAssignment()
