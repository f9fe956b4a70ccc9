package com.hx.currency.data.beauty.api;

import com.hx.currency.data.BaseResp;

import java.util.List;

/**
 * 老照片修复应答: lib holds the repaired images as Base64 data.
 */
public class OldPhotoRepairResp extends BaseResp {
    private List<String> lib;

    public List<String> getLib() {
        return lib;
    }

    public void setLib(List<String> lib) {
        this.lib = lib;
    }
}
