/*
 * Data holder for the sign-in state: the per-day items, a status and a count of signed days. The
 * task-center view reads status 1 as signed today and uses signDays to find today's tile.
 */
package com.elbebex.feed.autoSign;

import java.util.List;

public class SignModel {
    /**
     * Days in display order; the views show at most the first seven.
     */
    private List<SignItem> items;

    private int status;
    
    /**
     * Signed days so far; with status 1 today is item signDays − 1, otherwise item signDays.
     */
    private int signDays;
    
    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }



    public List<SignItem> getItems() {
        return items;
    }

    public void setItems(List<SignItem> items) {
        this.items = items;
    }

    /**
     * One day's tile; the views set today and last while building tiles, and state 1 counts as
     * claimed.
     */
    public static class SignItem {
        private int day;
        private int amount;
        private int times;
        private int state;
        private boolean today;
        private boolean last;

        public boolean isToday() {
            return today;
        }

        public void setToday(boolean today) {
            this.today = today;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
