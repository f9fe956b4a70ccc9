package app.cache;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the signing block that sits just before a package file's central directory: a run of
 * length-prefixed id/value pairs (all numbers little-endian).
 */
public final class ZipSignatureParser {
    private static final int EOCD_MAGIC = 0x06054b50;
    private static final int EOCD_SIZE = 22;

    public final ByteBuffer entries;

    private ZipSignatureParser(ByteBuffer entries) {
        this.entries = entries;
    }

    public static ZipSignatureParser read(FileChannel channel) throws IOException {
        long size = channel.size();
        int tailLength = (int) Math.min(size, EOCD_SIZE + 0xffff);
        ByteBuffer tail = readAt(channel, size - tailLength, tailLength);
        int eocd = -1;
        for (int pos = tailLength - EOCD_SIZE; pos >= 0; pos--) {
            if (tail.getInt(pos) == EOCD_MAGIC && (tail.getShort(pos + 20) & 0xffff) == tailLength - EOCD_SIZE - pos) {
                eocd = pos;
                break;
            }
        }
        if (eocd < 0) {
            throw new IOException("no end of central directory");
        }
        long centralDir = tail.getInt(eocd + 16) & 0xffffffffL;
        if (centralDir < 32) {
            throw new IOException("no signing block");
        }
        ByteBuffer footer = readAt(channel, centralDir - 24, 24);
        if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) {
            throw new IOException("no signing block");
        }
        long blockSize = footer.getLong(0);
        if (blockSize < 24 || blockSize > centralDir - 8) {
            throw new IOException("bad signing block size");
        }
        return new ZipSignatureParser(readAt(channel, centralDir - blockSize, (int) (blockSize - 24)));
    }

    /** Splits the pairs into id -> value; each value shares the entries buffer's array. */
    public static Map<Integer, ByteBuffer> toMap(ByteBuffer entries) throws IOException {
        Map<Integer, ByteBuffer> map = new HashMap<>();
        ByteBuffer pairs = entries.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        while (pairs.remaining() >= 8) {
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new IOException("bad pair length");
            }
            int id = pairs.getInt();
            int valueLength = (int) length - 4;
            ByteBuffer value = pairs.slice();
            value.limit(valueLength);
            map.put(id, value);
            pairs.position(pairs.position() + valueLength);
        }
        return map;
    }

    private static ByteBuffer readAt(FileChannel channel, long position, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new IOException("unexpected end of file");
            }
        }
        buffer.flip();
        return buffer;
    }
}
