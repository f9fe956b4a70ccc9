// Stand-in for HMS Account Kit's AccountAuthParamsHelper: builds the sign-in parameters.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    private boolean profile;

    public AccountAuthParamsHelper(AccountAuthParams base) {
        this.profile = base.isProfile();
    }

    public AccountAuthParamsHelper setProfile() {
        profile = true;
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(profile);
    }
}
