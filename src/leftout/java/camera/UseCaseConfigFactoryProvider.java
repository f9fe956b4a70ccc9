/*
 * Supplies the use-case config factory by passing the context to Camera2Config.AtUtil and
 * returning its result with no further work.
 */
package camera;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class UseCaseConfigFactoryProvider implements UseCaseConfigFactory.Provider {
    @Override // androidx.camera.core.impl.UseCaseConfigFactory.Provider
    public final UseCaseConfigFactory newInstance(Context context) {
        return Camera2Config.AtUtil(context);
    }
}
