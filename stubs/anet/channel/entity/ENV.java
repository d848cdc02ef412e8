/*
 * Stand-in for the network SDK's ENV: the server environments.
 */
package anet.channel.entity;

public enum ENV {
    ONLINE,
    PREPARE,
    TEST
}
