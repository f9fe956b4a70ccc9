/*
 * Runnable that later hands a ProcessingNode and one of its InputPackets to one of two static
 * ProcessingNode methods, so the work runs on whatever executor receives it.
 */
package androidx.camera.core.imagecapture;

public final class FatPoi_2 implements Runnable {
    public final int BackWater;
    public final ProcessingNode CameraMask;
    public final ProcessingNode.InputPacket DeltaMask;

    public FatPoi_2(ProcessingNode processingNode, ProcessingNode.InputPacket inputPacket, int i) {
        this.BackWater = i;
        this.CameraMask = processingNode;
        this.DeltaMask = inputPacket;
    }

    @Override
    public final void run() {
        switch (this.BackWater) {
            case 0:
                ProcessingNode.EdgeTag(this.CameraMask, this.DeltaMask);
                return;
            // Any selector other than 0 runs HighNet.
            default:
                ProcessingNode.HighNet(this.CameraMask, this.DeltaMask);
                return;
        }
    }
}
