package com.linksure.tt;

import com.belvodor.util.PrefUtils;

import feedserver.FeedServer;

import org.junit.rules.ExternalResource;

/**
 * Points the app at the stand-in server (stubs/feed-server): the host prefs that FeedHosts and
 * FeedRequestHelper read become http://127.0.0.1:PORT, and the config host gets the path that
 * FeedHosts' default carries (/htdoc/config/); the A/B experiment client's address (taichihost)
 * is the stand-in's /alps/fcompb.pgs; the Wi-Fi module's (wksdkhost) is the stand-in, its service
 * page (wksdkservice) the stand-in's /wksdk/service.
 */
public final class Hosts {

    private Hosts() {
    }

    public static void useServer(FeedServer server) {
        String base = "http://127.0.0.1:" + server.port();
        PrefUtils.setString("feedhost", base);
        PrefUtils.setString("feedapphost", base);
        PrefUtils.setString("feedcmthost", base);
        PrefUtils.setString("confighost", base + "/htdoc/config/");
        PrefUtils.setString("datahost", base);
        PrefUtils.setString("dataqueryhost", base + "/api/judge");
        PrefUtils.setString("taichihost", base + "/alps/fcompb.pgs");
        PrefUtils.setString("wksdkhost", base);
        PrefUtils.setString("wksdkservice", base + "/wksdk/service");
    }

    /**
     * A test's stand-in server (@Rule): started and pointed at before each test, stopped after.
     */
    public static class StandIn extends ExternalResource {
        public FeedServer server;

        @Override
        protected void before() {
            server = FeedServer.start(0);
            useServer(server);
        }

        @Override
        protected void after() {
            server.stop();
        }
    }
}
