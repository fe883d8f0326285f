// Stand-in for Firebase Dynamic Links' ShortDynamicLink (firebase-dynamic-links is not served by the
// Maven registry): the link to share.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
