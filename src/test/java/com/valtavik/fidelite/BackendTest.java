package com.valtavik.fidelite;

import backend.BackendServer;
import org.junit.After;
import org.junit.Before;

/** Base of the tests that run against the backend stand-in: started before each test, stopped after it. */
public abstract class BackendTest {
    protected BackendServer server;

    @Before
    public void startBackend() {
        server = TestBackend.start();
    }

    @After
    public void stopBackend() {
        TestBackend.stop(server);
    }
}
