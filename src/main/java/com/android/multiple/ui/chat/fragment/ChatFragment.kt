/*
 * Builds the chat screen as two swipeable pages, the contact list and the conversation list,
 * joined to a tab bar through TabLayoutMediator. Tab titles come from the chat_tab string array,
 * and the pager's page count follows that array's size. The pages themselves are taken from the
 * fragments list by position, so the array and the list need the same length. When a tab is
 * selected or unselected, its custom view is restyled. On start the second tab is selected, and
 * later the shared ChangeTabViewModel LiveData can switch tabs.
 */
package com.android.multiple.ui.chat.fragment

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.multiple.R
import com.android.multiple.base.FaceVbFragment
import com.android.multiple.databinding.CustomDefaultTabLayoutBinding
import com.android.multiple.databinding.FragmentChatBinding
import com.android.multiple.viewModel.ChangeTabViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * @Description 聊天主界面
 */
class ChatFragment : FaceVbFragment<FragmentChatBinding>() {
    /**
     * Indexed by pager position: 0 holds the contact list and 1 the conversation list.
     */
    internal val fragments: MutableList<Fragment> by lazy { mutableListOf<Fragment>() }
    /**
     * Assigned in initView before the adapter and mediator read its size and titles.
     */
    lateinit var tabs: Array<String>
    private val contactListFragment by lazy { ContactListFragment() }
    private val conversationListFragment by lazy { ConversationListFragment() }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatBinding =
        FragmentChatBinding.inflate(inflater)

    override fun initView() {
        tabs = resources.getStringArray(R.array.chat_tab)
        fragments.add(0, contactListFragment)
        fragments.add(1, conversationListFragment)

        // createFragment hands back the same stored instance for each position rather than
        // building a new fragment.
        mBind.vpChat.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        TabLayoutMediator(mBind.tabChat, mBind.vpChat) { tab, position ->
            tab.customView = getCustomView(position)
        }.attach()

        // The listener is registered before tab 1 is selected, so that switch passes through
        // setTabSelect and styles both the old tab and the new one.
        initListener()
        mBind.tabChat.getTabAt(1)?.select()

        // The second element of the emitted array is the tab index to select
        ChangeTabViewModel.tab.observe(this) { tabs ->
            if (tabs.isNotEmpty()) mBind.tabChat.getTabAt(tabs[1])?.select()
        }
    }

    override fun lazyLoad() {
    }

    private fun initListener() {
        mBind.tabChat.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabSelect(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabSelect(tab, true)
            }

        })
    }

    /**
     * A selected tab gets a 20sp label and passes true to toggleView on its icon, and an
     * unselected tab gets 16sp and false. Tabs with no custom view are left alone.
     */
    private fun setTabSelect(tab: TabLayout.Tab, select: Boolean) {
        val customeView: View? = tab.customView
        customeView?.let {
            val tvName = customeView.findViewById<AppCompatTextView>(R.id.tv_name)
            val ivIcon = customeView.findViewById<AppCompatImageView>(R.id.iv_icon)
            ivIcon.toggleView(select)
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (select) 20f else 16f)
        }
    }

    /**
     * Inflated with no parent, then labelled from tabs, so position 0 shows the first chat_tab
     * string.
     */
    private fun getCustomView(position: Int): View {
        val root = LayoutInflater.from(requireContext()).inflate(R.layout.custom_default_tab_layout, null)
        val binding = CustomDefaultTabLayoutBinding.bind(root)
        binding.tvName.text = tabs[position]
        return binding.root
    }
}
