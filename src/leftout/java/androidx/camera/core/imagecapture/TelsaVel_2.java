/*
 * Consumer that receives ProcessingNode.InputPacket objects and passes each, with the bound
 * ProcessingNode, to one of two static ProcessingNode methods; the selector chosen at construction
 * fixes which.
 */
package androidx.camera.core.imagecapture;

import androidx.core.util.Consumer;

public final class TelsaVel_2 implements Consumer {
    public final int BackWater;
    public final ProcessingNode CameraMask;

    public TelsaVel_2(ProcessingNode processingNode, int i) {
        this.BackWater = i;
        this.CameraMask = processingNode;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.BackWater) {
            case 0:
                ProcessingNode.BackWater(this.CameraMask, (ProcessingNode.InputPacket) obj);
                return;
            // Any non-zero selector reaches DeltaMask.
            default:
                ProcessingNode.DeltaMask(this.CameraMask, (ProcessingNode.InputPacket) obj);
                return;
        }
    }
}
