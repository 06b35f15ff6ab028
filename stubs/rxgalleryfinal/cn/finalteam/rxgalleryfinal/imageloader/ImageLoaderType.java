package cn.finalteam.rxgalleryfinal.imageloader;

/**
 * Stand-in for RxGalleryFinal's ImageLoaderType: the library that would draw the gallery's
 * thumbnails.
 */
public enum ImageLoaderType {
    GLIDE
}
