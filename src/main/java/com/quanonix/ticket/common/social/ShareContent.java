package com.quanonix.ticket.common.social;

/**
 * Content handed to a share: the single- or multi-item extras of a send intent.
 */
public abstract class ShareContent {
}
