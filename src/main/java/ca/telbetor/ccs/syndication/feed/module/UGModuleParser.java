/*
 * Reads the ug elements under an entry or feed element into a new UGModuleImpl. For each of the
 * five names, only the first matching child in the ug namespace is read. Simple values are taken
 * as element text, and when is parsed from its attributes by parseWhen. parse returns null when
 * none of the five children is present, so no empty module is attached.
 */
package ca.telbetor.ccs.syndication.feed.module;

import com.sun.syndication.feed.module.Module;
import com.sun.syndication.io.ModuleParser;
import com.sun.syndication.io.impl.DateParser;

import org.jdom.Element;
import org.jdom.Namespace;

public class UGModuleParser implements ModuleParser {

    private static final Namespace UG_NS = Namespace.getNamespace("ug",UGModule.URI);

    public String getNamespaceUri() {
        return UGModule.URI;
    }

    public Module parse(Element element) {
        // Tracks whether any ug child exists, not whether any value was set.
        boolean foundSomething = false;
        UGModule ug = new UGModuleImpl();
        Element e = element.getChild("when", UG_NS);
        if (e!=null) {
            foundSomething = true;
            ug.setWhen(parseWhen(e));
        }
        e = element.getChild("where", UG_NS);
        if (e!=null) {
            foundSomething = true;
            ug.setWhere(e.getText());
        }
        e = element.getChild("summary", UG_NS);
        if (e!=null) {
            foundSomething = true;
            ug.setSummary(e.getText());
        }
        e = element.getChild("status", UG_NS);
        if (e!=null) {
            foundSomething = true;
            ug.setStatus(e.getText());
        }
        e = element.getChild("priority", UG_NS);
        if (e!=null) {
            foundSomething = true;
            // A non-numeric priority such as "high" leaves priority null, but the module is still
            // returned because foundSomething is already true.
            try {
                ug.setPriority(new Integer(e.getText()));
            } catch (NumberFormatException ex) {
                // ignore failed value
        }
        }
        return foundSomething ? ug : null;
    }

    /**
     * Only non-empty attributes are set, so a missing or blank attribute leaves that field unset.
     */
    private UGWhen parseWhen (Element e) {
        UGWhen when = new UGWhen();
        String attr;
        attr = e.getAttributeValue("startTime");
        if (attr != null && attr.length() > 0) {
            when.setStartTime(DateParser.parseW3CDateTime(attr));
        }
        attr = e.getAttributeValue("endTime");
        if (attr != null && attr.length() > 0) {
                    when.setEndTime(DateParser.parseW3CDateTime(attr));
        }
        attr = e.getAttributeValue("value");
        if (attr != null && attr.length() > 0) {
                    // The value is upper-cased, so "allDay" is stored as "ALLDAY".
                    when.setValue(attr.toUpperCase());
        }
        return when;
    }

}
