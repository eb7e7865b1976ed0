/*
 * Holds nine independent int counters for tasks, each with a plain getter and setter; every
 * counter reads 0 until set.
 */
package com.im.omyk.bean;

import java.io.Serializable;

public class TaskSummaryBean implements Serializable {
    /**
     * Each counter is set on its own; nothing here keeps totals consistent, e.g. completeTotal and
     * unCompleteTotal are never checked against total.
     */
    private int checkRejectTotal;
    private int checkingTotal;   //审核中总数
    private int completeTotal;   //完成数
    private int overdueTotal;    // 逾期数
    private int todayPublishTotal;   //今日发布任务总数
    /**
     * Stored separately from todayReceiveTotal, so this value is not derived from it or capped by
     * it.
     */
    private int todayReceiveCompletionTotal;   //今日接收且完成的任务
    private int todayReceiveTotal;   //今日接受的任务数
    private int total;   //全部总数
    private int unCompleteTotal; //未完成总数

    public int getCheckRejectTotal() {
        return checkRejectTotal;
    }

    /**
     * Setters accept any int, including negatives, with no check.
     */
    public void setCheckRejectTotal(int checkRejectTotal) {
        this.checkRejectTotal = checkRejectTotal;
    }

    public int getCheckingTotal() {
        return checkingTotal;
    }

    public void setCheckingTotal(int checkingTotal) {
        this.checkingTotal = checkingTotal;
    }

    public int getCompleteTotal() {
        return completeTotal;
    }

    public void setCompleteTotal(int completeTotal) {
        this.completeTotal = completeTotal;
    }

    public int getTodayPublishTotal() {
        return todayPublishTotal;
    }

    public void setTodayPublishTotal(int todayPublishTotal) {
        this.todayPublishTotal = todayPublishTotal;
    }

    public int getTodayReceiveCompletionTotal() {
        return todayReceiveCompletionTotal;
    }

    public void setTodayReceiveCompletionTotal(int todayReceiveCompletionTotal) {
        this.todayReceiveCompletionTotal = todayReceiveCompletionTotal;
    }

    /**
     * total is stored, not computed from the other counters, so changing one counter leaves total
     * unchanged.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getOverdueTotal() {
        return overdueTotal;
    }

    public void setOverdueTotal(int overdueTotal) {
        this.overdueTotal = overdueTotal;
    }

    public int getTodayReceiveTotal() {
        return todayReceiveTotal;
    }

    public void setTodayReceiveTotal(int todayReceiveTotal) {
        this.todayReceiveTotal = todayReceiveTotal;
    }

    public int getUnCompleteTotal() {
        return unCompleteTotal;
    }

    public void setUnCompleteTotal(int unCompleteTotal) {
        this.unCompleteTotal = unCompleteTotal;
    }
}
