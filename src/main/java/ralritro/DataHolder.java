package ralritro;

/** Names of the photo groups a junk scan result holds (group keys). */
public final class DataHolder {
    public static final String SCENE_ALL_PHOTO = "all_photo";
    public static final String SCENE_BLURRY_PHOTO = "blurry_photo";
    public static final String SCENE_DUPLICATE_PHOTO = "duplicate_photo";
    public static final String SCENE_SIMILAR_PHOTO = "similar_photo";

    private DataHolder() {
    }
}
