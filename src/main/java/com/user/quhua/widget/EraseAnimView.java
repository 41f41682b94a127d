/*
 * A transparent SurfaceView, drawn above its window, that plays a one-shot erase effect over an
 * image resource. When the surface reports its size, surfaceChanged decodes and scales the image
 * to fill it. calCoord then lays out a zig-zag of diagonal strokes, which startAnim animates over
 * 2.5 seconds. Each frame draws the bitmap to the surface, then strokes the newest segment into
 * the bitmap with a zero-alpha DST_IN paint, making those pixels transparent for later frames.
 * When the animation ends the view hides itself.
 */
package com.user.quhua.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.user.quhua.R;

public class EraseAnimView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Number of stroke steps along the diagonal. The animation gets 2 * NUM points, 16 in all.
     */
    private static final int NUM = 8;

    private Paint mPaint;
    private Path mPath;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private SurfaceHolder mSurfaceHolder;
    private ValueAnimator mAnim;
    private boolean isRunning = true;
    /**
     * Last point reached by the path. The value (0, 0) is read as "no previous point", so the
     * first update starts its segment at the current point.
     */
    private float preX = 0f;
    private float preY = 0f;

    public EraseAnimView(Context context) {
        this(context, null);
    }

    public EraseAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EraseAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // With DST_IN, the bitmap keeps its colour scaled by the paint's alpha. An alpha of zero
        // therefore turns every stroked pixel transparent.
        mPaint.setARGB(0, 0, 0, 0);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPath = new Path();
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        // Places the surface above the window. Together with the TRANSPARENT format, erased pixels
        // reveal whatever lies beneath.
        setZOrderOnTop(true);
        setKeepScreenOn(true);
        mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        isRunning = true;
        Resources resources = getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.mipmap.empty_message);
        // Copied as mutable ARGB_8888 so it has an alpha channel to erase, then scaled to exactly
        // the surface size and wrapped in mCanvas for drawing into.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        mBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        mCanvas = new Canvas(mBitmap);
        // Each surfaceChanged call rebuilds the bitmap and starts a fresh animation.
        calCoord(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stopped without running its end listener (which hides the view), so surfaceChanged starts
        // it again when the surface returns.
        if (mAnim != null) {
            mAnim.removeAllListeners();
            mAnim.cancel();
        }
        mBitmap.recycle();
        mBitmap = null;
        System.gc();
    }

    private void calCoord(int width, int height) {
        float[] array1 = new float[NUM * 2];
        float[] array2 = new float[NUM * 2];
        // Equals the diagonal times √2/4. For 800 by 600 the diagonal is 1000, so len is 500 *
        // 0.7071, about 353.6.
        float len = (float) (Math.sqrt(width * width + height * height) / 2 * Math.sqrt(2) / 2);
        float w = 1.0f * width / NUM;
        float h = 1.0f * height / NUM;
        float len2 = (float) Math.sqrt(w * w + h * h);
        // Stroke width is 1.2 times one step's diagonal, so neighbouring strokes overlap. For 800
        // by 600, w = 100 and h = 75, so len2 = 125 and the width is 150.
        mPaint.setStrokeWidth(len2 + len2/ 5);
        // Step i has its center at ((i + 0.5)w, (i + 0.5)h) on the main diagonal. array1 offsets
        // it by (+len, -len) and array2 by (-len, +len), giving a stroke across the diagonal. For
        // i = 0 at 800 by 600, the ends are (403.6, -316.1) and (-303.6, 391.1).
        for (int i = 0; i < NUM; i++) {
            array1[i * 2] = (i + 1) * w + len - w / 2;
            array1[i * 2 + 1] = (i + 1) * h - len - h / 2;
            array2[i * 2] = (i + 1) * w - len - w / 2;
            array2[i * 2 + 1] = (i + 1) * h + len - h / 2;
        }
        startAnim(array1, array2);
    }

    private void startAnim(float[] array1, float[] array2) {
        // The flag swaps the ends on alternate steps, giving the order a1[0], a2[0], a2[1], a1[1],
        // a1[2] and so on. Each stroke thus starts where the previous one ended, producing a
        // zig-zag.
        boolean flag = true;
        PointF[] points = new PointF[2 * NUM];
        for (int i = 0; i < NUM; i++) {
            points[i * 2] = new PointF();
            points[i * 2 + 1] = new PointF();
            if (flag) {
                flag = false;
                points[i * 2].x = array1[i * 2];
                points[i * 2].y = array1[i * 2 + 1];

                points[i * 2 + 1].x = array2[i * 2];
                points[i * 2 + 1].y = array2[i * 2 + 1];
            } else {
                flag = true;
                points[i * 2].x = array2[i * 2];
                points[i * 2].y = array2[i * 2 + 1];

                points[i * 2 + 1].x = array1[i * 2];
                points[i * 2 + 1].y = array1[i * 2 + 1];
            }
        }
        // A still-running animator is ended before the field is replaced.
        if (mAnim != null && mAnim.isRunning()) {
            mAnim.end();
            mAnim = null;
        }
        mAnim = ValueAnimator.ofObject(new FloatEvaluator(), points);
        // 2500 ms at a linear rate across 16 points gives 15 segments of about 167 ms each.
        mAnim.setDuration(2500);
        mAnim.setInterpolator(new LinearInterpolator());
        mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                mPath.reset();
                // The path is reset on every frame, so only the segment from the previous value to
                // the current one is stroked. The erasure builds up in mBitmap, not in the path.
                if (preY == 0 && preX == 0) {
                    preX = pointF.x;
                    preY = pointF.y;
                }
                mPath.moveTo(preX, preY);
                mPath.lineTo(pointF.x, pointF.y);
                preX = pointF.x;
                preY = pointF.y;

                Canvas canvas = mSurfaceHolder.lockCanvas();
                // CLEAR wipes the surface to transparent before the partly erased bitmap is drawn
                // again.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                if (mBitmap != null && !mBitmap.isRecycled()) {
                    canvas.drawBitmap(mBitmap, 0, 0, null);
                    // The bitmap is posted before this stroke is applied, so each new segment
                    // appears one frame later.
                    mCanvas.drawPath(mPath, mPaint);
                }
                mSurfaceHolder.unlockCanvasAndPost(canvas);
            }
        });
        mAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hides the view when the animation finishes, so the effect plays once.
                // surfaceDestroyed removes this listener before cancelling.
                setVisibility(GONE);
            }
        });
        mAnim.start();
    }


}
