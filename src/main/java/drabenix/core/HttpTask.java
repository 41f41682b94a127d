/*
 * Runs one GET request off the main thread as an AsyncTask and returns an HttpResult. Subclasses
 * supply getUrl. doInBackground opens an input-only, uncached GET connection, sets the User-Agent
 * from DrabeNixImpl, and reads the whole response either as UTF-8 text or as raw bytes, according
 * to readAsBytes. It then records headers and success. Failures come back through the result's
 * success flag and error code, not as exceptions, and any connection that was opened is
 * disconnected in the finally block.
 */
package drabenix.core;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

import com.hubcloud.adhubsdk.R;
import com.hubcloud.adhubsdk.internal.DrabeNixImpl;
import com.hubcloud.adhubsdk.internal.utilities.HttpErrorCode;
import com.hubcloud.adhubsdk.internal.utilities.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Http请求任务
 */
public abstract class HttpTask extends AsyncTask<Void, Void, HttpResult> {
  /**
   * Chooses which HttpResult field gets the payload: false fills body and true fills bytes,
   * leaving the other null.
   */
  public boolean readAsBytes = false;

  public HttpTask(boolean readAsBytes) {
    this.readAsBytes = readAsBytes;
  }

  public final HttpURLConnection openConnection(URL urlToLaunch) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) urlToLaunch.openConnection();
    connection.setDoOutput(false);
    connection.setDoInput(true);
    connection.setUseCaches(false);
    connection.setRequestMethod("GET");
    return connection;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @Override
  public void onCancelled(HttpResult result) {
    // The result argument is dropped and null is passed up instead.
    super.onCancelled(null);
  }

  @Override
  public HttpResult doInBackground(Void... params) {
    final HttpResult result = new HttpResult();
    HttpURLConnection connection = null;
    try {
      URL url = new URL(getUrl());
      // Returns before any connection is opened, so errorCode stays null on this path.
      if (url.getHost() == null) {
        Logger.error(Logger.httpLogTag, "An HTTP request with an invalid URL was attempted.", new IllegalStateException("An HTTP request with an invalid URL was attempted."));
        result.setSuccess(false);
        return result;
      }
      connection = openConnection(url);
      setUserAgent(connection);
      connection.connect();
      // HttpURLConnection throws here for status codes of 400 and above, so those responses end in
      // the IOException branch as TRANSPORT_ERROR.
      InputStream inputStream = connection.getInputStream();
      if (!readAsBytes) {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
        String s;
        // readLine strips line terminators, so lines are joined with nothing between them, e.g.
        // "a\nb" becomes "ab".
        while ((s = br.readLine()) != null) {
          sb.append(s);
        }
        br.close();
        result.setBody(sb.toString());
      } else {
        ByteArrayOutputStream contentStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int count;
        // Copies in 1024-byte chunks until read returns -1 at end of stream.
        while ((count = inputStream.read(buffer)) != -1) {
          contentStream.write(buffer, 0, count);
        }
        result.setBytes(contentStream);
      }
      inputStream.close();

      result.setHeaders(connection.getHeaderFields());

      // Success needs exactly 200. A 204, for example, gives false even though the body and
      // headers were already stored.
      result.setSuccess(connection.getResponseCode() == HttpURLConnection.HTTP_OK);
    } catch (MalformedURLException e) {
      result.setSuccess(false);
      result.setErrorCode(HttpErrorCode.URL_FORMAT_ERROR);
      Logger.warn(Logger.httpLogTag, Logger.getString(R.string.http_url_malformed));
    } catch (IOException e) {
      result.setSuccess(false);
      result.setErrorCode(HttpErrorCode.TRANSPORT_ERROR);
      Logger.warn(Logger.httpLogTag, Logger.getString(R.string.http_io));
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
    return result;
  }

  public final void setUserAgent(HttpURLConnection connection) {
    // The User-Agent header carries userAgent.
    connection.setRequestProperty("User-Agent", DrabeNixImpl.getInstance().userAgent);
  }

  public abstract String getUrl();
}
