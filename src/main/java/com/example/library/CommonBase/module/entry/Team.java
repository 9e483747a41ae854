/*
 * Serializable team of three MatchHero slots with an optional name and detail text. The
 * constructor fills only the hero slots, so teamName and teamDetail stay null until their setters
 * run. Each slot can later be replaced on its own.
 */
package com.example.library.CommonBase.module.entry;

import java.io.Serializable;

public class Team implements Serializable{
    /**
     * Each slot holds the caller's MatchHero reference, so changes made to that object show
     * through the team.
     */
    private MatchHero heroDaying;
    private MatchHero heroZhongjun;
    private MatchHero heroQianfeng;
    private String teamName;
    private String teamDetail;

    /**
     * There are no null checks, so a slot passed as null stays null until it is set.
     */
    public Team(MatchHero heroDaying, MatchHero heroZhongjun, MatchHero heroQianfeng) {
        this.heroDaying = heroDaying;
        this.heroZhongjun = heroZhongjun;
        this.heroQianfeng = heroQianfeng;
    }

    public MatchHero getHeroDaying() {
        return heroDaying;
    }

    public void setHeroDaying(MatchHero heroDaying) {
        this.heroDaying = heroDaying;
    }

    public MatchHero getHeroZhongjun() {
        return heroZhongjun;
    }

    public void setHeroZhongjun(MatchHero heroZhongjun) {
        this.heroZhongjun = heroZhongjun;
    }

    public MatchHero getHeroQianfeng() {
        return heroQianfeng;
    }

    public void setHeroQianfeng(MatchHero heroQianfeng) {
        this.heroQianfeng = heroQianfeng;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamDetail() {
        return teamDetail;
    }

    public void setTeamDetail(String teamDetail) {
        this.teamDetail = teamDetail;
    }
}
