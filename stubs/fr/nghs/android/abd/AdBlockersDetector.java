// Stand-in for the AdBlockersDetector library: reports whether known ad-blocker apps are installed.
package fr.nghs.android.abd;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up a fixed list of package names with the package manager and calls back at once with the
 * installed ones.
 */
public class AdBlockersDetector {

    /** Package names of known ad-blocker apps. */
    static final String[] AD_BLOCKERS = {"org.adaway", "com.getadblock.android", "org.blokada.alarm",
            "com.adguard.android", "app.adblockplus.android", "org.jak_linux.dns66"};

    public interface Callback {
        void onResult(boolean hasAdBlockers, List<String> adBlockersList);
    }

    private final Context context;

    public AdBlockersDetector(Context context) {
        this.context = context;
    }

    public void detectAdBlockers(Callback callback) {
        List<String> found = new ArrayList<>();
        PackageManager manager = context.getPackageManager();
        for (String name : AD_BLOCKERS) {
            try {
                manager.getPackageInfo(name, 0);
                found.add(name);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        callback.onResult(!found.isEmpty(), found);
    }
}
