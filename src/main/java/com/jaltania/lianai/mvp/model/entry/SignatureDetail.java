package com.jaltania.lianai.mvp.model.entry;

import java.util.List;

/**
 * Signatures of one category (asset data<id>.json).
 */
public class SignatureDetail {
    public List<DataBean> data;

    public static class DataBean {
        public String channelTitle;
    }
}
