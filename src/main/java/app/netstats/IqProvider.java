package app.netstats;

import org.xmlpull.v1.XmlPullParser;

/**
 * Parses the child element of an IQ packet. Implementations are listed as iqProvider entries in
 * META-INF/smack.providers and are instantiated once when the providers are loaded.
 */
public interface IqProvider {
    Object parseIQ(XmlPullParser parser) throws Exception;
}
