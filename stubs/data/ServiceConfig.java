// Stand-in for the location SDK's network settings (data.ServiceConfig): the app's ids and keys its uploads carry.
package data;

public class ServiceConfig {
    public String appId;
    public String deviceId;
    public String requestKey;
    public String accessKey;
}
