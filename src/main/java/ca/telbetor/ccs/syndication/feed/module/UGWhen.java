/*
 * Holds one ug when value: optional start and end dates plus a text value, each null until set.
 * clone gives a copy with its own Date objects while the value string is shared between both
 * copies.
 */
package ca.telbetor.ccs.syndication.feed.module;

import java.util.Date;

public class UGWhen implements Cloneable {

    Date startTime;

    Date endTime;

    String value;

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The copy has its own start and end dates, so changing one UGWhen's dates leaves the other's.
     */
    public Object clone() {
        try {
            // super.clone copies every field as is, so the dates are replaced below with their own
            // copies.
            UGWhen when = (UGWhen) super.clone();
            when.startTime = (startTime != null) ? (Date) startTime.clone() : null;
            when.endTime = (endTime != null) ? (Date) endTime.clone() : null;
            return when;
        }
        catch (CloneNotSupportedException cnse) {
            // super.clone cannot throw here because the class implements Cloneable, so the checked
            // exception becomes an InternalError.
            throw new InternalError(cnse.getMessage());
        }
    }

}
