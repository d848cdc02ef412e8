/*
 * The cinemas showing on one date, with the date and a date tag as strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class DateCinemasMo extends BaseMo implements Serializable {
    public List<CinemaMo> cinemas;
    public String date;
    public String dateTag;
}
