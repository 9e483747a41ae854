/*
 * Groups one hero bean, two skill beans and a HeroArms record into a single serializable object.
 * HeroArms in turn pairs a list of arm beans with three counters. The hero and skills have no
 * setters, so they are fixed at construction, while heroArms and every HeroArms field can be
 * replaced later. Nothing is copied or checked, so callers share the list and beans they pass in.
 */
package com.example.library.CommonBase.module.entry;

import java.io.Serializable;
import java.util.List;

public class MatchHero implements Serializable {
    private Heroes.HeroesBean hero;
    private JsonSkill.SkillsBean skillBean2;
    private JsonSkill.SkillsBean skillBean3;
    private HeroArms heroArms;

    /**
     * Arguments are stored as given, and any of them may be null.
     */
    public MatchHero(Heroes.HeroesBean hero, JsonSkill.SkillsBean skillBean2, JsonSkill.SkillsBean skillBean3, HeroArms heroArms) {
        this.hero = hero;
        this.skillBean2 = skillBean2;
        this.skillBean3 = skillBean3;
        this.heroArms = heroArms;
    }

    public Heroes.HeroesBean getHero() {
        return hero;
    }

    public JsonSkill.SkillsBean getSkillBean2() {
        return skillBean2;
    }

    public JsonSkill.SkillsBean getSkillBean3() {
        return skillBean3;
    }

    public HeroArms getHeroArms() {
        return heroArms;
    }

    /**
     * This is the only setter on the outer class, so the arms record can be swapped while the hero
     * and skills stay the same.
     */
    public void setHeroArms(HeroArms heroArms) {
        this.heroArms = heroArms;
    }

    /**
     * Serializable too, because MatchHero holds it as a field and serializing MatchHero would
     * otherwise fail.
     */
    public static class HeroArms implements Serializable{

        private List<Arms.ArmsBean> heroArmsBeans;
        /**
         * The counts are plain ints stored apart from the list, so nothing ties armsNum to
         * heroArmsBeans.size(). Callers must keep them consistent.
         */
        private int armsNum;
        private int armsF1Num;
        private int armsF2Num;

        public HeroArms(List<Arms.ArmsBean> heroArmsBeans, int armsNum, int armsF1Num, int armsF2Num) {
            this.heroArmsBeans = heroArmsBeans;
            this.armsNum = armsNum;
            this.armsF1Num = armsF1Num;
            this.armsF2Num = armsF2Num;
        }


        public void setHeroArmsBeans(List<Arms.ArmsBean> heroArmsBeans) {
            this.heroArmsBeans = heroArmsBeans;
        }

        public List<Arms.ArmsBean> getHeroArmsBeans() {
            return heroArmsBeans;
        }

        public void setArmsNum(int armsNum) {
            this.armsNum = armsNum;
        }

        public void setArmsF1Num(int armsF1Num) {
            this.armsF1Num = armsF1Num;
        }

        public void setArmsF2Num(int armsF2Num) {
            this.armsF2Num = armsF2Num;
        }

        public int getArmsNum() {
            return armsNum;
        }

        public int getArmsF1Num() {
            return armsF1Num;
        }

        public int getArmsF2Num() {
            return armsF2Num;
        }
    }
}
