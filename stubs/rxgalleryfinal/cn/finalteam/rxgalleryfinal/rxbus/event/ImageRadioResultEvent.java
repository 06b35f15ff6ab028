package cn.finalteam.rxgalleryfinal.rxbus.event;

import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;

/**
 * Stand-in for RxGalleryFinal's result of a single pick.
 */
public class ImageRadioResultEvent {
    private final ImageCropBean mResult;

    public ImageRadioResultEvent(ImageCropBean result) {
        mResult = result;
    }

    public ImageCropBean getResult() {
        return mResult;
    }
}
