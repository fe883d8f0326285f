// Stand-in for Firebase Dynamic Links' DynamicLink builder (firebase-dynamic-links is not served by the
// Maven registry). With no link service to shorten it, buildShortDynamicLink hands back the long link:
// the one set with setLongLink, else <domain>/?link=<link>&apn=<package>&amv=<minimum version>.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The Builder setters only store their values. buildShortDynamicLink gives back a task that has
 * already succeeded, while Firebase's task waits on its link service and can fail.
 */
public class DynamicLink {
    public static class Builder {
        private Uri link, longLink;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri uri = longLink;
            if (uri == null) {
                Uri.Builder b = Uri.parse(domainUriPrefix).buildUpon().path("/").appendQueryParameter("link", String.valueOf(link));
                if (androidParameters != null) {
                    b.appendQueryParameter("apn", androidParameters.packageName)
                            .appendQueryParameter("amv", String.valueOf(androidParameters.minimumVersion));
                }
                uri = b.build();
            }
            Uri shareLink = uri;
            return Tasks.forResult(() -> shareLink);
        }
    }

    public static class AndroidParameters {
        final String packageName;
        final int minimumVersion;

        AndroidParameters(String packageName, int minimumVersion) {
            this.packageName = packageName;
            this.minimumVersion = minimumVersion;
        }

        public static class Builder {
            private final String packageName;
            private int minimumVersion;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public Builder setMinimumVersion(int minimumVersion) {
                this.minimumVersion = minimumVersion;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName, minimumVersion);
            }
        }
    }
}
