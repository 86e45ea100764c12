/*
 * Carries one clean type's result between the scan or delete pipeline and its observers: the file
 * list, a total size and whether it came from a query or a delete. The constructor copies the
 * given list, so later changes to the caller's list do not reach it.
 */
package apa.czxotapav6is.rncmk.cpxhmtq.btp.krahdk;

import androidx.annotation.Keep;

import app.cleaner.core.feature.base.model.entity.FileInfo;

import common.ScanStatus;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CleanInfo{
    //clean type
    public int mCleanType;

    public List<FileInfo> mInfoList;
    public ScanStatus mScanStatus;
    public long mTotalSize;
    /**
     * Defaults to query; only convertToDeleteInstance sets delete.
     */
    public OperateType mOperateType = OperateType.query;

    public CleanInfo(int cleanType, List<FileInfo> list, ScanStatus status) {
        mCleanType = cleanType;
        // A null list leaves mInfoList null rather than empty.
        if (list != null) {
            mInfoList = new ArrayList<>();
            mInfoList.addAll(list);
        }
        mScanStatus = status;
    }

    /**
     * Builds a delete-marked copy with the same type and status but the new list; mTotalSize is
     * not carried over and stays 0.
     */
    public static CleanInfo convertToDeleteInstance(CleanInfo cleanInfo, List<FileInfo> list) {
        CleanInfo deleteInfo = new CleanInfo(cleanInfo.mCleanType, list, cleanInfo.mScanStatus);
        deleteInfo.mOperateType = OperateType.delete;
        return deleteInfo;
    }

    /**
     * Returns the simple name twice, e.g. CleanInfoCleanInfo, or an empty string if the name is
     * empty.
     */
    public String repeatedName() {
        repeatedClassName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String repeatedClassName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public long getTotalSize() {
        return mTotalSize;
    }

    public void setTotalSize(long totalSize) {
        mTotalSize = totalSize;
    }

    public void loopNinetyFiveTimes() {
        for (int i = 0; i < 95; i++) {}
    }

    public void loopTwelveTimes() {
        for (int i = 0; i < 12; i++) {}
    }

    public void loopNinetyFourTimes() {
        for (int i = 0; i < 94; i++) {}
    }

    public enum OperateType {
        query,
        delete;
    }
}
