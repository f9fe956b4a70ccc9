/*
 * AttachStateFilter that tests a UseCaseAttachInfo with one of four static UseCaseAttachState
 * predicates, chosen by the selector fixed at construction, and returns that predicate's boolean.
 */
package androidx.camera.core.impl;

public final class JobTook_2 implements UseCaseAttachState.AttachStateFilter {
    public final int AtUtil;

    public JobTook_2(int i) {
        this.AtUtil = i;
    }

    @Override
    public final boolean filter(UseCaseAttachState.UseCaseAttachInfo useCaseAttachInfo) {
        switch (this.AtUtil) {
            case 0:
                return UseCaseAttachState.BackWater(useCaseAttachInfo);
            case 1:
                return UseCaseAttachState.CameraMask(useCaseAttachInfo);
            case 2:
                return UseCaseAttachState.DeltaMask(useCaseAttachInfo);
            // Selector 3 and any other unmatched value use AtUtil.
            default:
                return UseCaseAttachState.AtUtil(useCaseAttachInfo);
        }
    }
}
