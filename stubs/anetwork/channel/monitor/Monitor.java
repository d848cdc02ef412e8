/*
 * Stand-in for the network SDK's Monitor. No traffic is measured here, so no slow link is ever seen and
 * the speed reads Fast.
 */
package anetwork.channel.monitor;

import anetwork.channel.monitor.speed.NetworkSpeed;

public class Monitor {

    public static NetworkSpeed getNetworkSpeed() {
        return NetworkSpeed.Fast;
    }
}
