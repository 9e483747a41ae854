/*
 * Holds the list of signature categories, each exposing only an id and a name through getters.
 */
package com.jaltania.lianai.mvp.model;

import java.util.List;

/**
 * Signature categories (asset Alldata.json).
 */
public class SignatureType {
    private List<ALLdatasBean> ALLdatas;

    public List<ALLdatasBean> getALLdatas() {
        return ALLdatas;
    }

    public static class ALLdatasBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
