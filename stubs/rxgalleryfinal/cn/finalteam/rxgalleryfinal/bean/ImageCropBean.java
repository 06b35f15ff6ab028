package cn.finalteam.rxgalleryfinal.bean;

/**
 * Stand-in for RxGalleryFinal's ImageCropBean: the picked file, its crop (null unless the pick
 * asked for one), title (the name without extension), MIME type and, for a video, its length in
 * milliseconds.
 */
public class ImageCropBean {
    private final String mOriginalPath;
    private final String mCropPath;
    private final String mTitle;
    private final String mMimeType;
    private final int mDuration;

    public ImageCropBean(String originalPath, String cropPath, String title, String mimeType, int duration) {
        mOriginalPath = originalPath;
        mCropPath = cropPath;
        mTitle = title;
        mMimeType = mimeType;
        mDuration = duration;
    }

    public String getOriginalPath() {
        return mOriginalPath;
    }

    public String getCropPath() {
        return mCropPath;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public int getDuration() {
        return mDuration;
    }
}
