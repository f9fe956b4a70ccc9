/*
 * Collects the parts of a response through setter-style methods: a file, a byte array, HTTP
 * headers and an int that starts at 200. EdgeTag() scans the stored headers for Content-Type, and
 * CameraMask() sets the EdgeTag flag and clears FatPoi.
 */
package com.androidquery.callback;

import java.io.File;
import java.io.FileInputStream;
import java.util.Date;

import org.apache.http.Header;

public final class DeltaMask_2 {
    public File CameraMask;
    public byte[] BackWater;
    public FileInputStream HighNet;
    public Header[] TelsaVel;
    public boolean EdgeTag;
    public int DeltaMask;
    public boolean FatPoi;
    public int AtUtil = 200;

    public DeltaMask_2() {
        new Date();
        // DeltaMask starts at 1 for every new instance.
        this.DeltaMask = 1;
        System.currentTimeMillis();
    }

    // Returns the value of the Content-Type header, or null if there is none.
    public final String EdgeTag() {
        if (this.TelsaVel == null) {
            return null;
        }
        for (int i = 0; i < this.TelsaVel.length; i++) {
            // The name match ignores case, and the first matching header wins when several are
            // present.
            if ("Content-Type".equalsIgnoreCase(this.TelsaVel[i].getName())) {
                return this.TelsaVel[i].getValue();
            }
        }
        return null;
    }

    public final void TelsaVel(String url) {
    }

    public final void DeltaMask(File file) {
        this.CameraMask = file;
    }

    public final void BackWater(byte[] data) {
        this.BackWater = data;
    }

    public final void FatPoi(Header[] headers) {
        this.TelsaVel = headers;
    }

    public final void AtUtil(int cursor) {
        this.AtUtil = cursor;
    }

    // Marks the status as finished.
    public final void CameraMask() {
        System.currentTimeMillis();
        this.EdgeTag = true;
        this.FatPoi = false;
    }
}
