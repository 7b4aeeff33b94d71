package app.launcher

import android.content.Context
import android.content.Intent
import com.landatro.applock.ui.unlocksetting.SetPasswordActivity

/**
 * Opens the screen that sets the app's password; isUpdate opens it to change the one already set.
 */
object SetPasswordLauncher {
    @JvmStatic
    fun start(context: Context?, isUpdate: Boolean) {
        context?.startActivity(
            Intent(context, SetPasswordActivity::class.java).putExtra("ARG_IS_UPDATE_PASSWORD", isUpdate)
        )
    }
}
