// Stand-in for androidx ContentInfoCompat: content offered to a view (a clip, its source, a link URI and extras), made by the SDK 31 builder over the platform ContentInfo or by the compat builder.
package contentinfo;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    /**
     * No checks here; the library throws on a null clip or an out-of-range source.
     */
    public ContentInfoCompat(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    public interface BuilderCompat {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    public static final class BuilderCompat31Impl implements BuilderCompat {
        private final ContentInfo.Builder platformBuilder;

        public BuilderCompat31Impl(ClipData clip, int source) {
            platformBuilder = new ContentInfo.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            platformBuilder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            platformBuilder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            ContentInfo info = platformBuilder.build();
            return new ContentInfoCompat(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras());
        }
    }

    public static final class BuilderCompatImpl implements BuilderCompat {
        public ClipData clip;
        public int source;
        private Uri linkUri;
        private Bundle extras;

        @Override
        public void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ContentInfoCompat build() {
            return new ContentInfoCompat(clip, source, linkUri, extras);
        }
    }
}
