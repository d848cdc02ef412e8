/*
 * Serializable holder of pickup fields: fulfillment time and type, place, hall id, page, row,
 * column and a change flag.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class PickupData implements Serializable {
    public String fulfillTime;
    public String fulfillTimePost;
    public String page;
    public String column;
    public String row;
    public String hallId;
    public String fulfillType;
    public String place;
    public boolean changeFlag;
}
