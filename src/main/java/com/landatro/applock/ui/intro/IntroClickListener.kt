/*
 * Click handler for the intro screen, chosen by kind. Kind 0 is the main action. Kind 1 opens
 * WebViewActivity with PRIVACY_POLICY, and any other value opens it with TNC.
 */
package com.landatro.applock.ui.intro

import com.landatro.applock.R
import android.content.Intent
import android.view.View
import com.landatro.applock.ui.setup_features.IntroSlidesActivity
import com.landatro.applock.ui.webview.WebViewActivity
import com.landatro.applock.utils.CommonUtils
import com.landatro.applock.utils.isNetworkAvailable

class IntroClickListener(val activity: IntroActivity, val kind: Int):View.OnClickListener {
    override fun onClick(view: View) {
        when(kind){
            0->{
                // checkTwo must be ticked before anything else happens. If checkOne is unticked,
                // sign-in is skipped: the intro flag is cleared and the slides open. Otherwise a
                // network is required.
                if(!activity.binding.checkTwo.isChecked){
                    CommonUtils.showToast(activity, activity.getString(R.string.accept_terms_first))
                }else if(!activity.binding.checkOne.isChecked){
                    val prefs = activity.prefs
                    prefs.editor?.putBoolean("SHOW_INTRO", false)
                    prefs.editor?.commit()
                    activity.startActivity(Intent(activity, IntroSlidesActivity::class.java))
                    activity.finish()
                }else if(!activity.isNetworkAvailable()){
                    CommonUtils.showToast(
                        activity,
                        activity.getString(R.string.no_network_found)
                    )
                }else {
                    // The client is signed out before the intent from c() is launched, and the
                    // result reaches GoogleSignInResultCallback through signInLauncher.
                    activity.googleSignInClient.signOut()
                    val signInIntent = activity.googleSignInClient.c()
                    activity.signInLauncher.launch(signInIntent)
                }
            }
            1->{
                activity.startActivity(
                    Intent(activity,WebViewActivity::class.java).putExtra("type", "PRIVACY_POLICY")
                )
            }
            else->{
                activity.startActivity(
                    Intent(activity,WebViewActivity::class.java).putExtra("type", "TNC")
                )
            }
        }
    }
}
