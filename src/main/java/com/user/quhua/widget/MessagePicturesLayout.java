/*
 * Shows up to nine picture or video thumbnails in a grid, plus a "+N" overlay when there are more.
 * The set overloads turn entities or strings into Uri lists and pass them to setUri. setUri stores
 * them and redraws only after onSizeChanged has set isInit, because the cell size depends on
 * getWidth(). notifyDataChanged reuses nine fixed child views, places them by translation, and
 * records the visible ones. onClick hands those records and the full-size list to the Callback.
 */
package com.user.quhua.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.user.quhua.model.entity.CircleMsgEntity;
import com.user.quhua.util.PicLoad;

import java.util.ArrayList;
import java.util.List;

public class MessagePicturesLayout extends FrameLayout implements View.OnClickListener {

    public final static int MAX_DISPLAY_COUNT = 9;

    private final int mSingleMaxSize;
    private final int mSpace;
    /**
     * One LayoutParams object is shared by every visible child and the overlay, so they all get
     * the same cell size.
     */
    private final FrameLayout.LayoutParams lpChildImage = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private final TextView tOverflowCount;
    private final List<CircleChildFrameLayout> iPictureList = new ArrayList<>();
    private final SparseArray<CircleChildFrameLayout> mVisiblePictureList = new SparseArray<>();
    private final SparseArray<ImageView> mVisibleImageView = new SparseArray<>();

    private Callback mCallback;

    private boolean isInit;
    private boolean isVideo;                           // 是否是短视频
    private List<Uri> mDataList;                        // 图片数据列表
    private List<Uri> mThumbDataList;                   // 缩略图数据列表
    private int mPlayedNum;                             // 动态短视频播放次数
    private int position;

