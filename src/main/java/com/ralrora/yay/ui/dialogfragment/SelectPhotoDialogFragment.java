/*
 * Bottom sheet that opens a single-image gallery picker with a 1:1 crop and passes the cropped
 * file path to OnSelectPhotoListener. The listener sits in a static field that the gallery result
 * callback reads. onDismiss clears that field, so a result arriving after the sheet is dismissed
 * is dropped. The photo option starts the gallery; cancel only closes the sheet.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.databinding.FragmentSelectPhotoBinding;
import com.ralrora.yay.listener.YayListeners;
import com.yalantis.ucrop.model.AspectRatio;

import java.lang.ref.WeakReference;

public class SelectPhotoDialogFragment extends BaseBottomSheetDialogFragment {
    private FragmentSelectPhotoBinding binding;
    private WeakReference<YayListeners.OnSelectPhotoListener> listenerWeakReference;
    /**
     * Static, so every instance shares it: the latest setOnSelectPhotoListener call wins, and
     * onDismiss of any instance clears it.
     */
    private static YayListeners.OnSelectPhotoListener onSelectPhotoListener;
    /**
     * Last reported crop path; String.valueOf turns a null crop path into the text "null".
     */
    private static String path;
    private RxGalleryFinalApi instance;

    public static SelectPhotoDialogFragment newInstance() {
        Bundle args = new Bundle();
        SelectPhotoDialogFragment fragment = new SelectPhotoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSelectPhotoListener(YayListeners.OnSelectPhotoListener onSelectPhotoListener) {
        this.listenerWeakReference = new WeakReference<>(onSelectPhotoListener);
        SelectPhotoDialogFragment.onSelectPhotoListener = onSelectPhotoListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_select_photo;
    }

    @Override
    protected void initData() {
        binding = (FragmentSelectPhotoBinding) mBinding;
        binding.setPhotoSelectPresenter(new SelectPhotoPresenter());
    }

    @Override
    protected void initView() {

    }

    public class SelectPhotoPresenter {

        public View.OnClickListener onPhotoSelectListener = v -> {
            switch (v.getId()) {
                case R.id.tv_choose_photo:
                    // The sheet is not dismissed here; the gallery opens over it and the result
                    // comes back through the callback set up in selectImage.
                    selectImage();
                    break;

                case R.id.tv_cancel_photo:
                    dismiss();
                    break;
            }
        };

    }

    public void selectImage() {
        /* 单选 */
        RxGalleryFinal.with(getActivity())
                .image().radio()
                .cropAspectRatioOptions(0,new AspectRatio("1:1",30,30))
                .crop()
                .imageLoader(ImageLoaderType.GLIDE)
                .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        // A null event is ignored. The listener is read when the callback runs, so
                        // if the sheet was dismissed in between, nothing is delivered.
                        if (imageRadioResultEvent != null) {
                            String resultPath = imageRadioResultEvent.getResult().getCropPath();
                            path = String.valueOf(resultPath);
                            if (onSelectPhotoListener != null) {
                                onSelectPhotoListener.onPhotoSelect(path);
                            }
                        }
                    }
                }).openGallery();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the field before the superclass call drops the static reference to the caller's
        // listener once the sheet closes.
        onSelectPhotoListener = null;
        super.onDismiss(dialog);
    }
}
