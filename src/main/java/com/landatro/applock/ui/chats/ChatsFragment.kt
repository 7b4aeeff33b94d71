package com.landatro.applock.ui.chats

import permissions.NotificationPermissionUtils
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.room.RoomSQLiteQuery
import com.landatro.applock.R
import com.landatro.applock.data.AppsDataBase
import com.landatro.applock.ui.DetailedMessagesListActivity
import com.landatro.applock.utils.AppConstants
import com.landatro.applock.utils.Converters
import com.landatro.applock.utils.toArrayList
import com.landatro.applock.utils.toLongSafe
import com.landatro.applock.utils.toStringSafe
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.g_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import database.CursorUtils
import app.databinding.CardItemBinding
import app.databinding.ItemIconBinding
import app.databinding.ListHeaderBinding2 as ListHeaderBinding
import app.databinding.RoundedItemBinding
import app.model.AppsModel
import app.model.NotificationModel
import java.io.File
import java.io.FileInputStream
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment for displaying chat message lists and apps list in the application.
 */
class ChatsFragment : HiltChatsFragment() {
    lateinit var binding: ListHeaderBinding
    private val viewModel by viewModels<ChatsViewModel>()

    /**
     * Lazy, and built with viewLifecycleOwner, so it must first be touched after the view exists;
     * initViews is the first access here, and the messages header reads it too.
     */
    val appsAdapter by lazy {
        j_2(
            h_2(viewLifecycleOwner,
                f_2(R.layout.card_item, null,
                    { viewBinding: ViewDataBinding, data: AppsModel, _: Int ->
                        run {
                            when (viewBinding) {
                                is CardItemBinding -> {
                                    // The icon comes from the installed package. A package that is
                                    // not installed throws, and the launcher background is shown
                                    // instead. With no context attached the drawable is null and
                                    // the image is cleared.
                                    val appIcon = viewBinding.coverImage
                                    viewBinding.captionText.text = data.appName
                                    try {
                                        val iconDrawable = context?.packageManager?.getApplicationIcon(
                                            data.packageName.toStringSafe()
                                        )
                                        appIcon.setImageDrawable(iconDrawable)
                                    } catch (e: Exception) {
                                        appIcon.setImageResource(R.drawable.ic_launcher_background)
                                    }
                                    // The single app whose chats are listed is the one marked
                                    // selected; onItemClick keeps exactly one row true.
                                    viewBinding.rootLayout.isSelected = data.isSelected
                                    viewBinding.cardView.setOnClickListener {
                                        onItemClick(this@ChatsFragment, data, it)
                                    }
                                }
                            }
                        }
                    }),
                g_2(R.layout.item_icon, { headerBinding: ViewDataBinding, _: String? ->
                    run {
                        when (headerBinding) {
                            is ItemIconBinding -> {
                                headerBinding.labelView.text = getString(R.string.chats)
                            }
                        }
                    }
                })
            )
        )
    }

    /**
     * Lazy for the same reason as appsAdapter: viewLifecycleOwner is only valid between view
     * creation and destruction.
     */
    private val messagesAdapter by lazy {
        j_2(
            h_2(viewLifecycleOwner,
                f_2(R.layout.rounded_item, null,
                    { viewBinding: ViewDataBinding, data: NotificationModel, _: Int ->
                        run {
                            when (viewBinding) {
                                is RoundedItemBinding -> {
                                    viewBinding.titleText.text = data.getDisplayTitle()
                                    viewBinding.timeText.text = data.text.toStringSafe()
                                    val eventTimeInMillis = data.time.toLongSafe()
                                    // The time is relative to now, to the second. An event 120000
                                    // ms ago renders as an abbreviated "2 minutes ago".
                                    val currentTimeInMillis = Calendar.getInstance().timeInMillis
                                    viewBinding.subtitleText.text = DateUtils.getRelativeTimeSpanString(
                                        eventTimeInMillis, currentTimeInMillis, DateUtils.SECOND_IN_MILLIS,
                                        DateUtils.FORMAT_ABBREV_ALL
                                    ).toString()
                                    // Avatar order: the saved icon file first, then the installed
                                    // app icon, then the launcher background.
                                    val imagePath = data.iconPath
                                    if (imagePath.isNotEmpty()) {
                                        try {
                                            val bmOptions = BitmapFactory.Options()
                                            bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                                            // A missing or unreadable file throws, which falls
                                            // through to the app icon. A file that opens but does
                                            // not decode gives a null bitmap, which clears the
                                            // avatar.
                                            val bitmap = BitmapFactory.decodeStream(
                                                FileInputStream(File(imagePath)), null, bmOptions
                                            )
                                            viewBinding.avatarImage.setImageBitmap(bitmap)
                                        } catch (e: Exception) {
                                            try {
                                                val iconDrawable = context?.packageManager?.getApplicationIcon(data.packageName.toStringSafe())
                                                viewBinding.avatarImage.setImageDrawable(iconDrawable)
                                            } catch (e: Exception) {
                                                viewBinding.avatarImage.setImageResource(R.drawable.ic_launcher_background)
                                            }
                                        }
                                    } else {
                                        try {
                                            val iconDrawable = context?.packageManager?.getApplicationIcon(data.packageName.toStringSafe())
                                            viewBinding.avatarImage.setImageDrawable(iconDrawable)
                                        } catch (e: Exception) {
                                            viewBinding.avatarImage.setImageResource(R.drawable.ic_launcher_background)
                                        }
                                    }
                                    viewBinding.root.setOnClickListener {
                                        onItemClick(this@ChatsFragment, data, it)
                                    }
                                }
                            }
                        }
                    }),
                g_2(R.layout.layout_no_data, { binding1: ViewDataBinding, _: String? ->
                    run {
                        when (binding1) {
                            is ItemIconBinding -> {
                                // This header is shown only when the apps list has items, so an
                                // empty app row does not leave a dangling header above the
                                // messages.
                                binding1.root.visibility = if (appsAdapter.d?.items?.isNotEmpty() == true) View.VISIBLE else View.GONE
                            }
                        }
                    }
                })
            )
        )
    }

