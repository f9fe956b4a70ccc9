// Stand-in for the ByteDance ads convert SDK (com.bytedance.ads:convert, not served here): what the
// config asks for the device's Android id.
package convert

interface AndroidIdSource {
    fun provideAndroidId(): String
}
