package com.talvebex.mywapllaper.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.talvebex.mywapllaper.TestSupport;
import com.talvebex.mywapllaper.bean.LoginBean;
import com.talvebex.mywapllaper.bean.MessageBean;
import com.talvebex.mywapllaper.bean.MyCollectionListBean;
import com.talvebex.mywapllaper.bean.SeeHeighQBean;
import com.talvebex.mywapllaper.bean.WallpaperListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;

/** HttpUtils against the server stand-in, as the screens call it. */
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

        T await() {
            TestSupport.waitFor("the answer", () -> done);
            return value;
        }
    }

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> page(int page, String type) {
        Answer<WallpaperListBean> answer = new Answer<>();
        HttpUtils.selectWallpaperType(page, 20, type, answer);
        return answer.await().getWallpaperAddressPageInfo().getList();
    }

    private String login(String userId) {
        Answer<LoginBean> answer = new Answer<>();
        HttpUtils.login(userId, answer);
        return answer.await().getUserId();
    }

    private String collect(String userId, String worksId, String is) {
        Answer<MessageBean> answer = new Answer<>();
        HttpUtils.insertUserCollet(userId, worksId, is, answer);
        return answer.await().getMsg();
    }

    private boolean inCollection(String userId, String wallpaperId) {
        Answer<SeeHeighQBean> answer = new Answer<>();
        HttpUtils.selectWallpaper(wallpaperId, userId, answer);
        return answer.await().getWallpaperAddress().isFlag();
    }

    private int collected(String userId, String type) {
        Answer<MyCollectionListBean> answer = new Answer<>();
        HttpUtils.selectUserCollet(userId, 1, 20, type, answer);
        return answer.await().getWallpaperAddressPageInfo().getList().size();
    }

    @Test
    public void pagesOfACategory() {
        List<WallpaperListBean.WallpaperAddressPageInfoBean.ListBean> first = page(1, "21");
        assertEquals(20, first.size());
        assertEquals("1", first.get(0).getId());
        assertTrue(first.get(0).getThumbnail().startsWith(Config.BASEURL));
        assertEquals("41", page(3, "21").get(0).getId());
        assertEquals(5, page(3, "21").size());
        assertEquals(0, page(4, "21").size());
    }

    @Test
    public void loginGivesNewIdsAndKeepsKnownOnes() {
        String id = login("");
        assertFalse(id.isEmpty());
        assertNotEquals(id, login(""));
        assertEquals(id, login(id));
    }

    @Test
    public void collectionRoundTrip() {
        String user = login("");
        assertFalse(inCollection(user, "5"));
        assertEquals("收藏成功", collect(user, "5", "1"));
        assertTrue(inCollection(user, "5"));
        assertEquals(1, collected(user, "壁纸"));
        assertEquals(0, collected(user, "头像"));
        assertEquals("取消收藏", collect(user, "5", "0"));
        assertFalse(inCollection(user, "5"));
        assertEquals(0, collected(user, "壁纸"));
    }

    @Test
    public void noServerGivesTimeoutError() throws Exception {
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
