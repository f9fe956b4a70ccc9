package analytics

/**
 * The server's behaviour-record switches of this user (initData's dto: snt, cnt, lpt), kept for the
 * run.
 */
object BehaviorFlags {
    @JvmField
    var snt = false

    @JvmField
    var cnt = false

    @JvmField
    var lpt = false
}
