package com.yalantis.ucrop.model;

/**
 * Stand-in for uCrop's AspectRatio: a crop shape (title and x:y ratio) the picker would offer.
 * The picker stand-in has no crop screen: the file named on this machine is taken as cropped.
 */
public class AspectRatio {

    public AspectRatio(String title, float aspectRatioX, float aspectRatioY) {
    }
}
