/*
 * Puts a single oid-to-code entry into a new map and hands it to the adapter at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;

import java.util.HashMap;

public class CodesPageVo {
    private CodesPageAdapter adapter;
    public CodesPageVo(String oid,String unAutoGenCode,CodesPageAdapter codesPageAdapter) {
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put(oid,unAutoGenCode);
        adapter=codesPageAdapter;
        // A null adapter is kept as null, and no codes are set.
        if (adapter!=null)
            adapter.setCodes(hashMap);
    }

    public CodesPageAdapter getAdapter() {
        return adapter;
    }
}
