/*
 * Shows captured intruder selfies in a list, plus a switch for the feature. After onCreate
 * inflates the binding, the init steps set the toolbar, attach a lazily built adapter and hand
 * sample image models to the view model. The selfie folder matching the capture mode is listed on
 * a background thread, and its paths reach the adapter on the main thread. Tapping a thumbnail
 * opens a full-screen viewer, and onResume turns the feature off when camera permission is denied.
 */
package com.landatro.applock.ui.intruderselfie

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.databinding.AvatarBinding
import app.databinding.SwitchListBinding
import app.model2.BaseModel
import loader.ImageLoaderLambda
import com.landatro.applock.R
import com.landatro.applock.ui.base.BaseActivity
import com.landatro.applock.utils.CameraCapture
import com.google.android.gms.measurement.internal.B_2
import com.stfalcon.imageviewer.StfalconImageViewer
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import image.loadImage
import androidx.databinding.DataBindingUtil
import com.landatro.applock.ui.unlocksetting.imgPicture

class IntruderActivity : BaseActivity() {
    /**
     * Stays null until onCreate inflates the layout, so every use goes through safe calls.
     */
    var binding: SwitchListBinding? = null
    private val viewModel by viewModels<IntruderSelfieViewModel>()
    val requestCode = 123

    /**
     * Built on the first read of value; each item binds one image path into the intruder selfie
     * item layout.
     */
    val adapterLazy: Lazy<j_2<String>> = lazy {
        j_2(
            h_2(
                this,
                f_2(
                    R.layout.item_intruder_selfie,
                ) { itemBinding: ViewDataBinding, item: String, position: Int ->
                    val binding = itemBinding as? AvatarBinding ?: return@f_2
                    binding.imgPicture.loadImage(item)

                    // The image list is read at click time, not bind time, so the viewer gets
                    // whatever the adapter holds when tapped and opens at the tapped position.
                    binding.root.setOnClickListener {
                        @Suppress("UNCHECKED_CAST")
                        val images =
                            (adapterLazy.value.d?.b as List<String>?) ?: emptyList()

                        StfalconImageViewer.Builder(
                            this@IntruderActivity,
                            images,
                            ImageLoaderLambda(16)
                        ).withStartPosition(position)
                            .show()

                        if (images.isEmpty()) {
                            getString(R.string.something_went_wrong)
                        }
                    }
                },
            ),
        )
    }

    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view", localClassName)
        setSupportActionBar(binding?.toolbar?.toolbar)
        this.supportActionBar?.title = getString(R.string.intruder_selfie)
        // Reading value creates the adapter; lazy's default synchronized mode means the later read
        // from initObservers gets the same instance.
        binding?.recyclerView?.adapter = adapterLazy.value.a

        // Sample images handed to the view model
        val list = arrayListOf(
            BaseModel(
                id = 0,
                imageUrl = "https://img.freepik.com/free-photo/beach-product-background-with-wooden-counter-product-presentation_53876-98325.jpg?w=1380&t=st=1661746843~exp=1661747443~hmac=51e92aaff73b823b83e1f2accd341d3e732258cdf5451220437f7f56d3da2a8b",
            ),
            BaseModel(
                id = 1,
                imageUrl = "https://img.freepik.com/premium-vector/gradient-national-sports-day-illustration_52683-65917.jpg?w=826",
            ),
            BaseModel(
                id = 2,
                imageUrl = "https://img.freepik.com/premium-photo/badminton-shuttlecock-black-background_23-2147924599.jpg?w=1380",
            ),
            BaseModel(
                id = 3,
                imageUrl = "https://as1.ftcdn.net/v2/jpg/02/01/90/26/1000_F_201902639_gZhcd695qjLUnVtJPXqlWpxNj5TvVHw2.jpg",
            ),
            BaseModel(
                id = 4,
                imageUrl = "https://img.freepik.com/free-photo/young-woman-playing-badminton-gym_155003-12777.jpg?w=1380&t=st=1661514211~exp=1661514811~hmac=eff23031a53ca234179759a7800a34e50b9e25f9bf3bcb95722b73d8a7c9367c",
            ),
            BaseModel(
                id = 5,
                imageUrl = "https://img.freepik.com/free-photo/soccer-into-goal-success-concept_1150-5276.jpg?w=1380&t=st=1661514087~exp=1661514687~hmac=3e7e6b04da65e5a1c2c8d1fcc2d03316a359116aa1d866d4e6923417efffb409",
            ),
            BaseModel(
                id = 6,
                imageUrl = "https://img.freepik.com/free-photo/crop-legs-shooting-ball_23-2147817392.jpg?w=1380&t=st=1661513970~exp=1661514570~hmac=70a75ec586e0e102837a3d454e2d6319140354ee4dd6e82332c243b9ac91886f",
            ),
        )
        viewModel.viewModelScope.launch {
            viewModel.events.value = list
        }
    }

    override fun initObservers() {
        // Folder lookup and listing touch disk, so they run on the IO dispatcher in this
        // activity's lifecycle scope and are cancelled when it is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val cameraCapture = CameraCapture(this@IntruderActivity)
            // The selfie folder depends on the capture mode
            val folder = when {
                // Remote mode wins over the others; otherwise a non-local capture uses the device
                // folder and a local one the app-lock folder, e.g. isRemote false and isLocal true
                // gives the app-lock folder.
                cameraCapture.isRemote -> File(cameraCapture.context.cacheDir, cameraCapture.context.getString(R.string.intruder_folder_remote))
                !cameraCapture.isLocal -> File(cameraCapture.context.cacheDir, cameraCapture.context.getString(R.string.intruder_folder_device))
                else -> File(cameraCapture.context.cacheDir, cameraCapture.context.getString(R.string.intruder_folder_app_lock))
            }

            // A missing folder, or listFiles returning null on an I/O error, both yield an empty
            // array, so the adapter is given an empty list rather than null.
            val files = (if (folder.exists()) folder.listFiles() else null) ?: emptyArray()

            // The adapter update touches views, so it has to run back on the main thread.
            withContext(Dispatchers.Main) {
                adapterLazy.value.c(B_2.h(files.map { ipdata -> ipdata.path }))
            }
        }
    }

    override fun initListeners() {
        binding?.toolbar?.toolbar?.setNavigationOnClickListener(
            BackNavigationClickListener(this@IntruderActivity, 1),
        )
        binding?.enableSwitch?.setOnCheckedChangeListener(CameraPermissionSwitchListener(this))
    }

    override fun initData() {
        // The switch starts from the stored flag; onResume can override it afterwards if camera
        // permission is missing.
        binding?.enableSwitch?.isChecked = getPrefs().intruderEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then set as the content view, so the binding and the shown
        // layout are the same views.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_intruder, null, false)
        binding?.let {
            setContentView(it.root)
            it.lifecycleOwner = this
        }
        setupScreen()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a permission revoked in system settings while the screen was
        // away turns the feature off.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // set toggle off
            getPrefs().intruderEnabled = false
            // Changing isChecked from code fires the checked-change listener set in initListeners
            // whenever the state actually changes.
            binding?.enableSwitch?.isChecked = false
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
