/*
 * Hosts a navigation fragment container for completing the user profile. The back key is kept away
 * from the default activity handling.
 */
package com.android.multiple.ui.login

import android.os.Bundle
import android.view.KeyEvent
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.android.multiple.R
import com.android.multiple.base.FaceVbActivity
import com.android.multiple.databinding.ActivityCompleteUserBinding

class CompleteUserActivity : FaceVbActivity<ActivityCompleteUserBinding>() {

    /**
     * Resolved on first access. The cast throws if user_info_container does not hold a
     * NavHostFragment.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.user_info_container) as NavHostFragment).navController
    }


    override fun getViewBinding() = ActivityCompleteUserBinding.inflate(layoutInflater)
    override fun start() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val navInflater = navController.navInflater
        val currentNavigation = navInflater.inflate(R.navigation.complete_user_navigation)
        currentNavigation.setStartDestination(R.id.basic_info_fragment)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back returns false without calling super, so the activity's default back handling that
        // starts here is skipped. Other keys go to super as usual.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        } else super.onKeyDown(keyCode, event)
    }

}
