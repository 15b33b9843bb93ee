package com.android.multiple.net

import com.alibaba.fastjson.JSONObject
import com.android.multiple.entity.AccountBindInfoEntity
import com.android.multiple.entity.AliOssEntity
import com.android.multiple.entity.AliPayInfoEntity
import com.android.multiple.entity.AppVersionEntity
import com.android.multiple.entity.AvatarEntity
import com.android.multiple.entity.BankConfigListEntity
import com.android.multiple.entity.BlackListEntity
import com.android.multiple.entity.CertifyEntity
import com.android.multiple.entity.ChatUserEntity
import com.android.multiple.entity.CheckCodeEntity
import com.android.multiple.entity.FollowStateEntity
import com.android.multiple.entity.GiftListEntity
import com.android.multiple.entity.HomeUserEntity
import com.android.multiple.entity.ImTokenEntity
import com.android.multiple.entity.IncomeDetailEntity
import com.android.multiple.entity.IncomeTotalEntity
import com.android.multiple.entity.LabelEntity
import com.android.multiple.entity.LoginEntity
import com.android.multiple.entity.MineDetailEntity
import com.android.multiple.entity.NoticeMessageEntity
import com.android.multiple.entity.PaymentConfigEntity
import com.android.multiple.entity.RealAuthResultEntity
import com.android.multiple.entity.ReasonEntity
import com.android.multiple.entity.RequestMessageEntity
import com.android.multiple.entity.SystemConfigEntity
import com.android.multiple.entity.SystemMessageEntity
import com.android.multiple.entity.TestEntity
import com.android.multiple.entity.TestResultEntity
import com.android.multiple.entity.UsableBalanceEntity
import com.android.multiple.entity.UserBankDetailEntity
import com.android.multiple.entity.UserDetailEntity
import com.android.multiple.entity.UserImageEntity
import com.android.multiple.entity.WalletEntity
import com.android.multiple.entity.WxPayInfoEntity
import com.me.applibrary.base.entity.BaseContentEntity
import com.me.applibrary.base.entity.BaseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

import unnamed.DynamicEntity
import unnamed.FollowEntity

/**
 * API接口类
 */
interface MainApi {

    /**
     * 密码登录
     */
    @POST("/manyface-oauth/auth/pwd-login")
    fun passwordLogin(@Body request: JSONObject): Observable<HttpResult<LoginEntity>>

    /**
     * 获取验证码
     */
    @POST("/manyface-oauth/captcha/sms")
    fun verifyCode(@Body request: JSONObject): Observable<HttpResult<String>>

    /**
     * 验证码登录
     */
    @POST("/manyface-oauth/captcha/sms-check")
    fun checkCode(@Body request: JSONObject): Observable<HttpResult<CheckCodeEntity>>

    /**
     * 一键登录
     */
    @POST("/manyface-oauth/auth/mobile-login")
    fun oneKeyLogin(@Body request: JSONObject): Observable<HttpResult<BaseEntity>>

    /**
     * 手机登录
     */
    @POST("/manyface-oauth/auth/phone-login")
    fun mobileLogin(@Body request: JSONObject): Observable<HttpResult<LoginEntity>>


    /**
     * 下线、退出登录
     */
    @POST("/manyface-oauth/auth/exit-login")
    fun logout(@Body request: JSONObject): Observable<HttpResult<BaseEntity>>

