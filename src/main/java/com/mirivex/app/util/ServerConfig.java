/*
 * Supplies the backend host and environment from one ServerEnv constant fixed to PRODUCTION in the
 * static initializer. The host can be replaced through a system property at construction or
 * through updateHost, and since the enum constant is static, every ServerConfig instance sees the
 * change. apiUrl and fullUrl build addresses from whatever host is current.
 */
package com.mirivex.app.util;

import com.mirivex.share.server.factory.ServerConfigInterface;

/**
 * I use this class to handle configuration
 */
public class ServerConfig implements ServerConfigInterface{

    private static final ServerEnv serverEnv;
    private static final String serverApiPath;
    
    static {
        serverEnv = ServerEnv.PRODUCTION;
        serverApiPath = "/";
    }
    
    /**
     * Each constant carries a host, an environment label and a debug flag; host is not final so it
     * can change after startup.
     */
    private enum ServerEnv {
        DEV("dev.company.example","dev",true),
        STAGE("stage.backend.example","stage",true),
        PRODUCTION("api2.backend.example","",false);
    	
        private String host;
        private String environment;
        private boolean debug;
    	ServerEnv( String host, String environment, boolean debug) {
			this.host = host;
			this.environment = environment;
            this.debug = debug;
    	}
        
        public boolean isDebug() {
            return debug;
        }

        public void setHost(String host) {
            this.host = host;
        }
    }

    public ServerConfig() {
        // This machine's host setting ("host:port", e.g. a local server), when given, replaces the
        // built-in host.
        if (System.getProperty("xingseapp.server.host") != null) {
            serverEnv.setHost(System.getProperty("xingseapp.server.host"));
        }
    }

    /**
     * Host plus the fixed "/" path, e.g. host h gives "h/" with no scheme; callers add one.
     */
    public String apiUrl(){
    	return serverEnv.host + serverApiPath;
    }

    public boolean isDev() {
        return serverEnv.isDebug();
    }

    // The analytics server's addresses are not in this tree: none is set, so the analytics SDK
    // sends nothing.
    public static String getSaServerUrl() {
        return null;
    }

    public static String getSaConfigureUrl() {
        return null;
    }

    public static boolean isSaDebugMode() {
        return serverEnv.isDebug();
    }

    public String getEnvironment(){
        return serverEnv.environment;
    }

    @Override
    public String getHost() {
        return serverEnv.host;
    }

    public String fullUrl(String rawUrl){
    	if(StringUtil.hasText(rawUrl) && !rawUrl.startsWith("http")){
    		if(rawUrl.startsWith("/")){
    			return "http://" + serverEnv.host + rawUrl;
    		} else {
    			return "http://" + serverEnv.host + "/" + rawUrl;
    		}
    	} else{
    		return rawUrl;
    	}
    }

    /**
     * Changes the host on the shared enum constant, so later apiUrl, getHost and fullUrl calls use
     * it.
     */
    @Override
    public void updateHost(String newHost) {
        serverEnv.setHost(newHost);
    }
}
