/*
 * Loads images into ImageViews through three tiers. The first is an in-memory LruCache keyed by
 * the full URL. The second is a file in the cache directory named by the MD5 of the URL's last
 * path segment. The third is a download on a four-thread pool. initialize must run first so
 * getAppContext can supply the cache directory. A downloaded bitmap is posted to the handler for
 * display and written to both the memory cache and disk, so the next display of that URL stops at
 * an earlier tier.
 */
package drabenix.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.collection.LruCache;

import com.hubcloud.adhubsdk.internal.DrabeNixImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader2 {
  public static Context appContext = null;
  public ExecutorService executor = Executors.newFixedThreadPool(4);
  public LruCache<String, Bitmap> bitmapCache = new LruCache<>(4194304);
  /**
   * A Handler made with no arguments binds to the looper of the thread that builds the singleton.
   * The posts in ImageLoadTask reach the views only if that is the main thread.
   */
  public Handler mainHandler = new Handler();
  public static ImageLoader2 instance = null;

  public static Context getAppContext() {
    return appContext;
  }

  /**
   * The first call creates the instance under the class lock; later calls return it without
   * locking.
   */
  public static ImageLoader2 getInstance() {
    if (instance == null) {
      synchronized(ImageLoader2.class) {
        if (instance == null) {
          instance = new ImageLoader2();
        }
      }
    }

    return instance;
  }

  public static ImageLoader2 initialize(Context context) {
    // Prefers the context held by DrabeNixImpl and uses the argument only when that one is null.
    appContext = DrabeNixImpl.getInstance().context != null ? DrabeNixImpl.getInstance().context : context;
    return getInstance();
  }

  public ImageLoader2.ImageLoadTask createLoadTask(String url) {
    return new ImageLoader2.ImageLoadTask(url);
  }

  /**
   * Works on one URL. display sets target, and run, on a pool thread, later uses it.
   */
  public class ImageLoadTask implements Runnable {
    public String url;
    public ImageView target;

    public ImageLoadTask(String url) {
      this.url = url;
    }

    public final Bitmap loadFromDisk() {
      String fileName = this.url.substring(this.url.lastIndexOf("/") + 1);
      File file = new File(this.getCacheDirectory(), Md5Util.md5(fileName));
      // A missing or zero-length file yields null, which display treats as a miss and answers by
      // downloading.
      return !file.exists() ? null : (file.length() <= 0L ? null : BitmapFactory.decodeFile(file.getAbsolutePath()));
    }

    public final File getCacheDirectory() {
      // Uses the external cache directory while external storage is mounted, and the internal
      // cache directory otherwise.
      return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? ImageLoader2.getAppContext().getExternalCacheDir() : ImageLoader2.getAppContext().getCacheDir();
    }

    public void display(ImageView imageView) {
      this.target = imageView;
      // An empty URL does nothing, so the view keeps whatever it already shows.
      if (!TextUtils.isEmpty(this.url)) {
        Bitmap bitmap = bitmapCache.get(this.url);
        if (bitmap != null) {
          imageView.setImageBitmap(bitmap);
        } else {
          bitmap = this.loadFromDisk();
          if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            bitmapCache.put(this.url, bitmap);
          } else {
            // On a miss in both caches, this task goes to the pool and run downloads the image on
            // a worker thread.
            executor.submit(this);
          }
        }

      }
    }

    /**
     * Posts an empty runnable, so the failure paths leave the target view unchanged.
     */
    public final void postNoOp() {
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
        }
      });
    }

    @Override
    public void run() {
      try {
        HttpURLConnection connection = (HttpURLConnection)(new URL(this.url)).openConnection();
        connection.setRequestMethod("GET");
        // Connecting and each read have a limit, 2000 ms.
        connection.setConnectTimeout(2000);
        connection.setReadTimeout(2000);
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
          final Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
          // setImageBitmap is posted through mainHandler because the download runs on a pool
          // thread.
          mainHandler.post(new Runnable() {
            @Override
            public void run() {
              ImageLoadTask.this.target.setImageBitmap(bitmap);
            }
          });
          bitmapCache.put(this.url, bitmap);
          String fileName = this.url.substring(this.url.lastIndexOf("/") + 1);
          File file = new File(this.getCacheDirectory(), Md5Util.md5(fileName));
          FileOutputStream stream = new FileOutputStream(file);
          // Always saved as PNG, whatever the source format; loadFromDisk reads it back with
          // decodeFile.
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
          stream.close();
        } else {
          this.postNoOp();
        }
        connection.disconnect();
      } catch (FileNotFoundException e) {
      } catch (Exception e) {
        e.printStackTrace();
        this.postNoOp();
      }

    }
  }
}
