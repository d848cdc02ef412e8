/*
 * Named option set with values, a chosen index and string-array pairs.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.List;

public class SelectOptionsVo {
    public String name;
    public List<String> values;
    public int index;
    public List<String[]> pairs;
}
