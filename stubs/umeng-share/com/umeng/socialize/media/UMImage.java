// Stands in for Umeng share's image media (com.umeng.socialize.media.UMImage): a resource or an
// image address for a share's thumbnail. The share service is not part of this build.
package com.umeng.socialize.media;

import android.content.Context;

public final class UMImage {

    public UMImage(Context context, int resourceId) {
    }

    public UMImage(Context context, String url) {
    }
}
