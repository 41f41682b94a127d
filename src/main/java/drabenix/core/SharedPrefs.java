/*
 * Wraps one private SharedPreferences file for typed reads and writes. getValue picks the getter
 * from the runtime type of the default, so the default also fixes the type returned. putValue
 * picks the putter from the value's type and saves asynchronously with apply.
 */
package drabenix.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * SharedPreferences助手类
 */
public class SharedPrefs {

  public static Object getValue(Context context, String key, Object defValue) {
    SharedPreferences sp = context.getSharedPreferences("adhubsdk_config", Context.MODE_PRIVATE);
    if (sp == null) {
      return null;
    }

    // For example, a "" default returns a String. A default of null or of an unlisted type such as
    // Double returns null without reading.
    if (defValue instanceof Boolean) {
      return sp.getBoolean(key, (Boolean) defValue);
    } else if (defValue instanceof Float) {
      return sp.getFloat(key, (Float) defValue);
    } else if (defValue instanceof Integer) {
      return sp.getInt(key, (Integer) defValue);
    } else if (defValue instanceof Long) {
      return sp.getLong(key, (Long) defValue);
    } else if (defValue instanceof String) {
      return sp.getString(key, (String) defValue);
    } else if (defValue instanceof Set) {
      return sp.getStringSet(key, (Set) defValue);
    } else {
      return null;
    }
  }

  public static String getString(Context context, String key) {
    SharedPreferences sp = context.getSharedPreferences("adhubsdk_config", Context.MODE_PRIVATE);
    if (sp == null) {
      return null;
    }

    // Returns null for an absent key, where getValue would return the given default.
    return sp.getString(key, null);
  }

  public static void putValue(Context context, String key, Object value) {
    SharedPreferences sp = context.getSharedPreferences("adhubsdk_config", Context.MODE_PRIVATE);
    if (sp != null) {
      SharedPreferences.Editor editor = sp.edit();
      // A value of an unlisted type, or null, writes nothing, though apply still runs.
      if (value instanceof Boolean) {
        editor.putBoolean(key, (Boolean) value);
      } else if (value instanceof Float) {
        editor.putFloat(key, (Float) value);
      } else if (value instanceof Integer) {
        editor.putInt(key, (Integer) value);
      } else if (value instanceof Long) {
        editor.putLong(key, (Long) value);
      } else if (value instanceof String) {
        editor.putString(key, (String) value);
      } else if (value instanceof Set) {
        editor.remove(key);
        editor.putStringSet(key, (Set) value);
      }
      editor.apply();
    }
  }

}
