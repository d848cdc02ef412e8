/*
 * Groups the card levels for sale and all levels as CardLevelForSaleInfo lists, along with their
 * rights, the current level number and a warning text.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CardLevelGoodsMo extends BaseMo implements Serializable {
    public int currentLevelNumber;
    public List<CardLevelForSaleInfo> forSaleLevels;
    public List<CardLevelForSaleInfo> levels;
    public List<CardLevelRightsInfo> rights;
    public String warningInfo;
}
