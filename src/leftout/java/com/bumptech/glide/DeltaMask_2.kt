package com.bumptech.glide

import ad.bridge.affineFloat

import android.content.Context
import android.content.Intent
import android.graphics.Color

import com.dq.app.ui.activity.SettingsActivity

import java.io.Closeable
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

abstract class DeltaMask_2 {
    companion object {
        /**
         * Encodes a linear value in 0..1 to sRGB. For example, 0.5 becomes about 0.735.
         */
        @JvmStatic
        fun Float.BackWater(): Float {
            return if (this <= 0.0031308f) this * 12.92f else (Math.pow(
                this.toDouble(),
                (1f / 2.4f).toDouble()
            ) * 1.055f - 0.055f).toFloat()
        }

        /**
         * Decodes an sRGB value in 0..1 to linear. For example, 0.5 becomes about 0.214.
         */
        @JvmStatic
        fun Float.AtUtil(): Float {
            return if (this <= 0.04045f) this / 12.92f else Math.pow(
                ((this + 0.055f) / 1.055f).toDouble(),
                2.4f.toDouble()
            ).toFloat()
        }

        /**
         * Blends two ARGB colors, interpolating the color channels in linear color space.
         *
         * @receiver the fraction to which the colors should be blended
         * @param from the from color
         * @param to the color to be blended with from
         * @return the blended color
         */
        @JvmStatic
        fun Float.MoonWater(from: Int, to: Int): Int {
            // Equal colors are returned unchanged, so they cannot drift through rounding in the
            // linear round trip.
            if (from == to) {
                return from
            }
            val a1: Float = (from shr 24 and 0xff) / 255f
            val a2: Float = (to shr 24 and 0xff) / 255f
            var r1: Float = ((from shr 16) and 0xff) / 255f
            r1 = r1.AtUtil()
            var g1: Float = ((from shr 8) and 0xff) / 255f
            g1 = g1.AtUtil()
            var b1: Float = (from and 0xff) / 255f
            b1 = b1.AtUtil()
            var r2: Float = (to shr 16 and 0xff) / 255f
            r2 = r2.AtUtil()
            var g2: Float = (to shr 8 and 0xff) / 255f
            g2 = g2.AtUtil()
            var b2: Float = (to and 0xff) / 255f
            b2 = b2.AtUtil()

            // Alpha is blended as stored and is not converted to linear.
            val alpha: Float = affineFloat(a2, a1, this, a1)
            val red: Float = affineFloat(r2, r1, this, r1)
            val green: Float = affineFloat(g2, g1, this, g1)
            val blue: Float = affineFloat(b2, b1, this, b1)

            return Math.round(alpha * 255f) shl 24 or (Math.round(
                red.BackWater() * 255f
            ) shl 16) or (Math.round(green.BackWater() * 255f) shl 8) or Math.round(
                blue.BackWater() * 255f
            )
        }


        @JvmStatic
        fun f(buffer: ByteBuffer): ByteArray {
            val data = ByteArray(buffer.remaining())
            buffer.duplicate().get(data)
            return data
        }

        /**
         * The weights sum to 128, so shr 7 gives a weighted average in 0..255. White gives 255 and
         * returns true, while gray 200 gives 200 and returns false.
         */
        @JvmStatic
        fun a(rgb: Int): Boolean {
            return (Color.red(rgb) * 38 + Color.green(rgb) * 75 + Color.blue(rgb) * 15) shr 7 > 200
        }

        /**
         * Returns a view of the next length bytes that shares the buffer's content, and moves
         * buffer's position past them. A length beyond the limit throws.
         */
        @JvmStatic
        fun b(buffer: ByteBuffer, length: Int): ByteBuffer {
            val slice = buffer.duplicate()
            val newPos = buffer.position() + length
            (slice as Buffer).limit(newPos)
            (buffer as Buffer).position(newPos)
            return slice
        }

        /**
         * Copies min(target.remaining, source.remaining) bytes. target advances, but source's
         * position is never moved.
         */
        @JvmStatic
        fun g(target: ByteBuffer, source: ByteBuffer) {
            if (source.hasArray()) {
                val array = source.array()
                val offset = source.arrayOffset()

                target.put(
                    array,
                    offset + source.position(),
                    target.remaining().coerceAtMost(source.remaining())
                )
            } else {
                val data = ByteArray(Math.min(source.remaining(), target.remaining()))
                source.duplicate().get(data)
                target.put(data)
            }
        }

        @JvmStatic
        fun e(b: ByteBuffer, toSkip: Int) {
            // The skip is clamped to the bytes remaining.
            val skip: Int = b.remaining().coerceAtMost(toSkip)
            (b as Buffer).position(b.position() + skip)
        }

        @JvmStatic
        fun Any?.LookMark(second: Any?): Boolean {
            // Null-safe equality. It is true for the same reference, or for a non-null receiver
            // whose equals accepts second.
            return this === second || this != null && this == second
        }

        @JvmField
        val AtUtil = byteArrayOf(108, 116, 108, 111, 118, 101, 122, 104)

        /**
         * True only when bytes has exactly the length and contents of AtUtil.
         */
        @JvmStatic
        fun EdgeTag(bytes: ByteArray): Boolean {
            if (bytes.size != AtUtil.size) {
                return false
            }
            for (i in AtUtil.indices) {
                if (bytes[i] != AtUtil[i]) {
                    return false
                }
            }
            return true
        }

        /**
         * Returns the last element reached by stepping from remaining toward value. With step 3,
         * (1, 10) gives 10 and (0, 10) gives 9. With step -3, (10, 1) gives 1. Floored mod keeps
         * this right for negative numbers.
         */
        @JvmStatic
        fun NetCall(remaining: Int, value: Int, stepInt: Int): Int {
            var w: Int = value
            if (stepInt > 0) {
                if (remaining < w) {
                    w -= w.mod(stepInt)
                        .minus(remaining.mod(stepInt)).mod(
                            stepInt
                        )
                }
            } else {
                require(stepInt < 0) { "Step is zero." }
                if (remaining > w) {
                    w += (remaining
                        .mod(-stepInt)
                        .minus(w.mod(-stepInt)).mod(
                            -stepInt
                        ))
                }
            }
            return w
        }

        @JvmStatic
        @Throws(IOException::class)
        fun DeltaMask(raf: RandomAccessFile): Short {
            // Reads two bytes as a signed little-endian short. Fewer than two bytes left throws
            // EOFException.
            val data = ByteArray(2)
            raf.readFully(data)
            return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getShort(0)
        }

        @JvmStatic
        fun FatPoi(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            list: List<*>
        ): Boolean {
            // True only when both lengths match and each element is equal by equals.
            if (length != list.size) {
                return false
            }
            for (i in 0 until length) {
                if (array[offset + i] != list[i]) {
                    return false
                }
            }
            return true
        }


        /**
         * Nulls the slots from fromIndex up to but not including toIndex.
         */
        @JvmStatic
        fun c(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        @JvmStatic
        fun ZenleTo(closeable: Closeable?) {
            // Only IOException is swallowed, and any other exception from close propagates.
            if (closeable != null && closeable is Closeable) {
                try {
                    closeable.close()
                } catch (rethrown: IOException) {

                }
            }
        }

        @JvmStatic
        fun HighNet(context: Context, type: String?) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra("key_type", type)
            context.startActivity(intent)
        }

        @JvmStatic
        fun d(float1: Float): Int {
            // Math.round returns 0 for NaN, so NaN is rejected instead of being turned into 0.
            if (float1.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(float1)
        }

        /**
         * Returns a new heap buffer holding the remaining bytes with its position at 0. The source
         * position is not moved.
         */
        @JvmStatic
        fun KtlUtils(buffer: ByteBuffer): ByteBuffer {
            val clone = ByteBuffer.allocate(buffer.remaining())
            val readOnlyCopy = buffer.duplicate()
            clone.put(readOnlyCopy)
            (clone as Buffer).flip()
            return clone
        }

        @JvmStatic
        fun JobTook(
            sourceDuration: Long,
            sourceUnit: DurationUnit,
            targetUnit: DurationUnit
        ): Long {
            // TimeUnit.convert truncates and saturates. For example, 1500 milliseconds becomes 1
            // second.
            return targetUnit.toTimeUnit().convert(sourceDuration, sourceUnit.toTimeUnit())
        }
    }
}
