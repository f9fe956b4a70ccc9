// Stand-in for the ByteDance convert SDK's device info (not served): the fields its device-info collector fills
// (misc's collectDeviceInfo) and the common params object it sends, which the collector fills in turn.
package device

import org.json.JSONArray
import org.json.JSONObject

class DeviceInfo() {
    var ipv6 = ""
    var bootTime = ""
    var totalStorage = ""
    var totalMemory = ""
    var installedApps = JSONArray()
    /** The requests' common params, made when first read. */
    val params: Lazy<Any> = lazy { JSONObject() }

    /** A copy of from's fields with its own params. */
    constructor(from: DeviceInfo) : this() {
        ipv6 = from.ipv6
        bootTime = from.bootTime
        totalStorage = from.totalStorage
        totalMemory = from.totalMemory
        installedApps = from.installedApps
    }
}

/** The device info in use. */
object DeviceInfoHolder {
    @JvmStatic
    var current = DeviceInfo()
}
