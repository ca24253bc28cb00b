// Stands in for Umeng share's web-page media (com.umeng.socialize.media.UMWeb): title, description
// and thumbnail of a shared link. The share service is not part of this build, so nothing reads them.
package com.umeng.socialize.media;

public final class UMWeb {

    private String title;
    private String description;

    public UMWeb(String url) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
    }
}
