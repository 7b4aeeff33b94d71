// Stand-in for Firebase Crashlytics' RolloutAssignment.
package metadata

abstract class RolloutAssignment
