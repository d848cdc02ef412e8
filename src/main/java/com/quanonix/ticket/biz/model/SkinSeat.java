/*
 * Seat images: one selected image per seat kind, and lists of sold images that are null until
 * assigned.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SkinSeat implements Serializable {
    public String selectedSeatImg;
    public String selectedLoversSeatImg;
    public ArrayList<String> soldSeatImgs;
    public ArrayList<String> soldLoversSeatImgs;
}
