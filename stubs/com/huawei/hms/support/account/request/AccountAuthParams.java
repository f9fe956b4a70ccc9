// Stand-in for HMS Account Kit's AccountAuthParams: which profile data a sign-in asks for.
package com.huawei.hms.support.account.request;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams(false);

    private final boolean profile;

    AccountAuthParams(boolean profile) {
        this.profile = profile;
    }

    public boolean isProfile() {
        return profile;
    }
}
