// Stand-in for HMS Account Kit's AccountAuthService: hands out the sign-in Intent. Without HMS Core
// no Huawei sign-in page answers it, so the result that comes back is a cancel unless the caller
// returns account data (see AccountAuthManager.parseAuthResultFromIntent).
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hms.support.account.request.AccountAuthParams;

public class AccountAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.signIn";

    private final AccountAuthParams params;

    public AccountAuthService(AccountAuthParams params) {
        this.params = params;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.putExtra("profile", params.isProfile());
        return intent;
    }
}
