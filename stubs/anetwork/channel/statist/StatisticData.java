/*
 * Stand-in for the network SDK's StatisticData: timing and size of one network call.
 */
package anetwork.channel.statist;

public class StatisticData {
    public long oneWayTime_AEngine;
    public long totalSize;
}
