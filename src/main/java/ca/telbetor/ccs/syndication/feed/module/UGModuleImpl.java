/*
 * Holds the five event values as a mutable module bean that the parser fills and the generator
 * reads. The constructor registers the module under UGModule and its URI. copyFrom copies the
 * values from any UGModule, and copyOf guards the clone of when against null.
 */
package ca.telbetor.ccs.syndication.feed.module;

import com.sun.syndication.feed.module.ModuleImpl;

public class UGModuleImpl extends ModuleImpl implements UGModule {

    /**
     * Package-private fields, so classes in this package can reach them without the setters.
     */
    UGWhen when;

    String where;

    String summary;

    String status;

    Integer priority;


    public UGModuleImpl() {
        // Passes the interface and URI to ModuleImpl, which identify this module among the others
        // on an entry.
        super(UGModule.class,UGModule.URI);
    }

    public UGWhen getWhen() {
        return when;
    }

    public void setWhen(UGWhen when) {
        this.when = when;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Reports UGModule rather than this class, so this implementation is handled as that
     * interface.
     */
    public Class getInterface() {
        return UGModule.class;
    }

    public void copyFrom(Object object) {

        // Throws ClassCastException unless the source implements UGModule. All five values are
        // copied; when is cloned so the two modules don't share one UGWhen.
        UGModule ug = (UGModule) object;

        setWhen((UGWhen)copyOf(ug.getWhen()));
        setSummary(ug.getSummary());
        setWhere(ug.getWhere());
        setStatus(ug.getStatus());
        setPriority(ug.getPriority());
    }

    /**
     * A null when stays null, so copyFrom can copy a module that has no time set.
     */
    protected Object copyOf(UGWhen object) {
        return (object != null) ? object.clone() : null;
    }

}
