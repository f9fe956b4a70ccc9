package com.login.hw.ui

import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.huawei.hms.support.account.service.AccountAuthService

/**
 * Builds the Huawei ID sign-in service (profile scope) the first time the fragment needs it.
 */
class LoginLazy(private val kind: Int, private val fragment: HWLoginFragment) : () -> AccountAuthService {
    override fun invoke(): AccountAuthService {
        val params = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setProfile().createParams()
        return AccountAuthManager.getService(fragment.requireActivity(), params)
    }
}
