package com.dq.vip

import android.content.Context

/**
 * The "Android" object of the bank payment page. The page's script API is not known here, so no
 * method is exposed to it.
 */
class WebJsBridge(private val context: Context, private val activity: BankWebActivity)
