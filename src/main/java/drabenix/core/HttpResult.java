/*
 * Carries the outcome of one HttpTask run. It holds a success flag, the payload as either a text
 * body or a byte buffer depending on how the task read it, the response headers, and an error code
 * that is set only in the exception paths. Fields are public and are also reached through plain
 * accessors.
 */
package drabenix.core;

import com.hubcloud.adhubsdk.internal.utilities.HttpErrorCode;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

/**
 * HTTP请求结果
 */
public class HttpResult {
  /**
   * True only when the response code was exactly 200.
   */
  public boolean success;
  public String body;
  public ByteArrayOutputStream bytes;
  public Map<String,List<String>> headers;
  public HttpErrorCode errorCode;

  public Map<String, List<String>> getHeaders() {
    return headers;
  }

  public ByteArrayOutputStream getBytes() {
    return bytes;
  }

  public String getBody() {
    return body;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setErrorCode(HttpErrorCode errorCode) {
    this.errorCode = errorCode;
  }

  public void setHeaders(Map<String, List<String>> headerFields) {
    this.headers = headerFields;
  }

  public void setBytes(ByteArrayOutputStream contentStream) {
    this.bytes = contentStream;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }
}
