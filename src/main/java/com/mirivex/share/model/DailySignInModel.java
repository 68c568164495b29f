/*
 * Holds one day's sign-in state: the day's question, the list of signed-in days as strings, the
 * run of consecutive days, the option the user picked, and a timestamp. The constructor fills the
 * first three and stamps updateAt with the current time. selectOption starts null until
 * setSelectOption is called. The setters do not touch updateAt, so it changes only through
 * setUpdateAt.
 */
package com.mirivex.share.model;

import com.mirivex.generatedAPI.api.model.DailyQuestion;

import java.util.List;

public class DailySignInModel {

    private DailyQuestion dailyQuestion;
    private List<String> signDays;
    private Integer continueDays;
    private String selectOption;
    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis() at construction.
     */
    private long updateAt;

    public DailySignInModel(DailyQuestion dailyQuestion,
                            List<String> signDays,
                            Integer continueDays) {
        this.dailyQuestion = dailyQuestion;
        // The caller's list is stored as given, so later changes to that list show up here.
        this.signDays = signDays;
        this.continueDays = continueDays;
        this.updateAt = System.currentTimeMillis();
    }

    public DailyQuestion getDailyQuestion() {
        return dailyQuestion;
    }

    public void setDailyQuestion(DailyQuestion dailyQuestion) {
        this.dailyQuestion = dailyQuestion;
    }

    public List<String> getSignDays() {
        return signDays;
    }

    public void setSignDays(List<String> signDays) {
        this.signDays = signDays;
    }

    public Integer getContinueDays() {
        return continueDays;
    }

    public void setContinueDays(Integer continueDays) {
        this.continueDays = continueDays;
    }

    public String getSelectOption() {
        return selectOption;
    }

    public void setSelectOption(String selectOption) {
        this.selectOption = selectOption;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
