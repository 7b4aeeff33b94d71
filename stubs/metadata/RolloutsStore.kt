// Stand-in for Firebase Crashlytics' RolloutsState (the rollout assignments of a session).
package metadata

class RolloutsStore {
    private val rollouts = ArrayList<RolloutAssignment>()

    fun getRollouts(): List<RolloutAssignment> = rollouts
}
