/*
 * Sends a theme list item click to the fragment that made it, and the type given at construction
 * picks the fragment and action classes. Type 0 pairs ThemesData with AppThemesFragment, and any
 * other type pairs LockThemesData with LockThemesFragment.
 */
package com.landatro.applock.ui.themes

import app.listener.ItemClickCallback
import com.landatro.applock.ui.base.BaseFragment
import app.model2.LockThemesData
import app.model2.ThemesData

class ThemeItemClickListener(private val listenerFragment: BaseFragment, private val type: Int) :
        ItemClickCallback {
    override fun onItemClick(model: Any?) {
        when (type) {
            0 -> {
                // These casts throw if model is null or of the other data class, or if the
                // fragment does not match the type.
                val item = model as ThemesData
                (listenerFragment as AppThemesFragment).loadAd(
                    AppThemesItemClickAction(
                        listenerFragment,
                        item
                    )
                )
            }
            else -> {
                val item = model as LockThemesData
                (listenerFragment as LockThemesFragment).loadAd(
                    LockThemesItemClickAction(
                        listenerFragment,
                        item
                    )
                )
            }
        }
    }
}
