package app.components

import android.content.Context
import com.landatro.applock.ui.unlocksetting.SetPasswordActivity

/**
 * A kind-selected helper; AppsDataBase keeps the kind 7 instance as its migrations holder.
 */
class CompositeAdapter(val kind: Int) {
    companion object {
        /** Opens the set-password screen; see SetPasswordActivity.startSetPasswordActivity. */
        @JvmStatic
        fun startSetPasswordActivity(context: Context?, isUpdatePassword: Boolean) =
            SetPasswordActivity.startSetPasswordActivity(context, isUpdatePassword)
    }
}
