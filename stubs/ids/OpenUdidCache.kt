// Stand-in for the ByteDance convert SDK's open UDID cache (not served): the device's Android id once read.
package ids

object OpenUdidCache {
    @JvmStatic
    var openUdid = ""
}
