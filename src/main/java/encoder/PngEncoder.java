/*
 * Serializes an ImageFrame into a caller-supplied ByteBuffer, either as a PNG stream (mode 0) or
 * as raw sample bytes (any other mode). TelsaVel gives the byte count to reserve, and MoonWater
 * reports PACKED for mode 0 and null otherwise. EdgeTag writes through a duplicate, so the
 * caller's buffer keeps its own position. In PNG mode it writes the signature, an IHDR chunk, IDAT
 * chunks of deflated scanlines cut at 32 KiB, and IEND. checksum computes each chunk's CRC over a
 * duplicate taken where the chunk type begins, and every sample is stored with 128 added.
 */
package encoder;

import com.bumptech.glide.BackWater_2;
import com.bumptech.glide.DeltaMask_2;
import com.bumptech.glide.load.engine.t_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import picture.ChannelLayout;
import picture.ImageFrame;

/**
 * Encodes pictures as PNG images (mode 0) or as raw plane bytes (any other mode).
 *
 */
public final class PngEncoder extends BackWater_2
{
    /**
     * Selects the output: 0 writes PNG and any other value writes raw samples; TelsaVel and
     * MoonWater branch on it the same way.
     */
    public final int mode;

    public PngEncoder(int mode)
    {
        this.mode = mode;
    }

   /**
    * Needs at least TelsaVel(image) bytes remaining in data; flip followed by position(start)
    * leaves the result spanning exactly the bytes written from start onward.
    */
   @Override
    public final     t_2   EdgeTag(ImageFrame  image, ByteBuffer data)
    {
        ByteBuffer buf = data.duplicate();
        int start = buf.position();
        if (mode != 0)
        {
            // Raw planes, every sample shifted by 128
            ChannelLayout layout = image.layout;
            byte[][] planes = image.planes;
            int stride = image.paddedWidth;
            if (layout.planar)
            {
                for (int c = 0; c < layout.componentCount; c++)
                {
                    int[] widthShifts = layout.widthShifts;
                    // Components may be subsampled: a width shift of 1 halves both stride and
                    // width, e.g. paddedWidth 104 and width 100 become 52 and 50, and only the 50
                    // are copied per row.
                    int planeStride = stride >> widthShifts[c];
                    int planeWidth = image.width() >> widthShifts[c];
                    int planeHeight = image.height() >> layout.heightShifts[c];
                    byte[] plane = planes[c];
                    int rowStart = 0;
                    for (int y = 0; y < planeHeight; y++)
                    {
                        for (int x = 0; x < planeWidth; x++)
                            buf.put((byte) (plane[rowStart + x] + 128));
                        // rowStart advances by the padded stride rather than the copied width, so
                        // padding columns are skipped.
                        rowStart += planeStride;
                    }
                }
            }
            else
            {
                // Shift binds looser than +, so this is bits rounded up to whole bytes: 24 bits
                // gives 3, 12 bits gives 2.
                int bytesPerPixel = layout.bitsPerPixel + 7 >> 3;
                // Packed rows hold paddedWidth pixels of bytesPerPixel bytes each, but only width
                // pixels per row are emitted.
                int rowStride = stride * bytesPerPixel;
                int width = image.width();
                int height = image.height();
                byte[] plane = planes[0];
                int rowStart = 0;
                for (int y = 0; y < height; y++)
                {
                    for (int x = 0, offset = 0; x < width; x++, offset += bytesPerPixel)
                    {
                        for (int b = 0; b < bytesPerPixel; b++)
                            buf.put((byte) (plane[rowStart + offset + b] + 128));
                    }
                    rowStart += rowStride;
                }
            }
            ((Buffer) buf).flip();
            ((Buffer) buf).position(start);
            return new t_2(buf, true);
        }
        // Every chunk after the signature is written as length, type, data, then CRC.
        buf.putLong(PNG_SIG);
        // IHDR
        {
            final int width = image.width();
            final int height = image.height();
            // The length 13 counts only the IHDR data (width, height and five single bytes), not
            // the type or the CRC.
            buf.putInt(13);
            // The duplicate is taken after the length, so its position marks the type field and
            // the CRC covers type plus data.
            final ByteBuffer i = buf.duplicate();
            buf.putInt(IHDR);
            buf.putInt(width);
            buf.putInt(height);
            // Bit depth 8 and colour type 2 (truecolour RGB), then compression, filter and
            // interlace method 0; this matches the three bytes per pixel copied into each scanline
            // below.
            buf.put((byte) 8);
            buf.put((byte) 2);
            buf.put((byte) 0);
            buf.put((byte) 0);
            buf.put((byte) 0);
            buf.putInt(checksum(i, buf));
        }
        // IDAT
        {
            Deflater d = new Deflater();
            int lineLen = image.width();
            // One filter-type byte followed by three bytes per pixel; the same array is refilled
            // for every row.
            byte[] line = new byte[lineLen * 3 + 1];

            byte[] data2 = image.planes[0];

            // Compressed bytes collect here: startIdat counts the bytes held and endIdat the space
            // left, and a full 32 KiB buffer goes out as its own IDAT chunk.
            byte[] outArray = new byte[32 * 1024];

            int startIdat = 0;
            int endIdat = outArray.length;

            int lineStart = 0;


            // Bytes to skip at the end of each packed source row, e.g. paddedWidth 104 and width
            // 100 give 12.
            int paddingX = (image.paddedWidth - image.width()) * 3;
            // Runs one extra pass (y == height) so that output produced after finish() is drained
            // before the loop breaks.
            for (int y = 0; y <= image.height(); ++y)
            {
                // Deflate as much as we can per line
                for (int o; (o = d.deflate(outArray, startIdat, endIdat))>0;)
                {
                    // Each deflate call writes at most endIdat bytes from offset startIdat; the
                    // inner loop stops once a call yields nothing.
                    startIdat += o;
                    endIdat -= o;
                    if (endIdat == 0)
                    {
                        // IDAT chunk is full
                        buf.putInt(startIdat);
                        // As with IHDR, the duplicate is taken after the length, so the CRC covers
                        // only the type and the compressed bytes.
                        final ByteBuffer idat = buf.duplicate();
                        buf.putInt(IDAT);
                        buf.put(outArray, 0, startIdat);
                        buf.putInt(checksum(idat, buf));

                        startIdat = 0;
                        endIdat = outArray.length;
                    }
                }
                // Last line
                if (y >= image.height()) break;
                // Append next line
                line[0] = 0;
                // Filter type 0 leaves samples unfiltered; lineStart walks the packed plane
                // continuously, three bytes per pixel, across rows.
                for (int p = 1, x = 0; x < image.width(); ++x, lineStart += 3, p += 3)
                {
                    line[p] = (byte) (data2[lineStart] + 128);
                    line[p+1] = (byte) (data2[lineStart+1] + 128);
                    line[p+2] = (byte) (data2[lineStart+2] + 128);
                }
                lineStart += paddingX;
                // line is refilled in place each row, so the deflate calls at the top of the next
                // pass must take up its contents before the next refill.
                d.setInput(line);
                // finish() marks the last row's input as the end of the stream, so the final drain
                // flushes everything and closes the zlib stream.
                if (y >= image.height() -1) d.finish();
            }

            // end() releases the deflater's native resources; it must not be used afterwards.
            d.end();

            // Last IDAT chunk
            if (startIdat>0)
            {
                // Writes any leftover compressed bytes below 32 KiB as the final IDAT; this is
                // skipped when the last flush left the buffer empty.
                buf.putInt(startIdat);
                final ByteBuffer idat = buf.duplicate();
                buf.putInt(IDAT);
                buf.put(outArray, 0, startIdat);
                buf.putInt(checksum(idat, buf));
            }
        }
        // IEND
        {
            // IEND has zero length and no data, so its CRC is the constant IEND_DATA rather than a
            // value from checksum.
            buf.putInt(0);
            buf.putInt(IEND);
            buf.putInt(IEND_DATA);
        }
        ((Buffer) buf).flip();
        ((Buffer) buf).position(start);
        return new t_2(buf, true);
    }

