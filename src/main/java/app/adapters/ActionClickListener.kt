/*
 * Routes one click to a screen chosen by kind, and casts target to the type that kind expects.
 * Kind 0 shows a network-error toast. Kinds 1, 3 and every other value call onBackPressed on their
 * activity. Kind 2 stores the chosen language and restarts the app at the splash screen. Kind and
 * target must match, because each branch casts without a check and a mismatch throws
 * ClassCastException.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import com.landatro.applock.R
import com.landatro.applock.ui.DetailedMessagesListActivity
import com.landatro.applock.ui.set_language.SetLanguageActivity
import com.landatro.applock.ui.splash.SplashActivity
import com.landatro.applock.ui.themes.ThemesActivity
import com.landatro.applock.ui.webview.WebViewActivity
import com.landatro.applock.utils.CommonUtils

class ActionClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // AppListAdapter attaches this kind to every row's card, so tapping a card only shows
            // this toast.
            0 -> {
                val holder = target as AppViewHolder
                val c: Context = holder.context
                CommonUtils.showToast(c, c.getString(R.string.network_error))
            }

            1 -> {
                val activity = target as DetailedMessagesListActivity
                activity.onBackPressed()
            }

            2 -> {
                val activity = target as SetLanguageActivity
                val prefs = activity.prefs
                val editor = prefs.editor
                editor?.putBoolean("SHOW_INITIAL_APP_LANGUAGE", false)
                val editor1 = prefs.editor
                editor1?.commit()
                // selectedLanguage must already be set: this !! throws after the flag above has
                // been committed but before APP_LANGUAGE is written.
                com.yariksoffice.lingver.b_2.b(
                    com.yariksoffice.lingver.a_2.a(),
                    activity,
                    activity.selectedLanguage!!
                )
                val prefs1 = activity.prefs
                val language = activity.selectedLanguage!!
                val editor2 = prefs1.editor
                editor2?.putString("APP_LANGUAGE", language)
                val editor3 = prefs1.editor
                editor3?.commit()

                val intent =
                    Intent(activity, SplashActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes every activity in the current task, so the
                // splash screen starts alone and the app is rebuilt from it;
                // overridePendingTransition(0, 0) turns off the switch animation.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0)
            }

            3 -> {
                val activity = target as ThemesActivity
                activity.onBackPressed()
            }

            else -> {
                val activity = target as WebViewActivity
                activity.onBackPressed()
            }
        }
    }
}
