/*
 * A plain data holder for one countdown event, with getters and setters and no logic. Gson maps it
 * by field name, so renaming a field such as showMinete changes its JSON key. Values saved under
 * the old name then load as 0, false or null.
 */
package com.torvenex.hfjrzfdraw.bean;

/**
 * 一条倒数日事件，整体以Gson存在MMKV的"eventList"里
 */
public class RemindEventBean {
    private String title;
    /**
     * 是否以公历显示，日期字段始终是公历
     */
    private boolean showGongli;
    /**
     * showYear through showMinete are the shown date and time, and targetYear, targetMonth and
     * targetDay hold a second date. Nothing in this class links the two or checks their ranges.
     */
    private int showYear;
    private int showMonth;
    private int showDay;
    private int showHour;
    private int showMinete;
    private String classifyName;
    private boolean showToTop;
    private String sameStr;
    private int colorType;
    private String bgSource;
    /**
     * 大于0为已过的天数，小于等于0为剩余的天数
     */
    private int dealDayNum;
    /**
     * The class never computes dealDayNum from these fields. It holds whatever value was last set
     * or loaded.
     */
    private int targetYear;
    private int targetMonth;
    private int targetDay;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowGongli() {
        return showGongli;
    }

    public void setShowGongli(boolean showGongli) {
        this.showGongli = showGongli;
    }

    public int getShowYear() {
        return showYear;
    }

    public void setShowYear(int showYear) {
        this.showYear = showYear;
    }

    public int getShowMonth() {
        return showMonth;
    }

    public void setShowMonth(int showMonth) {
        this.showMonth = showMonth;
    }

    public int getShowDay() {
        return showDay;
    }

    public void setShowDay(int showDay) {
        this.showDay = showDay;
    }

    public int getShowHour() {
        return showHour;
    }

    public void setShowHour(int showHour) {
        this.showHour = showHour;
    }

    public int getShowMinete() {
        return showMinete;
    }

    public void setShowMinete(int showMinete) {
        this.showMinete = showMinete;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public boolean isShowToTop() {
        return showToTop;
    }

    public void setShowToTop(boolean showToTop) {
        this.showToTop = showToTop;
    }

    public String getSameStr() {
        return sameStr;
    }

    public void setSameStr(String sameStr) {
        this.sameStr = sameStr;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public String getBgSource() {
        return bgSource;
    }

    public void setBgSource(String bgSource) {
        this.bgSource = bgSource;
    }

    public int getDealDayNum() {
        return dealDayNum;
    }

    public void setDealDayNum(int dealDayNum) {
        this.dealDayNum = dealDayNum;
    }

    public int getTargetYear() {
        return targetYear;
    }

    public void setTargetYear(int targetYear) {
        this.targetYear = targetYear;
    }

    public int getTargetMonth() {
        return targetMonth;
    }

    public void setTargetMonth(int targetMonth) {
        this.targetMonth = targetMonth;
    }

    public int getTargetDay() {
        return targetDay;
    }

    public void setTargetDay(int targetDay) {
        this.targetDay = targetDay;
    }
}
