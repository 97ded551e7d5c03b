/*
 * Loads the feed in the file named by the first argument and prints each entry's title and ug
 * values. It then writes the whole feed to standard output as UTF-8.
 */
import ca.telbetor.ccs.syndication.feed.module.UGModule;
import ca.telbetor.ccs.syndication.feed.module.UGWhen;

import com.sun.syndication.feed.synd.SyndEntry;
import com.sun.syndication.feed.synd.SyndFeed;
import com.sun.syndication.io.SyndFeedInput;
import com.sun.syndication.io.SyndFeedOutput;
import com.sun.syndication.io.XmlReader;

import java.io.File;
import java.io.OutputStreamWriter;
import java.util.Iterator;

/**
 * Reads a feed, prints each entry's ug values, then writes the feed to standard output, in the
 * feed type given as the second argument if there is one.
 */
public class UGFeedExample {

    public static void main(String[] args) throws Exception {
        SyndFeed feed = new SyndFeedInput().build(new XmlReader(new File(args[0])));
        for (Iterator i = feed.getEntries().iterator(); i.hasNext();) {
            SyndEntry entry = (SyndEntry) i.next();
            System.out.println(entry.getTitle());
            // getModule yields null for an entry with no ug elements, and such entries are skipped
            // after a note.
            UGModule ug = (UGModule) entry.getModule(UGModule.URI);
            if (ug == null) {
                System.out.println("  no ug values");
                continue;
            }
            // The when value is checked on its own because an entry can carry other ug values
            // without a when element.
            UGWhen when = ug.getWhen();
            if (when != null) {
                System.out.println("  when: start " + when.getStartTime() + ", end " + when.getEndTime()
                    + ", value " + when.getValue());
            }
            // Missing values print as "null", since string concatenation turns a null reference
            // into that text.
            System.out.println("  where: " + ug.getWhere());
            System.out.println("  summary: " + ug.getSummary());
            System.out.println("  status: " + ug.getStatus());
            System.out.println("  priority: " + ug.getPriority());
        }
        if (args.length > 1) {
            // Only the feed type changes here, so the same entries are written in the requested
            // format.
            feed.setFeedType(args[1]);
        }
        new SyndFeedOutput().output(feed, new OutputStreamWriter(System.out, "UTF-8"));
    }

}
