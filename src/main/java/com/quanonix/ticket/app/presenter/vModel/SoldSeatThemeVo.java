/*
 * Wraps a SoldSeatThemeMo and, once its files are on disk, records their paths. The model getters
 * return an empty string or 0 when the model is null. setImageFileList walks a directory tree and
 * splits the files into one legend path and a list of image paths.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SoldSeatThemeVo extends BaseVo<SoldSeatThemeMo> implements Serializable {

    private final String LEGEND = "legend";



    public SoldSeatThemeVo(SoldSeatThemeMo soldSeatThemeMo) {
        super(soldSeatThemeMo);
        imageFileList = new ArrayList<>();
    }

    public String getThemeCode() {
        return mo != null ? mo.themeCode : "";
    }

    public long getEffectDate() {
        return mo != null ? StringUtils.parseLongSafe(mo.effectDate) : 0l;
    }

    public long getExpiredDate() {
        return mo != null ? StringUtils.parseLongSafe(mo.expiredDate) : 0l;
    }

    public String getLegend() {
        return mo != null && !StringUtils.isNullOrEmpty(mo.legend) ? mo.legend : "";
    }

    public String getZipUrl() {
        return mo != null ? mo.zipUrl : "";
    }

    private List<String> imageFileList;

    public List<String> getImageFileList() {
        return imageFileList;
    }

    public long getModifyDate() {
        return mo != null ? StringUtils.parseLongSafe(mo.modifyDate) : 0l;
    }

    private String legendFilePath;

    public String getLegendFilePath() {
        return legendFilePath;
    }

    /**
     * Recursive and additive: subdirectories are walked as they are met, and the list is never
     * cleared, so a second call adds each path again. A null, missing or non-directory path does
     * nothing.
     */
    public void setImageFileList(File filePath) {
        if (filePath != null && filePath.exists() && filePath.isDirectory()) {
            // 先取所有文件并生成集合
            for (File file : filePath.listFiles()) {
                if (file.isDirectory()) {
                    setImageFileList(file);
                } else {
                    String filePathString = file.getAbsolutePath();
                    // The check is on the full absolute path, so a file inside a directory whose
                    // name contains legend also matches; when several files match, the last one
                    // wins.
                    if (filePathString.contains(LEGEND)) {
                        legendFilePath = filePathString;
                    } else {

                        imageFileList.add(file.getAbsolutePath());
                    }

                }
            }
        }
    }



}
