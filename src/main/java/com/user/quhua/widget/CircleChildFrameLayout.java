/*
 * A FrameLayout that builds its own children in code: a full-size center-cropped image, a centered
 * GIF label, a centered play icon and a bottom-left play count. All overlays start hidden. Callers
 * load the picture through getImageView and switch the overlays with the show methods. Unless
 * setRectangle(true) has been called, the layout measures itself as a square whose side is the
 * width it is offered.
 */
package com.user.quhua.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.user.quhua.R;
import com.user.quhua.util.ScreenUtils;

import androidx.core.content.ContextCompat;

public class CircleChildFrameLayout extends FrameLayout {

    private ImageView imageView;
    private ImageView videoTip;
    private TextView gifViewTip;
    private TextView videoPlayNum;
    /**
     * False by default, so the layout is square unless a caller opts out.
     */
    private boolean isRectangle;

    /**
     * Returns the child image view, into which callers load the picture.
     */
    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Only the field changes. The view added in the constructor stays in the layout.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public CircleChildFrameLayout(@NonNull Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        gifViewTip = new TextView(context);
        gifViewTip.setBackgroundResource(R.drawable.shape_gif_tip_bg);
        gifViewTip.setText("GIF");
        gifViewTip.setTextSize(12);
        gifViewTip.setTextColor(Color.WHITE);
        gifViewTip.setGravity(Gravity.CENTER);
        // The badge sizes are given in dp and passed through ScreenUtils.dipTopx before being used
        // as pixel sizes. The GIF label is a 27 by 27 square.
        LayoutParams params = new LayoutParams(ScreenUtils.dipTopx(context, 27), ScreenUtils.dipTopx(context, 27));
        params.gravity = Gravity.CENTER;
        gifViewTip.setLayoutParams(params);
        gifViewTip.setVisibility(GONE);

        videoTip = new ImageView(context);
        // Shares the GIF label's background and its centered 27dp slot, so the two overlays sit in
        // the same place.
        videoTip.setBackgroundResource(R.drawable.shape_gif_tip_bg);
        videoTip.setImageResource(R.drawable.ic_player);
        videoTip.setScaleType(ImageView.ScaleType.CENTER);
        params = new LayoutParams(ScreenUtils.dipTopx(context, 27), ScreenUtils.dipTopx(context, 27));
        params.gravity = Gravity.CENTER;
        videoTip.setLayoutParams(params);
        videoTip.setVisibility(GONE);

        videoPlayNum = new TextView(context);
        // The play icon sits left of the count text with a 4dp gap. The count starts at "0" and is
        // hidden until showVideoPlayNum gets a positive value.
        videoPlayNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player, 0, 0, 0);
        videoPlayNum.setTextColor(ContextCompat.getColor(context, R.color.white));
        videoPlayNum.setTextSize(12);
        videoPlayNum.setText("0");
        videoPlayNum.setCompoundDrawablePadding(ScreenUtils.dipTopx(context,4));
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Only vertical gravity is set, so the label keeps the default left placement, inset 16dp
        // from the left and 8dp from the bottom.
        params.gravity = Gravity.BOTTOM;
        params.leftMargin = (ScreenUtils.dipTopx(context, 16));
        params.bottomMargin = (ScreenUtils.dipTopx(context, 8));
        videoPlayNum.setLayoutParams(params);
        videoPlayNum.setVisibility(GONE);

        // Children draw in the order added, so the image is at the bottom and every overlay is
        // drawn above it.
        addView(imageView);
        addView(gifViewTip);
        addView(videoTip);
        addView(videoPlayNum);
    }

    public void showGifTip(boolean show) {
        gifViewTip.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Zero or negative counts hide the label. For example, 0 hides it and 15 shows "15".
     */
    public void showVideoPlayNum(int playCount) {
        if (playCount > 0) {
            videoPlayNum.setVisibility(VISIBLE);
            videoPlayNum.setText(String.valueOf(playCount));
        } else {
            videoPlayNum.setVisibility(GONE);
        }
    }

    /**
     * When show is false, only the play icon is hidden. A play count shown earlier is left as it
     * was.
     */
    public void showVideoTip(boolean show, int playCount) {
        if (show) {
            showVideoPlayNum(playCount);
        }
        videoTip.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * No relayout is requested here, so the change applies at the next measure pass.
     */
    public void setRectangle(boolean rectangle) {
        isRectangle = rectangle;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In rectangle mode this first pass is kept as the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isRectangle) {
            return;
        }
        // The side comes from the width spec's size whatever its mode or the height spec. For
        // example, an offered width of 300px gives 300 by 300.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Measured again at the square size, so the children fill the square.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
    }
}
