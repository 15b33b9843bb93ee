/*
 * Ties a userId to coin, diamond and integral accounts, any of which may be null.
 */
package com.android.multiple.entity

data class WalletEntity(val accountCoin: AccountCoinEntity?,
                        val accountDiamond: AccountDiamondEntity?,
                        val accountIntegral: AccountIntegralEntity?,
                        val userId: String);
