package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CardLevelRulesInfo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

import java.util.List;

/**
 * A response type whose payload is a list of CardLevelRulesInfo entries, through BaseResponseEx.
 */
public class GetAllLevelRightsResponse extends BaseResponseEx<List<CardLevelRulesInfo>> {

}
