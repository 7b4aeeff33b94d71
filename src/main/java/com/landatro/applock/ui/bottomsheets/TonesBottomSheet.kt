/*
 * Shows a centered dialog that can't be cancelled, lists alarm tones and plays the tone the user
 * picks. initListeners builds the list from bundled siren names, optional battery tones, the
 * device ringtones and one custom entry, then publishes it through tonesLiveData.
 * setupClickListener hands each published value to the adapter. A file chosen in a picker comes
 * back through onActivityResult, fills the custom entry and starts playing. The one mediaPlayer is
 * paused and resumed with the lifecycle and released in onDestroy.
 */
package com.landatro.applock.ui.bottomsheets

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseSimpleFragment
import com.landatro.applock.utils.copyUriToFile
import com.landatro.applock.utils.toStringSafe
import com.google.android.gms.measurement.internal.B_2
import app.databinding.ListItemBinding
import app.model2.ToneItem
import state.SelectionState

class TonesBottomSheet : BaseSimpleFragment() {
    private lateinit var binding: ListItemBinding
    /**
     * Shared by the lifecycle methods and onActivityResult; it is null only after onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Records that onPause, not the user, stopped playback.
     */
    private var pausedByLifecycle = false
    var bottomSheetListener: BottomSheetListener?= null
    /** Told the chosen tone's title and file, for callers that keep only those two. */
    var onToneSelected: ((String, String) -> Unit)? = null
    /**
     * Starts in LOADING, then holds the full tone list; markSelected and onActivityResult change
     * its items in place.
     */
    val tonesLiveData = MutableLiveData<SelectionState<ArrayList<ToneItem>>>()
    /**
     * Only activity results that carry this code are handled.
     */
    val pickRequestCode: Int = 1001

    private val mSelectedTone by lazy { arguments?.getString("ARG_TONE") }
    /**
     * When the bundle is absent this is null, which the equality checks treat as false.
     */
    private val isFromPhone by lazy { arguments?.getBoolean("ARG_FROM_PHONE") }
    private val isBattery by lazy { arguments?.getBoolean("ARG_IS_BATTERY") }

    /**
     * Created lazily on first access, so it exists only once the fragment is attached.
     */
    private val mAdapter by lazy {
        // Adapter for the tone list
        com.yogeshpaliyal.universal_adapter.adapter.j_2(
            com.yogeshpaliyal.universal_adapter.adapter.h_2(
                this, null,
                com.yogeshpaliyal.universal_adapter.adapter.f_2<ToneItem>(R.layout.item_tones, TonePreviewListener(this)),
                null
            )
        )
    }


