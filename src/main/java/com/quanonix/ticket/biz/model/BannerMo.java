/*
 * An empty serializable model that adds nothing to BaseMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class BannerMo extends BaseMo implements Serializable {
}
