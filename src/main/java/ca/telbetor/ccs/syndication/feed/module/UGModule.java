/*
 * Contract for a feed module that carries event details (a when, a where, a summary, a status and
 * a priority), tied to the namespace URI that both the generator and the parser use.
 */
package ca.telbetor.ccs.syndication.feed.module;

import com.sun.syndication.feed.module.Module;

public interface UGModule extends Module {

    public static final String URI="http://www.telbetor.ca/ccs/elements/2006/";

    public UGWhen getWhen();

    public void setWhen(UGWhen when);

    public String getWhere();

    public void setWhere(String where);

    public String getSummary();

    public void setSummary(String summary);

    public String getStatus();

    public void setStatus(String status);

    public Integer getPriority();

    public void setPriority(Integer priority);

}
