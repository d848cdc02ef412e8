/*
 * Stand-in for the network SDK's NetworkSpeed: the measured link quality.
 */
package anetwork.channel.monitor.speed;

public enum NetworkSpeed {
    Slow,
    Fast
}
