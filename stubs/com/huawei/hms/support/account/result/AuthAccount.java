// Stand-in for HMS Account Kit's AuthAccount: the signed-in Huawei ID's profile.
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private final String displayName;
    private final String avatarUriString;

    public AuthAccount(String displayName, String avatarUriString) {
        this.displayName = displayName;
        this.avatarUriString = avatarUriString;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }

    @Override
    public String toString() {
        return "AuthAccount{displayName=" + displayName + ", avatarUriString=" + avatarUriString + "}";
    }
}
