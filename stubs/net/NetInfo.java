// Stand-in for the location SDK's network info (net.NetInfo): the settings the service shares with its scanner and sensor task, with the product and user it reports.
package net;

import model.SdkConfig;

public class NetInfo extends SdkConfig {
    public String product;
    public String versionTag;
    public String deviceToken;
    public String userId;
}
