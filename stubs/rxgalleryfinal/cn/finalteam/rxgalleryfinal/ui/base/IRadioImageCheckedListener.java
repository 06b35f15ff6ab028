package cn.finalteam.rxgalleryfinal.ui.base;

/**
 * Stand-in for RxGalleryFinal's listener of a single picked picture. The app only declares a
 * reference of this type; picks reach it through RxBusResultDisposable.
 */
public interface IRadioImageCheckedListener {
}
