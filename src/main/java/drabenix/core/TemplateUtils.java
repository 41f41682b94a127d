/*
 * Text helpers for ad templates. readRawResource loads a whole raw resource as one UTF-8 string.
 * fillMacros replaces placeholder tokens with values from DeviceInfo, DeviceInfo2 and
 * DrabeNixImpl, so those values must be set first; DeviceInfoCollector.initDeviceInfo is what
 * fills uid, imei and macAddress.
 */
package drabenix.core;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.hubcloud.adhubsdk.internal.DrabeNixImpl;

import java.io.InputStream;
import java.util.Scanner;

/**
 * 模板工具类
 */
public class TemplateUtils {

  public static boolean readRawResource(StringBuilder builder, Resources resources, int resId) {
    InputStream stream = resources.openRawResource(resId);
    // 将InputStream二进制流内容转成字符串
    Scanner scanner = (new Scanner(stream, "UTF-8")).useDelimiter("\\A");
    // The \A delimiter matches only at the start of input, so next returns the whole stream as one
    // token. An empty resource returns false and leaves builder untouched.
    if (scanner.hasNext()) {
      builder.append(scanner.next());
      scanner.close();
      return true;
    } else {
      scanner.close();
      return false;
    }
  }

  public static boolean isEmpty(@Nullable String s) {
    return s == null || s.length() == 0;
  }

  // 填充宏参数
  public static String fillMacros(String template) {
    // 获取设备信息及设备2信息
    DeviceInfo deviceInfo = DeviceInfo.getInstance();
    DeviceInfo2 deviceInfo2 = DeviceInfo2.getInstance();
    // String.replace throws on a null replacement, so each inserted value must be non-null. __TS__
    // is whole seconds, e.g. 1234567 ms gives "1234".
    return template.replace("__UID__", deviceInfo.uid)
            .replace("__IMEI__", deviceInfo.imei)
            .replace("__ANDROIDID__", DeviceInfo.androidId)
            .replace("__TS__", String.valueOf(System.currentTimeMillis() / 1000L))
            .replace("__PLATFORM__", "android")
            .replace("__DEVICE__", "phone")
            .replace("__IP__", deviceInfo2.ipAddress)
            .replace("__UA__", DrabeNixImpl.getInstance().userAgent)
            .replace("__MAC__", deviceInfo.macAddress);
  }
}
