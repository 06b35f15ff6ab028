package com.sunfusheng.glideimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Stand-in for GlideImageView: an ImageView that loads urls, local files and resources through
 * Glide, and draws itself as a circle (shape type 1) or a rectangle with rounded corners, with an
 * optional border and a colour laid over it while pressed.
 */
public class GlideImageView extends ImageView {
    private static final int SHAPE_CIRCLE = 1;

    private final float mDensity;
    private final Path mShapePath = new Path();
    private final RectF mBounds = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String mImageUrl;
    private int mShapeType;
    private float mRadius;
    private float mBorderWidth;
    private int mBorderColor = Color.WHITE;
    private float mPressedAlpha = 0.2f;
    private int mPressedColor = Color.BLACK;

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    /** The url or path last loaded; null after a resource load. */
    public String getImageUrl() {
        return mImageUrl;
    }

    public void load(String url, RequestOptions options) {
        mImageUrl = url;
        Glide.with(this).load(url).apply(options).into(this);
    }

    public void load(int resId, RequestOptions options) {
        mImageUrl = null;
        Glide.with(this).load(resId).apply(options).into(this);
    }

    public void loadImage(String url, int placeholderResId) {
        load(url, new RequestOptions().placeholder(placeholderResId));
    }

    public void loadLocalImage(String localPath, int placeholderResId) {
        mImageUrl = localPath;
        Glide.with(this).load(new File(localPath)).apply(new RequestOptions().placeholder(placeholderResId)).into(this);
    }

    public void loadCircleImage(String url, int placeholderResId) {
        setShapeType(SHAPE_CIRCLE);
        loadImage(url, placeholderResId);
    }

    public void loadLocalCircleImage(int resId, int placeholderResId) {
        setShapeType(SHAPE_CIRCLE);
        load(resId, new RequestOptions().placeholder(placeholderResId));
    }

    /** 1 draws a circle; any other type a rectangle with the corner radius set. */
    public void setShapeType(int shapeType) {
        mShapeType = shapeType;
        invalidate();
    }

    public void setRadius(int radiusDp) {
        mRadius = radiusDp * mDensity;
        invalidate();
    }

    public void setBorderWidth(int borderWidthDp) {
        mBorderWidth = borderWidthDp * mDensity;
        invalidate();
    }

    public void setBorderColor(@ColorRes int colorRes) {
        mBorderColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    /** How opaque the pressed colour lies over the image while pressed, 0 (not at all) to 1. */
    public void setPressedAlpha(float pressedAlpha) {
        mPressedAlpha = pressedAlpha;
        invalidate();
    }

    public void setPressedColor(@ColorRes int colorRes) {
        mPressedColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mBorderWidth / 2;
        mBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        mShapePath.reset();
        if (mShapeType == SHAPE_CIRCLE) {
            float radius = Math.min(mBounds.width(), mBounds.height()) / 2;
            mShapePath.addCircle(mBounds.centerX(), mBounds.centerY(), radius, Path.Direction.CW);
        } else {
            mShapePath.addRoundRect(mBounds, mRadius, mRadius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(mShapePath);
        super.onDraw(canvas);
        if (isPressed() && mPressedAlpha > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mPressedColor);
            mPaint.setAlpha((int) (mPressedAlpha * 255));
            canvas.drawPaint(mPaint);
        }
        canvas.restore();
        if (mBorderWidth > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mBorderWidth);
            mPaint.setColor(mBorderColor);
            canvas.drawPath(mShapePath, mPaint);
        }
    }
}
