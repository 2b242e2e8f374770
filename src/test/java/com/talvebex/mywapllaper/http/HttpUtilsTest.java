/*
 * Checks HttpUtils' failure path: a login request sent to a local port with nothing listening must
 * reach the callback's error method with the expected timeout message. Answer records whichever
 * callback fires, and await pumps the main looper through TestSupport.waitFor until one does.
 */
package com.talvebex.mywapllaper.http;

import static org.junit.Assert.assertEquals;

import com.talvebex.mywapllaper.TestSupport;
import com.talvebex.mywapllaper.bean.LoginBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

/** HttpUtils's own error branch, when no server answers. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    /** Keeps what a request's callback got. */
    static class Answer<T> implements RequestBack<T> {
        T value;
        String error;
        boolean done;

        @Override
        public void success(T t) {
            value = t;
            done = true;
        }

        @Override
        public void error(String msg) {
            error = msg;
            done = true;
        }

        /**
         * Returns null when the error callback fired, and fails after TestSupport's 15 second
         * limit if neither callback runs.
         */
        T await() {
            TestSupport.waitFor("the answer", () -> done);
            return value;
        }
    }

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void noServerGivesTimeoutError() throws Exception {
        // Binding port 0 takes a free port, and closing it again leaves nothing listening there,
        // so the connection is refused.
        ServerSocket socket = new ServerSocket(0);
        int closedPort = socket.getLocalPort();
        socket.close();
        Config.BASEURL = "http://127.0.0.1:" + closedPort + "/";
        Answer<LoginBean> answer = new Answer<>();
        HttpUtils.login("", answer);
        answer.await();
        assertEquals("请求超时", answer.error);
    }
}
