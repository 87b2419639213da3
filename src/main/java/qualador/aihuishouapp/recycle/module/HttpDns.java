/*
 * Answers host lookups from a static map keyed by host name and refreshes an entry through the
 * delegate once it is ten minutes old. Only non-empty answers are stored, and entries are never
 * removed, only replaced.
 */
package qualador.aihuishouapp.recycle.module;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;

/**
 * The API clients' resolver. It resolves through the system and keeps each answer for ten
 * minutes, so a burst of requests costs one lookup; when a fresh lookup fails, the last answer
 * for the host is used if there is one.
 */
public class HttpDns implements Dns {

    private static final long TTL_MILLIS = TimeUnit.MINUTES.toMillis(10);

    /**
     * Shared by every client, so they all profit from each other's lookups.
     */
    private static final Map<String, Entry> CACHE = new ConcurrentHashMap<>();

    private final Dns delegate;

    public HttpDns() {
        this(Dns.SYSTEM);
    }

    /**
     * Package-private, letting code in this package put another resolver behind the cache.
     */
    HttpDns(Dns delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }
        Entry cached = CACHE.get(hostname);
        long now = System.currentTimeMillis();
        // Example: an entry stored at minute 0 is returned at minute 9. At minute 10 or later the
        // delegate is asked again.
        if (cached != null && now - cached.time < TTL_MILLIS) {
            return cached.addresses;
        }
        try {
            List<InetAddress> addresses = delegate.lookup(hostname);
            if (addresses != null && !addresses.isEmpty()) {
                // Empty or null answers are passed back but not stored, so the next call tries the
                // delegate again.
                CACHE.put(hostname, new Entry(Collections.unmodifiableList(addresses), now));
            }
            return addresses;
        } catch (UnknownHostException e) {
            // The fallback ignores age. An answer stored an hour earlier is still returned if the
            // new lookup fails.
            if (cached != null) {
                return cached.addresses;
            }
            throw e;
        }
    }

    private static final class Entry {
        final List<InetAddress> addresses;
        final long time;

        Entry(List<InetAddress> addresses, long time) {
            this.addresses = addresses;
            this.time = time;
        }
    }
}
