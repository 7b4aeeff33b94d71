/*
 * Shows a dialog with the icons of the first four apps passed in the "ARG_LIST" argument, plus a
 * caption counting the rest. The app list is read lazily from the fragment arguments. The binding
 * is created in onCreateView, and initListeners and initObservers use it, so they can only run
 * after that. A tap on captionTwo goes to DialogClickListener with action 2. onCancel forwards to
 * onCancelCallback.
 */
package com.landatro.applock.ui.applock

import com.landatro.applock.R
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.landatro.applock.utils.AppInfo
import com.landatro.applock.utils.CommonUtils
import app.databinding.RoundedGridBinding

class DefaultAppLocksDialog : DefaultAppLocksBaseFragment() {

    companion object {
        var instance: DefaultAppLocksDialog? = null
    }

    private lateinit var binding: RoundedGridBinding
    /**
     * Invoked from onCancel. When it is null, cancelling runs nothing extra.
     */
    var onCancelCallback: (() -> Unit)? = null
    /**
     * Lazy, so the arguments are read on first use rather than at construction. Missing arguments
     * or a missing key give an empty list.
     */
    private val appList: List<AppInfo> by lazy {
        arguments?.getParcelableArrayList<AppInfo>("ARG_LIST") ?: listOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = RoundedGridBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Untitled dialog that is not cancellable by back or by touching outside. Its window spans
        // the full width, wraps its height and has a transparent background, so only the inflated
        // layout's own background shows.
        return Dialog(requireContext(), R.style.NewDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.CENTER)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun initViews() {

    }

    /**
     * Each slot loads the icon of the app at that index. An index past the end of the list, or a
     * package that is not installed, throws, and the catch puts in the default icon. A null
     * context instead passes null to setImageDrawable, which leaves the slot empty.
     */
    override fun initListeners() {
        try {
            binding.imageOne.setImageDrawable(
                context?.packageManager?.getApplicationIcon(
                    CommonUtils.toStringSafe(
                        appList[0].packageName
                    )
                )
            )
        } catch (e: Exception) {
            binding.imageOne.setImageResource(R.drawable.ic_default_app)
        }
        try {
            binding.imageTwo.setImageDrawable(
                context?.packageManager?.getApplicationIcon(
                    CommonUtils.toStringSafe(
                        appList[1].packageName
                    )
                )
            )
        } catch (e: Exception) {
            binding.imageTwo.setImageResource(R.drawable.ic_default_app)
        }
        try {
            binding.imageThree.setImageDrawable(
                context?.packageManager?.getApplicationIcon(
                    CommonUtils.toStringSafe(
                        appList[2].packageName
                    )
                )
            )
        } catch (e: Exception) {
            binding.imageThree.setImageResource(R.drawable.ic_default_app)
        }
        try {
            binding.imageFour.setImageDrawable(
                context?.packageManager?.getApplicationIcon(
                    CommonUtils.toStringSafe(
                        appList[3].packageName
                    )
                )
            )
        } catch (e: Exception) {
            binding.imageFour.setImageResource(R.drawable.ic_default_app)
        }
        // Counts the apps beyond the four shown: with 6 apps the caption reads "+2".
        binding.captionOne.text = "+${appList.size - 4}"
    }

    override fun initObservers() {
        // The 2 is the action code that DialogClickListener receives for this tap.
        binding.captionTwo.setOnClickListener(DialogClickListener(this, 2))
    }

    override fun onCancel(dialog: DialogInterface) {
        onCancelCallback?.invoke()
    }
}
