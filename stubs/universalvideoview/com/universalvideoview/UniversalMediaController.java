package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

/**
 * Stand-in for UniversalVideoView's UniversalMediaController: the playback controls placed in a
 * layout beside the video; hands on to android.widget.MediaController.
 */
public class UniversalMediaController extends MediaController {

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