    /**
     * 登录后设置密码
     */
    @POST("/manyface-oauth/auth/setting-pwd")
    fun settingPassword(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * test
     */
    @POST("/manyface-oauth/test/message")
    fun test(@Body request: JSONObject): Observable<HttpResult<TestEntity>>


    /**
     * im token更新
     */
    @POST("/manyface-im-server/app/im/user/refresh-token")
    fun imToken(@Body request: JSONObject): Observable<HttpResult<ImTokenEntity>>

    /**
     * 验证码登录发送
     */
    @POST("/manyface-oauth/captcha/sms-login-send")
    fun verifyCheckCode(@Body request: JSONObject): Observable<HttpResult<String>>

    /**
     * 忘记密码
     */
    @POST("/manyface-oauth/auth/forget-pwd")
    fun settingPwd(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 查询标签列表
     */
    @POST("/manyface-content-server/app/sys/user/label/list")
    fun userLabelList(@Body request: JSONObject): Observable<HttpResultList<LabelEntity>>

    /**
     * 头像
     */
    @POST("/manyface-content-server/app/sys/head/list")
    fun userAvatarList(@Body request: JSONObject): Observable<HttpResultList<AvatarEntity>>

    /**
     * 信息编辑
     */
    @POST("/manyface-user-server/app/user/update-detail")
    fun editUserInfo(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 首页推荐用户列表
     */
    @POST("/manyface-user-server/app/user/index/page")
    fun homeList(@Body request: JSONObject): Observable<HttpResultContentList<HomeUserEntity>>

    /**
     * 首页, 喜欢
     */
    @POST("/manyface-user-server/app/user/index/like-jump")
    fun homeUserLike(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 动态列表
     */
    @POST("/manyface-content-server/dynamics/page-query")
    fun dynamicList(@Body request: JSONObject): Observable<HttpResultContentList<DynamicEntity>>

    /**
     * 我的
     */
    @POST("/manyface-user-server/app/user/homepage")
    fun mineDetail(@Body request: JSONObject): Observable<HttpResult<MineDetailEntity>>

    /**
     * 用户详情
     */
    @POST("/manyface-user-server/app/user/user-homepage")
    fun userDetail(@Body request: JSONObject): Observable<HttpResult<UserDetailEntity>>

    /**
     * 发布动态
     */
    @POST("/manyface-content-server/dynamics/add")
    fun releaseDynamic(@Body request: JSONObject): Observable<HttpResult<BaseEntity>>

    /**
     * 我的 - 收藏人列表
     */
    @POST("/manyface-user-server/app/user/fans/follow-user")
    fun mineFollowList(@Body request: JSONObject): Observable<HttpResultContentList<FollowEntity>>


    /**
     * 我的 - 粉丝
     */
    @POST("/manyface-user-server/app/user/fans/follow-me")
    fun followMineList(@Body request: JSONObject): Observable<HttpResultContentList<FollowEntity>>

    /**
     * 账号绑定
     */
    @POST("/manyface-oauth/auth/bind-phone")
    fun bindMobile(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 更换手机号
     */
    @POST("/manyface-oauth/auth/update-phone")
    fun changeBindMobile(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 修改密码
     */
    @POST("/manyface-oauth/auth/update-pwd")
    fun changePassword(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * wechat支付信息
     */
    @POST("/manyface-pay-server/app/payment/wechat/creation-order")
    fun wxPayInfo(@Body request: JSONObject): Observable<HttpResult<WxPayInfoEntity>>

    /**
     * wechat支付结果查询
     */
    @POST("/manyface-pay-server/app/payment/wechat/query-order")
    fun wxPayResult(@Body request: JSONObject): Observable<HttpResult<RequestMessageEntity>>

    /**
     * 上传文件凭证、文件直传分配
     */
    @POST("/manyface-content-server/aliyun/oss/app-auth")
    fun aliOss(@Body request: JSONObject): Observable<HttpResult<AliOssEntity>>

    /**
     * ali支付信息
     */
    @POST("/manyface-pay-server/app/alipay/payment")
    fun aliPayInfo(@Body request: JSONObject): Observable<HttpResult<AliPayInfoEntity>>

    /**
     * ali支付结果查询
     */
    @POST("/manyface-pay-server/app/alipay/query-order")
    fun aliPayResult(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 获取系统通知消息
     */
    @POST("/manyface-im-server/app/system/notice/select-all")
    fun systemMessage(@Body request: JSONObject): Observable<HttpResultContentList<SystemMessageEntity>>

    /**
     * 获取官方通知
     */
    @POST("/manyface-im-server/app/official/notice/select-all")
    fun noticeList(@Body request: JSONObject): Observable<HttpResultContentList<NoticeMessageEntity>>

    /**
     * 获取我的可用余额
     */
    @POST("/manyface-order-server/account/information/me-usable-total")
    fun usableBalance(@Body request: JSONObject): Observable<HttpResult<UsableBalanceEntity>>

    /**
     * 查询打赏配置
     */
    @POST("/manyface-order-server/gift/config/query-gift-config")
    fun giftList(@Body request: JSONObject): Observable<HttpResult<GiftListEntity>>

    /**
     * 查询心动配置
     */
    @POST("/manyface-order-server/gift/config/query-heart-gift-config")
    fun heartGift(@Body request: JSONObject): Observable<HttpResult<GiftListEntity>>

    /**
     * 赠送
     */
    @POST("/manyface-order-server/gift/done/send-gift")
    fun sendGift(@Body request: JSONObject): Observable<HttpResult<RequestMessageEntity>>

    /**
     * 版本更新
     */
    @POST("/manyface-content-server/app/version/query")
    fun appVersion(@Body request: JSONObject): Observable<HttpResult<AppVersionEntity>>

    /**
     * 支付方式
     */
    @POST("/manyface-pay-server/app/payment/config/query-payment-config")
    fun paymentConfig(@Body request: JSONObject): Observable<HttpResult<PaymentConfigEntity>>

    /**
     * 我的 - 钱包
     */
    @POST("/manyface-order-server/account/information/me-wallet-query")
    fun mineWallet(@Body request: JSONObject): Observable<HttpResult<WalletEntity>>

    /**
     * 动态点赞
     */
    @POST("/manyface-content-server/dynamics/like")
    fun dynamicPraise(@Body request: JSONObject): Observable<HttpResult<String>>

    /**
     * 动态举报点赞
     */
    @POST("/manyface-content-server/dynamics/report")
    fun reportPraise(@Body request: JSONObject): Observable<HttpResult<BaseEntity>>

    /**
     * 动态移除
     */
    @POST("/manyface-content-server/dynamics/delete")
    fun removeDynamic(@Body request: JSONObject): Observable<HttpResult<BaseEntity>>

    /**
     * 收益详情
     */
    @POST("/manyface-order-server/app/bill/all/record/query-all-list")
    fun incomeDetail(@Body request: JSONObject): Observable<HttpResultContentList<IncomeDetailEntity>>

    /**
     * 收益统计
     */
    @POST("/manyface-order-server/app/bill/all/record/query-statistics")
    fun incomeTotal(@Body request: JSONObject): Observable<HttpResult<IncomeTotalEntity>>

    /**
     * 认证信息
     */
    @POST("/manyface-user-server/app/user/identity/oauth-identity-before")
    fun certifyId(@Body request: JSONObject): Observable<HttpResult<CertifyEntity>>

    /**
     * 认证结果
     */
    @POST("/manyface-user-server/app/user/identity/oauth-identity-result")
    fun authResult(@Body request: JSONObject): Observable<HttpResult<RealAuthResultEntity>>

    /**
     * 拉黑列表
     */
    @POST("/manyface-user-server/user/black/info/select-all")
    fun blacklist(@Body request: JSONObject): Observable<HttpResultContentList<BlackListEntity>>

    /**
     * 举报理由列表
     */
    @POST("/manyface-content-server/sys/dict/get-item-list")
    fun reasonList(@Body request: JSONObject): Observable<HttpResultList<ReasonEntity>>

    /**
     * 账号绑定
     */
    @POST("/manyface-user-server/app/user/bind-detail")
    fun accountBindInfo(@Body request: JSONObject): Observable<HttpResult<AccountBindInfoEntity>>

    /**
     * 全局参数配置 - 打赏设置
     */
    @POST("/manyface-content-server/sys/config/system")
    fun systemConfig(@Body request: JSONObject): Observable<HttpResultList<SystemConfigEntity>>

    /**
     * 兑换佣金
     */
    @POST("/manyface-order-server/account/convert/conversion-account")
    fun exchangeAccount(@Body request: JSONObject): Observable<HttpResult<RequestMessageEntity>>

    /**
     * 类型列表 - 充值打赏
     */
    @POST("/manyface-content-server/app/pay/system/config/pay-class-List")
    fun paymentType(@Body request: JSONObject): Observable<HttpResultList<SystemConfigEntity>>

    /**
     * 查询用户拥有的银行卡列表
     */
    @POST("/manyface-user-server/app/user/bank/binding/query-bank-binding")
    fun userBankDetail(@Body request: JSONObject): Observable<HttpResult<UserBankDetailEntity>>

    /**
     * 支持的银行列表
     */
    @POST("/manyface-content-server/app/class/bank/config/get-bank-config")
    fun bankList(@Body request: JSONObject): Observable<HttpResult<BankConfigListEntity>>

    /**
     * 绑定用户的银行卡
     */
    @POST("/manyface-user-server/app/user/bank/binding/bank-binding-done")
    fun bindBank(@Body request: JSONObject): Observable<HttpResult<UserBankDetailEntity>>

    /**
     * 添加到黑名单
     */
    @POST("/manyface-user-server/user/black/info/add")
    fun addBlacklist(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 取消黑名单
     */
    @POST("/manyface-user-server/user/black/info/delete-by-ids")
    fun removeBlacklist(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 用户多图列表查询
     */
    @POST("/manyface-user-server/app/user/image/list")
    fun userImageList(@Body request: JSONObject): Observable<HttpResultList<UserImageEntity>>

    /**
     * 用户多图上传
     */
    @POST("/manyface-user-server/app/user/image/upload")
    fun uploadUserImage(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 用户多图移除
     */
    @POST("/manyface-user-server/app/user/image/remove")
    fun removeUserImage(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 提交举报
     */
    @POST("/manyface-content-server/user/complaint/report")
    fun commitReport(@Body request: JSONObject): Observable<HttpResult<BaseEntity>>

    /**
     * 我的 - 注销帐号
     */
    @POST("/manyface-oauth/app/user/logout/apply")
    fun destroyAccount(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 我的 - 取消注销
     */
    @POST("/manyface-oauth/app/user/logout/cancel")
    fun cancelApply(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 我的 - 直接注销
     */
    @POST("/manyface-oauth/app/user/logout/apply-action")
    fun directDestroy(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 完善资料
     */
    @POST("/manyface-user-server/app/user/improve-detail")
    fun userComplete(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 完善资料 - 测试结果
     */
    @POST("/manyface-user-server/app/user/improve-result")
    fun completeResult(@Body request: JSONObject): Observable<HttpResult<TestResultEntity>>

    /**
     * 开启未成年模式
     */
    @POST("/manyface-user-server/user/young/info/open")
    fun openUnderageMode(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 关闭未成年模式
     */
    @POST("/manyface-user-server/user/young/info/close")
    fun closeUnderageMode(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * 重置未成年模式密码
     */
    @POST("/manyface-user-server/user/young/info/reset")
    fun underageReset(@Body request: JSONObject): Observable<HttpResult<Boolean>>

    /**
     * im消息
     */
    @POST("/manyface-user-server/app/user/chat-detail")
    fun messageDetail(@Body request: JSONObject): Observable<HttpResult<ChatUserEntity>>

    /**
     * 我的 - 我的关注
     */
    @POST("/manyface-user-server/app/user/fans/follow")
    fun updateFollow(@Body request: JSONObject): Observable<HttpResult<FollowStateEntity>>

    /**
     * 校验验证码
     */
    @POST("/manyface-oauth/captcha/sms-user")
    fun checkUserCode(@Body request: JSONObject): Observable<HttpResult<CheckCodeEntity>>

    /**
     * 用户统计
     */
    @POST("/manyface-user-server/app/user/fans/follow-me")
    fun followMineTotal(@Body request: JSONObject): Observable<HttpResult<BaseContentEntity>>
}
