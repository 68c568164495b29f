/*
 * Server settings contract covering the host, the API and full URLs, the dev flag and the
 * environment name.
 */
package com.mirivex.share.server.factory;

public interface ServerConfigInterface {

    String getHost();

    String apiUrl();

    String fullUrl(String path);

    void updateHost(String host);

    boolean isDev();

    String getEnvironment();
}
