/*
 * Keeps one process-wide record of device facts. The constructor fills the final fields from Build
 * and the default Locale. getInstance creates the single instance under a class lock, then reads
 * the Android ID and the display density through the context held by DrabeNixImpl, so that context
 * must be set before the first call. The fields uid, imei, macAddress, deviceType, screenSize and
 * screenInches start unset or at a default, and are filled later by DeviceInfoCollector.
 */
package drabenix.core;

import drabenix.engine.EnumType;

import android.os.Build;
import android.provider.Settings;

import com.hubcloud.adhubsdk.R;
import com.hubcloud.adhubsdk.internal.DrabeNixImpl;
import com.hubcloud.adhubsdk.internal.utilities.Logger;

import java.util.HashSet;
import java.util.Locale;

/**
 * 设备信息
 */
public class DeviceInfo {
  public static DeviceInfo instance;
  public static String androidId;
  public static String density;
  public String uid = null;
  public boolean initialized = false;
  public String imei = null;
  public String macAddress = null;
  public final String osVersion;
  public HashSet<String> phoneNumbers = new HashSet();
  public EnumType.DeviceType deviceType;
  public final String brand;
  public final String model;
  public String screenSize;
  public String screenInches;
  public final String language;
  public static String uidKey = "SDK_UID_KEY";

  public DeviceInfo() {
    this.deviceType = EnumType.DeviceType.DEVICE_OTHER;
    this.brand = Build.BRAND;
    this.model = Build.MODEL;
    this.screenSize = null;
    this.screenInches = null;
    this.language = Locale.getDefault().getLanguage();
    // Joins the API level and the release name, e.g. SDK_INT 28 with RELEASE "9" gives "28 (9)".
    this.osVersion = Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")";
  }

  public static DeviceInfo getInstance() {
    synchronized(DeviceInfo.class) {
      if (instance == null) {
        instance = new DeviceInfo();
        Logger.info(Logger.baseLogTag, Logger.getString(R.string.init));
        String androidIdFromHw = Settings.Secure.getString(DrabeNixImpl.getInstance().context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Density is kept as text by string concatenation, e.g. 2.75f becomes "2.75". It is set
        // only when the instance is first created.
        density = "" + DrabeNixImpl.getInstance().context.getResources().getDisplayMetrics().density;
        // A null Android ID is stored as empty text, so TemplateUtils.fillMacros never passes null
        // to String.replace, which would throw.
        androidId = androidIdFromHw == null ? "" : androidIdFromHw;
      }

      return instance;
    }
  }
}
