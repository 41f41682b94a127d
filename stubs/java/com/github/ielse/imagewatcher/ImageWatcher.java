/*
 * Stand-in for ImageWatcher (com.github.ielse.imagewatcher): a black full-size view that pages
 * through the given pictures (loaded by the app's Loader), shows "n/m" at the top and, when a
 * download listener is set, a download button with a progress ring at the bottom right.
 * A tap on a picture closes it (through ImageWatcherHelper).
 */
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's viewer, this stub has no pinch zoom, no drag to close and no enter or exit
 * animation from the thumbnail. Each page is a plain ImageView scaled to fit, and a tap closes the
 * viewer at once.
 */
public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 1;
    public static final int STATE_EXIT_HIDING = 2;

    private final ViewPager pager;
    private final TextView indexView;
    private final ImageView downloadButton;
    private final DonutProgress downloadProgress;
    private final List<Uri> urls = new ArrayList<>();

    Loader loader;
    int errorImageRes;
    OnPictureLongPressListener longPressListener;
    OnDownloadClickListener downloadClickListener;
    Runnable onTap;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        int dp = (int) getResources().getDisplayMetrics().density;

        pager = new ViewPager(context);
        pager.setAdapter(new Pages());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indexView = new TextView(context);
        indexView.setTextColor(Color.WHITE);
        indexView.setPadding(0, 12 * dp, 0, 0);
        addView(indexView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        LayoutParams corner = new LayoutParams(40 * dp, 40 * dp, Gravity.BOTTOM | Gravity.END);
        corner.setMargins(0, 0, 16 * dp, 16 * dp);
        downloadButton = new ImageView(context);
        downloadButton.setScaleType(ImageView.ScaleType.CENTER);
        downloadButton.setOnClickListener(v -> download());
        addView(downloadButton, corner);
        downloadProgress = new DonutProgress(context);
        addView(downloadProgress, new LayoutParams(corner));
    }

    /** Shows the pictures, starting at index. */
    public void show(List<Uri> urlList, int index) {
        urls.clear();
        urls.addAll(urlList);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(index, false);
        showPosition(index);
    }

    public Uri getCurrentUri() {
        return urls.isEmpty() ? null : urls.get(pager.getCurrentItem());
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    private void showPosition(int position) {
        indexView.setText((position + 1) + "/" + urls.size());
        downloadButton.setVisibility(downloadClickListener == null ? GONE : VISIBLE);
        downloadButton.setEnabled(true);
        downloadButton.setImageResource(android.R.drawable.stat_sys_download);
        downloadProgress.setVisibility(GONE);
        downloadProgress.setProgress(0);
    }

    /** Hands the current picture to the download listener; the ring shows until it is done. */
    private void download() {
        downloadButton.setVisibility(GONE);
        downloadProgress.setProgress(0);
        downloadProgress.setVisibility(VISIBLE);
        downloadClickListener.onDownloadClick(getCurrentUri().toString(), downloadProgress, downloadButton);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Uri uri = urls.get(position);
            image.setOnClickListener(v -> onTap.run());
            image.setOnLongClickListener(v -> {
                if (longPressListener != null) longPressListener.onPictureLongPress(image, uri, position);
                return longPressListener != null;
            });
            container.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            loader.load(container.getContext(), uri, new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    image.setImageDrawable(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    image.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (errorDrawable != null) {
                        image.setImageDrawable(errorDrawable);
                    } else {
                        image.setImageResource(errorImageRes);
                    }
                }
            });
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    /**
     * This stub never calls onStateChangeUpdate, since it animates nothing; the library reports
     * animation progress through it.
     */
    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int state, Uri uri, float percent, int pos);

        void onStateChanged(ImageWatcher imageWatcher, int state, Uri uri, int pos);
    }

    public interface OnDownloadClickListener {
        void onDownloadClick(String url, DonutProgress progress, ImageView downloadBtn);
    }
}