    public MessagePicturesLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 189dp converted to pixels and rounded by adding 0.5 before truncating; this is the fixed
        // size of a lone thumbnail.
        mSingleMaxSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 189, metrics) + 0.5f);
        mSpace = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics) + 0.5f);

        // All nine children are created once and only shown or hidden later, so the number of
        // cells never exceeds MAX_DISPLAY_COUNT.
        for (int i = 0; i < MAX_DISPLAY_COUNT; i++) {
            final CircleChildFrameLayout imageView = new CircleChildFrameLayout(context);
            imageView.setOnClickListener(this);
            addView(imageView);
            iPictureList.add(imageView);
        }

        tOverflowCount = new TextView(context);
        tOverflowCount.setTextColor(0xffffffff);
        tOverflowCount.setTextSize(24);
        tOverflowCount.setGravity(Gravity.CENTER);
        tOverflowCount.setBackgroundColor(0x66000000);
        tOverflowCount.setVisibility(View.GONE);
        // The overlay is added after the nine children, so it draws on top of the ninth cell.
        addView(tOverflowCount);
    }

    private void notifyDataChanged() {
        final int thumbDataCount = mThumbDataList != null ? mThumbDataList.size() : 0;
        // With a null or empty thumbnail list nothing is laid out, and the previous children stay
        // as they were.
        if (mThumbDataList == null || mThumbDataList.size() < 1) {
            return;
        }

        // There must be at least as many full-size entries as thumbnails, because onClick passes
        // mDataList to the callback.
        if (mThumbDataList.size() > mDataList.size()) {
            throw new IllegalArgumentException("dataList.size(" + mDataList.size()
                    + ") > thumbDataList.size(" + mThumbDataList.size() + ")");
        }

        // 1 item gives 1 column, 2 or 4 items give a 2×N grid, and anything else gives 3 columns.
        // Rows are 1 for 1–3 items, 2 for 4–6 items and 3 for 7 or more.
        final int columnCount = thumbDataCount == 1 ? 1 : (thumbDataCount == 4 || thumbDataCount == 2 ? 2 : 3);
        final int rowCount = thumbDataCount > 6 ? 3 : (thumbDataCount > 3 ? 2 : (thumbDataCount > 0 ? 1 : 0));

        // 两列布局时仍按三列计算单元格尺寸
        final int drawSpaceCount = columnCount == 2 ? 3 : columnCount;
        // Example: width 600px, mSpace 6px, 3 slots gives (600 − 12) / 3 = 196px per cell. A
        // single item always uses mSingleMaxSize instead.
        final int drawSize = thumbDataCount == 1 ? mSingleMaxSize
                : (int) ((getWidth() * 1.0f - mSpace * (drawSpaceCount - 1)) / drawSpaceCount);

        // A lone item fills the full width at the fixed height and is drawn as a rectangle; in a
        // grid the first cell is switched back from that mode.
        if (columnCount == 1) {
            lpChildImage.width = LayoutParams.MATCH_PARENT;
            iPictureList.get(0).setRectangle(true);
        } else {
            iPictureList.get(0).setRectangle(false);
            lpChildImage.width = drawSize;
        }
        lpChildImage.height = drawSize;

        // Example: 12 thumbnails makes the overlay visible with "+ 3". With 9 or fewer it is
        // hidden, but its text and params are still updated.
        tOverflowCount.setVisibility(thumbDataCount > MAX_DISPLAY_COUNT ? VISIBLE : View.GONE);
        tOverflowCount.setText("+ " + (thumbDataCount - MAX_DISPLAY_COUNT));
        tOverflowCount.setLayoutParams(lpChildImage);

        mVisiblePictureList.clear();
        mVisibleImageView.clear();
        for (int i = 0; i < iPictureList.size(); i++) {
            final CircleChildFrameLayout imageView = iPictureList.get(i);
            if (i < thumbDataCount) {
                imageView.setVisibility(View.VISIBLE);
                mVisiblePictureList.put(i, imageView);
                mVisibleImageView.put(i, imageView.getImageView());
                imageView.setLayoutParams(lpChildImage);
                Uri uri = mThumbDataList.get(i);
                String url = uri.toString();
                // The GIF badge depends only on whether the thumbnail URI string ends in ".gif".
                String suffix = url.substring(url.length() - 4);
                imageView.showGifTip(".gif".equals(suffix));
                imageView.showVideoTip(isVideo, mPlayedNum);
                PicLoad.loadCirclePic(getContext(), uri, imageView.getImageView());
                // Cells are placed by translation rather than by layout. Example: 4 items, 2
                // columns, 196px cells and 6px spacing put index 3 at (202, 202).
                imageView.setTranslationX(i % columnCount * (mSpace + drawSize));
                imageView.setTranslationY(i / columnCount * (mSpace + drawSize));
            } else {
                imageView.setVisibility(View.GONE);
            }

            // The overlay always takes the ninth cell's position, whether or not that cell is
            // visible.
            if (i == 8) {
                tOverflowCount.setTranslationX(i % columnCount * (mSpace + drawSize));
                tOverflowCount.setTranslationY(i / columnCount * (mSpace + drawSize));
            }
        }

        final ViewGroup.LayoutParams lp = getLayoutParams();
        // Example: 2 rows of 196px with 6px spacing gives a height of 398. This needs the view to
        // already have LayoutParams.
        lp.height = drawSize * rowCount + mSpace * (rowCount - 1);
    }

    @Override
    public void onClick(View v) {
        // position is only set by the two-argument setCallback; otherwise it stays 0.
        if (mCallback != null) {
            mCallback.onThumbPictureClick(((CircleChildFrameLayout) v).getImageView(),
                    mVisibleImageView, mDataList, position);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // From the first size change onward, setUri redraws at once instead of waiting for a size.
        isInit = true;
        notifyDataChanged();
    }

    public void set(List<CircleMsgEntity.ImgBean> imgList) {
        // Picture mode clears the video flag and passes a played count of 0.
        isVideo = false;
        List<String> thumbList = new ArrayList<>();
        List<String> urlList = new ArrayList<>();
        for (CircleMsgEntity.ImgBean imgBean : imgList) {
            thumbList.add(imgBean.getThumb());
            urlList.add(imgBean.getImg());
        }
        set(thumbList, urlList, 0);
    }

    public void set(List<CircleMsgEntity.VideoBean> videoBeanList, int playedNum) {
        // Video mode sets the flag, so every visible cell shows the video tip with the played
        // count.
        isVideo = true;
        List<String> thumbList = new ArrayList<>();
        List<String> urlList = new ArrayList<>();
        for (CircleMsgEntity.VideoBean videoBean : videoBeanList) {
            thumbList.add(videoBean.getVideoThumb());
            urlList.add(videoBean.getVideoUrl());
        }
        set(thumbList, urlList, playedNum);
    }

    public void set(List<String> thumbList, List<String> imgList, int playedNum) {
        if (imgList == null || thumbList == null) {
            return;
        }
        // The played count is stored only for a single thumbnail; for other sizes the earlier
        // value is kept.
        if (thumbList.size() == 1) {
            mPlayedNum = playedNum;
        }
        List<Uri> thumbUriList = new ArrayList<>();
        List<Uri> uriList = new ArrayList<>();
        for (String url : thumbList) {
            thumbUriList.add(Uri.parse(url));
        }
        for (String url : imgList) {
            uriList.add(Uri.parse(url));
        }
        // Each string is parsed into a Uri in order, so thumbnail i lines up with full-size item
        // i.
        setUri(thumbUriList, uriList);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setCallback(Callback callback, int position) {
        mCallback = callback;
        this.position = position;
    }

    public void setUri(List<Uri> thumbDataList, List<Uri> filePaths) {
        mThumbDataList = thumbDataList;
        mDataList = filePaths;
        if (isInit) {
            notifyDataChanged();
        }
    }

    public interface Callback {

        void onThumbPictureClick(ImageView source, SparseArray<ImageView> visibleImageViews,
                                 List<Uri> imagesPath, int position);
    }

}
