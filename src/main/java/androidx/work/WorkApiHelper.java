/*
 * Static helpers that forward straight to platform APIs: starting a foreground service with a
 * service type, creating a tracing-config builder, and building a job trigger content URI. The
 * class holds no state.
 */
package androidx.work;

import android.app.Notification;
import android.app.job.JobInfo;
import android.net.Uri;
import android.webkit.TracingConfig;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Static wrappers around platform API calls.
 */

public final class WorkApiHelper {

    public static void startForeground(
            SystemForegroundService systemForegroundService,
            int id,
            Notification notification,
            int type) {
        // Uses the three-argument platform overload, so the foreground service type is passed
        // along with the notification.
        systemForegroundService.startForeground(id, notification, type);
    }

    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    /**
     * Flags go through unchanged, such as JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS.
     */
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void doNothing() {}
}