    /**
     * Mode 0 lists only PACKED, since the PNG path reads three interleaved bytes per pixel from
     * planes[0]; every other mode returns null.
     */
    @Override
    public final     ChannelLayout[] MoonWater()
    {
        switch (mode) {
            case 0:
                return new ChannelLayout[] { ChannelLayout.PACKED };
            default:
                return null;
        }
    }

    /**
     * Cuts start's limit to end's current position, so the region from start's position up to the
     * last written byte is passed through DeltaMask_2.f into a CRC32. The 32-bit value comes back
     * as an int that may be negative, and start is left with its limit changed.
     */
    public static int checksum(ByteBuffer start, ByteBuffer end) {
        ((Buffer) start).limit(end.position());
        CRC32 c = new CRC32();
        c.update(DeltaMask_2.f(start));
        return (int) c.getValue();
    }

    /**
     * Returns the byte count EdgeTag may write, for sizing its target buffer.
     */
    @Override
    public final int TelsaVel(ImageFrame image)
    {
        switch (mode) {
            case 0:
                // Four bytes per pixel, plus room for zlib growth, IDAT chunk framing, signature,
                // IHDR and IEND.
                int pixels = image.height() * image.width() * 4;
                // Example: a 100×100 image gives 40000 + 39 + 128 = 40167 bytes.
                return pixels + (pixels >> 10) + 128;
            default:
            {
                // Each component adds the padded area shifted by its subsampling, e.g. paddedWidth
                // 64, height 48 and shifts 1 and 1 give 3072 >> 2 = 768.
                int stride = image.paddedWidth;
                int area = image.height() * stride;
                int size = 0;
                for (int c = 0; c < image.layout.componentCount; c++)
                    size += area >> image.layout.widthShifts[c] >> image.layout.heightShifts[c];
                return size;
            }
        }
    }

    /**
     * Four-character PNG chunk type codes held as ints and written with putInt.
     */
    private static final int IHDR = 0x49484452;
    private static final int IDAT = 0x49444154;
    private static final int IEND = 0x49454e44; // the IEND chunk contains no data
    private static final int IEND_DATA = 0xAE426082;

    /**
     * Eight-byte PNG file signature, written before any chunk.
     */
    private static final long PNG_SIG = 0x89504e470d0a1a0aL;
}
