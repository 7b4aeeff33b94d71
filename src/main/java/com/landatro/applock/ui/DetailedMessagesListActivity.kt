package com.landatro.applock.ui

import android.os.Bundle
import android.text.format.DateUtils
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapters.ActionClickListener
import app.databinding.ListScreenBinding2
import app.databinding.ThreeTextBinding
import app.model.NotificationModel
import com.google.android.gms.measurement.internal.B_2
import com.landatro.applock.R
import com.landatro.applock.ui.chats.ChatsViewModel
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2

/**
 * One chat thread: every stored message of the conversation passed as "ARG_MODEL" by the chats
 * list, oldest first, each with its sender, text and time.
 */
class DetailedMessagesListActivity : InjectableActivity() {

    private lateinit var binding: ListScreenBinding2
    private val viewModel by viewModels<ChatsViewModel>()
    private var chat: NotificationModel? = null

    private val messagesAdapter by lazy {
        j_2(
            h_2(
                this,
                f_2<NotificationModel>(R.layout.item_chat_detailed_message, null) { itemBinding: ViewDataBinding, item: NotificationModel, _: Int ->
                    if (itemBinding is ThreeTextBinding) {
                        itemBinding.titleText.text = item.title
                        itemBinding.subtitleText.text = item.text
                        itemBinding.valueText.text = DateUtils.getRelativeTimeSpanString(
                            item.time, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS,
                            DateUtils.FORMAT_ABBREV_ALL
                        ).toString()
                    }
                }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detailed_messages_list)
        binding.lifecycleOwner = this
        chat = intent.getParcelableExtra("ARG_MODEL")
        setupScreen()
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.title = chat?.getDisplayTitle()
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = messagesAdapter.a
    }

    override fun initListeners() {
        // Back arrow: ActionClickListener kind 1 closes this screen.
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 1))
    }

    override fun initData() {
        chat?.let { viewModel.loadChatMessages(it) }
    }

    override fun initObservers() {
        viewModel.messages.observe(this) {
            messagesAdapter.c(B_2.h(it))
        }
    }
}
