/*
 * Describes one permission entry as an immutable value compared by content: its texts, whether it
 * is granted and whether it is optional.
 */
package app.model

class PermissionModel(
    val permission: String,
    val description: String,
    val isGranted: Boolean,
    val title: String,
    val optional: Boolean
){
    /**
     * Two models are equal only when all five fields match, so a change in isGranted gives a
     * different model. hashCode combines the same fields, and since every field is val, an
     * instance's hash never changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionModel) return false

        if (permission != other.permission) return false
        if (description != other.description) return false
        if (isGranted != other.isGranted) return false
        if (title != other.title) return false
        if (optional != other.optional) return false

        return true
    }

    override fun hashCode(): Int {
        var result = permission.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (if (isGranted) 1 else 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (if (optional) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PermissionModel(permission=$permission, description=$description, isGranted=$isGranted, title=$title, optional=$optional)"
    }
}
