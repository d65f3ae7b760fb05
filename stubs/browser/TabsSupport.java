// Stand-in for the custom-tabs client helper: finds a package, the default browser first unless ignored, that offers the custom-tabs service.
package browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class TabsSupport {
    public static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    private TabsSupport() {}

    public static String findPackage(Context context, List<String> packages, boolean ignoreDefault) {
        PackageManager pm = context.getPackageManager();
        List<String> candidates = new ArrayList<>();
        if (!ignoreDefault) {
            ResolveInfo browser = pm.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0);
            if (browser != null) {
                candidates.add(browser.activityInfo.packageName);
            }
        }
        // A null packages list throws NullPointerException here, whereas androidx's
        // CustomTabsClient.getPackageName treats null as an empty list.
        candidates.addAll(packages);
        for (String name : candidates) {
            if (pm.resolveService(new Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(name), 0) != null) {
                return name;
            }
        }
        return null;
    }
}
