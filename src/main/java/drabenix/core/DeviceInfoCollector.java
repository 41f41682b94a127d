/*
 * Fills the shared DeviceInfo instance in one pass. initDeviceInfo acts only while uid is empty,
 * and then calls collectUid, collectPhoneInfo and collectScreenInfo in that order. collectUid
 * reuses a uid stored in SharedPrefs, or else takes the Android ID or a random UUID and stores it.
 * collectPhoneInfo classifies the device and gathers IMEI, line number and WLAN MAC.
 * collectScreenInfo records pixel size and diagonal inches. Because collectUid leaves uid
 * non-empty, a later initDeviceInfo call on the same instance skips all three collectors.
 */
package drabenix.core;

import drabenix.engine.EnumType;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.hubcloud.adhubsdk.internal.DrabeNixImpl;
import com.hubcloud.adhubsdk.internal.utilities.Logger;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

public class DeviceInfoCollector {
  public static String ethernetServiceName = "ethernet";
  /**
   * Sets how far the diagonal is rounded in collectScreenInfo. The "%.2f" format there fixes two
   * printed decimals on its own.
   */
  public static int decimalPlaces = 2;

  public static void collectPhoneInfo(Context context, DeviceInfo info) {
    TelephonyManager telephonyManager = (TelephonyManager)context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    String lineNumber = "";
    try {
      // Any phone radio marks the device as a phone, otherwise as flat. The ethernet check at the
      // end of the method can still override this.
      if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
        info.deviceType = EnumType.DeviceType.DEVICE_PHONE;
      } else {
        info.deviceType = EnumType.DeviceType.DEVICE_FLAT;
      }

      // getDeviceId and getLine1Number need phone-state permission. Without it a SecurityException
      // jumps to the catch, which leaves imei empty and derives the type from the screen layout
      // instead.
      info.imei = telephonyManager.getDeviceId();
      if (info.imei == null || info.imei.equals("000000000000000")) {
        Logger.warn(Logger.baseLogTag, "There is no imei, or run in emulator");
        info.imei = "039283945812934";
      }

      lineNumber = telephonyManager.getLine1Number();
      if (lineNumber == null) {
        lineNumber = "";
      }
    } catch (SecurityException e) {
      Logger.warn(Logger.baseLogTag, "No permission to access imei");
      info.imei = "";
      Configuration configuration = context.getResources().getConfiguration();
      // The mask keeps only the size bits of screenLayout. Large and xlarge count as flat, and
      // every other size (small, normal, undefined) counts as phone.
      switch(configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
        case Configuration.SCREENLAYOUT_SIZE_LARGE:
        case Configuration.SCREENLAYOUT_SIZE_XLARGE:
          info.deviceType = EnumType.DeviceType.DEVICE_FLAT;
          break;
        default:
          info.deviceType = EnumType.DeviceType.DEVICE_PHONE;
      }
    }

    // An empty line number adds nothing. Because phoneNumbers is a HashSet, adding the same number
    // again leaves it unchanged.
    if (!TextUtils.isEmpty(lineNumber)) {
      info.phoneNumbers.add(lineNumber);
    }

    try {
      info.macAddress = getWlanMacAddress();
    } catch (SocketException e) {
      e.printStackTrace();
    }

    // A null MAC, from no wlan0 interface or a SocketException, becomes empty text so template
    // filling never meets null.
    if (TextUtils.isEmpty(info.macAddress)) {
      info.macAddress = "";
    }

    Class ethernetManagerClass = null;

    // Reflection only tests whether the class exists. A ClassNotFoundException leaves it null,
    // which disables the override below.
    try {
      ethernetManagerClass = Class.forName("android.net.ethernet.EthernetManager");
    } catch (ClassNotFoundException e) {
    }

    // 存在以太网服务时视为其他类型设备
    Object ethernetService = context.getApplicationContext().getSystemService(ethernetServiceName);
    // Both the class and the service must exist. This runs last, so it overrides the phone or flat
    // choice made in either branch above.
    if (ethernetManagerClass != null && ethernetService != null) {
      info.deviceType = EnumType.DeviceType.DEVICE_OTHER;
    }
  }

  /**
   * Walks every network interface and formats each non-empty hardware address. It keeps only the
   * one named wlan0 and returns null when there is none.
   */
  public static String getWlanMacAddress() throws SocketException {
    Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
    String wlanMac = null;

    while(interfaces.hasMoreElements()) {
      NetworkInterface networkInterface = interfaces.nextElement();
      byte[] hardwareAddress = networkInterface.getHardwareAddress();
      if (hardwareAddress != null && hardwareAddress.length != 0) {
        StringBuilder builder = new StringBuilder();
        for (byte value : hardwareAddress) {
          // A Byte formatted with %02X prints as unsigned, so bytes 0x0A and 0xFF build "0A:FF:".
          // The trailing colon is then removed, giving "0A:FF".
          builder.append(String.format("%02X:", value));
        }

        if (builder.length() > 0) {
          builder.deleteCharAt(builder.length() - 1);
        }

        String mac = builder.toString();
        if (networkInterface.getName().equals("wlan0")) {
          wlanMac = mac;
        }
      }
    }

    return wlanMac;
  }

  public static void collectScreenInfo(Context context, DeviceInfo info) {
    WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(metrics);
    // Stored as width_height in pixels, e.g. "1080_2340".
    info.screenSize = metrics.widthPixels + "_" + metrics.heightPixels;
    // Inches per axis are pixels divided by dpi. For example, 1080x2340 at 420 dpi gives 2.571 and
    // 5.571, so the diagonal is about 6.136. Scaled by 100 that is 613.6, which rounds to 614 and
    // divides back to 6.14, stored as "6.14".
    float heightInches = metrics.heightPixels / metrics.ydpi;
    float widthInches = metrics.widthPixels / metrics.xdpi;
    double diagonal = Math.sqrt(heightInches * heightInches + widthInches * widthInches);
    double scale = Math.pow(10.0D, decimalPlaces);
    double rounded = diagonal * scale;
    rounded = Math.round(rounded);
    rounded /= scale;
    info.screenInches = String.format("%.2f", rounded);
  }

  public static void collectUid(Context context, DeviceInfo info) {
    // The "" default makes getValue return a String, so the cast holds.
    info.uid = (String)SharedPrefs.getValue(context, DeviceInfo.uidKey, "");
    if (TextUtils.isEmpty(info.uid)) {
      String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
      // An empty ID, or one equal to this fixed value, is replaced by a random UUID. Storing it
      // below lets later launches reuse the same uid.
      if ("9774d56d682e549c".equals(id) || TextUtils.isEmpty(id)) {
        id = UUID.randomUUID().toString();
      }

      info.uid = id;
      // The SDK is enabled only on this path, where a new uid is created and saved.
      DrabeNixImpl.getInstance().setSdkEnabled(true);
      SharedPrefs.putValue(context, DeviceInfo.uidKey, info.uid);
    }

  }

  public static void initDeviceInfo(Context context) {
    DeviceInfo info = DeviceInfo.getInstance();
    if (TextUtils.isEmpty(info.uid)) {
      collectUid(context, info);
      collectPhoneInfo(context, info);
      collectScreenInfo(context, info);
    }
  }
}
