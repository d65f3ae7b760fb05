// Stand-in for a library-version extractor: reads a version string from a context.
package versioninfo;

import android.content.Context;

public interface VersionReader {
    String getMinSdkVersion(Context context);
}
