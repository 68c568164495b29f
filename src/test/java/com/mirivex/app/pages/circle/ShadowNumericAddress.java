package com.mirivex.app.pages.circle;

import android.net.InetAddresses;

import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Android's rule for a numeric address: an IPv4 or IPv6 literal. Robolectric answers it by
 * resolving the name, so a host name like "localhost" counts as numeric there, and the OSS client
 * then refuses an https endpoint of a host name or builds its request without a Host header.
 */
@Implements(InetAddresses.class)
public class ShadowNumericAddress {

    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)");

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return IPV4.matcher(address).matches() || address.indexOf(':') >= 0;
    }
}
