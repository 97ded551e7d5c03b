/*
 * Tests the ug module through the feed library in three ways: parsing sample RSS text, writing a
 * built entry to a JDOM tree, and copying a parsed feed. The sample has three items, with every ug
 * element, with only a priority that is not a number, and with no ug elements, so full, partial
 * and absent modules are all covered.
 */
package ca.telbetor.ccs.syndication.feed.module;

import static org.junit.Assert.*;

import com.sun.syndication.feed.synd.SyndEntry;
import com.sun.syndication.feed.synd.SyndEntryImpl;
import com.sun.syndication.feed.synd.SyndFeed;
import com.sun.syndication.feed.synd.SyndFeedImpl;
import com.sun.syndication.io.SyndFeedInput;
import com.sun.syndication.io.SyndFeedOutput;

import java.io.StringReader;
import java.util.Collections;
import java.util.Date;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.junit.Test;

public class UGModuleTest {

    private static final Namespace UG_NS = Namespace.getNamespace(UGModule.URI);

    /**
     * Item b's priority "high" is not a number, and item c has no ug elements at all.
     */
    private static final String FEED = "<rss version='2.0' xmlns:ug='" + UGModule.URI + "'><channel>"
        + "<title>t</title><link>http://example.com/</link><description>d</description>"
        + "<item><title>a</title><ug:when startTime='1970-01-01T00:00:00Z' endTime='1970-01-01T01:00:00Z'"
        + " value='tba'/><ug:where>Hall</ug:where><ug:summary>Meeting</ug:summary>"
        + "<ug:status>open</ug:status><ug:priority>2</ug:priority></item>"
        + "<item><title>b</title><ug:priority>high</ug:priority></item>"
        + "<item><title>c</title></item></channel></rss>";

    /**
     * Returns the ug module of the entry at index, or null when that entry has none. An index past
     * the last entry throws from List.get.
     */
    private static UGModule module(SyndFeed feed, int index) {
        return (UGModule) ((SyndEntry) feed.getEntries().get(index)).getModule(UGModule.URI);
    }

    @Test
    public void readsUgElementsOfEachItem() throws Exception {
        SyndFeed feed = new SyndFeedInput().build(new StringReader(FEED));
        UGModule ug = module(feed, 0);
        // The start time 1970-01-01T00:00:00Z is 0 ms since the epoch, and the end time one hour
        // later is 60*60*1000 = 3600000 ms.
        assertEquals(new Date(0), ug.getWhen().getStartTime());
        assertEquals(new Date(3600000), ug.getWhen().getEndTime());
        // The feed holds 'tba', but the test expects the value to read back upper-cased as TBA.
        assertEquals("TBA", ug.getWhen().getValue());
        assertEquals("Hall", ug.getWhere());
        assertEquals("Meeting", ug.getSummary());
        assertEquals("open", ug.getStatus());
        assertEquals(Integer.valueOf(2), ug.getPriority());
        // Item b still has a module, but its non-numeric priority is expected to read as null.
        assertNull(module(feed, 1).getPriority());
        assertNull(module(feed, 2));
    }

    @Test
    public void writesUgElementsOfEachEntry() throws Exception {
        UGWhen when = new UGWhen();
        when.setStartTime(new Date(0));
        when.setEndTime(new Date(3600000));
        when.setValue("TBA");
        UGModule ug = new UGModuleImpl();
        ug.setWhen(when);
        ug.setWhere("Hall");
        ug.setPriority(Integer.valueOf(3));
        SyndEntry entry = new SyndEntryImpl();
        entry.setTitle("a");
        entry.getModules().add(ug);
        SyndFeed feed = new SyndFeedImpl();
        feed.setFeedType("rss_2.0");
        feed.setTitle("t");
        feed.setLink("http://example.com/");
        feed.setDescription("d");
        feed.setEntries(Collections.singletonList(entry));

        // outputJDom returns the RSS tree, so elements and attributes can be checked directly
        // rather than by matching text.
        Document doc = new SyndFeedOutput().outputJDom(feed);
        Element item = doc.getRootElement().getChild("channel").getChild("item");
        Element whenElement = item.getChild("when", UG_NS);
        // Date(0) is expected to be written as the UTC epoch text, and 3600000 ms as one hour
        // later.
        assertEquals("1970-01-01T00:00:00Z", whenElement.getAttributeValue("startTime"));
        assertEquals("1970-01-01T01:00:00Z", whenElement.getAttributeValue("endTime"));
        assertEquals("Hall", item.getChildText("where", UG_NS));
        assertEquals("3", item.getChildText("priority", UG_NS));
        // Summary and status were never set, and no element is expected for them.
        assertNull(item.getChild("summary", UG_NS));
        assertNull(item.getChild("status", UG_NS));
        // The written tree is parsed back so the when value can be checked after a round trip.
        assertEquals("TBA", module(new SyndFeedInput().build(doc), 0).getWhen().getValue());
    }

    @Test
    public void copiesAllValuesWhenFeedIsCopied() throws Exception {
        SyndFeed feed = new SyndFeedInput().build(new StringReader(FEED));
        SyndFeedImpl copy = new SyndFeedImpl();
        copy.copyFrom(feed);
        UGModule original = module(feed, 0);
        UGModule ug = module(copy, 0);
        // After copyFrom the copy must hold its own UGWhen rather than share the original's.
        assertNotSame(original.getWhen(), ug.getWhen());
        assertEquals("TBA", ug.getWhen().getValue());
        assertEquals(new Date(0), ug.getWhen().getStartTime());
        assertEquals("Hall", ug.getWhere());
        assertEquals("Meeting", ug.getSummary());
        assertEquals("open", ug.getStatus());
        assertEquals(Integer.valueOf(2), ug.getPriority());
    }

}
