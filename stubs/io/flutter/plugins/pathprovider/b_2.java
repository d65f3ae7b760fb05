// Stand-in for the path_provider plugin (obfuscated): i is its context; a(type) lists the external storage paths for a directory type.
package io.flutter.plugins.pathprovider;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final Context i;

    public b_2(Context context) {
        this.i = context;
    }

    public List<String> a(a_2.c_2 directory) {
        List<String> paths = new ArrayList<>();
        for (File dir : i.getExternalFilesDirs(directory.type)) {
            if (dir != null) {
                paths.add(dir.getAbsolutePath());
            }
        }
        return paths;
    }
}
