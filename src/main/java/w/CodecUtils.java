/*
 * Turns bytes into text and back. It offers hex in either letter case and Base64 with '=' padding
 * and a newline every 76 characters. The Base64 decoder skips whitespace. MD5 results are rendered
 * through toHex. The encoder reads ENCODE_TABLE, while the decoder computes the same mapping
 * arithmetically.
 */
package w;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class CodecUtils {


    /**
     * Standard Base64 alphabet: indices 0 to 63 map to A-Z, a-z, 0-9, '+' and '/'.
     */
    public static final byte[] ENCODE_TABLE = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
            'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
            'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
            'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
            'w', 'x', 'y', 'z', '0', '1', '2', '3',
            '4', '5', '6', '7', '8', '9', '+', '/'
    };

    public static String toHex(final byte[] data, final boolean isUpper) {
        final StringBuilder stringBuilder = new StringBuilder();
        for (final byte aData : data) {
            // Masking with 0xFF maps negative bytes to 0..255, so -1 becomes "ff". Values below 16
            // get a leading zero, so every byte yields exactly two characters.
            String str = Integer.toHexString(aData & 0xFF);
            if (isUpper)
                str = str.toUpperCase();
            if (str.length() == 1) {
                stringBuilder
                        .append("0")
                        .append(str)
                        .append("");
            } else {
                stringBuilder
                        .append(str)
                        .append("");
            }
        }
        return stringBuilder.toString();
    }

    public static String encodeBase64(final byte[] data)
            throws UnsupportedEncodingException {
        final int encodeTableSize = 3;
        final int encodeTableRadix = 76;
        int line = 0;
        // The size is the unpadded character count, plus 3 for the padded tail, plus one slot per
        // 76 characters for newlines. For example, 5 bytes give 6 + 3 + 0 = 9 slots for an
        // 8-character result; empty input returns "".
        final byte[] tmp = new byte[(data.length * 4 / encodeTableSize) + 3
                + ((data.length * 4 / encodeTableSize) / encodeTableRadix)];
        int stringSize = data.length / encodeTableSize * encodeTableSize;
        int index = 0;
        int i = 0;
        for (; i < stringSize; i += encodeTableSize) {
            // Each 3-byte group splits into four 6-bit indices. They are the top 6 bits of byte 0,
            // its low 2 bits with the top 4 of byte 1, byte 1's low 4 bits with the top 2 of byte
            // 2, and byte 2's low 6 bits.
            tmp[index] = (byte) ENCODE_TABLE[(data[i] & 0xff) >> 2];

            tmp[index + 1] = (byte) ENCODE_TABLE[(((data[i] & 0x03) << 4) | ((data[i + 1] & 0xff) >> 4))];

            tmp[index + 2] = (byte) ENCODE_TABLE[(((data[i + 1] & 0x0F) << 2) | ((data[i + 2] & 0xff) >> 6))];

            tmp[index + 3] = (byte) ENCODE_TABLE[(data[i + 2] & 0x3f)];

            index += 4;
            // index minus line counts encoded characters without the newlines already inserted. So
            // a newline follows every 76 characters, which is 19 groups or 57 input bytes, and 57
            // bytes of input end with a newline.
            if (((index - line) % encodeTableRadix == 0) && (index != 0)) {
                tmp[index] = '\n';
                index++;
                line++;
            }
        }

        // The one or two leftover bytes become a padded group, with missing bits as zeros. For
        // example, "M" gives T, Q, "==" and "Ma" gives T, W, E, "=".
        switch (data.length % encodeTableSize) {
            case 1:
                tmp[index] = (byte) ENCODE_TABLE[(data[i] & 0xff) >> 2];

                tmp[index + 1] = (byte) ENCODE_TABLE[(data[i] & 0x03) << 4];
                tmp[index + 2] = '=';
                tmp[index + 3] = '=';
                index += encodeTableSize + 1;
                break;
            case 2:
                tmp[index] = (byte) ENCODE_TABLE[(data[i] & 0xff) >> 2];

                tmp[index + 1] = (byte) ENCODE_TABLE[(((data[i] & 0x03) << 4) | ((data[i + 1] & 0xff) >> 4))];

                tmp[index + 2] = (byte) ENCODE_TABLE[((data[i + 1] & 0x0F) << 2)];
                tmp[index + 3] = '=';
                index += encodeTableSize + 1;
                break;
            default:
                break;
        }

        return new String(tmp, 0, index, "utf-8");
    }


    public static byte[] decodeBase64(final byte[] data) {
        // The output is sized at 3 bytes per 4 input bytes, an upper bound; input shorter than 4
        // bytes returns an empty array.
        final byte[] data2 = new byte[data.length / 4 * 3];
        if (data2.length == 0) {
            return new byte[0];
        }
        int num = 0;
        int len = data.length;
        // Trailing whitespace and '=' are stripped from the end while the '=' signs are counted.
        // That count decides how many bytes the final partial group yields.
        while (data[len - 1] == '\n'
                || data[len - 1] == '\r'
                || data[len - 1] == ' '
                || data[len - 1] == '\t'
                || data[len - 1] == '=') {
            if (data[len - 1] == '=') {
                num++;
            }
            len--;
        }

        byte tmppacket;
        int destpacket = 0;
        int j = 0;
        int k = 0;
        for (int i = 0; i < len; i++) {

            if (data[i] == '\n' || data[i] == '\r' || data[i] == ' ' || data[i] == '\t') {
                continue;
            }

            // This is the arithmetic inverse of ENCODE_TABLE: 'A'..'Z' give 0..25, 'a' (97) minus
            // 71 gives 26, and '0' (48) plus 4 gives 52. Any other character, including an '='
            // that is not at the end, returns null.
            if (data[i] >= 'A' && data[i] <= 'Z') {

                tmppacket = (byte) (data[i] - 65);
            } else if (data[i] >= 'a' && data[i] <= 'z') {
                tmppacket = (byte) (data[i] - 71);
            } else if (data[i] >= '0' && data[i] <= '9') {
                tmppacket = (byte) (data[i] + 4);
            } else if (data[i] == '+') {

                tmppacket = 62;
            } else if (data[i] == '/') {
                tmppacket = 63;
            } else {
                return null;
            }
            // Each symbol adds 6 bits, and after every fourth symbol the low 24 bits hold three
            // bytes. Older bits pile up above bit 24, but the masks ignore them.
            destpacket = (destpacket << 6) | tmppacket;
            if (k % 4 == 3) {
                data2[j] = (byte) ((destpacket & 0x00FF0000) >> 16);
                j++;
                data2[j] = (byte) ((destpacket & 0x0000FF00) >> 8);
                j++;
                data2[j] = (byte) (destpacket & 0x000000FF);
                j++;
            }
            k++;
        }
        if (num > 0) {
            // Shifting by 6 per stripped '=' places the remaining symbols as if zero symbols
            // followed. For example, "TWE=" leaves 19, 22 and 4, shifts once, and yields the bytes
            // 'M' and 'a'.
            destpacket = destpacket << 6 * num;
            data2[j] = (byte) ((destpacket & 0x00FF0000) >> 16);
            j++;
            if (num == 1) {
                data2[j] = (byte) ((destpacket & 0x0000FF00) >> 8);
                j++;
            }
        }
        // Only the j bytes actually written are copied, since data2 was sized without regard for
        // padding or skipped whitespace.
        final byte[] temp = new byte[j];
        System.arraycopy(data2, 0, temp, 0, j);
        return temp;
    }

    public static String md5Hex(final byte[] data, final boolean isUpper) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(data);
            // The 16-byte digest becomes 32 hex characters; a missing MD5 provider surfaces as an
            // unchecked RuntimeException.
            return toHex(digest.digest(), isUpper);
        } catch (final NoSuchAlgorithmException error) {
            throw new RuntimeException(error);
        }
    }
}
