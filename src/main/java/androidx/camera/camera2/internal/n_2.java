/*
 * Static helpers that each wrap one platform call: building a MultiResolutionStreamInfo, asking
 * CameraExtensionCharacteristics for JPEG latency or supported sizes, and creating or filling a
 * ContentInfo.Builder. None adds checks of its own, so each returns or changes exactly what the
 * wrapped call does.
 */
package androidx.camera.camera2.internal;

import android.content.ClipData;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.util.Range;
import android.util.Size;
import android.view.ContentInfo;

import java.util.List;

// Thin wrappers around newer platform APIs.
public abstract class n_2 {
    public static MultiResolutionStreamInfo FatPoi(int width, int height, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }

    /**
     * This is only a cast: it throws ClassCastException if receiver is not an OutcomeReceiver, and
     * returns null for null.
     */
    public static OutcomeReceiver JobTook(Object receiver) {
        return (OutcomeReceiver) receiver;
    }

    public static Range KtlUtils(CameraExtensionCharacteristics characteristics, int extension, Size size) {
        // The output format is fixed to JPEG, so the range returned is for JPEG stills at the
        // given extension and size.
        return characteristics.getEstimatedCaptureLatencyRangeMillis(extension, size, ImageFormat.JPEG);
    }

    public static ContentInfo.Builder LookMark(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder MoonWater(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static List e(CameraExtensionCharacteristics characteristics, int extension) {
        // Asks for sizes usable with a SurfaceTexture output; n below asks the same question for
        // the JPEG format.
        return characteristics.getExtensionSupportedSizes(extension, SurfaceTexture.class);
    }

    public static void g() {}

    /**
     * This setter and the ones below change the passed builder in place and return nothing, so
     * callers keep using their own reference.
     */
    public static void i(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void j(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void k(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void l(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static List n(CameraExtensionCharacteristics characteristics, int extension) {
        // Same query as e, but keyed by the JPEG image format instead of an output class.
        return characteristics.getExtensionSupportedSizes(extension, ImageFormat.JPEG);
    }

    public static void o() {}

    public static void p(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
