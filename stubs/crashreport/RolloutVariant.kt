// Stand-in for Firebase Crashlytics' RolloutAssignment.RolloutVariant.
package crashreport

class RolloutVariant(val rolloutId: String, val variantId: String)
