/*
 * Finds an IPv4 address of this machine on the local network by scanning every network interface
 * and each of its addresses in enumeration order, returning the first match or the loopback text
 * as the fallback.
 */
package melmevan.tools.net;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public class IPUtils {

	public static String getLocalNetworkIPV4Adress() {
		Enumeration<NetworkInterface> nets;
		String localAdress = "127.0.0.1";
		try {
			nets = NetworkInterface.getNetworkInterfaces();
			for (NetworkInterface netint : Collections.list(nets)) {
			     Enumeration<InetAddress> inetAddresses = netint.getInetAddresses();
			     for (InetAddress inetAddress : Collections.list(inetAddresses)) {
			         // Only IPv4 addresses that are neither loopback nor equal to the fallback
			         // text qualify; the first hit wins, so with several interfaces the result
			         // follows the order the platform lists them in.
			         if (inetAddress instanceof Inet4Address && 
			        		 !inetAddress.getHostAddress().equals(localAdress) &&
			        		 !inetAddress.isLoopbackAddress()) {
			             return inetAddress.getHostAddress();
			         }
			     }
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		
		return localAdress;
	}
}
