package navigation

import android.content.Context
import com.landatro.applock.ui.unlocksetting.SetPasswordActivity

/**
 * Opens the set-password screen from places that hold only a Context. isUpdatePassword true keeps
 * the stored lock type and changes only the secret.
 */
object SetPasswordNavigator {
    @JvmStatic
    fun startSetPasswordActivity(context: Context?, isUpdatePassword: Boolean) =
        SetPasswordActivity.startSetPasswordActivity(context, isUpdatePassword)
}

/** The same opener as [SetPasswordNavigator.startSetPasswordActivity]. */
fun startSetPasswordActivity(context: Context?, isUpdatePassword: Boolean) =
    SetPasswordNavigator.startSetPasswordActivity(context, isUpdatePassword)
