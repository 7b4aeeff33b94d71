/*
 * Extension helpers for an Android Context. They copy a shared content URI into the app's private
 * Images folder and keep values in one private SharedPreferences file, as ints, as JSON through
 * Gson, or through a boolean delegate. They also start the home screen, the app settings page and
 * other components, and answer small questions about display density, lock state, network and
 * installed packages. copyUriToFile relies on getDisplayName for the file name and on copyStream
 * for the bytes. Objects written with putPrefObject are read back under the same key with
 * getPrefObject or fromJsonList.
 */
@file:JvmName("AppUtilsKt")

package com.landatro.applock.utils

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import com.landatro.applock.R
import com.landatro.applock.ui.dashboard.DashboardActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Returns null only when uri is null. Otherwise it returns the target File even if the copy
 * failed, because every error is printed and not thrown. An empty display name falls back to
 * "image_" plus the current milliseconds.
 */
fun Context.copyUriToFile(uri: Uri?): File? {
    var file: File? = null
    try {
        if (uri != null) {
            val parentFolder = File("$filesDir/Images")
            if (!parentFolder.exists()) {
                // The result of mkdirs is ignored, so a folder that can't be created shows up
                // later as the FileNotFoundException caught below.
                parentFolder.mkdirs()
            }
            // Only the last path segment is used so the name cannot leave the folder
            file = File(parentFolder.absolutePath, File(getDisplayName(uri)).name.ifEmpty { "image_${System.currentTimeMillis()}" })
            file.path
            try {
                val stream = FileOutputStream(file)
                val inputStream = contentResolver.openInputStream(uri)
                // copyStream closes stream in its own use block, and this use closes the input. A
                // null inputStream leaves an empty file.
                inputStream.use { copyStream(stream, it) }
                stream.flush()
                stream.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return file
}

/** Sends the intent; false when its app has cancelled it. */
fun PendingIntent.sendIfActive(): Boolean = try {
    // Only CanceledException becomes false; any other exception from send reaches the caller.
    send()
    true
} catch (e: PendingIntent.CanceledException) {
    false
}

/**
 * Copies in DEFAULT_BUFFER_SIZE chunks and always closes output, even when input is null. The
 * input is left open for the caller.
 */
fun copyStream(output: java.io.FileOutputStream, input: InputStream?) {
    output.use { o ->
        input?.copyTo(o, DEFAULT_BUFFER_SIZE)
    }
}

/**
 * Reads DISPLAY_NAME from the first row of the provider's answer. It returns "" when the query
 * gives null, the cursor is empty, or the column is missing or unreadable; getColumnIndex gives -1
 * there, and the resulting exception is caught.
 */
fun Context.getDisplayName(uri: Uri): String {
    var result: String = ""
    contentResolver.query(
        uri,
        null,
        null,
        null,
        null,
        null
    )?.use {
        try {
            if (it.moveToFirst()) {
                result = it.getString(
                    it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                )
            }
        }catch (e : java.lang.Exception){
            e.printStackTrace()
        }
    }
    return result
}

/**
 * Returns the package of the activity that resolves HOME with MATCH_DEFAULT_ONLY, or "" when none
 * resolves.
 */
fun Context.getHomePackageName(): String {
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_HOME)

    val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
    if (resolveInfo == null) return ""
    return resolveInfo.activityInfo.packageName
}

/**
 * A null context yields default.
 */
fun Context?.getPrefInt(key: String, default: Int): Int {
    return this?.getPrefs()?.getInt(key, default) ?: default
}

fun Context?.putPrefInt(key: String, value: Int?) {
    // A null value is stored as 0. commit writes synchronously on the calling thread.
    this?.getPrefs()?.edit()?.putInt(key, value ?: 0)?.commit()
}

/**
 * A null context passes null for both the context and its preferences.
 */
fun Context?.getPrefDelegate(key: String) = ContextBooleanPref(key, this, this?.getPrefs())

fun Context.getPrefs(): SharedPreferences? {
    // Every preference helper in this file reads and writes this one file, named by a string
    // resource.
    return getSharedPreferences(getString(R.string.shared_prefs), Context.MODE_PRIVATE)
}

fun <T> Context?.getPrefObject(clazz: Class<T>, key: String): T? {
    // A stored string that isn't valid JSON for clazz makes Gson throw.
    return Gson().fromJson(this?.getPrefs()?.getString(key, "") ?: "", clazz)
}

fun Context?.putPrefObject(key: String, t: Any?) {
    // Gson turns a null t into the text "null".
    this?.getPrefs()?.edit()?.putString(key, Gson().toJson(t))?.commit()
}

fun ContextWrapper?.openAppSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // A null receiver builds an intent that is never started.
    intent.data = Uri.parse("package:${this?.packageName}")
    // NEW_TASK is needed when starting an activity from a non-Activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    this?.startActivity(intent)
}

fun launchComponent(context: Context, pkg: String, cls: String) = with(context) {
    try {
        val i = Intent()
        i.component = ComponentName(pkg, cls)
        startActivity(i)
    } catch (e: Exception) {
        // Any failure to start pkg/cls, such as a missing component, falls back to this call.
        AppPreferences(this).enableAppAutoStart()
    }
}

fun Context.goToHomeScreen() {
    Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_HOME)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(this)
    }
}