    override fun onDestroy() {
        // The player is stopped before it is released, and the field is cleared so that later
        // null-safe calls do nothing.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onPause() {
        // The flag is set only when something was playing, so onResume never starts a player that
        // was idle.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
            pausedByLifecycle = true
        }
        super.onPause()
    }

    override fun onResume() {
        // Only a tone that onPause paused is started again.
        if (pausedByLifecycle) {
            pausedByLifecycle = false
            mediaPlayer?.start()
        }
        super.onResume()
    }


    // Puts the picked file into the custom tone entry and plays it
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes fall through, and so does a copy that returns
        // null.
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            val copied = context?.copyUriToFile(uri)
            copied?.let {
                tonesLiveData.value?.data?.forEach {
                    // Every entry flagged isCustom takes the copied file's name and path.
                    if (it.isCustom) {
                        it.name = copied.name
                        it.path = copied.path
                        it.selected = MutableLiveData(true)
                        // Selection goes by name, so any other entry with the same name is marked
                        // as well.
                        markSelected(it)
                        // A playing tone is stopped first, so it doesn't overlap the picked one,
                        // and the old player is released before it is replaced.
                        if (mediaPlayer?.isPlaying == true) {
                            mediaPlayer?.stop()
                        }
                        mediaPlayer?.release()
                        // MediaPlayer.create returns null when the file can't be prepared, and the
                        // null-safe start then skips playback.
                        mediaPlayer = MediaPlayer.create(context, Uri.parse(it.path))
                        mediaPlayer?.start()
                    }
                }
                mAdapter.c(B_2.h(tonesLiveData.value?.data))
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_tones, container, false)
        return binding.root
    }

    /**
     * Back presses and outside touches can't close it; the window is full width, as tall as its
     * content, and transparent so the layout draws its own background.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.Theme_AppLocker_BottomSheet)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun initViews() {
        // Setting the Adapter with the recyclerview
        binding.itemList.setAdapter(mAdapter.a)
    }

    override fun initListeners() {
        // A fresh player is assigned here, so the lifecycle methods always have one until
        // onDestroy.
        mediaPlayer = MediaPlayer()
        tonesLiveData.setValue(SelectionState(com.yogeshpaliyal.universal_adapter.utils.Status.LOADING, null, null))
        val manager = RingtoneManager(context)
        // The ringtone cursor puts the ID in column 0, the title in 1 and the base URI in 2.
        manager.setType(RingtoneManager.TYPE_RINGTONE)
        val cursor: Cursor = manager.cursor
        val tones = arrayListOf<ToneItem>()
        tones.apply {
            add(ToneItem("siren 1", "anti_theft_alarm_1", false, MutableLiveData(false), true))
            add(ToneItem("siren 2", "anti_theft_alarm_2", false, MutableLiveData(false), true))
            add(ToneItem("siren 3", "anti_theft_alarm_3", false, MutableLiveData(false), true))
            add(ToneItem("siren 4", "anti_theft_alarm_4", false, MutableLiveData(false), true))
            add(ToneItem("siren 5", "anti_theft_alarm_5", false, MutableLiveData(false), true))
            // Battery tones are added only when ARG_IS_BATTERY is true.
            if(isBattery == true) {
                add(ToneItem("Battery Charged Robotic", "battery_charged_robotic", false, MutableLiveData(false), true))
                add(ToneItem("Battery Charged Smooth", "battery_charged_smooth", false, MutableLiveData(false), true))
            }
        }
        while (cursor.moveToNext()) {
            tones.add(ToneItem(cursor.getString(1), cursor.getString(2) + "/" + cursor.getString(0), false, MutableLiveData(false), false))
        }
        cursor.close()

       // The custom entry is always appended last; if the copy fails, its name becomes the text
       // "null".
       if(isFromPhone==true){
           val copied = context?.copyUriToFile(Uri.parse(mSelectedTone))
           tones.add(ToneItem(copied?.name.toString(), mSelectedTone.toStringSafe(), true, MutableLiveData(false), false))
       }else{
           tones.add(ToneItem("", "", true, MutableLiveData(false), false))
       }
        // An empty ARG_TONE skips this step; a missing one still runs and leaves every entry
        // unselected.
        if(!mSelectedTone.equals("", false)){
            tones.forEach {
                // postValue applies on the main thread later, after tonesLiveData has been set
                // below.
                it.selected.postValue(it.path == mSelectedTone)
            }
        }
        tonesLiveData.setValue(B_2.h(tones))
    }

    /**
     * Compares by name, not by path; when the list is still null, nothing changes.
     */
    fun markSelected(model: ToneItem) {
        tonesLiveData.value?.data?.forEach { item ->
            item.selected.setValue(model.name == item.name)
        }
    }

    override fun setupClickListener() {
        // Observing with the fragment as owner stops updates when it is destroyed; every value set
        // here is non-null, so the assertion holds.
        tonesLiveData.observe(this@TonesBottomSheet) {
            mAdapter.c(it!!)
        }
        binding.iconView.setOnClickListener(
            TonesButtonListener(
                this@TonesBottomSheet,
                0
            )
        )
        binding.labelText.setOnClickListener(
            TonesButtonListener(
                this@TonesBottomSheet,
                1
            )
        )
    }
}
