/*
 * Thin wrappers over the package manager of a held context, plus a check of whether the app
 * calling in through Binder is an instant app.
 */
package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;

public final class PackageQuery {

    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    /**
     * Flags come before the package name here, the reverse of PackageManager's own argument order;
     * NameNotFoundException propagates when no such package is installed.
     */
    public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Outside a Binder call the calling uid equals this process's uid, so the check falls back to
     * whether this app itself is an instant app.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == Process.myUid()) {
            return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(this.context);
        }
        // Checking another package's instant-app status by name needs Android O or later, so older
        // versions report false.
        if (!PlatformVersion.isAtLeastO()) {
            return false;
        }
        String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // A uid with no package name counts as not an instant app.
        if (nameForUid != null) {
            return this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }
}
