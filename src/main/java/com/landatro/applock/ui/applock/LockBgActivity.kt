package com.landatro.applock.ui.applock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.landatro.applock.ui.base.BaseActivity

/**
 * An empty, transparent activity behind the lock overlay, so the locked app is not the resumed
 * activity while the overlay is up. LockDialog finishes it (through [instanceHolder]) when it goes.
 */
class LockBgActivity : BaseActivity() {

    companion object {
        /** The running instance, or null. */
        var activityHolder: ActivityHolder? = null

        val instanceHolder: ActivityHolder?
            get() = activityHolder

        fun start(context: Context) {
            val intent = Intent(context, LockBgActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        activityHolder = ActivityHolder(this)
        setupScreen()
    }

    override fun onDestroy() {
        if (activityHolder?.baseActivity === this) activityHolder = null
        super.onDestroy()
    }
}

/** The activity the holder keeps, under the name the lock overlay reads. */
val ActivityHolder.activity: BaseActivity
    get() = baseActivity
