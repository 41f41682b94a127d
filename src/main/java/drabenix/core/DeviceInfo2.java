package drabenix.core;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Device info, network part: the device's network address, for the __IP__ macro of TemplateUtils.
 */
public class DeviceInfo2 {
  public static DeviceInfo2 instance;
  /**
   * The first IPv4 address of an interface that is not loopback, taken on the first getInstance
   * call. Empty when there is none, because the macro replacement cannot take null.
   */
  public String ipAddress = "";

  public static DeviceInfo2 getInstance() {
    synchronized(DeviceInfo2.class) {
      if (instance == null) {
        instance = new DeviceInfo2();
        try {
          Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
          while (interfaces.hasMoreElements() && instance.ipAddress.isEmpty()) {
            Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
            while (addresses.hasMoreElements()) {
              InetAddress address = addresses.nextElement();
              if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                instance.ipAddress = address.getHostAddress();
                break;
              }
            }
          }
        } catch (SocketException e) {
          e.printStackTrace();
        }
      }

      return instance;
    }
  }
}
