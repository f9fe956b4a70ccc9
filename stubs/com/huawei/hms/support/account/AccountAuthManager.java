// Stand-in for HMS Account Kit's AccountAuthManager. The sign-in result Intent is read as the real
// kit's page would answer: account data ("displayName", "avatarUriString") means a plain signed-in
// user; no data (the user backed out, or no sign-in page exists here) means the user cancelled (2012).
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public final class AccountAuthManager {
    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService(params);
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        String displayName = data == null ? null : data.getStringExtra("displayName");
        if (displayName == null) {
            return new Task<>(null, new ApiException(2012, "sign in cancelled"));
        }
        return new Task<>(new AuthAccount(displayName, data.getStringExtra("avatarUriString")), null);
    }
}
