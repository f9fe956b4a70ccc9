/*
 * Single-method contract for launching an Intent with a request code that identifies the later
 * result.
 */
package result;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface ResultLauncher {

    /**
     * 启动另一个活动或应用程序。
     */
    void startActivityForResult(@NonNull Intent intent, int requestCode);

}
