package com.ralrora.yay.server;

import java.net.BindException;

import org.junit.rules.ExternalResource;

/**
 * JUnit rule that runs the backend stand-in for one test, with fresh state, on the port of the
 * app's setting (YayServer.settingPort()). While another test run on this machine holds the
 * port, it waits for it.
 */
public class BackendRule extends ExternalResource {

    private static final long BIND_WAIT_MILLIS = 60_000;

    private YayServer mServer;

    @Override
    protected void before() throws Throwable {
        long deadline = System.currentTimeMillis() + BIND_WAIT_MILLIS;
        while (mServer == null) {
            try {
                mServer = YayServer.start(YayServer.settingPort());
            } catch (BindException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    @Override
    protected void after() {
        mServer.stop();
    }

    public YayServer server() {
        return mServer;
    }
}
