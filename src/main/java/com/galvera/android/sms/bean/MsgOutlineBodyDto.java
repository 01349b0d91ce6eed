/*
 * Holds the body section of a parsed push message. OAPushActivity reads only title, as the page
 * title with a default fallback, and badge; after_open, ticker and text are stored but not read in
 * the shown code.
 */
package com.galvera.android.sms.bean;

public class MsgOutlineBodyDto {

    private String after_open;
    private String ticker;
    private String title;

    /**
     * An int field defaults to 0 when it is never set, and OAPushActivity treats 0 as no badge
     * change.
     */
    private int badge;
    private String text;

    public void setAfter_open(String after_open) {
        this.after_open = after_open;
    }

    public String getAfter_open() {
        return after_open;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public int getBadge() {
        return badge;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
