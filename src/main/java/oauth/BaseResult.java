package oauth;

/**
 * 返回结果的公共字段
 */
public abstract class BaseResult {

    public boolean isDegrade;

    public boolean isVisibleAuth;

    public boolean isInstallBdApp;

    public boolean isPassNewVersion;

    public int retCode;

    public String retMsg;

    public int retSubCode;

    public String retSubMsg;

    public String retMsg() {
        return this.retMsg;
    }
}
