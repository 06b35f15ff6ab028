package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.MimeTypeMap;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Stand-in for RxGalleryFinal, the photo and video picker. The phone's gallery is not here: the
 * user's pick is the file named by the Java system property rxgalleryfinal.image (for an image
 * pick) or rxgalleryfinal.video (for a video pick), which tests and the start command set. When it
 * names an existing file, openGallery hands that file to the subscriber on the main thread, as
 * the gallery does on closing; otherwise the user picked nothing and the subscriber hears nothing.
 * There is no crop screen: with crop() the file is taken as its own crop.
 */
public class RxGalleryFinal {
    private boolean mVideo;
    private boolean mCrop;
    private RxBusResultDisposable<ImageRadioResultEvent> mResultDisposable;

    private RxGalleryFinal() {
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal();
    }

    public RxGalleryFinal image() {
        mVideo = false;
        return this;
    }

    public RxGalleryFinal video() {
        mVideo = true;
        return this;
    }

    /**
     * A single pick, the only kind here.
     */
    public RxGalleryFinal radio() {
        return this;
    }

    public RxGalleryFinal crop() {
        mCrop = true;
        return this;
    }

    public RxGalleryFinal cropAspectRatioOptions(int defaultIndex, AspectRatio... aspectRatios) {
        return this;
    }

    /**
     * The library that would draw the gallery's thumbnails; no gallery is drawn here.
     */
    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        return this;
    }

    /**
     * The longest video the gallery would list; the pick is named on this machine instead.
     */
    public RxGalleryFinal setVideoDuration(int seconds) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<ImageRadioResultEvent> resultDisposable) {
        mResultDisposable = resultDisposable;
        return this;
    }

    public void openGallery() {
        String path = System.getProperty(mVideo ? "rxgalleryfinal.video" : "rxgalleryfinal.image");
        if (path == null || !new File(path).isFile() || mResultDisposable == null) {
            return;
        }
        ImageCropBean result = new ImageCropBean(path, mCrop ? path : null, title(path), mimeType(path), mVideo ? duration(path) : 0);
        RxBusResultDisposable<ImageRadioResultEvent> resultDisposable = mResultDisposable;
        new Handler(Looper.getMainLooper()).post(() -> resultDisposable.deliver(new ImageRadioResultEvent(result)));
    }

    private static String title(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private String mimeType(String path) {
        String name = new File(path).getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType != null ? mimeType : (mVideo ? "video/" : "image/") + extension;
    }

    /**
     * The length of the video at path in milliseconds, 0 when it can't be read.
     */
    private static int duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String duration = null;
        try {
            retriever.setDataSource(path);
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
        } catch (IOException | RuntimeException e) {
            Log.w("RxGalleryFinal", "no length for " + path, e);
        }
        return duration == null ? 0 : Integer.parseInt(duration);
    }
}
