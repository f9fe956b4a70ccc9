/*
 * Authorization result holding a code and a state on top of BaseResult. toString joins these with
 * the base status fields and reads retMsg through its method rather than as a field.
 */
package oauth;

/**
 * 授权结果
 */
public final class OauthResult extends BaseResult {

    public String code;

    public String state;

    @Override
    public final String toString() {
        return "BdOauthResult: " +
                ", code=" + this.code +
                ", state = " + this.state +
                ", isDegrade = " + this.isDegrade +
                ", isVisibleAuth = " + this.isVisibleAuth +
                ", isInstallBdApp = " + this.isInstallBdApp +
                ", isPassNewVersion = " + this.isPassNewVersion +
                ", retCode = " + this.retCode +
                ", retMsg = " + retMsg() +
                ", retSubCode = " + this.retSubCode +
                ", retSubMsg = " + this.retSubMsg;
    }

}