    /**
     * Any returning activity result, whatever the request code, resyncs the toggle with whether
     * notification listener access is actually granted now.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val isNotificationListenerEnabled = NotificationPermissionUtils.isNotificationListenerEnabled(context)
        binding.toggle.isChecked = isNotificationListenerEnabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ListHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        // Without item animators, rows rebinding after a selection change or a list swap do not
        // flash.
        binding.list.setItemAnimator(null)
        binding.secondList.setItemAnimator(null)
        binding.secondList.setAdapter(appsAdapter.a)
        binding.list.setAdapter(messagesAdapter.a)

    }

    override fun loadData() {
        // The toggle, the title's selected state and its text all follow the same preference, so
        // they stay consistent on every load.
        binding.toggle.isChecked = prefs.isNotificationLockEnabled()
        binding.title.isSelected = prefs.isNotificationLockEnabled()
        binding.title.text = getString(
            if (prefs.isNotificationLockEnabled()) R.string.notification_lock_title_on else R.string.notification_lock_title_off
        )
        // The database query runs off the main thread; UI changes are handed back to Main further
        // down.
        CoroutineScope(Dispatchers.IO).launch {

            val appsDao = AppsDataBase.getInstance().firstDao
            val key = AppConstants.navigateToKey

            // distinct() drops the repeated package name. Five entries become four, so four
            // placeholders are bound.
            val packages = arrayListOf(
                "com.whatsapp",
                "com.facebook.orca",
                "org.telegram.messenger",
                "com.facebook.orca",
                "com.instagram.android",
            ).distinct()

            // Loads the stored apps whose package name is in the list
            val builder = StringBuilder()
            // The IN list gets one placeholder per package. Values are bound below rather than
            // written into the SQL text.
            builder.append("Select * from  AppsModel where packageName IN (")
            // This count sets both the number of placeholders and the bind loop below; the two
            // must match or binding fails.
            val size = packages.size
            StringUtil.appendPlaceholders(builder, size)
            val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
            // SQLite bind positions start at 1, so four packages bind to positions 1 through 4.
            var index = 1
            for (packageName in packages) {
                if (packageName == null) {
                    query.bindNull(index)
                } else {
                    query.bindString(index, packageName)
                }
                index++
            }
            val db = appsDao.database as androidx.room.RoomDatabase
            db.assertNotSuspendingTransaction()
            val cursor = DBUtil.query(db, query, false, null)
            // finally closes the cursor and releases the query even if a column lookup or a read
            // throws.
            val app = try {
                val packageNameIndex = CursorUtils.columnIndex(cursor, "packageName")
                val appIdIndex = CursorUtils.columnIndex(cursor, "appId")
                val appNameIndex = CursorUtils.columnIndex(cursor, "appName")
                val groupIdsIndex = CursorUtils.columnIndex(cursor, "groupIds")
                val installationSourceIndex = CursorUtils.columnIndex(cursor, "installationSource")
                val filePathIndex = CursorUtils.columnIndex(cursor, "filePath")
                val versionNameIndex = CursorUtils.columnIndex(cursor, "versionName")
                val versionCodeIndex = CursorUtils.columnIndex(cursor, "versionCode")
                val firstInstallTimeIndex = CursorUtils.columnIndex(cursor, "firstInstallTime")
                val isAdminPrivilegeIndex = CursorUtils.columnIndex(cursor, "isAdminPrivilege")
                val lastUpdateTimeIndex = CursorUtils.columnIndex(cursor, "lastUpdateTime")
                val uninstallTimeIndex = CursorUtils.columnIndex(cursor, "uninstallTime")
                val isLauncherAppIndex = CursorUtils.columnIndex(cursor, "isLauncherApp")
                val isDeletedIndex = CursorUtils.columnIndex(cursor, "isDeleted")
                val isSystemAppIndex = CursorUtils.columnIndex(cursor, "isSystemApp")
                val appCategoryTitleIndex = CursorUtils.columnIndex(cursor, "appCategoryTitle")
                val isMovableIndex = CursorUtils.columnIndex(cursor, "isMovable")
                val isBootableAppIndex = CursorUtils.columnIndex(cursor, "isBootableApp")
                val isSDCardOnlyIndex = CursorUtils.columnIndex(cursor, "isSDCardOnly")
                val isPhoneOnlyIndex = CursorUtils.columnIndex(cursor, "isPhoneOnly")
                val codeSizeIndex = CursorUtils.columnIndex(cursor, "codeSize")
                val dataSizeIndex = CursorUtils.columnIndex(cursor, "dataSize")
                val cacheSizeIndex = CursorUtils.columnIndex(cursor, "cacheSize")
                val totalSizeIndex = CursorUtils.columnIndex(cursor, "totalSize")
                val excodeSizeIndex = CursorUtils.columnIndex(cursor, "excodeSize")
                val exdataSizeIndex = CursorUtils.columnIndex(cursor, "exdataSize")
                val excacheSizeIndex = CursorUtils.columnIndex(cursor, "excacheSize")
                val extotalSizeIndex = CursorUtils.columnIndex(cursor, "extotalSize")
                val totalTimeSpendIndex = CursorUtils.columnIndex(cursor, "totalTimeSpend")
                val isSelectedIndex = CursorUtils.columnIndex(cursor, "isSelected")
                val isMoreIndex = CursorUtils.columnIndex(cursor, "isMore")
                val isEnableIndex = CursorUtils.columnIndex(cursor, "isEnable")
                val isCheckBoxShowIndex = CursorUtils.columnIndex(cursor, "isCheckBoxShow")
                val isSizeCalculatedIndex = CursorUtils.columnIndex(cursor, "isSizeCalculated")
                val updateVersionIndex = CursorUtils.columnIndex(cursor, "updateVersion")
                val appCategoryIndex = CursorUtils.columnIndex(cursor, "appCategory")
                val isLockedIndex = CursorUtils.columnIndex(cursor, "isLocked")
                val isNotificationLockedIndex = CursorUtils.columnIndex(cursor, "isNotificationLocked")
                // Capacity is the row count, so the list never grows while filling.
                val list = ArrayList<AppsModel>(cursor.count)
                while (cursor.moveToNext()) {
                    val model = AppsModel()
                    // Nullable columns are checked with isNull first, so a stored NULL maps to a
                    // Kotlin null rather than an empty string or 0.
                    model.packageName = (if (cursor.isNull(packageNameIndex)) null else cursor.getString(packageNameIndex))!!
                    model.appId = if (cursor.isNull(appIdIndex)) null else cursor.getInt(appIdIndex)
                    model.appName = if (cursor.isNull(appNameIndex)) null else cursor.getString(appNameIndex)
                    // groupIds is stored as JSON text and converted back to a list.
                    model.groupIds = Converters.toGroupIds(if (cursor.isNull(groupIdsIndex)) null else cursor.getString(groupIdsIndex))
                    model.installationSource = (if (cursor.isNull(installationSourceIndex)) null else cursor.getString(installationSourceIndex))!!
                    model.filePath = if (cursor.isNull(filePathIndex)) null else cursor.getString(filePathIndex)
                    model.versionName = if (cursor.isNull(versionNameIndex)) null else cursor.getString(versionNameIndex)
                    model.versionCode = if (cursor.isNull(versionCodeIndex)) null else cursor.getString(versionCodeIndex)
                    model.firstInstallTime = if (cursor.isNull(firstInstallTimeIndex)) null else cursor.getLong(firstInstallTimeIndex)
                    // Booleans are stored as integers: 0 is false, and any other value is true.
                    model.isAdminPrivilege = cursor.getInt(isAdminPrivilegeIndex) != 0
                    model.lastUpdateTime = if (cursor.isNull(lastUpdateTimeIndex)) null else cursor.getLong(lastUpdateTimeIndex)
                    model.uninstallTime = if (cursor.isNull(uninstallTimeIndex)) null else cursor.getString(uninstallTimeIndex)
                    model.isLauncherApp = cursor.getInt(isLauncherAppIndex) != 0
                    model.isDeleted = cursor.getInt(isDeletedIndex) != 0
                    model.isSystemApp = cursor.getInt(isSystemAppIndex) != 0
                    model.appCategoryTitle = if (cursor.isNull(appCategoryTitleIndex)) null else cursor.getString(appCategoryTitleIndex)
                    model.isMovable = cursor.getInt(isMovableIndex) != 0
                    model.isBootableApp = cursor.getInt(isBootableAppIndex) != 0
                    model.isSDCardOnly = cursor.getInt(isSDCardOnlyIndex) != 0
                    model.isPhoneOnly = cursor.getInt(isPhoneOnlyIndex) != 0
                    model.codeSize = cursor.getLong(codeSizeIndex)
                    model.dataSize = cursor.getLong(dataSizeIndex)
                    model.cacheSize = cursor.getLong(cacheSizeIndex)
                    model.totalSize = cursor.getLong(totalSizeIndex)
                    model.excodeSize = cursor.getLong(excodeSizeIndex)
                    model.exdataSize = cursor.getLong(exdataSizeIndex)
                    model.excacheSize = cursor.getLong(excacheSizeIndex)
                    model.extotalSize = cursor.getLong(extotalSizeIndex)
                    model.totalTimeSpend = cursor.getLong(totalTimeSpendIndex)
                    model.isSelected = cursor.getInt(isSelectedIndex) != 0
                    model.isMore = cursor.getInt(isMoreIndex) != 0
                    model.isEnable = cursor.getInt(isEnableIndex) != 0
                    model.isCheckBoxShow = cursor.getInt(isCheckBoxShowIndex) != 0
                    model.isSizeCalculated = cursor.getInt(isSizeCalculatedIndex) != 0
                    model.updateVersion = if (cursor.isNull(updateVersionIndex)) null else cursor.getString(updateVersionIndex)
                    model.appCategory = if (cursor.isNull(appCategoryIndex)) null else cursor.getString(appCategoryIndex)
                    model.isLocked = cursor.getInt(isLockedIndex) != 0
                    model.isNotificationLocked = cursor.getInt(isNotificationLockedIndex) != 0
                    list.add(model)
                }
                list
            } finally {
                cursor.close()
                query.release()
            }
            // Adapter updates and the view model call happen on the main thread.
            withContext(Dispatchers.Main) {
                // Only the first returned row is preselected and has its chats loaded. With no
                // stored messaging apps, nothing is selected and no chats load.
                val firstOrNull = app.firstOrNull()
                if (firstOrNull != null) {
                    firstOrNull.isSelected = true
                    viewModel.loadChats(firstOrNull.packageName)
                }
                appsAdapter.c(B_2.h(app))
            }
        }
    }

    override fun setupListener() {
        binding.toggle.setOnCheckedChangeListener(ChatsNotificationToggleListener(this))
    }

    override fun setupViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.chats.observe(viewLifecycleOwner) {
            messagesAdapter.c(B_2.h(it))
        }
    }

    /**
     * The tapped notification goes to the detail screen as an extra under "ARG_MODEL".
     */
    fun onItemClick(fragment: ChatsFragment, item: NotificationModel, view: View) {
        run {
            with(fragment) {
                val context = requireContext()
                val intent = Intent(context, DetailedMessagesListActivity::class.java)
                intent.putExtra("ARG_MODEL", item)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Loads the tapped app's chats and marks only that app, matched by package name, as selected.
     */
    fun onItemClick(fragment: ChatsFragment, item: AppsModel, view: View) {
        run {
            with(fragment) {
                viewModel.loadChats(item.packageName)
                val items = appsAdapter.d?.items.toArrayList()
                items.forEach {
                    it.isSelected = it.packageName == item.packageName
                }
                appsAdapter.c(B_2.h(items))
                // Rebinds every row so each card redraws its selected state after the in-place
                // isSelected changes.
                appsAdapter.a.notifyDataSetChanged()
            }
        }
    }

}
