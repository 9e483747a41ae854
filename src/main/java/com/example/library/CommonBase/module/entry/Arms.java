/*
 * Serializable data holder for a list of arm records. Each record is a flat bean with a name,
 * type, id and description, two feature names with descriptions, and a display string. Both
 * classes are plain getter and setter pairs with no validation, so values are stored and returned
 * exactly as given, including null.
 */
package com.example.library.CommonBase.module.entry;

import java.io.Serializable;
import java.util.List;

public class Arms implements Serializable {
    /**
     * Null until setArms is called, and getArms returns this same list reference rather than a
     * copy.
     */
    private List<ArmsBean> arms;

    public List<ArmsBean> getArms() {
        return arms;
    }

    public void setArms(List<ArmsBean> arms) {
        this.arms = arms;
    }

    /**
     * Static nested, so beans can be created without an enclosing Arms instance. It implements
     * Serializable itself because serializing Arms also serializes every element of the list.
     */
    public static class ArmsBean implements Serializable{

        private String armName;
        private String armType;
        /**
         * A primitive int, so it reads 0 when never set, where the String fields read null.
         */
        private int armId;
        private String armDesc;
        private String armFeatureName;
        private String armFeatureName1;
        private String armFeatureDesc;
        private String armFeatureDesc1;
        private String armFeatureShow;

        public String getArmName() {
            return armName;
        }

        public void setArmName(String armName) {
            this.armName = armName;
        }

        public String getArmType() {
            return armType;
        }

        public void setArmType(String armType) {
            this.armType = armType;
        }

        public int getArmId() {
            return armId;
        }

        public void setArmId(int armId) {
            this.armId = armId;
        }

        public String getArmDesc() {
            return armDesc;
        }

        public void setArmDesc(String armDesc) {
            this.armDesc = armDesc;
        }

        public String getArmFeatureName() {
            return armFeatureName;
        }

        public void setArmFeatureName(String armFeatureName) {
            this.armFeatureName = armFeatureName;
        }

        public String getArmFeatureName1() {
            return armFeatureName1;
        }

        public void setArmFeatureName1(String armFeatureName1) {
            this.armFeatureName1 = armFeatureName1;
        }

        public String getArmFeatureDesc() {
            return armFeatureDesc;
        }

        public void setArmFeatureDesc(String armFeatureDesc) {
            this.armFeatureDesc = armFeatureDesc;
        }

        public String getArmFeatureDesc1() {
            return armFeatureDesc1;
        }

        public void setArmFeatureDesc1(String armFeatureDesc1) {
            this.armFeatureDesc1 = armFeatureDesc1;
        }

        public String getArmFeatureShow() {
            return armFeatureShow;
        }

        public void setArmFeatureShow(String armFeatureShow) {
            this.armFeatureShow = armFeatureShow;
        }
    }
}
