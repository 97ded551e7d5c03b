/*
 * Writes a UGModule into the feed as child elements in the "ug" namespace. generate first declares
 * that namespace on the document's root, then adds one element for each non-null value in a fixed
 * order: when, summary, where, status, priority. Text values become element content, while the
 * when value becomes an attribute-only element built by generateWhenElement. Null values produce
 * no element, so a module with all five null adds only the namespace declaration.
 */
package ca.telbetor.ccs.syndication.feed.module;

import com.sun.syndication.feed.module.Module;
import com.sun.syndication.io.ModuleGenerator;
import com.sun.syndication.io.impl.DateParser;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.jdom.Element;
import org.jdom.Namespace;

public class UGModuleGenerator implements ModuleGenerator {

    private static final Namespace UG_NS = Namespace.getNamespace("ug",UGModule.URI);

    /**
     * Unmodifiable, so callers of getNamespaces cannot change the set that is shared by all
     * instances.
     */
    private static final Set NAMESPACES;

    static {
        Set nss = new HashSet();
        nss.add(UG_NS);
        NAMESPACES = Collections.unmodifiableSet(nss);
    }

    public String getNamespaceUri() {
        return UGModule.URI;
    }

    public Set getNamespaces() {
        return NAMESPACES;
    }

    public void generate(Module module, Element element) {

        // declare the namespace on the document's root element
        Element root = element;
        // Climbs parents while they are Elements, so the declaration lands once on the topmost
        // element rather than being repeated on each item.
        while ( ( root.getParent() != null ) && (root.getParent () instanceof Element) )
            root = (Element)root.getParent();
        root.addNamespaceDeclaration (UG_NS);

        UGModule ug = (UGModule)module;

        if (ug.getWhen() != null) {
            element.addContent(generateWhenElement("when", ug.getWhen()));
        }

        if (ug.getSummary() != null) {
            element.addContent(generateSimpleElement("summary", ug.getSummary()));
        }

        if (ug.getWhere() != null) {
            element.addContent(generateSimpleElement("where", ug.getWhere()));
        }

        if (ug.getStatus() != null) {
            element.addContent(generateSimpleElement("status", ug.getStatus()));
        }

        // An Integer such as 3 is written as the text "3".
        if (ug.getPriority() != null) {
            element.addContent(generateSimpleElement("priority", ug.getPriority().toString()));
        }

    }

    /**
     * Builds an element in the ug namespace whose only content is the given text.
     */
    protected Element generateSimpleElement(String name, String value) {
        Element element = new Element(name, UG_NS);
        element.addContent(value);
        return element;
    }

    /**
     * The start and end times become attributes in W3C date-time form, and the value an attribute
     * as it is; with all three null the element is empty.
     */
    protected Element generateWhenElement(String name, UGWhen when) {
        Element element = new Element(name, UG_NS);
        if (when.getStartTime() != null) {
            element.setAttribute("startTime", DateParser.formatW3CDateTime(when.getStartTime()));
        }
        if (when.getEndTime() != null) {
            element.setAttribute("endTime", DateParser.formatW3CDateTime(when.getEndTime()));
        }
        if (when.getValue() != null) {
            element.setAttribute("value", when.getValue());
        }
        return element;
    }

}
