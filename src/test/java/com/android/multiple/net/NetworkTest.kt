/*
 * Drives presenters against the server and checks what reaches a view: decrypted data, a server
 * error message, a request to log in again and a connection failure. Each test asserts right after
 * the presenter call, so by then the result must already have reached the view. The view classes
 * only record what they are given.
 */
package com.android.multiple.net

import com.android.multiple.AppDriver
import com.android.multiple.entity.AppVersionEntity
import com.android.multiple.entity.ImTokenEntity
import com.android.multiple.entity.LoginEntity
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.mvp.contract.LaunchContract
import com.android.multiple.mvp.contract.MainContract
import com.android.multiple.mvp.contract.PasswordLoginContract
import com.android.multiple.mvp.presenter.LaunchPresenter
import com.android.multiple.mvp.presenter.MainPresenter
import com.android.multiple.mvp.presenter.PasswordLoginPresenter
import com.blankj.utilcode.util.EncryptUtils
import com.me.applibrary.base.mvp.IView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network layer (model, MainRetrofit, interceptors, EncryptUtils) against the stand-in server, seen from a presenter's view. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /** What the network layer tells every view. */
    abstract class Seen : IView {
        /**
         * Stay null unless showError or resetLogin is called, so a test can check which path a
         * response took.
         */
        var error: String? = null
        var resetCode: Int? = null
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun resetLogin(code: Int, desc: String?) { resetCode = code }
        override fun showError(errorMsg: String) { error = errorMsg }
    }

    class LaunchView : Seen(), LaunchContract.View {
        var configs: List<SystemConfigEntity>? = null
        override fun systemConfigSuccess(list: MutableList<SystemConfigEntity>) { configs = list }
    }

    class PasswordView : Seen(), PasswordLoginContract.View {
        var message: String? = null
        var login: LoginEntity? = null
        override fun loginResult(message: String, success: Boolean, entity: LoginEntity?) { this.message = message; login = entity }
    }

    /**
     * Only mineDetailSuccess and requestFailed are recorded; the other callbacks are ignored.
     */
    class MainView : Seen(), MainContract.View {
        var failed: String? = null
        var mine: MineDetailEntity? = null
        override fun requestFailed(message: String) { failed = message }
        override fun systemConfigSuccess(list: MutableList<SystemConfigEntity>) {}
        override fun mineDetailSuccess(entity: MineDetailEntity) { mine = entity }
        override fun imTokenSuccess(entity: ImTokenEntity) {}
        override fun appVersionSuccess(entity: AppVersionEntity) {}
    }

    @Before
    fun setUp() = AppDriver.prepare()

    /**
     * Lowercase hex MD5 of the password, the form passed to passwordLoginRequest here.
     */
    private fun md5(text: String) = EncryptUtils.encryptMD5ToString(text).lowercase()

    @Test
    fun systemConfigComesBackDecryptedToTheView() {
        val view = LaunchView()
        LaunchPresenter().apply { attachView(view) }.requestSystemConfig(ApiRequest.defaultRequest())

        // Passes only if the config list arrived decrypted and holds entry 10001 with this value;
        // first throws if there is no such entry.
        assertEquals("900001", view.configs!!.first { it.configNumber == "10001" }.configValue)
        assertNull(view.error)
    }

    @Test
    fun aFailingCodeReachesTheViewWithTheServersMessage() {
        val view = PasswordView()
        PasswordLoginPresenter().apply { attachView(view) }
            .requestPasswordLogin(ApiRequest.passwordLoginRequest(md5("wrong"), "13800000000"))

        // The server's message is handed to loginResult unchanged and no login entity comes with
        // it.
        assertEquals("密码错误", view.message)
        assertNull(view.login)
    }

    @Test
    fun aTokenErrorAsksTheViewToLogInAgain() {
        val view = MainView()
        // With no login done first, the request is answered with reset code 10301, and neither
        // mineDetailSuccess nor requestFailed is called.
        MainPresenter().apply { attachView(view) }.requestMineDetail(ApiRequest.defaultRequest())

        assertEquals(10301, view.resetCode)
        assertNull(view.mine)
        assertNull(view.failed)
    }

    @Test
    fun aServerThatIsDownShowsAnErrorInsteadOfData() {
        AppDriver.server.stop()
        val view = LaunchView()
        try {
            // finally restarts the server even if the call throws, so the following tests find it
            // running.
            LaunchPresenter().apply { attachView(view) }.requestSystemConfig(ApiRequest.defaultRequest())
        } finally {
            AppDriver.restartServer()
        }

        assertNull(view.configs)
        // A failed connection goes to showError with some text and never to resetLogin.
        assertFalse(view.error.isNullOrBlank())
        assertTrue(view.resetCode == null)
    }
}
