/*
 * Stateless RetryPolicy whose retry decision comes entirely from the static RetryPolicy.AtUtil
 * applied to the execution state.
 */
package androidx.camera.core;

public final class d_2 implements RetryPolicy {
    @Override // androidx.camera.core.RetryPolicy
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.AtUtil(executionState);
    }
}
