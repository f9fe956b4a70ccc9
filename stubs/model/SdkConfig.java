// Stand-in for the location SDK's settings (model.SdkConfig): data.ServiceConfig under the name the controllers use.
package model;

import data.ServiceConfig;

public class SdkConfig extends ServiceConfig {
}
