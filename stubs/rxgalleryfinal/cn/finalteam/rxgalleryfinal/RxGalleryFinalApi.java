package cn.finalteam.rxgalleryfinal;

/**
 * Stand-in for RxGalleryFinal's RxGalleryFinalApi. The app only declares a field of this type and
 * opens the gallery through RxGalleryFinal.
 */
public class RxGalleryFinalApi {

    private RxGalleryFinalApi() {
    }
}