/**
 * Starts the first HOME-capable activity that launches without throwing. An empty list goes
 * straight to goToHomeScreen.
 */
fun Context?.launchHomeApp() {
    val pm = this?.packageManager ?: return

    val intent = Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_HOME)
    }

    val resolveInfoList = pm.queryIntentActivities(intent, 0)
    if (resolveInfoList.isNullOrEmpty()) {
        this?.goToHomeScreen()
        return // No app found to handle HOME intent
    }

    resolveInfoList
        .forEach { resolveInfo ->
            kotlin.runCatching {
                // Launch the first home app that can be started
                val launchIntent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    val activityInfo: ActivityInfo = resolveInfo.activityInfo
                    setClassName(activityInfo.packageName, activityInfo.name)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                this.startActivity(launchIntent)
                // This return leaves launchHomeApp itself, because forEach and runCatching are
                // inline. After a failure, goToHomeScreen runs and the loop tries the next entry.
                return
            }.getOrElse {
                // Handle exception if unable to launch the app
                this.goToHomeScreen()
            }
        }
}

fun dp90ToPx(context: Context?): Int {
    context ?: return 0
    val displayMetrics = context.resources.displayMetrics
    val densityDpi = displayMetrics.densityDpi
    // 90 dp × densityDpi/160, truncated. For example, 420 dpi gives 90 × 2.625 = 236.25, which
    // becomes 236.
    return (90 * (densityDpi / 160f)).toInt()
}

fun rotateBitmap(bitmap: Bitmap, rotationAngleDegree: Float): Bitmap {
    val w = bitmap.width
    val h = bitmap.height
    val matrix = Matrix()
    matrix.postRotate(rotationAngleDegree)
    // Builds a new bitmap sized to the rotated bounds and leaves the input unchanged. A 90° turn
    // makes 100×50 into 50×100, and filtering smooths the result.
    return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
}

inline fun <reified T> String.fromJsonList(): ArrayList<T>? {
    // The reified T lets this anonymous TypeToken carry the real element type, so Gson builds T
    // objects. That is why the function must be inline.
    val f = object : TypeToken<ArrayList<T>>() {}
    return Gson().fromJson<ArrayList<T>>(this, f.type)
}

fun Context.isDeviceLocked2(): Boolean {
    var isLocked = false

    try {
        val keyguardManager =
            getSystemService(
                Context.KEYGUARD_SERVICE
            ) as KeyguardManager
        // Any exception while fetching or querying the service leaves the result false.
        isLocked = keyguardManager.isDeviceLocked
    } catch (ignored: Exception) {
    }
    return isLocked
}

fun Context.isNetworkAvailable(): Boolean {
    var result = 0 // 0: Not connected, 1: WIFI, 2: Mobile data
    val cm =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    cm.activeNetworkInfo?.run {
        // Only Wi-Fi or mobile as the active network's type gives true. Other types, or no active
        // network, give false.
        when (type) {
            ConnectivityManager.TYPE_WIFI -> result = 1
            ConnectivityManager.TYPE_MOBILE -> result = 2
        }
    }
    return when (result) {
        1 -> true
        2 -> true
        else -> false
    }
}

fun isPackageInstalled(context: Context, packageValue: String): Boolean {
    // Checks each installed application that this app can see for the given package name.
    return context.packageManager.getInstalledApplications(0).any { it.packageName == packageValue }
}

/** The form that is given the preferences themselves (AntiTheftSettingsViewModel). */
fun SharedPreferences?.putPrefObject(key: String, t: Any?) {
    // The same JSON write as Context.putPrefObject, but with the preferences passed in directly. A
    // null receiver does nothing.
    this?.edit()?.putString(key, Gson().toJson(t))?.commit()
}
