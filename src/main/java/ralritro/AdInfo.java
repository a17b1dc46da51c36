/*
 * Holds a subset of page and ad attributes taken from a wide constructor, and reports whether bit
 * 0 of the flags is set.
 */
package ralritro;

public class AdInfo {

    public int pageType;
    public int flags;
    public long timestamp;
    public String pageUrl;
    public String category;
    public String tag;
    public String pageId;
    public String pageTitle;

    public AdInfo(String appId, String lastPage, String pageUrl, long timestamp, int flag, String pageTitle, long valueMillis, int clickCount, String category, String tag, String musicName, String musicAuthor, String musicAlbum, String musicUrl, String musicId, String musicC, String musicPosition, String musicId2, String musicC2) {
        this.pageId = lastPage;
        this.pageUrl = pageUrl;
        this.timestamp = timestamp;
        this.flags = flag;
        this.pageTitle = pageTitle;
        // pageType is filled from the clickCount argument; appId, valueMillis and all music
        // arguments are not stored.
        this.pageType = clickCount;
        this.category = category;
        this.tag = tag;
    }

    public boolean isEnabled() {
        // Tests only bit 0, so flags 3 gives true and flags 2 gives false.
        return (flags & 1) == 1;
    }

    @Override
    public java.lang.String toString() {
        return super.toString();
    }


}
