/*
 * Public class with no members beyond its implicit default constructor.
 */
package com.quanonix.ticket;

public class EmptyHolder {
}
